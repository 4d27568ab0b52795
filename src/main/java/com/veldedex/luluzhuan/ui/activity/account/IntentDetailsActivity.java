/*
 * Shows the detail page of one internet bar: the launching intent supplies longitude, latitude and
 * bar id, and init() sends them to the presenter as a paged request. ItentDeatils_Success fills
 * the header text, the service icons, a looping image banner and the product list from each
 * response, and stores the response in item. The tab buttons, dialogs and dial action read item,
 * so before the first response they read the empty bean it starts as. Pull-to-refresh callbacks
 * set currentPage and repeat the same request. Page 1 replaces the list and later pages append to
 * it.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BannerBean;
import com.veldedex.luluzhuan.bean.IntentBean;
import com.veldedex.luluzhuan.bean.InternetBarAttachmentInfo;
import com.veldedex.luluzhuan.bean.InternetBarDetailsInfo;
import com.veldedex.luluzhuan.bean.InternetBarImageBean;
import com.veldedex.luluzhuan.contract.IntentDetailsContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.IntentDetailsPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnIntentActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.PlayActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.RenewNightActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.ShoppingActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.ShoppingDetailsActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.WarActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PLDaiLianActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.IntentDetailsAdapter;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.veldedex.luluzhuan.utils.lunbo.CycleViewPager;
import com.veldedex.luluzhuan.utils.lunbo.ViewFactory;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 网吧详情
 */
public class IntentDetailsActivity extends PullToRefreshBaseActivity implements IntentDetailsContract.ItentDeatilsView {

    /**
     * Taken from the launching intent's extras in init(). Any that is missing stays null and is
     * still put into the request map as a null value.
     */
    private String longitude, latitude, internet_bar_id;
    IntentDetailsPresenter presenter;
    /**
     * Starts as an empty bean and is replaced by each successful response. Every click handler
     * that shows bar details reads it.
     */
    private IntentBean item = new IntentBean();
    IntentDetailsAdapter adapter;
    /**
     * Reassigned to each response's product list, so it holds only the latest page, not the whole
     * list shown.
     */
    private List<InternetBarDetailsInfo> barProList = new ArrayList<>();
    @BindView(R.id.intent_detail_pullscrollview)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.intent_image_collection)
    ImageView intent_image_collection;
    @BindView(R.id.intent_text_char)
    TextView intent_text_char;
    @BindView(R.id.intent_text_zs)
    TextView intent_text_zs;
    @BindView(R.id.intent_image_back)
    ImageView intent_image_back;
    @BindView(R.id.intent_text_content)
    TextView intent_text_content;
    @BindView(R.id.intent_text_distance)
    TextView intent_text_distance;
    @BindView(R.id.intent_text_location)
    TextView intent_text_location;
    @BindView(R.id.intent_text_moblie)
    TextView intent_text_moblie;
    @BindView(R.id.intent_text_cafeprice)
    TextView intent_text_cafeprice;
    @BindView(R.id.intent_text_cafeprice_ll)
    LinearLayout intent_text_cafeprice_ll;
    @BindView(R.id.intent_text_numphoto)
    TextView intent_text_numphoto;
    @BindView(R.id.intent_linearlayout_wifepassword)
    LinearLayout intent_linearlayout_wifepassword;
    @BindView(R.id.intent_text_nickname)
    TextView intent_text_nickname;
    @BindView(R.id.intent_linea_luluearn)
    LinearLayout intent_linea_luluearn;
    @BindView(R.id.intent_linea_shoppingmall)
    LinearLayout intent_linea_shoppingmall;
    @BindView(R.id.intent_linea_night)
    LinearLayout intent_linea_night;
    @BindView(R.id.intent_linea_clanmatch)
    LinearLayout intent_linea_clanmatch;
    @BindView(R.id.intent_linea_car)
    LinearLayout intent_linea_car;
    @BindView(R.id.intent_linea_rent)
    LinearLayout intent_linea_rent;
    @BindView(R.id.intent_detail_morelist_view)
    MyListView list_view;
    @BindView(R.id.intent_text_ts)
    TextView intent_text_ts;
    @BindView(R.id.intent_text_introduction)
    TextView intent_text_introduction;
    @BindView(R.id.intent_linea_tails)
    LinearLayout intent_linea_tails;
    @BindView(R.id.intent_text_jj)
    TextView intent_text_jj;
    @BindView(R.id.intent_text_excluve)
    TextView intent_text_excluve;
    /**
     * Seven service icons, from can_iv to she_iv, one per flag in the response. A flag of "0"
     * hides its icon, and no code sets one visible again, so an icon hidden once stays hidden
     * across refreshes.
     */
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_details);
        ButterKnife.bind(this);
        // KITKAT is API 19, where these flags first exist. With them the layout draws under
        // translucent status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//沉浸式代码
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Pull-down and pull-up both store the page number chosen by the base class and then send
        // the same request. ItentDeatils_Success later uses currentPage to decide between
        // replacing and appending.
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }

    /**
     * Asks for the page in currentPage; the list adapter, built once in init(), keeps the earlier
     * pages.
     */
    void getrequest() {
        // A TreeMap keeps its keys sorted alphabetically, so the parameters reach
        // HttpUtils.getFullMap in a fixed order, whatever order they were put in.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "internet_bar_message");
        mapParam.put("version_id", "1.0");
        mapParam.put("longitude", longitude);
        mapParam.put("latitude", latitude);
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("page_no", String.valueOf(currentPage));
        // Ten products per page. For page 3 the request asks for page_no "3" with page_size "10".
        mapParam.put("page_size", "10");
        // The response comes back through ItentDeatils_Success, so adapter must already exist when
        // this runs.
        presenter.getMain_Data(HttpUtils.getFullMap(mapParam), false);
    }

    @Nullable
    @Override
    public IBasePresenter presenter() {
        // The presenter this screen uses is the field built in init(), not a value returned from
        // here.
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // Sets up the process-wide ImageLoader singleton with the options built in
        // configImageLoader.
        configImageLoader();
    }

    /**
     * Item clicks read the product id from the adapter's row at that position, on whichever page
     * it came.
     */
    void Adapter() {
        adapter = new IntentDetailsAdapter(context);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ShoppingDetailsActivity.class);
                Bundle bundle = new Bundle();
                // cart_id and product_num go straight on the intent as empty strings. product_id
                // and the bar id go in a bundle, and putExtras merges the two sets.
                intent.putExtra("cart_id", "");
                intent.putExtra("product_num", "");
                bundle.putString("product_id", adapter.getItem(position).getProduct_id());
                bundle.putString("internet_bar_id", internet_bar_id);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

    }

    @Override
    public void init() {
        // getExtras() returns null when no extras were sent; all three fields then stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("longitude")) {
                longitude = bundle.getString("longitude");
            }
            if (bundle.containsKey("latitude")) {
                latitude = bundle.getString("latitude");
            }
            if (bundle.containsKey("internet_bar_id")) {
                internet_bar_id = bundle.getString("internet_bar_id");
            }
        }
        // Order matters here. getrequest calls the presenter, and the success callback writes to
        // the adapter, so both must exist before the first request goes out.
        presenter = new IntentDetailsPresenter(this, this);
        Adapter();
        getrequest();
    }

    @Override
    public void onDestoryActivity() {
        // Releases the presenter created in init().
        presenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * ButterKnife routes clicks from every listed id to this one method, which switches on the
     * view id. Three of the ids (intent_line_char, intent_linea_introduction, intent_linea_game)
     * have no bound field; they only receive clicks.
     */
    @OnClick({R.id.intent_text_cafeprice_ll, R.id.intent_image_back, R.id.intent_linea_night, R.id.intent_line_char, R.id.intent_linearlayout_wifepassword, R.id.intent_linea_shoppingmall, R.id.intent_linea_clanmatch, R.id.intent_linea_rent, R.id.intent_linea_car, R.id.intent_linea_luluearn, R.id.intent_linea_introduction, R.id.intent_text_moblie, R.id.intent_linea_game})
    public void viewOnClik(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.intent_image_back://返回
                finish();
                break;
            case R.id.intent_text_cafeprice_ll:
                // The same dialog helper serves two rows: it gets 2 here and 1 for the Wi-Fi row
                // below. Both pass the bar info from the latest response.
                DialogUtilList.showViewDialog(IntentDetailsActivity.this, item.getInternetBarInfo(), 2);
                break;
            case R.id.intent_linearlayout_wifepassword:
                DialogUtilList.showViewDialog(IntentDetailsActivity.this, item.getInternetBarInfo(), 1);
                break;
            case R.id.intent_text_moblie://拨打电话
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getInternetBarInfo().getContact_phone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.intent_line_char://特色
                // The three description tabs work alike. Each shows its own label, colours its
                // title black and the other two grey, and sets the raw text at once. changeContent
                // then swaps in the rendered HTML when its images have loaded. Only this tab shows
                // intent_linea_tails.
                intent_linea_tails.setVisibility(View.VISIBLE);
                intent_text_content.setText(item.getInternetBarInfo().getDesc_feature());
                intent_text_char.setVisibility(View.VISIBLE);
                intent_text_introduction.setVisibility(View.GONE);
                intent_text_excluve.setVisibility(View.GONE);
                // intent_text_ts titles the feature tab, intent_text_jj the introduction tab and
                // intent_text_zs the game-exclusive tab.
                intent_text_ts.setTextColor(Color.parseColor("#000000"));
                intent_text_jj.setTextColor(Color.parseColor("#808080"));
                intent_text_zs.setTextColor(Color.parseColor("#808080"));
                changeContent(item.getInternetBarInfo().getDesc_feature());
                break;
            case R.id.intent_linea_introduction://简介
                intent_linea_tails.setVisibility(View.GONE);
                intent_text_content.setText(item.getInternetBarInfo().getDesc_introduction());
                intent_text_char.setVisibility(View.GONE);
                intent_text_introduction.setVisibility(View.VISIBLE);
                intent_text_excluve.setVisibility(View.GONE);
                intent_text_ts.setTextColor(Color.parseColor("#808080"));
                intent_text_jj.setTextColor(Color.parseColor("#000000"));
                intent_text_zs.setTextColor(Color.parseColor("#808080"));
                changeContent(item.getInternetBarInfo().getDesc_introduction());
                break;
            case R.id.intent_linea_game:
                intent_linea_tails.setVisibility(View.GONE);
                intent_text_content.setText(item.getInternetBarInfo().getDesc_game_exclusive());
                intent_text_char.setVisibility(View.GONE);
                intent_text_introduction.setVisibility(View.GONE);
                intent_text_excluve.setVisibility(View.VISIBLE);
                intent_text_ts.setTextColor(Color.parseColor("#808080"));
                intent_text_jj.setTextColor(Color.parseColor("#808080"));
                intent_text_zs.setTextColor(Color.parseColor("#000000"));
                changeContent(item.getInternetBarInfo().getDesc_game_exclusive());
                break;
            case R.id.intent_linea_luluearn:
                // Most feature buttons below pass only the bar id, so the next screen can load
                // data for this bar.
                Intent intentck = new Intent(IntentDetailsActivity.this, LuluearnIntentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("internet_bar_id", internet_bar_id);
                intentck.putExtras(bundle);
                startActivity(intentck);
                break;
            case R.id.intent_linea_shoppingmall:
                Intent intentgw = new Intent(IntentDetailsActivity.this, ShoppingActivity.class);
                Bundle bundlegw = new Bundle();
                bundlegw.putString("internet_bar_id", internet_bar_id);
                intentgw.putExtras(bundlegw);
                startActivity(intentgw);
                break;
            case R.id.intent_linea_night:
                Intent intentnight = new Intent(IntentDetailsActivity.this, RenewNightActivity.class);
                Bundle bundlenight = new Bundle();
                bundlenight.putString("internet_bar_id", internet_bar_id);
                intentnight.putExtras(bundlenight);
                startActivity(intentnight);
                break;
            case R.id.intent_linea_clanmatch://战队联赛
                Intent intentwar = new Intent(IntentDetailsActivity.this, WarActivity.class);
                Bundle bundlewar = new Bundle();
                bundlewar.putString("internet_bar_id", internet_bar_id);
                intentwar.putExtras(bundlewar);
                startActivity(intentwar);
                break;
            case R.id.intent_linea_car://陪练代练
                // Unlike the other feature buttons, this one starts its activity with no extras.
                startActivity(new Intent(IntentDetailsActivity.this, PLDaiLianActivity.class));
                break;
            case R.id.intent_linea_rent://陪玩
                Intent intentpay = new Intent(IntentDetailsActivity.this, PlayActivity.class);
                Bundle bundlepay = new Bundle();
                bundlepay.putString("internet_bar_id", internet_bar_id);
                intentpay.putExtras(bundlepay);
                startActivity(intentpay);
                break;
        }
    }

    /**
     * Null or empty content leaves intent_text_content unchanged. The ImageGetter is called by
     * Html.fromHtml for each img source, on a background thread.
     */
    public void changeContent(final String mStrContent) {
        if (!TextUtils.isEmpty(mStrContent)) {
            Html.ImageGetter getter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Drawable drawable;
                    try {
                        // Each image source must be a full URL. Anything URL cannot parse, a
                        // failed download, or a stream Drawable cannot decode ends in the catch,
                        // and that image gets null.
                        URL url = new URL(source);
                        InputStream inputStream = (InputStream) url.getContent();
                        drawable = Drawable.createFromStream(inputStream, "src");
                        // Bounds set to the image's own size make it draw at its natural pixel
                        // size inside the text.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                        inputStream.close();
                    } catch (Exception e) {
                        drawable = null;
                    }
                    return drawable;
                }
            };
            // The images are fetched off the main thread, which may not touch the network. The
            // text is replaced only if no other tab has been chosen in the meantime.
            intent_text_content.setTag(mStrContent);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the worker thread, so each img download above blocks only this
                    // thread. The null tag handler means tags Html does not know are skipped.
                    final Spanned sp = Html.fromHtml(mStrContent, getter, null);
                    // The finished Spanned must be set on the UI thread, because views may only be
                    // changed there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The tag holds the string of the tab chosen last. Suppose the user
                            // taps feature and then introduction before the feature images load:
                            // the feature result fails this check and is dropped.
                            if (mStrContent.equals(intent_text_content.getTag())) {
                                intent_text_content.setText(sp);
                            }
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void ItentDeatils_Success(IntentBean list) {
        // An exception anywhere in this block, such as a null flag or an empty attachment list at
        // get(0), skips the rest of the block. The banner code after the catch still runs.
        try {
            // A flag is checked with equals("0"), so any other value leaves its icon as it was.
            if (list.getInternetBarInfo().getFlag_food_shopping().equals("0")) {
                canIv.setVisibility(View.GONE);
            }
            if (list.getInternetBarInfo().getFlag_luluzhuan().equals("0")) {
                luIv.setVisibility(View.GONE);
            }
            if (list.getInternetBarInfo().getFlag_xufeibaoye().equals("0")) {
                xuIv.setVisibility(View.GONE);
            }
            if (list.getInternetBarInfo().getFlag_game_exclusive().equals("0")) {
                zhuanIv.setVisibility(View.GONE);
            }
            if (list.getInternetBarInfo().getFlag_pei_dai_liang().equals("0")) {
                daiIv.setVisibility(View.GONE);
            }
            if (list.getInternetBarInfo().getFlag_rent_account().equals("0")) {
                haoIv.setVisibility(View.GONE);
            }
            if (list.getInternetBarInfo().getFlag_rent_equipment().equals("0")) {
                sheIv.setVisibility(View.GONE);
            }
            barProList.clear();
            barProList = list.getBarProList();
            // From here on, tab switches and dialogs read this response.
            item = list;
            intent_text_nickname.setText(item.getInternetBarInfo().getInternet_bar_name());
            // The photo counter is always set to "1/1", however many banner images arrive.
            intent_text_numphoto.setText("1/1");
            // The starting price comes from the first attachment of the bar info. "元/小时起" is
            // appended to it.
            intent_text_cafeprice.setText(item.getInternetBarInfo().getInternetBarAttachmentInfoList().get(0).getPrice() + "元/小时起");
            intent_text_moblie.setText(item.getInternetBarInfo().getContact_phone());
            // Province, city and address are joined with no separator.
            intent_text_location.setText(item.getInternetBarInfo().getProvince_name() + item.getInternetBarInfo().getCity_name() + item.getInternetBarInfo().getAddress());
            intent_text_distance.setText(item.getInternetBarInfo().getDistance() + "km");
            // The feature text is set here as plain text. Only the tab clicks render it through
            // changeContent.
            intent_text_content.setText(item.getInternetBarInfo().getDesc_feature());
            // The flag passed to initScrollView depends only on whether this page brought any
            // products.
            if (barProList.size() == 0) {
                initScrollView(pullscrollview, false);
            } else {
                initScrollView(pullscrollview, true);
            }
            // Page 1 replaces the adapter's rows; any other page appends to them. A pull-down at
            // page 1 shows a fresh 10 rows, and the next pull-up at page 2 adds up to 10 more
            // beneath them.
            if (currentPage == 1) {
                adapter.refreshAdapter(barProList);
            } else {
                adapter.appendData(barProList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A blank bean used only when no images came, so bannerBeen always has at least one entry
        // and the get calls below have an element to read.
        BannerBean bannerBean = new BannerBean();
        List<BannerBean> bannerBeen = new ArrayList<>();
        // The null check on getInternetBarImage() runs on every pass, so a response without images
        // skips the loop entirely.
        for (int i = 0; list.getInternetBarImage() != null && i < list.getInternetBarImage().getInternetBarAttachmentInfoList().size(); i++) {
            BannerBean imageBean = new BannerBean();
            // The attachment's file name serves as both the banner title and its image URL.
            imageBean.setNews_title(list.getInternetBarImage().getInternetBarAttachmentInfoList().get(i).getFile_name());
            imageBean.setNews_title_image_url(list.getInternetBarImage().getInternetBarAttachmentInfoList().get(i).getFile_name());
            bannerBeen.add(imageBean);
        }
        if (bannerBeen.isEmpty()) bannerBeen.add(bannerBean);
        // The pager fragment is looked up again on every response, before setData is called on it.
        cycleViewPager = (CycleViewPager) getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        // Views are padded with the last banner in front and the first banner behind, so the pager
        // can wrap around. With one banner this adds three views of the same image. A refresh
        // starts the views afresh.
        views.clear();
        views.add(ViewFactory.getImageView(this, bannerBeen.get(bannerBeen.size() - 1).getNews_title_image_url()));
        for (int i = 0; i < bannerBeen.size(); i++) {
            views.add(ViewFactory.getImageView(this, bannerBeen.get(i).getNews_title_image_url()));
        }
        // For banners A, B and C the views become C, A, B, C, A: five views for three banners.
        views.add(ViewFactory.getImageView(this, bannerBeen.get(0).getNews_title_image_url()));
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, bannerBeen, mAdCycleViewListener);
        cycleViewPager.setWheel(true);
        cycleViewPager.setTime(3000);
        cycleViewPager.setIndicatorCenter();
    }

    /**
     * Set in ItentDeatils_Success. The click listener reads it, so it is only used after a
     * response has arrived.
     */
    private CycleViewPager cycleViewPager;
    /**
     * Cleared and rebuilt on every response. It holds the padded views passed to setData.
     */
    private List<ImageView> views = new ArrayList<>();
    /**
     * The click handler only shows a toast with the banner's title, and only while cycling is on;
     * ItentDeatils_Success always turns cycling on.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(BannerBean info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                position = position - 1;
                Toast.makeText(IntentDetailsActivity.this.context, "position-->" + info.getNews_title(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void configImageLoader() {
        // Stub, empty-URI and error images cover the three states of a load. Images are cached
        // both in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showStubImage(R.mipmap.icon_stub) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.icon_empty) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.icon_error) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .build();
        // Decoding threads run at NORM_PRIORITY - 2, which is 5 - 2 = 3. Disk files are named by
        // an MD5 hash of the URI. Memory keeps one size per URI. With LIFO order, the newest
        // requests are served first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

}
