/*
 * Shows LuludouListBean packages as grid cells with a keyword and a price followed by "噜币". An
 * item whose is_selected is 1 gets the change_renew background and black text, and any other value
 * gets the yellow style. The adapter keeps no selection state of its own: the highlight follows
 * each item's flag, so whoever changes a flag must also call notifyDataSetChanged for the grid to
 * redraw.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.LuludouListBean;
import com.veldedex.luluzhuan.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class Recharge_GridView_ListAdapter extends BaseAdapter {


    /**
     * The constructor replaces this empty list with the caller's list, so the adapter shows and
     * shares that list.
     */
    private List<LuludouListBean> mList = new ArrayList<>();


    private Context mContext;
    private int pot;
    public Recharge_GridView_ListAdapter(Context context, List<LuludouListBean> list) {
        super();
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LuludouListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            //实例化孩子组件布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.recharge_list_item, parent, false);
            // The ViewHolder constructor stores itself as the view's tag, which is why no setTag
            // appears here. The getTag branch below depends on it.
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (!CollectionUtil.isEmpty(mList)) {
            // Both branches set the background and both text colours, so a recycled cell never
            // keeps the previous item's selected or unselected look.
            if (mList.get(position).getIs_selected() == 1) {
                holder.renewnight_one.setBackgroundResource(R.drawable.change_renew);
                holder.text_one.setTextColor(mContext.getResources().getColor(R.color.sky_color_black));
                holder.text_sjone.setTextColor(mContext.getResources().getColor(R.color.sky_color_black));

            } else {
                holder.renewnight_one.setBackgroundResource(R.drawable.bt_menu_yellow);
                holder.text_one.setTextColor(mContext.getResources().getColor(R.color.sky_color_ecac00));
                holder.text_sjone.setTextColor(mContext.getResources().getColor(R.color.sky_color_ffcc0d));
            }
            holder.text_one.setText(mList.get(position).getProduct_key_words());
            // Example: a price of 6 displays "6噜币".
            holder.text_sjone.setText(mList.get(position).getProduct_price_money() + "噜币");
        }
        return convertView;
    }

    /**
     * Looks up its three widgets once per inflated cell and registers itself as that cell's tag.
     */
    class ViewHolder {
        TextView text_one;
        TextView text_sjone;
        LinearLayout renewnight_one;

        public ViewHolder(View convertView) {


            text_one = (TextView) convertView.findViewById(R.id.text_one);
            text_sjone = (TextView) convertView.findViewById(R.id.text_sjone);
            renewnight_one = (LinearLayout) convertView.findViewById(R.id.renewnight_one);
            convertView.setTag(this);

        }
    }
}
