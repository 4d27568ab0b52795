/*
 * Feeds a grid of game names from a list of BusinessBean, one cell per bean showing its product
 * name. setmList swaps in the list, and the count, the item and the cell text all read from it.
 */
package com.veldedex.luluzhuan.ui.adapter.pldailianadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BusinessBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 陪练列表条目中的游戏格子：该陪练已开通的游戏名
 */
public class PLDaiLian_GridView_ListAdapter extends BaseAdapter {
    private Context mContext;
    private List<BusinessBean> mList = new ArrayList<BusinessBean>();

    public PLDaiLian_GridView_ListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 服务器没有给出业务列表时显示为空
     */
    public void setmList(List<BusinessBean> mList) {
        // The given list is kept by reference, and null becomes an empty list so getCount never
        // meets null; nothing here notifies observers.
        this.mList = mList == null ? new ArrayList<BusinessBean>() : mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BusinessBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with parent and false applies the cell's layout params from the grid
            // without attaching the cell.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.games_list_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.games_name_tv);
        name.setText(getItem(position).getProduct_name());
        return convertView;
    }
}
