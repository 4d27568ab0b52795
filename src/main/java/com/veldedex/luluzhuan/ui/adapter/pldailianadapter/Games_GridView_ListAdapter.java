/*
 * Supplies game-name cells for an adapter view, drawing the one cell whose position equals pot in
 * a highlighted style and every other cell in a plain style. setmList swaps in the list and that
 * index together. getView inflates or reuses a cell and restyles it for its position. setmList
 * does not refresh the view, so the caller must call notifyDataSetChanged afterwards for the
 * change to show.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;

import java.util.ArrayList;
import java.util.List;

public class Games_GridView_ListAdapter extends BaseAdapter {
    private Context mContext;

    public List<Game_Info_ListBean> getmList() {
        return mList;
    }

    /**
     * Keeps the caller's list by reference rather than copying it. A pot of -1, or one at or
     * beyond the list size, leaves no cell highlighted.
     */
    public void setmList(List<Game_Info_ListBean> mList,int pot) {
        this.mList = mList;
        this.pot=pot;
    }

    /**
     * Starts empty, so getCount returns 0 until setmList is called.
     */
    private List<Game_Info_ListBean> mList = new ArrayList<Game_Info_ListBean>();
    private int pot;
    public Games_GridView_ListAdapter(Context context) {
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return mList.size();
    }
    @Override
    public Game_Info_ListBean getItem(int position) {
        return mList.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only new views are inflated, because a recycled view already carries the holder that the
        // ViewHolder constructor tagged onto it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.games_list_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set color, background and text because a recycled cell may still carry the
        // other style. For example, with pot 2 a view reused from position 2 for position 5 is
        // reset to plain here.
        if(pot==position){
            holder.iv.setTextColor(mContext.getResources().getColor(R.color.sky_color_liborg_ffb43d));
            holder.iv.setBackgroundResource(R.mipmap.juxin_xiao_bg);
            holder.iv.setText(getItem(position).getGame_name());
        }else {
            holder.iv.setTextColor(mContext.getResources().getColor(R.color.sky_color_5c5c5c));
            holder.iv.setBackgroundResource(R.color.sky_color_edbg_f0f0f0);
            holder.iv.setText(getItem(position).getGame_name());
        }
        return convertView;
    }
    /**
     * Looks up the single name TextView once and attaches itself as the view's tag, so getView can
     * find it again on reuse.
     */
    class ViewHolder {
        TextView iv;
        public ViewHolder(View view) {
            iv = (TextView) view.findViewById(R.id.games_name_tv);
            view.setTag(this);
        }
    }
}
