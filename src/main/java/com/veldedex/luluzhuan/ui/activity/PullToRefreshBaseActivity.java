/*
 * Base activity that sets up a PullToRefreshScrollView or PullToRefreshListView for paged loading.
 * A pull down resets currentPage to 1 and calls pullDownToRefresh. A pull up increments
 * currentPage and calls pullUpToRefresh. Subclasses implement those two abstract methods to fetch
 * the page. The allCount flag passed at setup decides whether a pull up loads more; when it is
 * false the footer labels switch to the end-of-data text and a pull up only closes the indicator.
 * currentPage is state shared by both listeners and the subclass callbacks, and each refresh
 * indicator is closed by a Handler post after a fixed delay, independent of when the subclass's
 * load finishes.
 */
package com.veldedex.luluzhuan.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.ScrollView;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class PullToRefreshBaseActivity extends BaseViewActivity{

    /**
     * Page number handed to the subclass callbacks: it starts at 1, is reset to 1 on every pull
     * down and is incremented before every pull-up load, so the first pull up after a refresh
     * requests page 2.
     */
    protected int  currentPage = 1;
    /**
     * Page size exposed to subclasses; this class only stores it.
     */
    protected int  pageSize = 10;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Does nothing when scorllview is null. allCount is captured by the anonymous listener, so the
     * value given here fixes the pull-up behaviour for as long as that listener stays installed.
     */
    protected void initScrollView(final PullToRefreshScrollView scorllview, final boolean allCount){
        if(scorllview!=null){
            if (!allCount){
               // getLoadingLayoutProxy(false, true) targets only the footer (pull-up) layout. The
               // label change is posted, so it runs on a later pass of the current thread's
               // looper, after this method returns.
               new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                        endLabels.setLoadingDrawable(null);
                        endLabels.setRefreshingLabel("已经到底");
                        //Label for pulling
                        endLabels.setPullLabel("已经到底");
                        //Label for releasing
                        endLabels.setReleaseLabel("已经到底");
                    }
                });
            }
            // BOTH enables the pull-down and pull-up gestures, so both callbacks of
            // OnRefreshListener2 fire.
            scorllview.setMode(PullToRefreshBase.Mode.BOTH);
            scorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // Reset before the subclass is called, so a later pull up continues from page
                    // 2.
                    currentPage = 1;
                    // Puts the footer back to its loading texts in case the end-of-data texts were
                    // set earlier.
                    ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    //Label for pulling
                    endLabels.setPullLabel("上拉加载");
                    //Label for releasing
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    // The indicator closes 1000 ms after the load is started, however long the
                    // subclass's request takes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scorllview.onRefreshComplete();
                        }
                    }, 1000L);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // Only when allCount is true does a pull up advance the page and reach
                    // pullUpToRefresh; otherwise the indicator is just closed after 100 ms and
                    // currentPage stays unchanged.
                    if (allCount){
                        // Example: after a pull down sets currentPage to 1, the first pull up
                        // makes it 2 and ends with pullUpToRefresh(2).
                        currentPage++;
                        final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                        if (!allCount){

                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    scorllview.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    //Label for pulling
                                    endLabels.setPullLabel("已经到底");
                                    //Label for releasing
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        }else{
                            // The footer is set back to its loading texts each time before the
                            // next page is requested.
                            endLabels.setRefreshingLabel("正在加载");
                            //Label for pulling
                            endLabels.setPullLabel("上拉加载");
                            //Label for releasing
                            endLabels.setReleaseLabel("释放加载");
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    scorllview.onRefreshComplete();
                                }
                            }, 1000);
                        }

                        // Called after the labels and the close timer are in place, with the page
                        // number already incremented.
                        pullUpToRefresh(currentPage);
                    }else{
                        if (!allCount){

                            // No load is requested on this path; only the indicator is closed, 100
                            // ms later.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    scorllview.onRefreshComplete();
                                }
                            }, 100);
                        }
                    }

                }
            });
        }
    }

    /**
     * Same paging, label and timing rules as initScrollView, applied to a PullToRefreshListView.
     */
    protected void initListView(final PullToRefreshListView listview, final boolean allCount){
        if (!allCount){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    //Label for pulling
                    endLabels.setPullLabel("已经到底");
                    //Label for releasing
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }

        if(listview!=null){
            // Enables both gestures so both callbacks below fire.
            listview.setMode(PullToRefreshBase.Mode.BOTH);
            listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Back to the first page. The footer labels are restored before the subclass
                    // loads it.
                    currentPage = 1;
                    ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    //Label for pulling
                    endLabels.setPullLabel("上拉加载");
                    //Label for releasing
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    // Closed on a fixed 1000 ms timer, not when the data arrives.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                        }
                    }, 1000L);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull up loads more only when allCount is true. Otherwise it closes after 100
                    // ms without touching currentPage.
                    if (allCount){
                        currentPage++;
                        final ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
                        if (!allCount){

                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    listview.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    //Label for pulling
                                    endLabels.setPullLabel("已经到底");
                                    //Label for releasing
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        }else{
                            endLabels.setRefreshingLabel("正在加载");
                            //Label for pulling
                            endLabels.setPullLabel("上拉加载");
                            //Label for releasing
                            endLabels.setReleaseLabel("释放加载");
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    listview.onRefreshComplete();
                                }
                            }, 1000);
                        }

                        // Receives the page number that was just incremented, for example 3 on the
                        // second pull up after a refresh.
                        pullUpToRefresh(currentPage);
                    }else{
                        if (!allCount){

                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    listview.onRefreshComplete();
                                }
                            }, 100);

                        }
                    }

                }
            });
        }
    }
    /**
     * Subclass loads the first page; the argument is always 1 because currentPage is reset just
     * before the call.
     */
    protected abstract void pullDownToRefresh(int currentPage);
    /**
     * Subclass loads the next page; only reached when the view was set up with allCount true.
     */
    protected abstract void pullUpToRefresh(int currentPage);
}
