/*
 * Lists Game_Info_ListBean names, one TextView per row, and colours an entry with bask_shop when
 * its game id is empty and with text_main otherwise. The list can be replaced through setDatas,
 * which also triggers a redraw. When CollectionUtil.isEmpty reports the list empty, getCount
 * returns 0 and getItem returns null.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.utils.CollectionUtil;

import java.util.List;

public class MemberBaseListItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show after the next
     * notifyDataSetChanged.
     */
    private List<Game_Info_ListBean> mDatas;

    public MemberBaseListItemAdapter(Context mContext, List<Game_Info_ListBean> mListDatas) {
        this.context = mContext;
        mDatas = mListDatas;
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged so the list view asks for rows
     * again.
     */
    public void setDatas(List<Game_Info_ListBean> mListDatas) {
        mDatas = mListDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return CollectionUtil.isEmpty(mDatas) ? 0 : mDatas.size();
    }

    @Override
    public Game_Info_ListBean getItem(int position) {
        // Returns null for an empty list. Otherwise List.get decides what an out-of-range position
        // does.
        return  CollectionUtil.isEmpty(mDatas) ? null :mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A holder is created and tagged only when the view is freshly inflated; reused views
        // carry theirs in the tag.
        if (convertView == null){
            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_poplist_item, null);
            mViewHolder.mTvName = (TextView) convertView.findViewById(R.id.listview_poplist_item_name);
            convertView.setTag(mViewHolder);
        }else {
            mViewHolder = (ViewHolder)convertView.getTag();
        }
        Game_Info_ListBean mItem = getItem(position);
        // A null item skips all updates, so a recycled row would keep its previous text and
        // colour.
        if (mItem != null){
            // Colour is set in both branches so that a recycled row does not keep the other
            // entry's colour.
            if (TextUtils.isEmpty(mItem.getGame_id())){
                mViewHolder.mTvName.setTextColor(context.getResources().getColor(R.color.bask_shop));
            }else {
                mViewHolder.mTvName.setTextColor(context.getResources().getColor(R.color.text_main));
            }
            mViewHolder.mTvName.setText(mItem.getGame_name());
        }
        return convertView;
    }
    class ViewHolder{
        TextView mTvName;
    }

}
