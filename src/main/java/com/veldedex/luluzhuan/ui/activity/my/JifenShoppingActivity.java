/*
 * Shows a points shop as two linked lists: categories on the left, all of their products flattened
 * into one list on the right, and a title naming the current category. init reads the internet bar
 * id and asks ShoppingPresenter for the shop list; Success flattens the categories into
 * productInfoList and records in showTitle the row where each category starts. A tap on a category
 * scrolls the product list to that row, and scrolling the product list moves the title and the
 * left selection to the category whose first row reaches the top. Pull-to-refresh does nothing
 * here, and the cart callbacks are left empty.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.PacketBean;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.bean.ShoppingBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.ShoppingContract;
import com.veldedex.luluzhuan.presenter.ShoppingPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShoppingAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.JifenShoppingContentAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class JifenShoppingActivity extends PullToRefreshBaseActivity implements ShoppingContract.IView {
    /**
     * Categories from the last Success; the field is pointed at the response list, so the adapters
     * receive the new list through refreshAdapter or setDatas.
     */
    private List<ShoppingBean.BarProListBean> dirOneListBeans = new ArrayList<ShoppingBean.BarProListBean>();
    /**
     * Kept as the same list object: Success clears it and refills it with every category's
     * products in category order.
     */
    private List<ShoppingBean.BarProListBean.BarProViewListBean> productInfoList = new ArrayList<ShoppingBean.BarProListBean.BarProViewListBean>();
    private String internet_bar_id1;
    /**
     * Index of the highlighted category, compared with each new scroll match so the title is
     * redrawn only on a change.
     */
    private int currentItem;
    @BindView(R.id.lv_menu)
    ListView lv_menu;
    @BindView(R.id.lv_home)
    ListView lv_home;
    @BindView(R.id.tv_titile)
    TextView tv_titile;
    JifenShoppingContentAdapter mHomeadapter;
    ShoppingAdapter madaterLeft;
    ShoppingPresenter presenter;
    private double mPrice;
    private int mProduct_num = 0;
    private Boolean Price = true;
    double zongji = 0.0;
    double jiazongjia;
    /**
     * Filled in Success() with the first product row of each category, one entry per category.
     * With two categories of 2 and 3 products it is [0,2], so lastIndexOf(2) is 1.
     */
    private ArrayList<Integer> showTitle;
    int stop_position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_shopping);
        ButterKnife.bind(this);
        setTitleText("积分商城");
        setDefBackBtn();

    }

    /**
     * Sends the bar id from the intent with type "2"; no paging parameters go in, so each call
     * asks for the whole list at once.
     */
    private void getrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "" + "bar_shop_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", internet_bar_id1);
        mapParam.put("type", "2");
        presenter.getShopData(mapParam);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        MenuLeftAdapter();
        MenuAdapter();
        lv_home.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
                stop_position = lv_home.getFirstVisiblePosition();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // Reacts only while the list is not idle, so the title follows the user's
                // scrolling.
                if (scrollState != SCROLL_STATE_IDLE) {
                    Log.d("jiejie", "onScroll  firstVisibleItem" + firstVisibleItem
                            + "  visibleItemCount" + visibleItemCount
                            + "  totalItemCount" + totalItemCount);

                    // lastIndexOf matches only when the top row is a category's first row; a row
                    // inside a category gives -1 and the title stays. With showTitle [0,2,2],
                    // where the second category is empty, top row 2 gives 2, the category that
                    // actually holds that row.
                    int current = showTitle.lastIndexOf(firstVisibleItem);
                    System.out.println(current + "dd" + firstVisibleItem);
                    // Skips redraws while the top row stays in the same category.
                    if (currentItem == current || current < 0) {
                        return;
                    } else {
                        currentItem = current;
                        tv_titile.setText(dirOneListBeans.get(current).getOne_dir_name());
                        madaterLeft.setSelectItem(currentItem);
                        madaterLeft.notifyDataSetInvalidated();

                    }
                }
            }
        });
    }

    private void MenuLeftAdapter() {
        madaterLeft = new ShoppingAdapter(this);
        lv_menu.setAdapter(madaterLeft);
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Clears every flag first so only the tapped category stays marked.
                for (int i = 0; i < dirOneListBeans.size(); i++) {
                    dirOneListBeans.get(i).setIs_Selected(0);
                }
                // Position p scrolls the right list to row showTitle.get(p), the first product of p.
                dirOneListBeans.get(position).setIs_Selected(1);
                madaterLeft.notifyDataSetInvalidated();
                lv_home.setSelection(showTitle.get(position));
                tv_titile.setText(dirOneListBeans.get(position).getOne_dir_name());
            }
        });
    }

    private void MenuAdapter() {
        if (mHomeadapter == null) {
            mHomeadapter = new JifenShoppingContentAdapter(this, productInfoList, dirOneListBeans, internet_bar_id1);
            lv_home.setAdapter(mHomeadapter);
        } else {
            // On later calls the adapter already exists, so it is handed the current lists instead
            // of being replaced.
            mHomeadapter.setDatas(productInfoList, dirOneListBeans);
        }
        lv_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void init() {
        internet_bar_id1 = getIntent().getStringExtra("internet_bar_id");
        presenter = new ShoppingPresenter(this, this);
        getrequest();
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void Success(ShoppingBean list) {
        // An empty or missing category list leaves the screen as it was.
        if (!CollectionUtil.isEmpty(list.getBarProList())) {
            // Clears the old category list before the field moves on to the response list.
            dirOneListBeans.clear();
            productInfoList.clear();
            dirOneListBeans = list.getBarProList();
            // Categories without products add nothing, so they take no rows in the right list.
            for (int i = 0; i < dirOneListBeans.size(); i++) {
                if (!CollectionUtil.isEmpty(dirOneListBeans.get(i).getBarProViewList())) {
                    productInfoList.addAll(dirOneListBeans.get(i).getBarProViewList());
                }
            }
            // Rebuilt on each response; categories of 2, 0 and 3 products give [0,2,2], since
            // start grows only by non-empty lists.
            showTitle = new ArrayList<>();
            int start = 0;
            for (int i = 0; i < dirOneListBeans.size(); i++) {
                showTitle.add(start);
                if (!CollectionUtil.isEmpty(dirOneListBeans.get(i).getBarProViewList())) {
                    start += dirOneListBeans.get(i).getBarProViewList().size();
                }
            }
            if (!CollectionUtil.isEmpty(dirOneListBeans)) {
                for (int i = 0; i < dirOneListBeans.size(); i++) {
                    dirOneListBeans.get(i).setIs_Selected(0);
                }
                // The first category starts selected and its name becomes the title, matching the
                // top of the right list.
                dirOneListBeans.get(0).setIs_Selected(1);
                tv_titile.setText(dirOneListBeans.get(0).getOne_dir_name());
            }
            if (dirOneListBeans.size() > 0) {
                // initViewsAndEvents has normally created the left adapter already; if not,
                // MenuLeftAdapter creates it here.
                if (madaterLeft == null) {
                    MenuLeftAdapter();
                } else {
                    madaterLeft.refreshAdapter(dirOneListBeans);
                }
            }

            // With no products the right adapter is not given the new lists.
            if (productInfoList.size() > 0) {
                MenuAdapter();
            }

        }
    }

    @Override
    public void SuccessCar(PacketBean list) {

    }

    @Override
    public void SuccessCon(List<ShopCarByShop> list, int isAdd) {

    }

    @Override
    public void SuccessClean(ShopCarByShop packetBean) {

    }
}
