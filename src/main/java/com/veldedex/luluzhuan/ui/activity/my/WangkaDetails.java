/*
 * Activity that shows one internet bar's details and links to related screens. init reads the bar
 * id from the launching intent, and getrequest posts a user_internet_bar request through the
 * presenter. When WangkaDeatils_Success receives a WangkaBean, it hides service icons whose flags
 * are "0" and fills the name, address, distance, balance and points. It also keeps the phone
 * number and bean for later taps and feeds the bar images into a cycling banner. onViewClicked
 * sends taps to finish, the dialer, a WiFi dialog or other screens, most of them carrying
 * internet_bar_id, and configImageLoader sets up the shared image loader with stub, empty and
 * error images.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BannerBean;
import com.veldedex.luluzhuan.bean.MyCompeteInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.UserInternetBar;
import com.veldedex.luluzhuan.bean.WangkaBean;
import com.veldedex.luluzhuan.bean.YueChaxunBean;
import com.veldedex.luluzhuan.contract.WangkaDetailsContract;
import com.veldedex.luluzhuan.presenter.WangkaDetailsPresenter;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDescActivity;
import com.veldedex.luluzhuan.utils.lunbo.CycleViewPager;
import com.veldedex.luluzhuan.utils.lunbo.ViewFactory;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The fields filled from the response (wangkaBean, phone, wifipwd, internet_bar_id1,
 * cycleViewPager) stay null until WangkaDeatils_Success runs, so anything that reads them earlier
 * must allow for null.
 */
public class WangkaDetails extends BaseViewActivity<WangkaDetailsContract.WangkaDetatilsPresenter> implements WangkaDetailsContract.WangkaDeatilsView {
    @BindView(R.id.text_intent_char)
    ImageView textIntentChar;
    @BindView(R.id.intent_image_back)
    ImageView intentImageBack;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.intent_text_nickname_tv)
    TextView intentTextNicknameTv;
    @BindView(R.id.intent_text_moblie)
    TextView intentTextMoblie;
    @BindView(R.id.intent_text_numphoto)
    TextView intentTextNumphoto;
    @BindView(R.id.intent_text_location)
    TextView intentTextLocation;
    @BindView(R.id.intent_text_distance)
    TextView intentTextDistance;
    @BindView(R.id.intent_text_cafeprice)
    TextView intentTextCafeprice;
    @BindView(R.id.intent_linea_shoppingmall)
    LinearLayout intentLineaShoppingmall;
    @BindView(R.id.intent_linearlayout_wifepassword)
    LinearLayout intentLinearlayoutWifepassword;
    @BindView(R.id.intent_linea_night)
    LinearLayout intentLineaNight;
    @BindView(R.id.wangka_yue_tv)
    TextView wangkaYueTv;
    @BindView(R.id.my_jifen_tv)
    TextView myJifenTv;
    @BindView(R.id.yue_tv)
    TextView yueTv;
    @BindView(R.id.jifen_tv)
    TextView jifenTv;
    @BindView(R.id.can_iv)
    ImageView canIv;
    @BindView(R.id.lu_iv)
    ImageView luIv;
    @BindView(R.id.xu_iv)
    ImageView xuIv;
    @BindView(R.id.zhuan_iv)
    ImageView zhuanIv;
    @BindView(R.id.dai_iv)
    ImageView daiIv;
    @BindView(R.id.hao_iv)
    ImageView haoIv;
    @BindView(R.id.she_iv)
    ImageView sheIv;
    @BindView(R.id.wangka_fuwu_ll)
    LinearLayout wangkaFuwuLl;
    @BindView(R.id.wangka_jieshao_ll)
    LinearLayout wangkaJieshaoLl;
    @BindView(R.id.wangka_diyongjuan_ll)
    LinearLayout wangkaDiyongjuanLl;
    @BindView(R.id.wangka_jifen_ll)
    LinearLayout wangkaJifenLl;
    private CycleViewPager cycleViewPager;
    /**
     * Taken from the intent extra; getrequest sends it, and every screen opened from onViewClicked
     * receives it, rather than the id returned in the response.
     */
    private String internet_bar_id;
    private String internet_bar_id1;
    /**
     * The intent coordinates are stored here, but getrequest sends the coordinates cached in
     * UserBean.
     */
    private String latitude;
    private String longitude;
    /**
     * Set from the response; before that it is null, and string concatenation turns the dial URI
     * into "tel:null".
     */
    private String phone;
    private String wifipwd;
    WangkaBean wangkaBean;
    /**
     * Never cleared, so each WangkaDeatils_Success call appends another padded set of views to
     * those already held.
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    /**
     * With cycling on, position is shifted down by one to undo the leading padding view that
     * WangkaDeatils_Success inserts; the toast shows the tapped banner's title.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(BannerBean info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                position = position - 1;
                Toast.makeText(context, "position-->" + info.getNews_title(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * ButterKnife.bind must come after setContentView, because the bound views only exist once the
     * layout is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wangka_details);
        ButterKnife.bind(this);
    }

    /**
     * Factory for this screen's presenter, with the activity passed both as context and as the
     * view that receives callbacks.
     */
    @Override
    public WangkaDetailsContract.WangkaDetatilsPresenter presenter() {
        return new WangkaDetailsPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
        configImageLoader();
    }

    /**
     * The TreeMap keeps the parameters sorted by key. They pass through HttpUtils.getFullMap
     * before the presenter sends them.
     */
    void getrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "user_internet_bar");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        // Falls back to fixed coordinates when none are cached.
        mapParam.put("longitude", TextUtils.isEmpty(UserBean.getInstance().getLongitude()) ? "118.893014" : UserBean.getInstance().getLongitude());
        mapParam.put("latitude", TextUtils.isEmpty(UserBean.getInstance().getLatitude()) ? "32.03111" : UserBean.getInstance().getLatitude());
        // If the launching intent had no internet_bar_id extra, the value is null; TreeMap accepts
        // null values, so the request is still built.
        mapParam.put("internet_bar_id", internet_bar_id);
        getPresenter().getMain_Data(HttpUtils.getFullMap(mapParam), false);
    }

    @Override
    public void init() {

        int position = getIntent().getIntExtra("position", 10);
        // getStringExtra returns null for any missing extra, and these reads must come before
        // getrequest, which depends on internet_bar_id.
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        getrequest();
    }

    /**
     * Releases the presenter when the activity is torn down.
     */
    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Only the exact string "0" hides an icon, and any other value leaves it as laid out. Calling
     * equals on the flag means a null flag throws. Icons hidden here are never shown again on a
     * later call.
     */
    @Override
    public void WangkaDeatils_Success(WangkaBean blist) {
        if (blist.getUserInternetBar().getFlag_food_shopping().equals("0")) canIv.setVisibility(View.GONE);
        if (blist.getUserInternetBar().getFlag_luluzhuan().equals("0")) luIv.setVisibility(View.GONE);
        if (blist.getUserInternetBar().getFlag_xufeibaoye().equals("0")) xuIv.setVisibility(View.GONE);
        if (blist.getUserInternetBar().getFlag_game_exclusive().equals("0")) zhuanIv.setVisibility(View.GONE);
        if (blist.getUserInternetBar().getFlag_pei_dai_liang().equals("0")) daiIv.setVisibility(View.GONE);
        if (blist.getUserInternetBar().getFlag_rent_account().equals("0")) haoIv.setVisibility(View.GONE);
        if (blist.getUserInternetBar().getFlag_rent_equipment().equals("0")) sheIv.setVisibility(View.GONE);
        // Kept for the WiFi tap, which opens the dialog only once this is set.
        wangkaBean = blist;
        phone = blist.getUserInternetBar().getContact_phone();
        blist.getUserInternetBar().getTitle_image_url();
        intentTextNicknameTv.setText(blist.getUserInternetBar().getInternet_bar_name());
        wifipwd = blist.getUserInternetBar().getWifi_pwd();
        intentTextLocation.setText(blist.getUserInternetBar().getAddress());
        intentTextDistance.setText(blist.getUserInternetBar().getDistance());
        // Balance and points come from getInternetBarRelation, not from getUserInternetBar like
        // the other fields.
        wangkaYueTv.setText("网吧余额：￥" + blist.getInternetBarRelation().getBar_balance());
        myJifenTv.setText("我的积分：" + blist.getInternetBarRelation().getBar_integral());
        internet_bar_id1 = blist.getUserInternetBar().getInternet_bar_id();
        BannerBean bannerBean = new BannerBean();
        // Each pass builds its own bean, so the banner list below holds one entry per image. An
        // empty image list gives a single entry whose title and URL are unset.
        List<BannerBean> bannerBeen = new ArrayList<>();
        // For example, two images named A and B give two banner entries, A then B, each with its
        // file name as title and its file value as image URL.
        for (int i = 0; i < blist.getInternetBarImagesList().size(); i++) {
            BannerBean imageBean = new BannerBean();
            imageBean.setNews_title(blist.getInternetBarImagesList().get(i).getFile_name());
            imageBean.setNews_title_image_url(blist.getInternetBarImagesList().get(i).getFile_value());
            bannerBeen.add(imageBean);
        }
        if (bannerBeen.isEmpty()) bannerBeen.add(bannerBean);
        // The banner is an existing fragment in this layout and is looked up each time the details
        // arrive.
        cycleViewPager = (CycleViewPager) getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        // The views are padded for cycling: a copy of the last banner goes first and a copy of the
        // first goes last.
        views.add(ViewFactory.getImageView(this, bannerBeen.get(bannerBeen.size() - 1).getNews_title_image_url()));
        for (int i = 0; i < bannerBeen.size(); i++) {
            views.add(ViewFactory.getImageView(this, bannerBeen.get(i).getNews_title_image_url()));
        }
        views.add(ViewFactory.getImageView(this, bannerBeen.get(0).getNews_title_image_url()));
        // Cycling is switched on before setData, so the padded views are used for wrap-around
        // scrolling. setWheel and setTime configure automatic paging.
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, bannerBeen, mAdCycleViewListener);
        cycleViewPager.setWheel(true);
        cycleViewPager.setTime(3000);
        cycleViewPager.setIndicatorCenter();
    }

    @Override
    public void MyCompete_Success(List<MyCompeteInfo> myCompeteInfos) {
    }

    @Override
    public void YueChaxunSuccess(List<YueChaxunBean> yueChaxunBeen) {

    }


    /**
     * Handles all bound tappable views in one switch. Ids without a case do nothing.
     */
    @OnClick({R.id.intent_image_back, R.id.intent_linearlayout_wifepassword, R.id.intent_text_moblie, R.id.jifen_tv, R.id.yue_tv, R.id.wangka_fuwu_ll, R.id.wangka_diyongjuan_ll, R.id.wangka_jifen_ll, R.id.wangka_jieshao_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.intent_image_back:
                finish();
                break;
            case R.id.intent_linearlayout_wifepassword:
                // bar details arrive asynchronously; ignore taps before they are loaded
                if (wangkaBean != null && !wangkaBean.getUserInternetBar().equals("")) {
                    wifi(wangkaBean.getUserInternetBar());
                }
                break;
            case R.id.intent_text_moblie:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call happens
                // without the user confirming.
                Intent intent1 = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + phone));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            // The balance and points links open the same screen, told apart by type "1" for
            // balance and "2" for points.
            case R.id.yue_tv:
                Intent intent6 = new Intent(this, YueChaxunActivtiy.class);
                intent6.putExtra("internet_bar_id", internet_bar_id);
                intent6.putExtra("type", "1");
                startActivity(intent6);
                break;
            case R.id.jifen_tv:
                Intent intent7 = new Intent(this, YueChaxunActivtiy.class);
                intent7.putExtra("internet_bar_id", internet_bar_id);
                intent7.putExtra("type", "2");
                startActivity(intent7);
                break;
            // The service and introduction links share InternetDescActivity; the title and type
            // ("1" for service, "2" for introduction) select the content.
            case R.id.wangka_fuwu_ll:
                Intent intent = new Intent(this, InternetDescActivity.class);
                intent.putExtra("title","网吧服务");
                intent.putExtra("internet_bar_id",internet_bar_id);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            // The coupon and points-shop screens get only the bar id.
            case R.id.wangka_diyongjuan_ll:
                Intent intent3 = new Intent(this, IntentDiyongjuanActivity.class);
                intent3.putExtra("internet_bar_id", internet_bar_id);
                startActivity(intent3);
                break;
            case R.id.wangka_jifen_ll:
                Intent intent4 = new Intent(this, JifenShoppingActivity.class);
                intent4.putExtra("internet_bar_id", internet_bar_id);
                startActivity(intent4);
                break;
            case R.id.wangka_jieshao_ll:
                Intent intentjs = new Intent(this, InternetDescActivity.class);
                intentjs.putExtra("title","网吧介绍");
                intentjs.putExtra("internet_bar_id",internet_bar_id);
                intentjs.putExtra("type","2");
                startActivity(intentjs);
                break;
        }
    }

    /**
     * Builds a custom dialog showing the bar's WiFi name and password. The WiFi panel is shown and
     * the charging panel hidden in the same shared layout.
     */
    public void wifi(UserInternetBar list) {


        View view = LayoutInflater.from(context).inflate(R.layout.activity_luluearn_dialogwife, null);
        TextView account = (TextView) view.findViewById(R.id.text_dialog_account);
        TextView passwrod = (TextView) view.findViewById(R.id.text_dialog_password);
        TextView copay = (TextView) view.findViewById(R.id.text_dialog_copy);
        RelativeLayout confirm = (RelativeLayout) view.findViewById(R.id.dialog_relative_confirm);
        RelativeLayout wife = (RelativeLayout) view.findViewById(R.id.linea_dialog_wife);
        RelativeLayout charg = (RelativeLayout) view.findViewById(R.id.linea_dialog_charging);
        wife.setVisibility(View.VISIBLE);
        charg.setVisibility(View.GONE);
        account.setText(list.getWifi_name());
        passwrod.setText(list.getWifi_pwd());
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        // builder.show creates and displays the dialog at once. The listeners below are attached
        // right after, and both dismiss this same dialog instance.
        final AlertDialog dialog = builder.show();
        copay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the older android.text.ClipboardManager, whose setText puts plain text on
                // the system clipboard.
                ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(list.getWifi_pwd());
                Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Sets up the process-wide ImageLoader singleton that the banner's image views load through,
     * with memory and disk caching enabled by default.
     */
    private void configImageLoader() {

// 初始化显示参数
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                // 加载中显示的图片
                .showStubImage(R.mipmap.icon_stub)
                // URI为空,将会显示该图片
                .showImageForEmptyUri(R.mipmap.icon_empty)
                // 图片加载失败时显示的图片
                .showImageOnFail(R.mipmap.icon_error)
                // 内存缓存打开
                .cacheInMemory(true)
                // 磁盘缓存打开
                .cacheOnDisc(true).build();

// 初始化imageloader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this)
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // The thread priority works out to Thread.NORM_PRIORITY - 2, which is 5 - 2 = 3. LIFO
        // ordering loads the newest requests first. Disk cache files are named by MD5, and only
        // one size of each image is kept in memory.
        ImageLoader.getInstance().init(config);

    }

}
