/*
 * Shows a list of BusinessBean products in a RecyclerView, one item_business row per entry, and
 * routes a tap on each row's open area by the entry's flag. onCreateViewHolder inflates the row
 * and caches its four views in ItemViewHolder. onBindViewHolder fills those views from the entry
 * at the given position and attaches the click handler. The list passed to the constructor is held
 * by reference, so the item count and every bind read its current contents.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BusinessBean;
import com.veldedex.luluzhuan.ui.activity.pldailian.details.ServiceDetailActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.opengame.Open_GameActiviy;

import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ItemViewHolder> {
    /**
     * Backing list shared with the caller; getItemCount returns its size, so a null list throws on
     * the first count.
     */
    List<BusinessBean> mBusinessBeen;

    public BusinessAdapter(List<BusinessBean> businessBeen) {
        mBusinessBeen = businessBeen;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // without being added to it; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_business, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        ImageHelper.getInstance().displayDefinedImage(mBusinessBeen.get
                (position).getProduct_image_url(), itemViewHolder.image, R.mipmap.head, R.mipmap.head);
        itemViewHolder.game_name_tv.setText(mBusinessBeen.get(position).getProduct_name());
        // The same price value is also sent as the "price" extra when the row opens
        // Open_GameActiviy.
        itemViewHolder.price_tv.setText(mBusinessBeen.get(position).getPrice());
        // Only game_open_ll reacts to taps, not the whole row. The listener is replaced on each
        // bind, so a recycled holder does not keep an older entry's handler.
        itemViewHolder.game_open_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag "0" opens Open_GameActiviy with product_id and price extras. Flag "1" shows
                // a toast saying the game is already opened, then opens ServiceDetailActivity. Any
                // other value does nothing, and a null flag throws NullPointerException.
                if (mBusinessBeen.get(position).getFlag_peiliang().equals("0")) {
                    Intent intent = new Intent(itemViewHolder.itemView.getContext(), Open_GameActiviy.class);
                    intent.putExtra("product_id", mBusinessBeen.get(position).getProduct_id());
                    intent.putExtra("price", mBusinessBeen.get(position).getPrice());
                    itemViewHolder.itemView.getContext().startActivity(intent);
                } else if (mBusinessBeen.get(position).getFlag_peiliang().equals("1")) {
                    T.showShort(itemViewHolder.itemView.getContext(), "该游戏已开通");
                    Intent intent = new Intent(itemViewHolder.itemView.getContext(), ServiceDetailActivity.class);
                    // The product id goes under the "business_id" key here, not "product_id" as in
                    // the other branch.
                    intent.putExtra("business_id", mBusinessBeen.get(position).getProduct_id());
                    itemViewHolder.itemView.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBusinessBeen.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter; it looks up the
     * four row views once so binds don't repeat findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView game_name_tv;
        private final TextView price_tv;
        private final LinearLayout game_open_ll;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            game_name_tv = (TextView) itemView.findViewById(R.id.game_name_tv);
            price_tv = (TextView) itemView.findViewById(R.id.price_tv);
            game_open_ll = (LinearLayout) itemView.findViewById(R.id.game_open_ll);

        }
    }
}
