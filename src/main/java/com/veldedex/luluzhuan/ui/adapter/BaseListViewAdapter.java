/*
 * Gives subclasses one shared row list with replace and append operations. The count, the item and
 * the id all come from that list, and the id is just the position.
 */
package com.veldedex.luluzhuan.ui.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：ListView/GridView的Adapter基类，数据存于dataSet，子类只需实现getView
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {

    protected List<T> dataSet = new ArrayList<>();

    /**
     * 用新数据替换全部数据并刷新
     */
    public void refreshAdapter(List<T> data) {
        // A fresh list is made, so a list fetched earlier from getDataSet keeps the old rows; null
        // data leaves the adapter empty.
        dataSet = new ArrayList<>();
        if (data != null) {
            dataSet.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据（分页加载）并刷新
     */
    public void appendData(List<T> data) {
        if (data != null) {
            dataSet.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public T getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
