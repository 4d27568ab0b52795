/*
 * Shows FangkeBean visitors in a RecyclerView, one item_my_visitor row per list entry, with
 * nickname, sign-up text, level and creation time. The holder caches the four TextViews when the
 * row is created. Binding only sets text, so rows carry no listeners and nothing needs resetting
 * on reuse. The constructor's list is kept by reference, and its size is the item count.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.FangkeBean;

import java.util.List;

public class FangkeAdapter extends android.support.v7.widget.RecyclerView.Adapter<FangkeAdapter.ItemViewHolder> {
    List<FangkeBean> fangkeBeen;

    public FangkeAdapter(List<FangkeBean> fangkeBeen) {
        this.fangkeBeen = fangkeBeen;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_my_visitor, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        itemViewHolder.tv_name.setText(fangkeBeen.get(position).getNick_name());
        itemViewHolder.fangke_sign_tv.setText(fangkeBeen.get(position).getSign_up());
        // The level gets an "Lv" prefix, e.g. a VIP level of 3 reads "Lv3".
        itemViewHolder.fangke_dnegji_tv.setText("Lv" + fangkeBeen.get(position).getVip_level());
        itemViewHolder.fangke_time_tv.setText(fangkeBeen.get(position).getCreate_time());

    }

    @Override
    public int getItemCount() {
        return fangkeBeen.size();
    }

    /**
     * Inner, non-static holder. The ids looked up here must exist in item_my_visitor; otherwise
     * findViewById returns null and the first setText on that field throws.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView fangke_dnegji_tv;
        private final TextView fangke_sign_tv;
        private final TextView fangke_time_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            fangke_dnegji_tv = (TextView) itemView.findViewById(R.id.fangke_dnegji_tv);
            fangke_sign_tv = (TextView) itemView.findViewById(R.id.fangke_sign_tv);
            fangke_time_tv = (TextView) itemView.findViewById(R.id.fangke_time_tv);
        }
    }
}
