/*
 * Shows one row per LocationBean, and each row holds a nested vertical RecyclerView of that
 * location's area entries, driven by a LoactionchildAdapter. onBindViewHolder hides the row's
 * data_ll section and builds a fresh child adapter every time a row is bound. A click on a whole
 * row goes to the optional OnRecyclerViewItemClickListener, together with the row's tag cast to
 * AreaInfoListBean. The row count and binding depend only on datas.
 */
package com.veldedex.luluzhuan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.LocationBean;
import com.veldedex.luluzhuan.presenter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LoactionAdapter extends RecyclerView.Adapter<LoactionAdapter.ItemViewHolder> implements View.OnClickListener {
    public List<LocationBean> datas = new ArrayList<>();
    public List<LocationBean.AreaInfoListBean> friends = new ArrayList<LocationBean.AreaInfoListBean>();
    Context context;
    public int type;
    /**
     * 每个 item 的点击事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Both lists are kept by reference, so changes the caller makes show up on the next redraw.
     */
    public LoactionAdapter(Context mContext, List<LocationBean> data, List<LocationBean.AreaInfoListBean> friend) {
        this.context = mContext;
        this.datas = data;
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
     * Replaces both lists and redraws every row through notifyDataSetChanged.
     */
    public void setDatas(List<LocationBean> mListDatas, List<LocationBean.AreaInfoListBean> friends){

        this.datas = mListDatas;
        this.friends = friends;
        this.type=type;
        notifyDataSetChanged();

    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        /** 设置局部的点击事件 */
        view.setOnClickListener(this);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
     // This section is hidden on every bind, so index_tv never appears in these rows.
     holder.data_ll.setVisibility(View.GONE);
        // A new child adapter and layout manager are created each time a row is bound, including
        // when a recycled row scrolls back into view.
        LoactionchildAdapter loactionchildAdapter = new LoactionchildAdapter(context,datas.get(position).getAreaInfoList());
        holder.rl.setLayoutManager(new LinearLayoutManager(context));
        holder.rl.setAdapter(loactionchildAdapter);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of datas, so datas must not be null.
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        // If no listener has been set, row clicks are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(LocationBean.AreaInfoListBean) v.getTag());
        }
    }

    /**
     * Caches the row's section, nested list and index text so that binding does not repeat the
     * findViewById lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final View data_ll;
        private final RecyclerView rl;
        public TextView index_tv;

        public ItemViewHolder(View view) {
            super(view);
            data_ll = view.findViewById(R.id.data_ll);
            index_tv = (TextView) view.findViewById(R.id.index_tv);
            rl=(RecyclerView) view.findViewById(R.id.rl);
        }
    }

}
