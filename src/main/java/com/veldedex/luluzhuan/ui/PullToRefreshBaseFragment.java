/*
 * A base fragment that adds page-numbered loading to PullToRefresh scroll and list views. A
 * subclass calls initScrollView or initListView with the widget and a flag for whether more pages
 * exist. It also implements pullDownToRefresh and pullUpToRefresh, which receive the page to load.
 * Pulling down resets currentPage to 1 and restores the footer labels. Pulling up increments
 * currentPage and requests that page only when the flag is true; otherwise it just closes the
 * indicator after 100 ms while the footer shows end-of-list text. The indicator is closed by a
 * timer, not by the load completing.
 */
package com.veldedex.luluzhuan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.ScrollView;

import com.veldedex.library.base.ui.BaseViewFragment;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class PullToRefreshBaseFragment extends BaseViewFragment {
    /**
     * A 1-based page number shared by the listeners of both init methods. For example, a pull-down
     * gives 1, and two pull-ups after it give 2 and then 3.
     */
    protected int currentPage=1;
    protected int pageSize=10;
    protected boolean isViewShown=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    // 为scroll添加刷新
    protected void initScrollView(final PullToRefreshScrollView scorllview, final boolean allCount) {
        // For a null view, nothing is set: no labels, mode or listener.
        if (scorllview != null) {
            if(!allCount){
                // This is posted rather than run at once, so the footer labels are set in a later
                // message on this thread's looper.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // getLoadingLayoutProxy(false, true) selects only the footer (pull-up)
                        // layout, leaving the header labels unchanged.
                        ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                        endLabels.setLoadingDrawable(null);
                        endLabels.setRefreshingLabel("已经到底");
                        endLabels.setPullLabel("已经到底");
                        endLabels.setReleaseLabel("已经到底");
                    }
                });

            }
            // BOTH enables both gestures even when allCount is false, so pulling up still shows
            // the end-of-list footer.
            scorllview.setMode(PullToRefreshBase.Mode.BOTH);
            scorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // The page is reset before the callback, so every pull-down asks for page 1.
                    currentPage = 1;
                    // The normal loading labels are put back on the footer, replacing any
                    // end-of-list text set earlier.
                    ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    // The indicator closes 1000 ms after the request starts, whether or not the
                    // load has finished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scorllview.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    if(allCount){
                        // The page is incremented before the callback, so the first pull-up after
                        // a refresh asks for page 2.
                        currentPage++;
                        final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                        if (!allCount) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scorllview.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    endLabels.setPullLabel("已经到底");
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        } else {
                            endLabels.setRefreshingLabel("正在加载");
                            endLabels.setPullLabel("上拉加载");
                            endLabels.setReleaseLabel("释放加载");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scorllview.onRefreshComplete();
                                }
                            }, 1000);

                        }
                        // This runs after the labels and the close timer are set; the timer fires
                        // whatever the load's outcome.
                        pullUpToRefresh(currentPage);
                    }else if (!allCount) {
                        // With no more pages, no page is requested and currentPage stays the same;
                        // only the indicator is closed, after 100 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scorllview.onRefreshComplete();
                            }
                        }, 100);

                    }


                }
            });

        }

    }

    // 为list添加刷新
    protected void initListView(final PullToRefreshListView listView, final boolean allCount) {
        if (!allCount) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }

        if (listView != null) {
            // Both pull directions are enabled, as in the scroll version, so a pull-up always
            // reaches the listener below.
            listView.setMode(PullToRefreshBase.Mode.BOTH);

            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // As with the scroll view, a pull-down always restarts from page 1 and closes
                    // the indicator after 1000 ms.
                    currentPage = 1;
                    ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    }, 1000);


                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    if (allCount) {
                        // The page advances before pullUpToRefresh, so consecutive pull-ups
                        // request 2, 3 and so on until a refresh resets it.
                        currentPage++;
                        final ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                        if (!allCount) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listView.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    endLabels.setPullLabel("已经到底");
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        } else {
                            endLabels.setRefreshingLabel("正在加载");
                            endLabels.setPullLabel("上拉加载");
                            endLabels.setReleaseLabel("释放加载");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listView.onRefreshComplete();
                                }
                            }, 1000);

                        }
                        pullUpToRefresh(currentPage);
                    } else if (!allCount) {
                        // No page is requested here; the indicator is simply dismissed after 100
                        // ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listView.onRefreshComplete();
                            }
                        }, 100);

                    }


                }
            });

        }

    }


    /***
     * 下拉刷新的回调方法 需要的覆写方法
     *
     * @param currentPage
     */
    protected abstract void pullDownToRefresh(int currentPage);

    /***
     * 上拉加载的回调方法 需要的覆写方法
     *
     * @param cuurentPage
     */
    protected abstract void pullUpToRefresh(int cuurentPage);



}
