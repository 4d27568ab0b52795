package com.veldedex.library.base.adaptor;

import android.support.v7.widget.RecyclerView;

/**
 * 说明：列表数据适配器基类（BaseListActivity / BaseListFragment 使用）
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
