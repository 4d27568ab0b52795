/*
 * Runs the home tab: a WebView homepage with a banner carousel above it, and a paged list of
 * internet bars from the home presenter that a search box can replace with fuzzy-search results.
 * init fires the page-area, banner and list requests, and the presenters answer through the show
 * callbacks, which fill adapters, the carousel or the WebView. Typing in the search box swaps the
 * web content for the search list, and the pull-to-refresh callbacks reuse currentPage,
 * mSearchessage and the shared mapParam to decide which request to repeat. Links tapped in the
 * WebView are intercepted and routed to native screens by their appFlag query parameter, and a QR
 * scan started from a link comes back through onActivityResult.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.bean.BannerBean;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.IntentMessageBean;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.BannerContract;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.contract.HomeContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.BannerPresenter;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.veldedex.luluzhuan.presenter.HomePagePresenter;
import com.veldedex.luluzhuan.ui.PullToRefreshBaseFragment;
import com.veldedex.luluzhuan.ui.activity.account.IntentActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.HRechargeNightActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.HomeSearchActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InformationDetailActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetBarActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.PlatformDrawActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.PlayDLActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.RentNumberActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LoactionActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.MatchActivity;
import com.veldedex.luluzhuan.ui.activity.mian.Mian_More_Activity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PLDaiLianActivity;
import com.veldedex.luluzhuan.ui.activity.ptluluzhuan.LuLuZhuanActivity;
import com.veldedex.luluzhuan.ui.adapter.HomePageStopAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.JumpActivityUtil;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.veldedex.luluzhuan.utils.WebviewUtil;
import com.veldedex.luluzhuan.utils.lunbo.CycleViewPager;
import com.veldedex.luluzhuan.utils.lunbo.ViewFactory;
import com.veldedex.luluzhuan.zxing.android.CaptureActivity;
import com.veldedex.luluzhuan.zxing.bean.ZxingConfig;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Serves as the view for three presenters at once (home list, banner, H5 URL) and is its own
 * TextWatcher for the search box.
 */
public class HomePageFragment extends PullToRefreshBaseFragment implements HomeContract.IHomeView, TextWatcher, BannerContract.IBannerView, GetH5UrlContract.IGetH5UrlView {

    @BindView(R.id.home_image_cancel)
    ImageView home_image_cancel;
    @BindView(R.id.home_edittext_search)
    EditText home_edittext_search;
    @BindView(R.id.home_linea_top)
    LinearLayout home_linea_top;
    @BindView(R.id.more_ry)
    RelativeLayout more_ry;
    @BindView(R.id.home_text_city)
    TextView home_text_city;
    @BindView(R.id.wangka_iv)
    ImageView wangka_iv;
    @BindView(R.id.dailian_iv)
    ImageView dailian_iv;
    /**
     * Last homepage URL built in showPersonCenterSuccess; it carries the user id and token as
     * query parameters.
     */
    String webUrl;
    @BindView(R.id.webview_homepage)
    WebView webview_homepage;
    @BindView(R.id.pullscrollview)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.home_linea_content)
    LinearLayout home_linea_content;
    /**
     * Trimmed search text; when empty, refresh callbacks request the plain list, otherwise they
     * repeat the search.
     */
    private String mSearchessage;
    HomePageStopAdapter mFullAdapter;
    @BindView(R.id.list_view)
    MyListView list_view;
    @BindView(R.id.list_top_view)
    MyListView list_top_view;
    HomePageStopAdapter adapter;
    HomePagePresenter presenter;
    /**
     * Points at the most recent page the presenter delivered, not at the adapter's accumulated
     * rows.
     */
    private List<InternetBarInfoList> internetBarInfoList = new ArrayList<InternetBarInfoList>();
    /**
     * Collects every non-empty search page across searches; only this fragment's search callback
     * adds to it.
     */
    private List<InternetBarInfoList> mFuzzyDatas = new ArrayList<>();
    /**
     * Shared by getrequest and fuzzySearch, so each of them must overwrite every key the other
     * sets; for example getrequest resets message to "" and type to "1" after a search left its
     * own values there.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();
    private String redirect_uri;
    /**
     * Filled from the query of the last intercepted WebView link and, for appFlag, also by a scan
     * result, so both routing paths overwrite the same fields.
     */
    private String appFlag, title;
    private String internet_bar_id;
    private String page_area_id;
    private String appFlag1;
    private CycleViewPager cycleViewPager;
    /**
     * Carousel pages padded with one extra copy at each end; see showBannerSuccess.
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    private BannerContract.IBannerPresenter bannerPresenter;
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    /**
     * Request code that ties the scanner launched for a QRCode link to its result in
     * onActivityResult.
     */
    private int REQUEST_CODE_SCAN = 111;
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(BannerBean info, int position, View imageView) {
            // In cycle mode the views list has an extra leading copy, so the view position is one
            // ahead of the banner index; position 1 maps to banner 0.
            if (cycleViewPager.isCycle()) {
                position = position - 1;
                Toast.makeText(getActivity(), "position-->" + info.getNews_title(), Toast.LENGTH_SHORT).show();
            }

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The request methods dereference these presenters, so they are built before the base
        // onCreate runs and before init can call getH5, getbanner or getrequest.
        getH5UrlPresenter = new GetH5UrlPresenter(getContext(), this);
        presenter = new HomePagePresenter(getActivity(), this);
        bannerPresenter = new BannerPresenter(getActivity(), this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Asks for page-area info with a fixed area type; it uses its own local map so the shared list
     * parameters are left untouched.
     */
    void getH5() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_page_area_info");
        mapParam.put("version_id", "1.0");
        mapParam.put("area_type", "APP10400");
        getH5UrlPresenter.getH5Url(mapParam, 10);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        if (TextUtils.isEmpty(mSearchessage)) {
            getrequest();
        } else {
            fuzzySearch(mSearchessage);
        }
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        if (TextUtils.isEmpty(mSearchessage)) {
            getrequest();
        } else {
            fuzzySearch(mSearchessage);
        }
    }

    @Override
    protected void init() {

        // With no cached city the label shows 南京市, matching the two-character 南京 fallback that the
        // list requests send.
        home_text_city.setText(TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京市" : UserBean.getInstance().getCacheCity());
        getH5();
        getbanner();
        getrequest();
        // The watcher is attached last, so setting up the view does not trigger a search;
        // clearSearchInfo relies on it being attached to restore the normal layout.
        home_edittext_search.addTextChangedListener(this);
    }

    void getrequest() {
        mapParam.put("operation_type", "internet_bar_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        // Only the first two characters of the cached city are sent; a cached 南京市 becomes 南京, the
        // same as the fallback used when no city is cached.
        mapParam.put("city_name", TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京" : UserBean.getInstance().getCacheCity().substring(0, 2));
        // Without a cached location a fixed longitude and latitude pair is sent instead, so the
        // request always carries coordinates.
        mapParam.put("longitude", TextUtils.isEmpty(UserBean.getInstance().getLongitude()) ? "118.893014" : UserBean.getInstance().getLongitude());
        mapParam.put("latitude", TextUtils.isEmpty(UserBean.getInstance().getLatitude()) ? "32.03111" : UserBean.getInstance().getLatitude());
        // currentPage is set by the refresh callbacks or reset to 1 by the search handlers before
        // this runs, and page 1 makes the success callback replace rows rather than append.
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        // type "1" with an empty message asks for the plain list; fuzzySearch reuses this map with
        // type "4" and the search text.
        mapParam.put("message", "");
        mapParam.put("type", "1");
        presenter.getMain_ShopData(mapParam, false);
    }

    /**
     * Requests the banner news list; the reply arrives in showBannerSuccess.
     */
    void getbanner() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_news_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("news_type", "100");
        bannerPresenter.getBanner(mapParam);
    }


    @Override
    protected void initViewsAndEvents() {
        home_image_cancel.setVisibility(View.GONE);
        // Both lists use the same adapter class with the same mode string, so a search hit and a
        // normal row open the detail screen with the same extras.
        adapter = new HomePageStopAdapter(context, "2");
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                             @Override
                                             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                 Intent intent = new Intent(getContext(), InternetDetailActivity.class);
                                                 // The detail screen receives the row's jump URL and
                                                 // bar id plus type "1", the same extras the
                                                 // netbar_details link path sends.
                                                 intent.putExtra("url", adapter.getItem(position).getJump_value());
                                                 intent.putExtra("internet_bar_id", adapter.getItem(position).getInternet_bar_id());
                                                 intent.putExtra("type", "1");
                                                 startActivity(intent);
                                             }
                                         }
        );
        fuzzySearchAdapter();
        // Runs each time the views are built and reinitialises the process-wide ImageLoader before
        // the carousel loads its images.
        configImageLoader();
    }

    public void fuzzySearchAdapter() {
        mFullAdapter = new HomePageStopAdapter(context, "2");
        list_top_view.setAdapter(mFullAdapter);
        list_top_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), InternetDetailActivity.class);
                intent.putExtra("url", mFullAdapter.getItem(position).getJump_value());
                intent.putExtra("type", "1");
                intent.putExtra("internet_bar_id", mFullAdapter.getItem(position).getInternet_bar_id());
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_homepage;
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected void onDestoryFragment() {
        // Releases the home list presenter when the base class reports the fragment is being torn
        // down.
        presenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cached city on every return to the foreground, so a city stored while
        // another screen was in front shows up here.
        home_text_city.setText(TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京市" : UserBean.getInstance().getCacheCity());
    }

    @Override
    public void showHomeWangka_ShopSuccess(List<InternetBarInfoList> list, boolean isSuccess) {
        internetBarInfoList.clear();
        internetBarInfoList = list;
        // An empty page is passed to initScrollView as false and a non-empty one as true, so the
        // pull-to-refresh setup follows whether this page returned rows.
        if (list.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);
        }
        // Page 1 replaces the adapter's rows; any later page is appended, so a page of 3 rows
        // after a page of 10 leaves 13 rows shown.
        if (currentPage == 1) {
            adapter.refreshAdapter(list);
        } else {
            adapter.appendData(list);
        }
        // Builds a reduced copy of this page (name, id, latitude, longitude) and saves it under
        // "intentMessageBeen", replacing whatever an earlier page saved; after page 2 only page
        // 2's bars are stored.
        List<IntentMessageBean> intentMessageBeen = new ArrayList<IntentMessageBean>();
        for (int i = 0; i < list.size(); i++) {
            IntentMessageBean intentMessageBean = new IntentMessageBean();
            intentMessageBean.setIntentname(list.get(i).getInternet_bar_name());
            intentMessageBean.setInternet_bar_id(list.get(i).getInternet_bar_id());
            intentMessageBean.setLatitude(list.get(i).getLatitude());
            intentMessageBean.setLongitude(list.get(i).getLongitude());
            intentMessageBeen.add(intentMessageBean);
        }
        SpUtil1.putList(context, "intentMessageBeen", intentMessageBeen);
    }

    @Override
    public void showHomeWangka_SearchSuccess(List<InternetBarInfoList> list, boolean isSuccess) {
        internetBarInfoList.clear();
        internetBarInfoList = list;
        Log.e("===========success==", list.toString());
        if (list.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);
        }
        if (!CollectionUtil.isEmpty(list)) {
            mFuzzyDatas.addAll(list);
        }
        // Page 1 always refreshes, even when empty, so a new search with no hits clears the old
        // results; later pages append only when they bring rows.
        if (currentPage == 1) {
            mFullAdapter.refreshAdapter(list);
        } else if (!CollectionUtil.isEmpty(list)) {
            mFullAdapter.appendData(list);
        }
    }

    /**
     * Header shortcuts; the city label and the location-style WebView links open the same picker
     * with the current city, or the fallback, in a "City" extra.
     */
    @OnClick({R.id.home_text_city, R.id.wangka_iv, R.id.dailian_iv, R.id.saishi, R.id.more_ry})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.home_text_city:
                Intent city = new Intent(context, LoactionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("City", TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京市" : UserBean.getInstance().getCacheCity());
                city.putExtras(bundle);
                startActivity(city);
                break;
            case R.id.wangka_iv:
                startActivity(new Intent(getActivity(), IntentActivity.class));
                break;
            case R.id.dailian_iv:
                startActivity(new Intent(getActivity(), PLDaiLianActivity.class));
                break;
            case R.id.saishi:
                startActivity(new Intent(getActivity(), MatchActivity.class));
                break;
            case R.id.more_ry:
                // The more screen is opened with extra "a" set to "2".
                startActivity(new Intent(getActivity(), Mian_More_Activity.class).putExtra("a", "2"));
                break;

        }
    }

    @OnClick({R.id.home_image_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_image_cancel:
                // Only the cancel icon is routed here; it resets search mode through
                // clearSearchInfo.
                clearSearchInfo();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.e("===", "before");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e("===", "onTextChanged");
    }

    //afterTextChanged方法是在EditText的输入发生改变后调用的，所以在这里做查询的操作
    @Override
    public void afterTextChanged(Editable s) {
        Log.e("===", "afterTextChanged");
        // Emptiness is tested before trimming, so input of only spaces still enters search mode
        // but stores an empty mSearchessage and searches with an empty message; later refreshes
        // then request the plain list.
        if (!TextUtils.isEmpty(s.toString())) {
            // A new query always restarts at page 1 so its first reply replaces earlier results
            // instead of being appended.
            currentPage = 1;
            home_linea_top.setVisibility(View.VISIBLE);
            home_image_cancel.setVisibility(View.VISIBLE);
            // Search mode hides the home content and WebView and shows the result list plus the
            // top bar and cancel icon; the else branch is the exact reverse.
            home_linea_content.setVisibility(View.GONE);
            webview_homepage.setVisibility(View.GONE);
            pullscrollview.setVisibility(View.VISIBLE);
            mSearchessage = s.toString().trim();
            fuzzySearch(s.toString().trim());
        } else {
            currentPage = 1;
            mSearchessage = "";
            home_linea_top.setVisibility(View.GONE);
            home_linea_content.setVisibility(View.VISIBLE);
            home_image_cancel.setVisibility(View.GONE);
            pullscrollview.setVisibility(View.GONE);
            webview_homepage.setVisibility(View.VISIBLE);
        }
    }

    private void clearSearchInfo() {
        currentPage = 1;
        // Clearing the text fires afterTextChanged with empty text, which also hides the top bar;
        // that part of the reset depends on the watcher added in init.
        home_edittext_search.setText("");
        home_edittext_search.clearFocus();
        home_image_cancel.setVisibility(View.GONE);
        home_linea_content.setVisibility(View.VISIBLE);
        mSearchessage = "";
        pullscrollview.setVisibility(View.GONE);
        webview_homepage.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the shared map for a search page; apart from type "4" and the message it sends the
     * same city, location, paging and user values as getrequest.
     */
    private void fuzzySearch(String message) {
        mapParam.put("operation_type", "internet_bar_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("city_name", TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京" : UserBean.getInstance().getCacheCity().substring(0, 2));
        mapParam.put("longitude", TextUtils.isEmpty(UserBean.getInstance().getLongitude()) ? "118.893014" : UserBean.getInstance().getLongitude());
        mapParam.put("latitude", TextUtils.isEmpty(UserBean.getInstance().getLatitude()) ? "32.03111" : UserBean.getInstance().getLatitude());
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        mapParam.put("message", message);
        mapParam.put("type", "4");//4是搜索
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        presenter.getMain_SearchData(mapParam, false);
    }


    @Override
    public void showBannerSuccess(List<BannerBean> list) {
        // The carousel fragment is looked up through the activity's fragment manager before the
        // empty check, so the click listener can read cycleViewPager even when no banners came
        // back.
        cycleViewPager = (CycleViewPager) getActivity().getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        // Pads the pages for endless scrolling: banners A, B, C become views C, A, B, C, A,
        // letting the pager wrap from the last page to the first.
        views.add(ViewFactory.getImageView(getActivity(), list.get(list.size() - 1).getNews_title_image_url()));
        for (int i = 0; i < list.size(); i++) {
            views.add(ViewFactory.getImageView(getActivity(), list.get(i).getNews_title_image_url()));
        }
        views.add(ViewFactory.getImageView(getActivity(), list.get(0).getNews_title_image_url()));
        // Cycle mode has to match the padding added above; onImageClick subtracts one from the
        // position only when it is on.
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, list, mAdCycleViewListener);
        cycleViewPager.setWheel(true);
        cycleViewPager.setTime(3000);
        cycleViewPager.setIndicatorCenter();
    }


    @Override
    public void showHomePageSuccess(GetH5UrlBean bean) {

    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> list) {
        // Builds the homepage URL from the cached city, location, user id and token; when one of
        // them is not cached, the value that string concatenation produces for it goes into the
        // URL.
        webUrl = AppUrlContent.BASEURL + "/homepage.html?city_name="
                + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude()
                + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid()
                + "&token=" + UserBean.getInstance().getCacheToken();
        // the token is left out of the log
        Log.e("------h--------", "====" + webUrl.substring(0, webUrl.lastIndexOf("&token=")));
        // The page is loaded only when this callback arrives, so the WebView stays empty until the
        // presenter reports.
        initWebView(webUrl);
    }

    private void initWebView(String loadUrl) {
        // Configures the WebView through WebviewUtil before the client is installed and the URL is
        // loaded.
        WebviewUtil.useWebview(getContext(), webview_homepage);
        webview_homepage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A progress dialog is shown while each page loads and closed when it finishes.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page opens is parsed into query parameters and routed to a native
                // screen by appFlag; for example a link carrying
                // appFlag=netbar_details&internet_bar_id=7 opens the bar detail with id "7".
                Map<String, String> map = WebviewUtil.getParameters(url);
                appFlag = map.get("appFlag");
                title = map.get("title");
                internet_bar_id = map.get("internet_bar_id");
                // Each branch checks for a non-empty appFlag first, so a link without one skips
                // every named case and goes to JumpActivityUtil together with unrecognised flags.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("nearby")) {
                    Intent intent1 = new Intent(getContext(), InternetBarActivity.class);
                    intent1.putExtra("title", title);
                    // The nearby and rent screens get the whole link as their URL and an empty bar
                    // id, unlike netbar_details, which forwards the id from the link.
                    intent1.putExtra("internet_bar_id", "");
                    intent1.putExtra("url", url);
                    startActivity(intent1);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("rent")) {
                    Intent intentauth = new Intent(getContext(), RentNumberActivity.class);
                    intentauth.putExtra("title", title);
                    intentauth.putExtra("internet_bar_id", "");
                    intentauth.putExtra("url", url);
                    startActivity(intentauth);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("guess")) {
                    Intent intentauth = new Intent(getContext(), MatchActivity.class);
                    startActivity(intentauth);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("netbar_details")) {
                    Intent intent1 = new Intent(getContext(), InternetDetailActivity.class);
                    intent1.putExtra("url", url);
                    intent1.putExtra("type", "1");
                    intent1.putExtra("internet_bar_id", internet_bar_id);
                    startActivity(intent1);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("search")) {
                    Intent intentauth = new Intent(getContext(), HomeSearchActivity.class);
                    startActivity(intentauth);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("location")) {
                    Intent city = new Intent(context, LoactionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("City", TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京市" : UserBean.getInstance().getCacheCity());
                    city.putExtras(bundle);
                    startActivity(city);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("replacePlay")) {
                    Intent intent = new Intent(getContext(), PlayDLActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("platformLu")) {
                    Intent intent = new Intent(getContext(), LuLuZhuanActivity.class);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("msgDetail")) {
                    Intent intentjs = new Intent(getContext(), InformationDetailActivity.class);
                    intentjs.putExtra("url", url);
                    intentjs.putExtra("title", title);
                    startActivity(intentjs);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("cityList")) {
                    Intent city = new Intent(context, LoactionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("City", TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京市" : UserBean.getInstance().getCacheCity());
                    city.putExtras(bundle);
                    startActivity(city);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("ad")) {
                    Intent intentjs = new Intent(getContext(), InformationDetailActivity.class);
                    intentjs.putExtra("url", url);
                    intentjs.putExtra("title", title);
                    startActivity(intentjs);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("pt_choujian")) {
                    Intent intent = new Intent(getContext(), PlatformDrawActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("QRCode")) {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    ZxingConfig config = new ZxingConfig();
                    config.setPlayBeep(true);//是否播放扫描声音
                    config.setShake(true);//是否震动
                    intent.putExtra("zxingConfig", config);
                    // The scanner is started for a result so the decoded code comes back to
                    // onActivityResult under REQUEST_CODE_SCAN.
                    startActivityForResult(intent, REQUEST_CODE_SCAN);

                } else {
                    // Flags with no case above, including a missing appFlag, are passed with the
                    // title and URL to JumpActivityUtil along with the WebView.
                    JumpActivityUtil.judge(webview_homepage, getContext(), appFlag, title, url);
                }
                // Returning true means the WebView never follows an intercepted link itself; every
                // navigation goes through the routing above.
                return true;
            }
        });
        webview_homepage.loadUrl(loadUrl);

    }


    // 增加js调用java
    public class JsInterface {
        /**
         * The JavascriptInterface annotation is what lets page script call this method on Android
         * 4.2 and later, once an instance is registered on a WebView.
         */
        @JavascriptInterface
        public void openAccPage() {
        }
    }

    private void configImageLoader() {
        // Images show a stub while loading, an empty icon for an empty URI and an error icon on
        // failure, and are cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.icon_stub)
                .showImageForEmptyUri(R.mipmap.icon_empty)
                .showImageOnFail(R.mipmap.icon_error).cacheInMemory(true)
                .cacheOnDisc(true).build();
        //总配置器(全局配置，整个application)
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity())
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        //初始化imageloader
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful scan started from a QRCode link; a cancelled scan or another
        // request code is ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                String content = data.getStringExtra("codedContent");
                String decoded;
                try {
                    // The scanned text is URL-decoded first; a malformed percent escape throws
                    // IllegalArgumentException and the result is then dropped silently.
                    decoded = URLDecoder.decode(content);
                } catch (IllegalArgumentException e) {
                    return;
                }
                Log.e("=====", "扫描结果为：" + decoded);

                // Everything after the first redirect_uri= is treated as the target URL; a code
                // without that marker gives fewer than two parts and is ignored.
                String[] split = decoded.split("redirect_uri=");
                if (split.length < 2) {
                    return;
                }
                Map<String, String> map = WebviewUtil.getParameters(split[1]);
                Set<String> keys = map.keySet();
                for (String key : keys
                        ) {
                    internet_bar_id = map.get("internet_bar_id");
                    appFlag = map.get("appFlag");
                    page_area_id = map.get("page_area_id");
                }
                // Only the baoye flag is handled: it opens the recharge screen with the redirect
                // URL, the bar and page-area ids from that URL, and type "2"; any other flag does
                // nothing.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("baoye")) {
                    Intent intent = new Intent(getContext(), HRechargeNightActivity.class);
                    intent.putExtra("url", split[1]);
                    intent.putExtra("title", "充值包夜");
                    intent.putExtra("type", "2");
                    intent.putExtra("page_area_id", page_area_id);
                    intent.putExtra("internet_bar_id", internet_bar_id);
                    startActivity(intent);
                }
            }
        }
    }
}
