/*
 * A popup window that lists Game_Info_ListBean items under an optional title and reports the
 * tapped row to a callback. The constructor inflates the layout, looks up the views, binds an
 * adapter and then applies the window style, in that order; setTitle and setDatas update the views
 * afterwards. Each tap passes the caller-chosen type and the row position to the listener and then
 * dismisses the popup, so one listener can serve several popups told apart by type.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.MemberBaseListItemAdapter;

import java.util.List;

/***
 * 列表选择pop
 */
public class ListPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    /**
     * mListener回调中的type用到了
     */
    private int type = 0;

    private TextView mTvTitle;
    private View mLine;
    private ListView mListView;
    private MemberBaseListItemAdapter mBaseListItemAdapter;

    private Context context;
    private View view;
    private String title;
    private List<Game_Info_ListBean> mBaseItem;

    //接口回调
    private CallBackBaseItemListListener mListener;

    public ListPopWindow(Context context, CallBackBaseItemListListener listener) {
        super(context);

        this.mListener = listener;
        this.context = context;

        view = LayoutInflater.from(context).inflate(R.layout.view_popupwindow_list, null);

        initView(view);
        // At this point title and mBaseItem are still null, so the title and divider start hidden
        // and the adapter is created with no data; callers fill both later through setTitle and
        // setDatas.
        initData();
        initStyle();
    }

    private void initStyle() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim_right);
        // An empty background drawable lets the popup respond to outside touches and the back key
        // on older Android versions, where a PopupWindow without a background does not dismiss
        // that way.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
    }

    public void setPopAnimationStyle(int style) {
        setAnimationStyle(style);
    }

    public void setPopWidth(int w) {
        setWidth(w);
    }

    public void setPopHeight(int h) {
        setHeight(h);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;

        if (mTvTitle != null) {
            // A null or empty title hides the title text and its divider line together; otherwise
            // both are shown and the text is set.
            if (TextUtils.isEmpty(title)) {
                mTvTitle.setVisibility(View.GONE);
                if (mLine != null) {
                    mLine.setVisibility(View.GONE);
                }
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                if (mLine != null) {
                    mLine.setVisibility(View.VISIBLE);
                }
                mTvTitle.setText(title);
            }
        }
    }

    public void setDatas(List<Game_Info_ListBean> baseItem) {
        this.mBaseItem = baseItem;

        // Forwards the new list to the adapter created during construction.
        if (mBaseListItemAdapter != null) {
            mBaseListItemAdapter.setDatas(baseItem);
        }
    }

    private void initView(View view) {
        mTvTitle = (TextView) view.findViewById(R.id.view_popupwindow_list_title);
        mLine = view.findViewById(R.id.view_popupwindow_list_line);
        mListView = (ListView) view.findViewById(R.id.view_popupwindow_list_listview);
    }

    private void initData() {
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }

        if (mBaseListItemAdapter == null) {
            mBaseListItemAdapter = new MemberBaseListItemAdapter(context, mBaseItem);
            mListView.setAdapter(mBaseListItemAdapter);
        } else {
            mBaseListItemAdapter.setDatas(mBaseItem);
        }

        mListView.setOnItemClickListener(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            // Reports the position within the adapter's list together with type, which stays 0
            // unless setType was called.
            mListener.onBaseItemSelected(type, position);
        }
        // Dismisses after every tap, with or without a listener.
        dismiss();
    }

    public interface CallBackBaseItemListListener {
        void onBaseItemSelected(int type, int position);
    }
}
