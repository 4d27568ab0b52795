/*
 * Shows another user's profile page. It reads the target user id from the launching intent,
 * requests that user's profile and then their opened businesses, and fills two switchable tabs. It
 * also hosts a web view whose links are sent back into native screens. Profile and business data
 * go through the base presenter with request codes 1 and 2, the page-area lookup uses code 10, and
 * add-friend and shield requests have their own presenters; results arrive on the view callbacks
 * implemented here. The business request is only sent from the profile callback, so the business
 * grid is always filled after the profile. A popup, created on first use, offers complaint and
 * shield actions keyed on the same target id.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.DisplayUtil;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.bean.BusinessBean;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.OpenGameBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.PersonalDataBean;
import com.veldedex.luluzhuan.bean.RemarkBean;
import com.veldedex.luluzhuan.bean.ResidentInternetBean;
import com.veldedex.luluzhuan.bean.ServiceDetailBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.chat.session.SessionHelper;
import com.veldedex.luluzhuan.contract.ApplyPldlContract;
import com.veldedex.luluzhuan.contract.FriendsContract;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.contract.JudgeContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.ApplyPldlPresenter;
import com.veldedex.luluzhuan.presenter.ChackFriendsPresenter;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.veldedex.luluzhuan.presenter.JudgePresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.activity.addhtml.GoOrderActivity;
import com.veldedex.luluzhuan.ui.activity.my.ComplainActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.BusinessAdapter;
import com.veldedex.luluzhuan.utils.PopWinShare;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PersonalHomepageActivity extends BaseViewActivity<ApplyPldlContract.ApplyPldlPresenter> implements ApplyPldlContract.ApplyPldlView, FriendsContract.ChackFriendsView, SignContract.ISignView
        , GetH5UrlContract.IGetH5UrlView, JudgeContract.IJudgeView {
    /**
     * Built in init, not by the base class; getH5 calls it with request code 10, whose response
     * lands in showPersonCenterSuccess.
     */
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    private SignContract.ISignPresenter signPresenter;


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title1_ll)
    LinearLayout title1Ll;
    @BindView(R.id.title2_ll)
    LinearLayout title2Ll;
    @BindView(R.id.add_friend_tv)
    TextView addFriendTv;
    @BindView(R.id.touxiang_iv)
    CircleImageView touxiangIv;
    @BindView(R.id.mine_renzheng_tv)
    TextView mineRenzhengTv;
    @BindView(R.id.mine_dengji_tv)
    TextView mineDengjiTv;
    @BindView(R.id.contact_her_tv)
    TextView contactHerTv;
    @BindView(R.id.tousu_tv)
    TextView tousuTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.personalized_signature_tv)
    TextView personalizedSignatureTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.yellow_1)
    TextView yellow1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.yellow_2)
    TextView yellow2;
    @BindView(R.id.basic_data_ll)
    LinearLayout basicDataLl;
    @BindView(R.id.opengame_ll)
    LinearLayout opengameLl;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.money_margin_tv)
    TextView moneyMarginTv;
    @BindView(R.id.loss_ratio_tv)
    TextView lossRatioTv;
    @BindView(R.id.internet_bar_name_tv)
    TextView internetBarNameTv;
    @BindView(R.id.ta_desc_et)
    TextView taDescEt;
    @BindView(R.id.label_ll)
    LinearLayout labelLl;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.pldl_ll)
    LinearLayout pldlLl;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * The id of the user whose page is shown. It is sent as find_user_id, friend_id or
     * about_user_id depending on the request, and is also the chat partner for the web view's
     * contract links.
     */
    private String friend_id;
    /**
     * Starts as an empty bean so basicinfo and the dial action have an object to read before
     * showPersonalDataSuccess swaps in the server's bean.
     */
    PersonalDataBean personalDataBean = new PersonalDataBean();

    /**
     * Holds the latest business list; each showBusinessSuccess call replaces it rather than
     * merging.
     */
    List<BusinessBean> mBusinessBeen = new ArrayList<>();
    /**
     * Set from the profile's margin only when the peidai flag is "0"; otherwise it keeps its
     * previous value, null at first.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_homepage);
        ButterKnife.bind(this);
        // FLAG_TRANSLUCENT_STATUS exists from API 19 (KITKAT), so older devices skip it and keep
        // the normal status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public ApplyPldlContract.ApplyPldlPresenter presenter() {
        return new ApplyPldlPresenter(this, this);
    }

    @Override
    public void init() {
        // If the extra is absent this is null, and every request and intent below carries that
        // null as the target id.
        friend_id = getIntent().getStringExtra("find_user_id");
        // These presenters must exist before getH5, getrequest and the later click handlers call
        // into them.
        signPresenter = new SignPresenter(this, this);
        getH5UrlPresenter = new GetH5UrlPresenter(this, this);
        chackFriendsPresenter = new ChackFriendsPresenter(this, this);
        judgePresenter = new JudgePresenter(this,this);
        // Only two requests start here; the business request is chained from
        // showPersonalDataSuccess once the profile arrives.
        getH5();
        getrequest();
    }

    void getH5() {
        // TreeMap keeps keys sorted, so the parameters are held in the order area_type,
        // operation_type, version_id when handed to the presenter.
        TreeMap<String, Object> mapParam1 = new TreeMap<String, Object>();
        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", "APP60100");
        getH5UrlPresenter.getH5Url(mapParam1, 10);
    }

    /**
     * Profile request, code 1: cached uid and token from UserBean plus the target id, wrapped by
     * HttpUtils.getFullMap before sending.
     */
    void getrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "get_play_training_info");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("find_user_id", friend_id);
        getPresenter().getData(HttpUtils.getFullMap(mapParam), 1);
    }

    /**
     * Business list request, code 2; same parameters as getrequest except operation_type, and
     * called only after profile data has loaded.
     */
    void getmessage() {
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "get_open_bussiness_by_user_id");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("find_user_id", friend_id);
        getPresenter().getData(HttpUtils.getFullMap(mapParam), 2);
    }

    @Override
    public void initViewsAndEvents() {
        // Business items are laid out three per row in the grid.
        rl.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
    }

    @Override
    public void showPersonalDataSuccess(PersonalDataBean personalDataBean) {
        // The field is replaced first because basicinfo, called next, and the dial action read the
        // field rather than this parameter.
        this.personalDataBean = personalDataBean;
        basicinfo();
        ImageHelper.getInstance().displayDefinedImage(personalDataBean.getHead_image_url(),
                touxiangIv, R.mipmap.app_default_icon, R.mipmap.app_default_icon);

        mineDengjiTv.setText(personalDataBean.getVip_level());
        // Flag values "0", "1" and "98" map to unverified, verified and verification-in-progress
        // labels; any other value leaves the label's existing text.
        if (personalDataBean.getFlag_real_name().equals("0")) {
            mineRenzhengTv.setText("未认证");
        } else if (personalDataBean.getFlag_real_name().equals("1")) {
            mineRenzhengTv.setText("已认证");
        } else if (personalDataBean.getFlag_real_name().equals("98")) {
            mineRenzhengTv.setText("认证中");
        }
        userNameTv.setText(personalDataBean.getNick_name());
        personalizedSignatureTv.setText(personalDataBean.getSign_up());
        // Margin, loss ratio, internet bar name and description are only filled when this flag is
        // "0"; for any other value those views keep their current text.
        if (this.personalDataBean.getFlag_peidai_liang().equals("0")) {
            money = this.personalDataBean.getMoney_margin();
            moneyMarginTv.setText(money);
            lossRatioTv.setText(this.personalDataBean.getLoss_ratio());
            internetBarNameTv.setText(this.personalDataBean.getInternet_bar_name());
            taDescEt.setText(this.personalDataBean.getTa_desc());
        }
        // Starts the business request only now, so the grid always follows a successful profile
        // load.
        getmessage();
    }

    @Override
    public void showResidentSuccess(List<ResidentInternetBean> list) {

    }

    @Override
    public void showPeilu(List<RemarkBean> remarkBeen) {

    }

    @Override
    public void showBusinessSuccess(List<BusinessBean> businessBeen) {
        // A new adapter is built on every response, so the grid shows only the newest list.
        mBusinessBeen = businessBeen;
        BusinessAdapter businessdapter = new BusinessAdapter(businessBeen);
        rl.setAdapter(businessdapter);
    }

    @Override
    public void showOpenGameSuccess(OpenGameBean openGameBean) {

    }

    @Override
    public void showServiceDetail(ServiceDetailBean serviceDetailBean) {

    }

    /**
     * One handler for the header buttons; both tab headers swap panels, and the other buttons
     * start requests, the dialer or the complaint popup.
     */
    @OnClick({R.id.back_iv, R.id.title1_ll, R.id.title2_ll, R.id.add_friend_tv, R.id.contact_her_tv, R.id.tousu_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.title1_ll:
                // Switching back re-fills the basic fields from the stored bean as well as
                // swapping the panels.
                basicinfo();
                break;
            case R.id.title2_ll:
                pldl();
                break;
            case R.id.add_friend_tv:
                getAddfriend();
                break;
            case R.id.contact_her_tv:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; the number comes from the currently stored bean.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + personalDataBean.getMobile()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tousu_tv:
                // The popup and its listeners are built on the first tap only; later taps reuse
                // the same instance.
                if (popWinShare == null) {
                    OnClickLintener paramOnClickListener = new OnClickLintener();
                    popWinShare = new PopWinShare(this, paramOnClickListener,
                            DisplayUtil.dp2px(context, 81), DisplayUtil.dp2px(context, 81));
                    // 监听菜单的关闭事件
                    popWinShare.getContentView().setOnFocusChangeListener(new
                                                                                  View
                                                                                          .OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // The popup closes as soon as its content view loses focus, which is
                            // why it is made focusable before showing.
                            if (!hasFocus) {
                                popWinShare.dismiss();
                            }
                        }
                    });
                }
                // 设置好参数之后再show
                popWinShare.setFocusable(true);
                // Anchored directly below the complaint button with no x or y offset.
                popWinShare.showAsDropDown(tousuTv, 0, 0);
                popWinShare.update();
                break;
            default:
                break;
        }
    }

    /**
     * Add-friend request; the presenter's answer comes back through showSignSuccess.
     */
    void getAddfriend() {
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "add_friend_by_user_id");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("friend_id", friend_id);
        signPresenter.getSign(HttpUtils.getFullMap(mapParam));
    }

    /**
     * Selects the first tab: its indicator and panel become visible, the second tab's are hidden,
     * and four fields are rewritten from the current bean.
     */
    void basicinfo() {
        yellow1.setVisibility(View.VISIBLE);
        yellow2.setVisibility(View.GONE);
        basicDataLl.setVisibility(View.VISIBLE);
        pldlLl.setVisibility(View.GONE);
        sexTv.setText(personalDataBean.getGender());
        birthdayTv.setText(personalDataBean.getBirthday());
        phoneTv.setText(personalDataBean.getMobile());
        signTv.setText(personalDataBean.getSign_up());
    }

    /**
     * Only toggles visibility; the second panel's contents are filled by showPersonalDataSuccess
     * and showBusinessSuccess.
     */
    void pldl() {
        yellow1.setVisibility(View.GONE);
        yellow2.setVisibility(View.VISIBLE);
        basicDataLl.setVisibility(View.GONE);
        pldlLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignSuccess(boolean b) {
        // A toast is shown only on true; a false result shows nothing.
        if (b) {
            T.showShort(this, "添加成功");
        }
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean getH5UrlBean) {

    }

    /**
     * The list argument is not read; the page URL is assembled from friend_id and UserBean's
     * cached values instead.
     */
    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> list) {
        // WebviewUtil prepares the web view before the client is attached and the page is loaded.
        WebviewUtil.useWebview(this, webview);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page load shows the progress dialog when it starts and hides it when it
                // finishes, including loads started from link clicks below.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each loop pass reads the same two keys, so the result matches one lookup. If the
                // link has no parameters the loop never runs; appFlag is then null and title keeps
                // the value from the previous link.
                Log.e("urlurlurl", url);
                Map<String, String> map = WebviewUtil.getParameters(url);
                appFlag = null;
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                    title = map.get("title");
                }
                // Example: a link with appFlag=contract opens a chat with friend_id, and
                // appFlag=preOrder opens GoOrderActivity with the full link and its title. The
                // isEmpty checks keep a null appFlag out of the equals calls.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("contract")) {
                    SessionHelper.startP2PSessionTest(PersonalHomepageActivity.this, friend_id, chackFriendsPresenter);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("preOrder")) {
                    Intent intent = new Intent(PersonalHomepageActivity.this, GoOrderActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else {
                    // Any other link, including one with no appFlag, is loaded in this same web
                    // view.
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                // Returning true tells the WebView the app handled the link, so nothing loads
                // unless one of the branches above loads it.
                return true;
            }
        });
        // Values are joined into the query by plain string concatenation, so a null friend_id or
        // cached value appears as the text null.
        String url = AppUrlContent.BASEURL + AppUrlContent.PERSONALPAGEHOME + "&friend_id="
                + friend_id + "&city_name="
                + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean
                .getInstance().getLongitude() + "&user_id=" +
                UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance()
                .getCacheToken();
        if (webview != null) {
            webview.loadUrl(url);
        }
    }

    /**
     * Click handler given to the popup: complain_tv opens the complaint screen for friend_id,
     * expect_tv sends the shield request, and any other id is ignored.
     */
    class OnClickLintener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.complain_tv:
                    Intent intent = new Intent(PersonalHomepageActivity.this, ComplainActivity.class);
                    intent.putExtra("about_user_id", friend_id);
                    startActivity(intent);
                    break;
                case R.id.expect_tv:
                    getExpect();
                    break;
            }
        }
    }

    /**
     * Set by shouldOverrideUrlLoading and read right after it in the same call; it is reset to
     * null on every link.
     */
    private String appFlag;
    /**
     * Passed to GoOrderActivity; unlike appFlag it is not reset between links.
     */
    private String title;
    private ChackFriendsPresenter chackFriendsPresenter;

    @Override
    public void onChackSucces(String type, String friend_id) {
    }

    @Override
    public void showJudgeSuccess(boolean b) {
        if (b) {
            // A toast is shown only on true; a false result shows nothing.
            T.showShort(context, "屏蔽成功");
        }
    }

    /**
     * Shield request built from the cached uid and the target id; the presenter's answer comes
     * back through showJudgeSuccess.
     */
    void getExpect() {
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "shield_user");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("about_user_id", friend_id);
        judgePresenter.getJudge(HttpUtils.getFullMap(mapParam));
    }
    /**
     * Stays null until the complaint button is first tapped, then holds the single reused popup.
     */
    private PopWinShare popWinShare;
    private JudgeContract.IJudgePresenter judgePresenter;
}
