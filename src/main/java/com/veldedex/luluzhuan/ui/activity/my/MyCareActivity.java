/*
 * Shows the user's followed items in three tabs: internet cafes (tab 1), competition guesses (tab
 * 2) and luluzhuan entries (tab 3). tabType and the base class's currentPage choose the request
 * that getrequest builds, and also which callback branch and adapter handle the reply. Tab 1 lists
 * rows in swipeRecyclerView, where each row has a swipe delete menu. Tabs 2 and 3 share
 * myOrderList inside the pull-to-refresh scroll view and swap adapters on it. A confirmed delete
 * goes through signPresenter, and its success callback reloads tab 1.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.dialog.DialogUtil;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyCareBean;
import com.veldedex.luluzhuan.bean.MyCompeteBean;
import com.veldedex.luluzhuan.bean.MyLuluBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.MyCareContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.MyCarePresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.MatchDetailsActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyCareAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyCompeteAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyLuluAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 功能描述：我的关注
 **/
public class MyCareActivity extends PullToRefreshBaseActivity implements MyCareContract.IMyCareView, SignContract.ISignView {
    @BindView(R.id.yellow_1)
    TextView yellow1;
    @BindView(R.id.title1_ll)
    LinearLayout title1Ll;
    @BindView(R.id.yellow_2)
    TextView yellow2;
    @BindView(R.id.title2_ll)
    LinearLayout title2Ll;
    @BindView(R.id.yellow_3)
    TextView yellow3;
    @BindView(R.id.swipe_recycler_view)
    SwipeMenuRecyclerView swipeRecyclerView;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.title4_ll)
    LinearLayout title4Ll;
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    @BindView(R.id.shop_ll)
    LinearLayout shopLl;
    @BindView(R.id.noreult)
    RelativeLayout noreult;
    @BindView(R.id.title3_ll)
    LinearLayout title3Ll;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.yellow_4)
    TextView yellow4;
    /**
     * Loads the list for every tab; created in init and released in onDestoryActivity.
     */
    private MyCareContract.IMyCarePresenter myCarePresenter;
    /**
     * Only sends the delete_focus request; its result comes back through showSignSuccess.
     */
    private SignContract.ISignPresenter signPresenter;
    /**
     * Request map shared by all tabs; each branch of getrequest overwrites the same seven keys, so
     * nothing left from another tab survives into a request.
     */
    TreeMap mapParam = new TreeMap();
    /**
     * Separate map for the delete request, so deleting never disturbs the list request parameters
     * in mapParam.
     */
    TreeMap map = new TreeMap();
    /**
     * Replaced by each tab 1 response; the delete listener reads c_f_s_id from it by adapter
     * position, which lines up because the adapter is built over this same list.
     */
    List<MyCareBean> myCareBeen = new ArrayList<>();
    /**
     * Accumulates pages for tab 2 (cleared on page 1); the row click listener indexes it by list
     * position.
     */
    List<MyCompeteBean> myCompeteBeen = new ArrayList<>();
    List<MyLuluBean> myLuluBeen = new ArrayList<>();

    /**
     * 1, 2 or 3; selects the request branch, the adapter used in initViewsAndEvents and the
     * handling in showError.
     */
    int tabType;
    /**
     * Both adapters are created lazily in initViewsAndEvents; the success and error callbacks use
     * them without a null check, so getrequest must run for a tab before its reply arrives.
     */
    private MyCompeteAdapter competeAdapter;
    private MyLuluAdapter myLuluAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView because it looks the bound ids up in the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_care);
        ButterKnife.bind(this);
        setTitleText("收藏关注");
        setDefBackBtn();
    }

    @Override
    public IBasePresenter presenter() {
        // No base presenter; the activity creates its own two presenters in init.
        return null;
    }

    @Override
    public void initViewsAndEvents() {

        // Attaches the adapter for the current tab to the shared myOrderList; tab 1 needs nothing
        // here because it uses swipeRecyclerView. Re-setting a kept adapter and notifying shows
        // its retained rows again after a tab switch.
        if (tabType == 2) {
            if (competeAdapter == null) {
                competeAdapter = new MyCompeteAdapter(context);
                myOrderList.setAdapter(competeAdapter);
            } else {
                myOrderList.setAdapter(competeAdapter);
                competeAdapter.notifyDataSetChanged();
            }
        } else if (tabType == 3) {
            // The competition tab's row listener must not open a match for these rows.
            myOrderList.setOnItemClickListener(null);
            if (myLuluAdapter == null) {
                myLuluAdapter = new MyLuluAdapter(context);
                myOrderList.setAdapter(myLuluAdapter);
            } else {
                myOrderList.setAdapter(myLuluAdapter);
                myLuluAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void init() {
        // Hides the title3 and title4 headers; only textView1 to textView3 receive tab labels.
        title3Ll.setVisibility(View.GONE);
        title4Ll.setVisibility(View.GONE);
        textView1.setText("网咖");
        textView2.setText("赛事竞猜");
        textView3.setText("噜噜赚");
        // Presenters must exist before getrequest, which calls myCarePresenter right away.
        myCarePresenter = new MyCarePresenter(this, this);
        signPresenter = new SignPresenter(this, this);
        tabType = 1;
        getrequest(tabType);
    }

    //获取数据
    void getrequest(int type) {
        // Runs first so the tab's adapter exists before the presenter can call back.
        initViewsAndEvents();
        // The three branches differ only in operation_type; pageNo comes from currentPage with a
        // page size of 10, so after pulling up to page 3 the request carries pageNo "3". A type
        // other than 1 to 3 sends nothing.
        if (type == 1) {
            shopLl.setVisibility(View.VISIBLE);
            mapParam.put("operation_type", "on_focus_internetBar_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("key_word", "");
            mapParam.put("pageNo", String.valueOf(currentPage));
            mapParam.put("pageSize", "10");
            // type goes to the presenter with the map.
            myCarePresenter.getMyCareData(HttpUtils.getFullMap(mapParam),type);
        } else if (type == 2) {
            mapParam.put("operation_type", "on_focus_competition_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("key_word", "");
            mapParam.put("pageNo", String.valueOf(currentPage));
            mapParam.put("pageSize", "10");
            myCarePresenter.getMyCareData(HttpUtils.getFullMap(mapParam),type);
        } else if (type == 3) {
            mapParam.put("operation_type", "on_focus_luluzhuan_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("key_word", "");
            mapParam.put("pageNo", String.valueOf(currentPage));
            mapParam.put("pageSize", "10");
            myCarePresenter.getMyCareData(HttpUtils.getFullMap(mapParam),type);
        }
    }

    @Override
    public void onDestoryActivity() {
        // Both presenters are set only in init, so this relies on init having run.
        myCarePresenter.destroy();
        signPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Stores the page the base class supplies so getrequest's pageNo and the page-1 checks in
        // the success callbacks use it.
        this.currentPage = currentPage;
        getrequest(tabType);

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest(tabType);
    }


    /********
     * 请求失败
     *************************/
    @Override
    public void showError(String error) {
        super.showError(error);
        // Tab 2 and tab 3 empty their lists and show a retry view; tab 1 gets only the base
        // handling.
        if (tabType == 2) {
            myCompeteBeen.clear();
            competeAdapter.refreshAdapter(new ArrayList<MyCompeteBean>());
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retrying from page 1 makes the next success replace rows instead of
                    // appending to them.
                    currentPage = 1;
                    getrequest(tabType);
                }
            });

        } else if (tabType == 3) {
            myLuluBeen.clear();
            myLuluAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(tabType);
                }
            });
        }

    }


    /*********
     * 请求成功
     ************************/
    @Override
    public void showMyCareSuccess(List<MyCareBean> list) {
        // Takes over the response list itself, so the delete listener reads exactly the rows this
        // adapter shows.
        myCareBeen = list;
        if (!CollectionUtil.isEmpty(myCareBeen)) {
            noreult.setVisibility(View.GONE);
            // A new adapter is built on every success; the swipe listeners are set only before the
            // first one (recyclerview-swipe refuses them once an adapter is set).
            MyCareAdapter myCareAdapter = new MyCareAdapter(context, myCareBeen);
            // 设置监听器。
            if (swipeRecyclerView.getAdapter() == null) {
                swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
                swipeRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
            }
            // The layout manager and animator are set again on every successful load.
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            swipeRecyclerView.setItemAnimator(new DefaultItemAnimator());
            swipeRecyclerView.setAdapter(myCareAdapter);
        } else {
            // When the reply is empty, an adapter that is already set is swapped for one over the
            // empty list so old rows disappear. Before the first adapter nothing is set, which
            // leaves the swipe listeners still settable later.
            noreult.setVisibility(View.VISIBLE);
            if (swipeRecyclerView.getAdapter() != null) {
                swipeRecyclerView.setAdapter(new MyCareAdapter(context, myCareBeen));
            }
        }

    }

    @Override
    public void showMyCompeteSuccess2(final List<MyCompeteBean> competeBeans) {
        // Page 1 starts over; later pages append, e.g. 10 kept rows plus a page of 10 gives 20.
        if (currentPage == 1) {
            myCompeteBeen.clear();
        }
        myCompeteBeen.addAll(competeBeans);
        if (!CollectionUtil.isEmpty(myCompeteBeen)) {
            noreult.setVisibility(View.GONE);
            // Passes false when this page came back empty and true otherwise; for example, page 3
            // with 0 new rows and 20 kept rows passes false.
            if (competeBeans.size() == 0) {
                initScrollView(myOrderScoll, false);
            } else {
                initScrollView(myOrderScoll, true);
            }

            // Refreshes on page 1 and appends on later pages, mirroring myCompeteBeen so list
            // positions match the accumulated list.
            if (currentPage == 1) {
                competeAdapter.refreshAdapter(competeBeans);
            } else {
                competeAdapter.appendData(competeBeans);
            }
        } else {
            noreult.setVisibility(View.VISIBLE);
            // Refreshes the adapter with the empty page so no old rows stay on screen.
            competeAdapter.refreshAdapter(competeBeans);
        }
        // Set again on every load; after tab 3 cleared it, this restores match opening for tab 2
        // rows.
        myOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyCareActivity.this, MatchDetailsActivity.class);
                Bundle bundle = new Bundle();
                // MatchDetailsActivity receives the row's order id under the "order_id" key.
                bundle.putString("order_id", myCompeteBeen.get(position).getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showMyLuluSuccess3(final List<MyLuluBean> luluBeans) {
        // Empties the old list object before the field is pointed at the new page, so tab 3 keeps
        // only the latest page in myLuluBeen.
        myLuluBeen.clear();
        myLuluBeen = luluBeans;
        if (!CollectionUtil.isEmpty(myLuluBeen)) {
            noreult.setVisibility(View.GONE);
            if (luluBeans.size() == 0) {
                initScrollView(myOrderScoll, false);
            } else {
                initScrollView(myOrderScoll, true);
            }

            // On page 1 the adapter is refreshed; on later pages the new rows are appended to it.
            if (currentPage == 1) {
                myLuluAdapter.refreshAdapter(luluBeans);
            } else {
                myLuluAdapter.appendData(luluBeans);
            }

        } else {
            noreult.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showSignSuccess(boolean success) {
        if (success) {
            // A successful delete reloads tab 1, the only tab with the swipe menu.
            getrequest(1);
        }
    }

    /********
     * 菜单创建器，在Item要创建菜单的时候调用。
     *****************************/
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Every row, of any view type, gets one right-side delete item sized from dimension
            // resources. Field initializers run when the activity is constructed, so this creator
            // and the click listener exist before showMyCareSuccess hands them over.
            int width = getResources().getDimensionPixelSize(R.dimen.sky_dp_size_90);
            int height = getResources().getDimensionPixelSize(R.dimen.sky_dp_size_80);
            SwipeMenuItem addItem = new SwipeMenuItem(MyCareActivity.this)
                    .setBackground(R.color.sky_color_da4932)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(addItem); // 添加一个按钮到右侧菜单。
        }
    };
    //菜单点击监听。
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the swiped row before asking for confirmation.
            menuBridge.closeMenu();
            menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            // Captured as final for the dialog callback, which runs later.
            final int menuPosition = menuBridge.getAdapterPosition(); // 被删除的Item在Adapter中的Position。
            new DialogUtil(MyCareActivity.this).showConfirmDialog("", "是否删除此商品？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    map.put("operation_type", "delete_focus");
                    map.put("version_id", "1.0");
                    map.put("user_id", UserBean.getInstance().getCacheUid());
                    map.put("token", UserBean.getInstance().getCacheToken());
                    // Builds the delete request for the row at the captured position; its outcome
                    // arrives in showSignSuccess.
                    map.put("c_f_s_id", myCareBeen.get(menuPosition).getC_f_s_id());
                    signPresenter.getSign(HttpUtils.getFullMap(map));
                    dialog.dismiss();

                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling only closes the dialog; no request is sent.
                    dialog.dismiss();
                }
            });


        }

    };

    @OnClick({R.id.title1_ll, R.id.title2_ll, R.id.title3_ll})
    public void onViewClicked(View view) {
        // The click wiring for these three headers lives in the binding class.
        switch (view.getId()) {
            case R.id.title1_ll:
                tite1();
                break;
            case R.id.title2_ll:
                tite2();
                break;
            case R.id.title3_ll:
                tite3();
                break;
        }
    }

    void tite1() {
        tabType = 1;
        // Resets to page 1 and shows the swipe recycler instead of the scroll view before loading.
        currentPage = 1;
        yellow1.setVisibility(View.VISIBLE);
        yellow2.setVisibility(View.GONE);
        yellow3.setVisibility(View.GONE);
        shopLl.setVisibility(View.VISIBLE);
        swipeRecyclerView.setVisibility(View.VISIBLE);
        myOrderScoll.setVisibility(View.GONE);
        getrequest(tabType);
    }

    void tite2() {
        tabType = 2;
        // Resets to page 1, hides the tab 1 views and shows the scroll view holding myOrderList.
        currentPage = 1;
        yellow1.setVisibility(View.GONE);
        yellow2.setVisibility(View.VISIBLE);
        yellow3.setVisibility(View.GONE);
        shopLl.setVisibility(View.GONE);
        swipeRecyclerView.setVisibility(View.GONE);
        myOrderScoll.setVisibility(View.VISIBLE);
        getrequest(tabType);
    }

    void tite3() {
        // Unlike the other two tab switches, currentPage is not reset here.
        tabType = 3;
        yellow1.setVisibility(View.GONE);
        yellow2.setVisibility(View.GONE);
        yellow3.setVisibility(View.VISIBLE);
        shopLl.setVisibility(View.GONE);
        swipeRecyclerView.setVisibility(View.GONE);
        myOrderScoll.setVisibility(View.VISIBLE);
        getrequest(tabType);
    }
}
