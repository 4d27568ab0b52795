/*
 * Fragment counterpart of the list screen base. initResource looks up the refresh layout and
 * recycler view inside the fragment's inflated view, and setAdaptor applies styling, registers the
 * load-more listener and attaches a LuRecyclerViewAdapter wrapping the caller's adapter. Pulling
 * down triggers refresh(). The load-more listener asks the presenter hasMore() and either calls
 * loadMore() or marks the list as having no more items. The footer background uses base_loading_bg
 * rather than white.
 */
package com.veldedex.library.base.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldedex.library.R;
import com.veldedex.library.base.adaptor.BaseRecyclerAdapter;
import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.component.list.interfaces.OnLoadMoreListener;
import com.veldedex.library.component.list.recyclerview.LuRecyclerView;
import com.veldedex.library.component.list.recyclerview.LuRecyclerViewAdapter;
import com.veldedex.library.utils.AppUtils;

public abstract class BaseListFragment<T extends IBaseListPresenter> extends BaseViewFragment<T> implements SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout mSwipeRefreshLayout = null;
    public LuRecyclerView mRecyclerView = null;
    public LuRecyclerViewAdapter mLuRecyclerViewAdapter = null;

    @Override
    public void initResource(View view) {
        // Runs the parent lookups first, so toolbar and title are set as well.
        super.initResource(view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = (LuRecyclerView) view.findViewById(R.id.recycler_view);
    }

    private void initStyle() {
        // When the layout lacks swipe_refresh_layout, neither the refresh listener nor the footer
        // colors and hints are set.
        if (mSwipeRefreshLayout != null) {
            //设置进度图标样式
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, AppUtils.dip2px(context, 48));
            // 设置刷新圈颜色
            mSwipeRefreshLayout.setColorSchemeResources(R.color.maozhuadj_colorPrimary);
            // 设置刷新事件
            mSwipeRefreshLayout.setOnRefreshListener(this);
            // 设置底部样式
            mRecyclerView.setFooterViewColor(R.color.maozhuadj_colorPrimary, R.color.maozhuadj_colorPrimary, R.color.base_loading_bg);
            mRecyclerView.setFooterViewHint("","已经全部加载完","网络不给力啊，点击再试一次吧");
        }
    }

    /**
     * 初始化ListView样式
     */
    private void initListView() {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setHasFixedSize(true);
            // 添加加载更多事件
            mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // With BaseListPresenter, hasMore only turns true after setTotal stores a
                    // total spanning more pages than the current one.
                    if (getPresenter().hasMore()) {
                        loadMore();
                    } else {
                        mRecyclerView.setNoMore(true);
                    }
                }
            });
        }
    }

    /**
     * 设置数据适配器
     *
     * @param adaptor
     */
    public void setAdaptor(BaseRecyclerAdapter adaptor) {
        // Call this after onViewCreated has run initResource, since mRecyclerView must already be
        // found here.
        initStyle();
        initListView();
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(adaptor);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * 刷新数据
     */
    public abstract void refresh();

    /**
     * 加载数据
     */
    public abstract void loadMore();
}
