/*
 * Shows one product's detail screen. It has a remaining-stock progress bar and price, a quantity
 * stepper that recomputes the total, and two tabs that switch between a details panel and a paged
 * list of participation records. A banner carousel is built from those records. init reads the
 * product fields from the intent extras, creates the presenter and sends a detail request and a
 * record-list request, and the presenter answers through Success and DeatilsSuccess. Pull gestures
 * only change currentPage and re-request the record list, and the confirm button passes id,
 * quantity and total to LuluearnOrderActivity.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BannerBean;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.contract.LuluearnDeatilsContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.LuluEarnDealPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.LuluDetailsAdapter;
import com.veldedex.luluzhuan.utils.Utils;
import com.veldedex.luluzhuan.utils.lunbo.CycleViewPager;
import com.veldedex.luluzhuan.utils.lunbo.ViewFactory;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LuluearnDeatailsActivity extends PullToRefreshBaseActivity implements LuluearnDeatilsContract.IView {
    @BindView(R.id.luluearn_progress_pro)
    ProgressBar luluearn_progress_progress;
    @BindView(R.id.luluearn_text_total)
    TextView total;
    @BindView(R.id.luluearn_text_surplus)
    TextView luluearn_text_surplus;
    @BindView(R.id.luluearn_text_money)
    TextView luluearn_text_money;
    @BindView(R.id.luluearn_num)
    TextView luluearn_num;

    @BindView(R.id.luluearn_xiangq)
    TextView luluearn_xiangq;
    @BindView(R.id.luluearn_canyu)
    TextView luluearn_canyu;
    @BindView(R.id.luluearn_text_pre)
    TextView luluearn_text_pre;
    @BindView(R.id.luluearn_text_shoppingdeatils)
    TextView luluearn_text_shoppingdeatils;
    @BindView(R.id.luluearn_text_canyu)
    TextView luluearn_text_canyu;
    @BindView(R.id.linea_luluearn_details)
    LinearLayout linea_luluearn_details;
    @BindView(R.id.luluearn_text_content)
    TextView luluearn_text_content;

    @BindView(R.id.luluearn_main_pullscrollview)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.luluearn_main_myListView)
    MyListView myListView;
    /**
     * Filled from the intent extras in init. The two inventory values stay strings and are parsed
     * only when used, so the progress bar and the stepper's upper limit come from the launching
     * screen, not from the server reply.
     */
    private String product_id, inventory_num_totle, inventory_num_remain, create_time, shop_name;
    /**
     * Replaced by the reply in Success. The stepper handlers test its price for emptiness, so they
     * do nothing while it holds no price.
     */
    private LuluEarnInfo item = new LuluEarnInfo();
    LuluEarnDealPresenter presenter;
    LuluDetailsAdapter adapter;
    /**
     * 轮播图
     */
    private CycleViewPager cycleViewPager;
    /**
     * Image views handed to the carousel; cleared and rebuilt for every record page that arrives.
     */
    private List<ImageView> views = new ArrayList<>();
    List<LuluEarnInfo.RecordListBean> RecordListBean = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luluearn_details);
        ButterKnife.bind(this);
        setDefBackBtn();
    }

    /**
     * Asks for the product detail, which comes back through Success. The TreeMap keeps the
     * parameters sorted by key.
     */
    void getrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_llz_detail");
        mapParam.put("version_id", "1.0");
        mapParam.put("product_id", product_id);
        presenter.getShopData(mapParam);
    }

    void getCanyu() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_llz_erarn_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("product_id", product_id);
        // currentPage is the inherited page counter set by the pull handlers. In DeatilsSuccess,
        // page 1 replaces the list and any later page is appended.
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        presenter.getShopDetailsData(mapParam);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // The page number chosen by the base class is stored first because both getCanyu and
        // DeatilsSuccess read the field.
        this.currentPage = currentPage;
        getCanyu();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getCanyu();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        adapter = new LuluDetailsAdapter(this);
        myListView.setAdapter(adapter);
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Sets the process-wide ImageLoader configuration used when carousel images are loaded.
        configImageLoader();
    }

    @Override
    public void init() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("product_id")) {
                product_id = bundle.getString("product_id");
            }
            if (bundle.containsKey("inventory_num_totle")) {
                inventory_num_totle = bundle.getString("inventory_num_totle");
            }
            if (bundle.containsKey("inventory_num_remain")) {
                inventory_num_remain = bundle.getString("inventory_num_remain");
            }
            if (bundle.containsKey("create_time")) {
                create_time = bundle.getString("create_time");
            }
            if (bundle.containsKey("shop_name")) {
                shop_name = bundle.getString("shop_name");
            }
        }
        setTitleText("第" + create_time + "期");
        luluearn_num.setText("1");
        // The presenter has to exist before the two requests below, since both go through it.
        presenter = new LuluEarnDealPresenter(this, this);
        getrequest();
        getCanyu();
    }

    @Override
    public void onDestoryActivity() {
        presenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void Success(LuluEarnInfo node) {
        item = node;
        // The percentage is remaining over total from the extras: 30 remaining of 120 shows 25%.
        // The int cast truncates, so 1 of 3 shows 33%. Only the price is taken from node.
        double remain = Double.valueOf(inventory_num_remain);
        double totle = Double.valueOf(inventory_num_totle);
        double pro = (remain / totle) * 100;
        luluearn_progress_progress.setProgress((int) pro);
        luluearn_text_pre.setText((int) pro + "%");
        total.setText("总需噜次： " + inventory_num_totle);
        luluearn_text_surplus.setText("剩余噜次： " + inventory_num_remain);
        luluearn_text_money.setText("￥" + node.getProduct_price_money());
    }

    @Override
    public void DeatilsSuccess(List<LuluEarnInfo.RecordListBean> list) {
        Log.e("list==", list.toString());
        // An empty page is passed to initScrollView as false, a non-empty one as true.
        if (list.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);
        }
        if (currentPage == 1) {
            adapter.refreshAdapter(list);
        } else {
            adapter.appendData(list);
        }
        BannerBean bannerBean = new BannerBean();
        // Each pass overwrites the same bean, so it ends with the last record's number and head
        // image, and exactly one banner is built from the page.
        for (int i = 0; i < list.size(); i++) {
            bannerBean.setNews_title(list.get(i).getProduct_num());
            bannerBean.setNews_title_image_url(list.get(i).getHead_image_url());
        }
        List<BannerBean> bannerBeen = new ArrayList<>();
        bannerBeen.add(bannerBean);
        cycleViewPager = (CycleViewPager) getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        views.clear();
        // The view list is a copy of the last banner, then every banner, then a copy of the first,
        // so the carousel can wrap. With the single banner here, that gives three views of the
        // same image.
        views.add(ViewFactory.getImageView(this, bannerBeen.get(bannerBeen.size() - 1).getNews_title_image_url()));
        for (int i = 0; i < bannerBeen.size(); i++) {
            views.add(ViewFactory.getImageView(this, bannerBeen.get(i).getNews_title_image_url()));
        }
        views.add(ViewFactory.getImageView(this, bannerBeen.get(0).getNews_title_image_url()));
        //无限循环设置为true，显示设置为false
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, bannerBeen, mAdCycleViewListener);
        //设置轮播
        cycleViewPager.setWheel(true);
        // 设置轮播时间
        cycleViewPager.setTime(3000);
        //设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
    }

    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(BannerBean info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                // When cycling, one is subtracted to step over the leading padding view; the toast
                // shows the banner's title.
                position = position - 1;
                Toast.makeText(context, "position-->" + info.getNews_title(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // The refresh menu item reloads both the product detail and the current record
                // page.
                getrequest();
                getCanyu();
                break;
        }
        // The return value is whatever the superclass's onOptionsItemSelected gives for this item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.zuixing_ly, R.id.jiage_ly, R.id.luluearn_reduce, R.id.luluearn_add, R.id.luluearn_button_payconfirm})
    public void viewOnClik(View view) {
        switch (view.getId()) {
            case R.id.zuixing_ly:
                // The details tab darkens its own label, greys the other one and shows the details
                // panel in place of the record list; the next case is the mirror image.
                luluearn_text_shoppingdeatils.setTextColor(Color.parseColor("#000000"));
                luluearn_text_canyu.setTextColor(Color.parseColor("#808080"));
                luluearn_xiangq.setVisibility(View.VISIBLE);
                luluearn_canyu.setVisibility(View.GONE);
                linea_luluearn_details.setVisibility(View.VISIBLE);
                myListView.setVisibility(View.GONE);
                break;
            case R.id.jiage_ly:
                luluearn_text_shoppingdeatils.setTextColor(Color.parseColor("#808080"));
                luluearn_text_canyu.setTextColor(Color.parseColor("#000000"));
                luluearn_xiangq.setVisibility(View.GONE);
                luluearn_canyu.setVisibility(View.VISIBLE);
                linea_luluearn_details.setVisibility(View.GONE);
                myListView.setVisibility(View.VISIBLE);
                break;
            case R.id.luluearn_reduce:
                try {
                    // Runs only when remaining stock and a loaded price are present. A parse
                    // failure, such as non-numeric quantity text, is caught and printed before any
                    // view changes.
                    if (!TextUtils.isEmpty(inventory_num_remain) && !TextUtils.isEmpty(item.getProduct_price_money())) {
                        double money = Double.valueOf(item.getProduct_price_money());
                        String StruNum = luluearn_num.getText().toString().trim();
                        int num = Integer.decode(StruNum);
                        // Quantity stops at 1. With price 5 and quantity 3 it becomes 2 and the
                        // total reads 10; at 1 a toast appears and the total shows the unit price.
                        if (num > 1) {
                            --num;
                            money = (Double.valueOf(item.getProduct_price_money())) * num;
                        } else {
                            Toast.makeText(LuluearnDeatailsActivity.this, "数量不能小于1", Toast.LENGTH_LONG).show();
                        }
                        luluearn_num.setText(String.valueOf(num));
                        luluearn_text_money.setText("￥" + Utils.decimaloValueOf(money));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.luluearn_add:
                try {
                    if (!TextUtils.isEmpty(inventory_num_remain) && !TextUtils.isEmpty(item.getProduct_price_money())) {
                        double moneyadd = Double.valueOf(item.getProduct_price_money());
                        String StruNum = luluearn_num.getText().toString().trim();
                        int numadd = Integer.decode(StruNum);
                        // The upper limit is the remaining stock from the extras. With 3
                        // remaining, 2 becomes 3; at 3 a toast appears and the total stays price
                        // times 3.
                        if (numadd < Integer.decode(inventory_num_remain)) {
                            ++numadd;
                            moneyadd = (Double.valueOf(item.getProduct_price_money())) * numadd;
                        } else {
                            Toast.makeText(LuluearnDeatailsActivity.this, "库存不足", Toast.LENGTH_LONG).show();
                            moneyadd = moneyadd * numadd;
                        }
                        luluearn_num.setText(String.valueOf(numadd));
                        luluearn_text_money.setText("￥" + Utils.decimaloValueOf(moneyadd));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.luluearn_button_payconfirm:
                Intent intent = new Intent(LuluearnDeatailsActivity.this,LuluearnOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("product_id", product_id);
                bundle.putString("shop_name", shop_name);
                bundle.putString("luluearn_num_totle", luluearn_num.getText().toString().trim());
                // substring(1) strips the leading ￥, so only the amount last written by the
                // stepper or Success is passed on.
                bundle.putString("luluearn_total_money",luluearn_text_money.getText().toString().trim().substring(1));
                bundle.putString("create_time",create_time);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    private void configImageLoader() {
        // The stub, empty-URI and error images, plus memory and disk caching, become the defaults
        // for every display call.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.icon_stub)          // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.icon_empty)  // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.icon_error)       // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)                        // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)                          // 设置下载的图片是否缓存在SD卡中
                .build();                                   // 创建配置过得DisplayImageOption对象

        // LIFO processing loads the most recently requested images first, and the MD5 generator
        // names disk cache files after each image URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }
}
