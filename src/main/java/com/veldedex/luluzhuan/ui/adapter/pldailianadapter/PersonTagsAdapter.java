/*
 * Feeds a RecyclerView with one card per entry of the list passed to the constructor, each showing
 * a user avatar and name plus a product image and name. onCreateViewHolder inflates item_my_tags,
 * and the holder resolves its four views once. onBindViewHolder then fills them for position i.
 * The adapter keeps the caller's list itself, so changes to it need a notify call from outside
 * before they show.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.PersonalitytagsBean;

import java.util.List;

public class PersonTagsAdapter extends RecyclerView.Adapter<PersonTagsAdapter.ItemViewHolder> {

    /**
     * Held by reference; getItemCount reads its size, so it must not be null.
     */
    List<PersonalitytagsBean.RecentOpenListBean> recentOpenListBeen;

    public PersonTagsAdapter(List<PersonalitytagsBean.RecentOpenListBean> recentOpenList) {
        recentOpenListBeen = recentOpenList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        /**
         * item单独的视图
         */
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_tags, viewGroup, false);
        // Inflating with the parent and attachToRoot false applies the parent's layout params,
        // while the RecyclerView adds the view itself.
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        /**
         * 赋值的方法
         */
        ImageHelper.getInstance().displayDefinedImage(recentOpenListBeen.get(i).getHead_image_url(), itemViewHolder.civ, R.mipmap.head, R.mipmap.head);
        // Both text fields are set on every bind, so a recycled holder never keeps an earlier
        // entry's names.
        itemViewHolder.nick_name_tv.setText(recentOpenListBeen.get(i).getUser_name());
        ImageHelper.getInstance().displayDefinedImage(recentOpenListBeen.get(i).getProduct_image_url(), itemViewHolder.tags_iv, R.mipmap.head, R.mipmap.head);
        itemViewHolder.desc_tv.setText(recentOpenListBeen.get(i).getProduct_name());
    }

    @Override
    public int getItemCount() {
        return recentOpenListBeen.size();
    }

    /**
     * 内部类
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Final fields, resolved once per holder in the constructor and reused for every later
         * bind.
         */
        private final CircleImageView civ;
        private final TextView nick_name_tv;
        private final ImageView tags_iv;
        private final TextView desc_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            /**
             * 控件的绑定放在这里
             */
            civ = (CircleImageView) itemView.findViewById(R.id.civ);
            nick_name_tv = (TextView) itemView.findViewById(R.id.nick_name_tv);
            tags_iv = (ImageView) itemView.findViewById(R.id.tags_iv);
            desc_tv = (TextView) itemView.findViewById(R.id.desc_tv);
        }
    }
}
