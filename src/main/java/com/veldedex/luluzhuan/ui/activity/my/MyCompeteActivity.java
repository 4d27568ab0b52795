/*
 * Shows the signed-in user's match list one page at a time. init creates the presenter and sends
 * the first request, and each pull gesture stores the page it is given before calling getrequest
 * again. The presenter answers through MyCompete_Success or showError. The success path uses
 * competeAdapter, so it relies on initViewsAndEvents having already created the adapter.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyCompeteInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.WangkaBean;
import com.veldedex.luluzhuan.bean.YueChaxunBean;
import com.veldedex.luluzhuan.contract.WangkaDetailsContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.WangkaDetailsPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.CompeteAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyCompeteActivity extends PullToRefreshBaseActivity implements WangkaDetailsContract.WangkaDeatilsView {
    /**
     * One TreeMap serves every request; each call overwrites the same keys. Being a TreeMap, it
     * hands the keys to HttpUtils.getFullMap in sorted String order.
     */
    TreeMap mapParam = new TreeMap();
    /**
     * Holds every page received so far and is cleared in showError and when page 1 arrives. It only
     * decides whether the no-result view shows.
     */
    List<MyCompeteInfo> myCompeteInfos = new ArrayList<>();
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    private CompeteAdapter competeAdapter;
    private WangkaDetailsContract.WangkaDetatilsPresenter competePresenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.noreult)
    RelativeLayout noreult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_compete);
        ButterKnife.bind(this);
        setTitleText("我的擂台赛");
        setDefBackBtn();

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    /**
     * The first call creates the adapter. Later calls reattach the existing instance and notify
     * it, so rows already loaded are shown again rather than lost.
     */
    @Override
    public void initViewsAndEvents() {
        if (competeAdapter == null) {
            competeAdapter = new CompeteAdapter(context);
            myOrderList.setAdapter(competeAdapter);
        } else {
            myOrderList.setAdapter(competeAdapter);
            competeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        // The presenter has to exist before getrequest, because getrequest calls it straight away.
        competePresenter = new WangkaDetailsPresenter(this, this);
        getrequest();
    }

    /**
     * The request carries the cached user id, the token and the current page, with a fixed size of
     * 10. For example, currentPage 3 sends page_no "3" and page_size "10".
     */
    void getrequest() {
        mapParam.put("operation_type", "get_clan_match_list_by_user");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("page_no", String.valueOf(currentPage));
        mapParam.put("page_size", "10");
        competePresenter.getMyCompete(HttpUtils.getFullMap(mapParam));
    }

    @Override
    public void onDestoryActivity() {
        // competePresenter is set only in init, so this relies on init having run.
        competePresenter.destroy();
    }

    /**
     * Only MyCompete_Success and showError react on this screen; the contract's other callbacks
     * have empty bodies.
     */
    @Override
    public void WangkaDeatils_Success(WangkaBean blist) {
    }

    @Override
    public void MyCompete_Success(List<MyCompeteInfo> competeInfos) {

        // Rows are added before the empty check. Page 1 starts the stored rows again; after that,
        // an empty later page leaves the list showing and only changes the initScrollView flag.
        if (currentPage == 1) {
            myCompeteInfos.clear();
        }
        myCompeteInfos.addAll(competeInfos);
        if (!CollectionUtil.isEmpty(myCompeteInfos)) {
            noreult.setVisibility(View.GONE);
            if (competeInfos.size() == 0) {
                initScrollView(myOrderScoll, false);
            } else {
                initScrollView(myOrderScoll, true);
            }
            // Page 1 replaces the adapter rows and later pages add to them. For example, 10 rows
            // on page 1 followed by 10 on page 2 leaves 20 in the adapter.
            if (currentPage == 1) {
                competeAdapter.refreshAdapter(competeInfos);
            } else {
                competeAdapter.appendData(competeInfos);
            }
        } else {
            // Reached when nothing is stored after the add, for example when page 1 returns zero
            // rows. The adapter is refreshed with that empty page and the no-result view is shown.
            noreult.setVisibility(View.VISIBLE);
            competeAdapter.refreshAdapter(competeInfos);
        }


    }


    @Override
    public void YueChaxunSuccess(List<YueChaxunBean> yueChaxunBeen) {

    }

    /**
     * Clearing the stored rows means the next success decides the no-result view from fresh data.
     * The retry listener restarts at page 1.
     */
    @Override
    public void showError(String error) {
        super.showError(error);
        myCompeteInfos.clear();
        competeAdapter.notifyDataSetChanged();

        showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage = 1;
                getrequest();

            }
        });

    }



    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Both pull gestures keep the page number the base class passes in and repeat the same
     * request; only the page differs.
     */
    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }
}
