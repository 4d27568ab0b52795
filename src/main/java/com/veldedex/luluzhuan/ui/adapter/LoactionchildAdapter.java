package com.veldedex.luluzhuan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.im.android.eventbus.EventBus;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.LocationBean;
import com.veldedex.luluzhuan.presenter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the area entries of one location as rows that show a name, with the avatar hidden. Each
 * bind stores the entry in the row's tag and posts it on the EventBus bundled in JPush IM when
 * ll_detail is tapped. A tap elsewhere on the row goes to the optional
 * OnRecyclerViewItemClickListener with that tag. Rows and count come only from friends.
 */
public class LoactionchildAdapter extends RecyclerView.Adapter<LoactionchildAdapter.ViewHolder> implements View.OnClickListener {
    public List<LocationBean> datas = new ArrayList<>();
    public List<LocationBean.AreaInfoListBean> friends = new ArrayList<LocationBean.AreaInfoListBean>();
    Context context;
    public int type;
    /**
     * 每个 item 的点击事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Only friends is taken here; datas stays an empty list until setDatas is called.
     */
    public LoactionchildAdapter(Context mContext, List<LocationBean.AreaInfoListBean> friend) {
        this.context = mContext;
        this.friends = friend;
        this.type=type;
    }

    /**
     * 设置 item 点击事件
     *
     * @param listener OnRecyclerViewItemClickListener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Replaces both lists by reference and redraws; only friends affects what is shown.
     */
    public void setDatas(List<LocationBean> mListDatas, List<LocationBean.AreaInfoListBean> friends){

        this.datas = mListDatas;
        this.friends = friends;
        this.type=type;
        notifyDataSetChanged();

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_fragment_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        /** 设置局部的点击事件 */
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The avatar is hidden on every bind, so each row shows only the name.
        holder.mCircleImageView.setVisibility(View.GONE);
        holder.contact_text_view.setText(friends.get(position).getName());
        // onClick below casts this tag back to AreaInfoListBean, so it is set on each bind before
        // any click can arrive.
        holder.itemView.setTag(friends.get(position));
        // The listener captures the position at bind time; the notifyDataSetChanged in setDatas
        // rebinds rows so that taps use the current indices.
        holder.ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the JPush bus, not greenrobot's, so only subscribers registered on
                // JPush's default bus receive the entry.
                EventBus.getDefault().post(friends.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the size of friends, so friends must not be null.
        return friends.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(LocationBean.AreaInfoListBean) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The detail area gets its own listener in onBindViewHolder, separate from the whole-row
         * click handled by this adapter.
         */
        private final View ll_detail;
        public CircleImageView mCircleImageView;
        public TextView contact_text_view;

        public ViewHolder(View view) {
            super(view);

            mCircleImageView = (CircleImageView) view.findViewById(R.id.contacts_civ);
            contact_text_view = (TextView) view.findViewById(R.id.contact_text_view);
            ll_detail=view.findViewById(R.id.ll_detail);
        }
    }

}
