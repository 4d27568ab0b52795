/*
 * Renders one item_my_comment row per EatShopDetailBean, each with a RatingBarView and a text
 * field, and passes a one-element CommentBean list to a registered CommentMessage listener. The
 * rating chosen on any row is written to the adapter-wide field level_star, which every later bind
 * reads. The listener is called only from onBindViewHolder, and only when level_star and that
 * row's text are both non-empty at that moment.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.CommentBean;
import com.veldedex.luluzhuan.bean.EatShopDetailBean;
import com.veldedex.luluzhuan.utils.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ItemViewHolder> {
    CommentMessage commentMessage;
    /**
     * Order rows; the entry at position i supplies the about_order_id for the comment built at
     * position i.
     */
    List<EatShopDetailBean> list;
    Context context;
    /**
     * Last rating as text from any row, e.g. a rating of 4.0f is stored as "4.0"; it is shared by
     * all rows rather than kept per row.
     */
    String level_star;

    public CommentAdapter(Context context, List<EatShopDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_my_comment, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        final CommentBean bean = new CommentBean();
        // setmClickable(true) lets the user change the rating; the rating listener is attached
        // anew on each bind.
        itemViewHolder.quality_rating_bar.setmClickable(true);
        itemViewHolder.quality_rating_bar.setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                Log.e("星星", String.valueOf(RatingCount));
                // Echoes the reported count back into the bar, then records it as text.
                itemViewHolder.quality_rating_bar.setStar(RatingCount);
                level_star = String.valueOf(RatingCount);
            }
        });
        // Checked at bind time, not inside the rating callback, so a rating or text entered after
        // this bind is picked up only when a row is bound again.
        if (!TextUtils.isEmpty(level_star) && !TextUtils.isEmpty(itemViewHolder.content_et.getText().toString())) {
            bean.setLevel_star(level_star);
            bean.setAbout_order_id(list.get(position).getChild_order_id());
            bean.setContent(itemViewHolder.content_et.getText().toString());
            // This local list shadows the field list; from here on "list" means the new
            // one-element list, not the order rows.
            List<CommentBean> list = new ArrayList<>();
            list.add(bean);
            if (commentMessage != null) {
                commentMessage.commentMessage(list);
            }
        }
    }

    public void setCommentMessage(CommentMessage commentMessage) {
        this.commentMessage = commentMessage;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final RatingBarView quality_rating_bar;
        private final EditText content_et;

        public ItemViewHolder(View itemView) {
            super(itemView);
            quality_rating_bar = (RatingBarView) itemView.findViewById(R.id.quality_rating_bar);
            content_et = (EditText) itemView.findViewById(R.id.content_et);
        }
    }

    /**
     * Receives the built comments; this adapter does not read the boolean it returns.
     */
    public interface CommentMessage {
        boolean commentMessage(List<CommentBean> bean);
    }
}
