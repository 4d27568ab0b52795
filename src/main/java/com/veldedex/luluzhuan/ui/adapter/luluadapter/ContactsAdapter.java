/*
 * Feeds a RecyclerView with one contacts_fragment_item row per entry in friends, showing avatar
 * and nickname. The adapter itself is the click listener for every row. Each bind stores the row's
 * FriendsBean in the row's tag, and a click hands that bean to the listener set through
 * setOnItemClickListener. setDatas swaps both lists and triggers a full redraw.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.FriendUserBean;
import com.veldedex.luluzhuan.presenter.OnRecyclerViewItemClickListener;
import com.veldedex.luluzhuan.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> implements View.OnClickListener {
    Context context;
    public int type;
    public List<FriendUserBean> datas = new ArrayList<FriendUserBean>();
    public List<FriendUserBean.FriendsBean> friends = new ArrayList<FriendUserBean.FriendsBean>();

    /**
     * May stay null, in which case row clicks are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public ContactsAdapter(Context context, List<FriendUserBean> datas, List<FriendUserBean.FriendsBean> friends) {
        this.context = context;
        this.datas = datas;
        this.friends = friends;
    }

    //刷新
    public void setDatas(List<FriendUserBean> friends, List<FriendUserBean.FriendsBean> friends1) {
        // Both lists are replaced by reference. notifyDataSetChanged then redraws every row, since
        // no finer change is reported.
        this.datas = friends;
        this.friends = friends1;

        //刷新数据
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {

        //得到view
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contacts_fragment_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        // One listener instance serves all rows, so the tapped friend is known only from the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The row count is friends.size(), so position indexes into friends, and an empty list
        // yields zero rows.
        if (!CollectionUtil.isEmpty(friends)) {
            viewHolder.mCircleImageView.setVisibility(View.VISIBLE);
            ImageHelper.getInstance()
                    .displayDefinedImage(friends.get(position).getHead_image_url(), viewHolder.mCircleImageView,
                            R.mipmap.head, R.mipmap.head);

            viewHolder.contact_text_view.setText(friends.get(position).getNick_name());
            viewHolder.itemView.setTag(friends.get(position));

        }
    }

    @Override
    public int getItemCount() {
        // Only friends decides how many rows exist.
        return friends.size();
    }

    @Override
    public void onClick(View v) {
        if (null != mOnItemClickListener) {
            // The tag is the FriendsBean stored at bind time, and the cast relies on nothing else
            // being put in that tag.
            mOnItemClickListener.onItemClick(v, (FriendUserBean.FriendsBean) v.getTag());
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contact_text_view;
        public CircleImageView mCircleImageView;

        public ViewHolder(View view) {
            super(view);
            mCircleImageView = (CircleImageView) view.findViewById(R.id.contacts_civ);
            contact_text_view = (TextView) view.findViewById(R.id.contact_text_view);
        }
    }
}
