/*
 * Fills a team grid with one cell per TeamAInfo entry, showing a nickname and an avatar. A cell
 * whose entry has no avatar URL and order id "0" is drawn as an empty seat: a fixed icon over the
 * cell's own layout background. Other cells load the avatar and get a red background when type is
 * 1 and a green one otherwise. The holder saves the cell's layout background when the cell is
 * first inflated, so an empty seat can get it back after a reused cell had a colored one. setmList
 * only swaps the list and pot, so the caller must still ask the view to refresh.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.TeamAInfo;

import java.util.ArrayList;
import java.util.List;

public class War_GridView_ListAdapter extends BaseAdapter {

    private Context mContext;
    private List<TeamAInfo> mList = new ArrayList<>();  //子项数据列表
    /**
     * pot is stored by the constructor and setmList but never read here.
     */
    private int pot;
    int type;

    public War_GridView_ListAdapter(Context mContext,
                                    List<TeamAInfo> List, int pot, int type) {
        this.mContext = mContext;
        // The field's starting empty list is replaced by the caller's list, so a null argument
        // here makes getCount fail.
        this.mList = List;
        this.pot = pot;
        this.type = type;
    }

    public List<TeamAInfo> getmList() {
        return mList;
    }

    public void setmList(List<TeamAInfo> mList, int pot) {
        this.mList = mList;
        this.pot = pot;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TeamAInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.war_list_item, parent, false);
            // The holder tags the view itself in its constructor, so the else branch can read it
            // back.
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.iv.setText(getItem(position).getNick_name());

        // Both tests must hold: an entry with an empty URL but another order id still goes through
        // the image loader.
        if (TextUtils.isEmpty(getItem(position).getHead_image_url()) && getItem(position).getOrder_id().equals("0")) {
            holder.icon.setBackgroundResource(R.mipmap.back_icn);
            // Clearing the drawable removes an avatar left over from an earlier use of this cell,
            // so only the background icon shows.
            holder.icon.setImageDrawable(null);
            // Restores the background the layout had at inflation, undoing a red or green one set
            // on this cell before.
            holder.item.setBackground(holder.itemBg);
        } else {
            ImageHelper.getInstance().displayDefinedImage(getItem(position).getHead_image_url(),
                    holder.icon, R.mipmap.app_default_icon,
                    R.mipmap.app_default_icon);
            if (type == 1) {
                holder.item.setBackgroundResource(R.mipmap.redtt);
            } else {
                holder.item.setBackgroundResource(R.mipmap.grengtt);
            }
        }


        return convertView;
    }

    class ViewHolder {
        TextView iv;
        ImageView icon;
        LinearLayout item;
        Drawable itemBg;

        public ViewHolder(View view) {
            iv = (TextView) view.findViewById(R.id.item_name_toptree);
            icon = (ImageView) view.findViewById(R.id.item_image_toptree);
            item = (LinearLayout) view.findViewById(R.id.liean_list_item);
            // This runs before any background is changed, so it keeps the layout's own background
            // for the empty-seat case.
            itemBg = item.getBackground();
            view.setTag(this);
        }

    }
}
