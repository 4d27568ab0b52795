/*
 * Shows the signed-in user's personal centre: a profile header, balance tiles and verification
 * state from a personal_center request, plus a WebView page whose links open native screens.
 * Requests run from init, on every onResume and on every visibility change. showMineSuccess stores
 * the returned MineBean, and both the tile click handler and the WebView link router later read it
 * for the extras they pass to MyLubiActivity and MoreVisterActivity. showPersonCenterSuccess sets
 * up the WebView and loads person_center.html with the cached user's city, location, uid and
 * token. Logging out clears the user cache and restarts the app at LoginActivity in a fresh task.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veldedex.library.base.ui.BaseViewFragment;
import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.dialog.DialogUtil;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.MineBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.contract.MineContract;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.veldedex.luluzhuan.presenter.MinePresenter;
import com.veldedex.luluzhuan.ui.activity.account.LoginActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.H5MyOrderActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.HAboutOurActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.MoreVisterActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.MySkillActivity;
import com.veldedex.luluzhuan.ui.activity.my.AboutOurActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyAddressActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyCareActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyCompeteActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyFangkeActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyLubiActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyOrderActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyWangkaActivity;
import com.veldedex.luluzhuan.ui.activity.my.MyWeiquanActivity;
import com.veldedex.luluzhuan.ui.activity.my.PersonalDataActivity;
import com.veldedex.luluzhuan.ui.activity.my.SystemActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PLDaiLianActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PersonalHomepageActivity;
import com.veldedex.luluzhuan.utils.JumpActivityUtil;
import com.veldedex.luluzhuan.utils.MyNestedScrollView;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as the MineContract view for the presenter built in presenter() and as the GetH5UrlContract
 * view for getH5UrlPresenter, so callbacks from two presenters arrive in this one fragment.
 */
public class MineFragment extends BaseViewFragment<MineContract.IMinePresenter> implements MineContract.IMineView, GetH5UrlContract.IGetH5UrlView {

    @BindView(R.id.renzheng_fl)
    FrameLayout renzhengFl;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.mine_dengji_tv)
    TextView mineDengjiTv;
    @BindView(R.id.mine_renzheng_tv)
    TextView mineRenzhengTv;
    @BindView(R.id.personalized_signature_tv)
    TextView personalizedSignatureTv;
    @BindView(R.id.touxiang_iv)
    CircleImageView touxiangIv;
    @BindView(R.id.lubi_tv)
    TextView lubiTv;
    @BindView(R.id.ludou_tv)
    TextView ludouTv;
    @BindView(R.id.dengji_tv)
    TextView dengjiTv;
    @BindView(R.id.diyongjuan_tv)
    TextView diyongjuanTv;
    @BindView(R.id.myNestedScrollView)
    MyNestedScrollView myNestedScrollView;
    @BindView(R.id.workpingjia_tv)
    TextView workpingjiaTv;
    @BindView(R.id.renwu_tv)
    TextView renwuTv;
    @BindView(R.id.shouhou_iv)
    ImageView shouhouIv;
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.shoucang_iv)
    ImageView shoucangIv;
    @BindView(R.id.city_iv)
    ImageView cityIv;
    @BindView(R.id.workpingjia_iv)
    ImageView workpingjiaIv;
    @BindView(R.id.mybank_iv)
    ImageView mybankIv;
    @BindView(R.id.about_iv)
    ImageView aboutIv;
    @BindView(R.id.fankui_iv)
    ImageView fankuiIv;
    @BindView(R.id.order_iv)
    ImageView orderIv;
    @BindView(R.id.renwu_iv)
    ImageView renwuIv;
    @BindView(R.id.play_dailian_ry)
    RelativeLayout playDailianRy;
    @BindView(R.id.my_match_ry)
    RelativeLayout myMatchRy;
    @BindView(R.id.my_weiquan_ry)
    RelativeLayout myWeiquanRy;
    @BindView(R.id.about_out_rl)
    RelativeLayout aboutOutRl;
    @BindView(R.id.exit_login_rl)
    RelativeLayout exitLoginRl;
    @BindView(R.id.my_care_rl)
    RelativeLayout myCareRl;
    @BindView(R.id.shouhuo_address_rl)
    RelativeLayout shouhuoAddressRl;
    @BindView(R.id.my_order_rl)
    RelativeLayout myOrderRl;
    @BindView(R.id.my_wangka_rl)
    RelativeLayout myWangkaRl;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.system_preferences_tv)
    RelativeLayout systemPreferencesTv;
    @BindView(R.id.user_id_tv)
    TextView userIdTv;
    @BindView(R.id.fangke_tv)
    TextView fangkeTv;
    @BindView(R.id.lubi_ll)
    LinearLayout lubiLl;
    @BindView(R.id.ludou_ll)
    LinearLayout ludouLl;
    @BindView(R.id.dengji)
    LinearLayout dengji;
    @BindView(R.id.diyongjuan_ll)
    LinearLayout diyongjuanLl;
    /**
     * One request map is reused by every getrequest call. Each call overwrites the same six keys,
     * so the map holds the latest uid, token and location rather than growing, and as a TreeMap
     * its keys iterate in sorted order.
     */
    TreeMap mapParam = new TreeMap<>();
    /**
     * Starts as an empty bean so the click handlers have an object to read before the first
     * response; showMineSuccess replaces it with each accepted server result.
     */
    MineBean mineBean = new MineBean();
    private boolean isLogin;
    Unbinder unbinder;
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    /**
     * appFlag, title and user_id are written by shouldOverrideUrlLoading from each clicked link's
     * query and read later in that same call to pick and fill the intent.
     */
    private String appFlag;
    private String title;
    private String user_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the personal centre each time the fragment resumes, so the header shows
        // current balances and profile data when the user comes back from another screen.
        getrequest();
    }

    @Override
    protected void init() {
        // The H5 presenter is created here rather than in presenter(), so it exists only once init
        // has run; getH5 depends on it being assigned before it is called.
        getH5UrlPresenter = new GetH5UrlPresenter(getContext(), this);


        getH5();
        getrequest();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Both requests run on every visibility change, whether the fragment is being hidden or
        // shown.
        getrequest();
        getH5();
    }

    void getH5() {

        // This local map shadows the mapParam field, so the page-area request never picks up the
        // personal-centre keys and the field is not altered.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_page_area_info");
        mapParam.put("version_id", "1.0");
        mapParam.put("area_type", "APP50100");
        getH5UrlPresenter.getH5Url(mapParam, 10);

    }

    /**
     * Copies identity and location from the UserBean cache into the shared map and asks the
     * MinePresenter for the personal centre; the result reaches showMineSuccess.
     */
    void getrequest() {
        mapParam.put("operation_type", "personal_center");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("latitude", UserBean.getInstance().getLatitude());
        mapParam.put("longitude", UserBean.getInstance().getLongitude());

        getPresenter().getMine(HttpUtils.getFullMap(mapParam), false);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_mine;
    }

    @Override
    protected MineContract.IMinePresenter presenter() {
        // Creates a MinePresenter and gives it this fragment as its view.
        return new MinePresenter(getContext(), this);
    }

    @Override
    protected void onDestoryFragment() {
        // Both the main presenter and getH5UrlPresenter are destroyed here.
        getPresenter().destroy();
        // getH5UrlPresenter is assigned only in init, so it is still null if the fragment is torn
        // down before init has run; the check prevents a NullPointerException in that case.
        if (getH5UrlPresenter != null) {
            getH5UrlPresenter.destroy();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root view the base class has just inflated. The Unbinder is kept so
        // that onDestroyView can release the same bindings.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the bound view fields. This is why
        // showPersonCenterSuccess checks webview for null before using it.
        unbinder.unbind();
    }

    @OnClick({R.id.my_order_rl, R.id.exit_login_rl, R.id.shouhuo_address_rl, R.id.touxiang_iv, R.id.lubi_ll,
            R.id.ludou_ll, R.id.dengji, R.id.diyongjuan_ll, R.id.my_care_rl, R.id.my_wangka_rl, R.id.about_out_rl,
            R.id.play_dailian_ry, R.id.fangke_tv, R.id.my_weiquan_ry, R.id.my_match_ry, R.id.mine_renzheng_tv, R.id.system_preferences_tv})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.lubi_ll:
                intent = new Intent(getContext(), MyLubiActivity.class);
                // The four balance tiles (lubi_ll, ludou_ll, dengji, diyongjuan_ll) send the same
                // five values from mineBean. They differ only in the LB extra, which is "2", "3",
                // "4" and "5" in that order.
                intent.putExtra("vouchersNum", mineBean.getUser().getVouchersNum());
                intent.putExtra("lulu_coin", mineBean.getUser().getLulu_coin());
                intent.putExtra("lulu_bean", mineBean.getUser().getLulu_bean());
                intent.putExtra("vip_level", mineBean.getUser().getVip_level());
                intent.putExtra("headphone", mineBean.getUser().getHead_image_url());
                intent.putExtra("LB", "2");
                startActivity(intent);
                break;
            case R.id.touxiang_iv:
                intent = new Intent(getContext(), PersonalDataActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_renzheng_tv:
                Intent intentpd = new Intent(getContext(), PersonalDataActivity.class);
                startActivity(intentpd);
                break;
            case R.id.exit_login_rl:
                // The confirmation dialog has an empty title. Only the positive listener logs out;
                // the negative one only dismisses the dialog.
                new DialogUtil(getActivity()).showConfirmDialog("",
                        "是否退出账号？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //出登
                                UserBean.getInstance().cleanUserCache();
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK clears the current task before
                                // LoginActivity starts, so Back cannot return to screens of the
                                // user who logged out.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            // 我的访客: the visitors that came with the personal centre.
            case R.id.fangke_tv:
                intent = new Intent(getContext(), MyFangkeActivity.class);
                intent.putParcelableArrayListExtra("minebean", mineBean.getUserLogList());
                startActivity(intent);
                break;
            case R.id.ludou_ll:
                intent = new Intent(getContext(), MyLubiActivity.class);
                intent.putExtra("vouchersNum", mineBean.getUser().getVouchersNum());
                intent.putExtra("lulu_coin", mineBean.getUser().getLulu_coin());
                intent.putExtra("lulu_bean", mineBean.getUser().getLulu_bean());
                intent.putExtra("vip_level", mineBean.getUser().getVip_level());
                intent.putExtra("headphone", mineBean.getUser().getHead_image_url());
                intent.putExtra("LB", "3");
                startActivity(intent);
                break;
            case R.id.dengji:
                intent = new Intent(getContext(), MyLubiActivity.class);
                intent.putExtra("vouchersNum", mineBean.getUser().getVouchersNum());
                intent.putExtra("lulu_coin", mineBean.getUser().getLulu_coin());
                intent.putExtra("lulu_bean", mineBean.getUser().getLulu_bean());
                intent.putExtra("vip_level", mineBean.getUser().getVip_level());
                intent.putExtra("headphone", mineBean.getUser().getHead_image_url());
                intent.putExtra("LB", "4");
                startActivity(intent);
                break;
            case R.id.diyongjuan_ll:
                intent = new Intent(getContext(), MyLubiActivity.class);
                intent.putExtra("vouchersNum", mineBean.getUser().getVouchersNum());
                intent.putExtra("lulu_coin", mineBean.getUser().getLulu_coin());
                intent.putExtra("lulu_bean", mineBean.getUser().getLulu_bean());
                intent.putExtra("vip_level", mineBean.getUser().getVip_level());
                intent.putExtra("headphone", mineBean.getUser().getHead_image_url());
                intent.putExtra("LB", "5");
                startActivity(intent);
                break;
            case R.id.my_order_rl:
                intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
            case R.id.my_wangka_rl:
                intent = new Intent(getContext(), MyWangkaActivity.class);
                startActivity(intent);
                break;
            case R.id.my_match_ry:
                intent = new Intent(getContext(), MyCompeteActivity.class);
                startActivity(intent);
                break;
            case R.id.play_dailian_ry:
                intent = new Intent(getContext(), PLDaiLianActivity.class);
                startActivity(intent);
                break;
            case R.id.my_care_rl:
                intent = new Intent(getContext(), MyCareActivity.class);
                startActivity(intent);
                break;
            case R.id.shouhuo_address_rl:
                intent = new Intent(getContext(), MyAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.my_weiquan_ry:
                intent = new Intent(getContext(), MyWeiquanActivity.class);
                startActivity(intent);
                break;
            case R.id.about_out_rl:
                intent = new Intent(getActivity(), AboutOurActivity.class);
                startActivity(intent);
                break;
            case R.id.system_preferences_tv:
                intent = new Intent(getContext(), SystemActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Fills the header only when isLoadMore is true. Otherwise it shows the 暂无个人信息 toast and keeps
     * the previous mineBean, so later clicks still send the older values.
     */
    @Override
    public void showMineSuccess(MineBean mineBean, boolean isLoadMore) {
        if (isLoadMore) {

            // The bean is stored before the views are filled, so the click handlers and the link
            // router read this same response.
            this.mineBean = mineBean;
            userIdTv.setText("ID:" + mineBean.getUser().getUser_id());
            ImageHelper.getInstance().displayDefinedImage(mineBean.getUser().getHead_image_url(), touxiangIv, R.mipmap.head, R.mipmap.head);
            lubiTv.setText(mineBean.getUser().getLulu_coin());
            ludouTv.setText(mineBean.getUser().getLulu_bean());
            dengjiTv.setText(mineBean.getUser().getVip_level());
            // The voucher count gets the 张 counter suffix, so a count of 3 is shown as "3张".
            diyongjuanTv.setText(mineBean.getUser().getVouchersNum() + "张");
            // vip_level is written twice, once to the header badge and once to the dengji stats
            // tile.
            mineDengjiTv.setText(mineBean.getUser().getVip_level());

            // Maps flag_real_name to a label and a background: "0" gives 未认证 on grey, "1" gives
            // 已认证 on the yellow badge, and "98" gives 认证中 on grey. Any other value leaves the
            // label and the background unchanged from before.
            if (mineBean.getUser().getFlag_real_name().equals("0")) {
                mineRenzhengTv.setText("未认证");
                renzhengFl.setBackgroundResource(R.mipmap.grey);
            } else if (mineBean.getUser().getFlag_real_name().equals("1")) {
                renzhengFl.setBackgroundResource(R.mipmap.yellowrenzheng);
                mineRenzhengTv.setText("已认证");
            } else if (mineBean.getUser().getFlag_real_name().equals("98")) {
                renzhengFl.setBackgroundResource(R.mipmap.grey);
                mineRenzhengTv.setText("认证中");
            }
            userNameTv.setText(mineBean.getUser().getNick_name());
            personalizedSignatureTv.setText(mineBean.getUser().getSign_up());


        } else {
            Toast.makeText(getContext(), "暂无个人信息", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean b) {
    }



    /**
     * The list's contents are not read. The call only serves as the signal to configure the
     * WebView and load the personal-centre page.
     */
    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> personalCenterBean) {


        // Returns early when the view has already been unbound, since this callback can arrive
        // after onDestroyView.
        if (webview == null) {
            return;
        }
        // The WebviewUtil settings and the client are set before loadUrl, so they are in effect
        // for the first page load.
        WebviewUtil.useWebview(getContext(), webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A progress dialog covers each page load, from onPageStarted until onPageFinished
                // cancels it.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            // Routes page links to native screens according to their appFlag parameter
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each pass of the loop sets the same three fields from fixed keys, so the result
                // equals a single lookup. The fields are cleared first, so a URL without parameters
                // never reuses the values from the previous link.
                Map<String, String> params = WebviewUtil.getParameters(url);
                appFlag = null;
                user_id = null;
                title = null;
                for (String key : params.keySet()) {
                    appFlag = params.get("appFlag");
                    user_id = params.get("user_id");
                    title = params.get("title");
                }
                Intent intent;
                // The flags are tested in order, and every branch repeats the emptiness check, so
                // a null or empty appFlag falls through to JumpActivityUtil.judge at the end.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("userOrder")) {
                    intent = new Intent(getContext(), H5MyOrderActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("rights_list")) {
                    intent = new Intent(getContext(), MyWeiquanActivity.class);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("myDate")) {
                    intent = new Intent(getContext(), PersonalDataActivity.class);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("myInternetBar")) {
                    intent = new Intent(getContext(), MyWangkaActivity.class);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && (appFlag.equals("myWorkHome") || appFlag.equals("thugWorkHome"))) {
                    intent = new Intent(getContext(), MoreVisterActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    intent.putExtra("lulu_coin", mineBean.getUser().getLulu_coin());
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("orderDetails")) {
                    intent = new Intent(getActivity(), HAboutOurActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("myChallenge")) {
                    intent = new Intent(getContext(), MyCompeteActivity.class);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("myCollection")) {
                    intent = new Intent(getContext(), MyCareActivity.class);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("setUp")) {
                    intent = new Intent(getContext(), SystemActivity.class);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("collect")) {
                    intent = new Intent(getContext(), MyCareActivity.class);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("arenaMatch")) {
                    intent = new Intent(getContext(), MyCompeteActivity.class);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("technique")) {
                    intent = new Intent(getContext(), MySkillActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("photo")) {
                    intent = new Intent(getContext(), MySkillActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "我的相册");
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("aboutUs")) {
                    intent = new Intent(getActivity(), HAboutOurActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("lubi")) {
                    intent = new Intent(getContext(), MyLubiActivity.class);
                    intent.putExtra("vouchersNum", mineBean.getUser().getVouchersNum());
                    intent.putExtra("lulu_coin", mineBean.getUser().getLulu_coin());
                    intent.putExtra("lulu_bean", mineBean.getUser().getLulu_bean());
                    intent.putExtra("vip_level", mineBean.getUser().getVip_level());
                    intent.putExtra("headphone", mineBean.getUser().getHead_image_url());
                    intent.putExtra("LB", "2");
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("ludou")) {
                    intent = new Intent(getContext(), MyLubiActivity.class);
                    intent.putExtra("vouchersNum", mineBean.getUser().getVouchersNum());
                    intent.putExtra("lulu_coin", mineBean.getUser().getLulu_coin());
                    intent.putExtra("lulu_bean", mineBean.getUser().getLulu_bean());
                    intent.putExtra("vip_level", mineBean.getUser().getVip_level());
                    intent.putExtra("headphone", mineBean.getUser().getHead_image_url());
                    intent.putExtra("LB", "3");
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("huiyuan")) {
                    intent = new Intent(getContext(), MyLubiActivity.class);
                    intent.putExtra("vouchersNum", mineBean.getUser().getVouchersNum());
                    intent.putExtra("lulu_coin", mineBean.getUser().getLulu_coin());
                    intent.putExtra("lulu_bean", mineBean.getUser().getLulu_bean());
                    intent.putExtra("vip_level", mineBean.getUser().getVip_level());
                    intent.putExtra("headphone", mineBean.getUser().getHead_image_url());
                    intent.putExtra("LB", "4");
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("diyongquan")) {
                    intent = new Intent(getContext(), MyLubiActivity.class);
                    intent.putExtra("vouchersNum", mineBean.getUser().getVouchersNum());
                    intent.putExtra("lulu_coin", mineBean.getUser().getLulu_coin());
                    intent.putExtra("lulu_bean", mineBean.getUser().getLulu_bean());
                    intent.putExtra("vip_level", mineBean.getUser().getVip_level());
                    intent.putExtra("headphone", mineBean.getUser().getHead_image_url());
                    intent.putExtra("LB", "5");
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("userHome")) {
                    // userHome passes the link's user_id as find_user_id; a link without that
                    // parameter sends null, because the fields were cleared before parsing.
                    intent = new Intent(context, PersonalHomepageActivity.class);
                    intent.putExtra("find_user_id", user_id);
                    context.startActivity(intent);
                } else {
                    // Every flag not matched above, including an absent one, is handed to
                    // JumpActivityUtil.judge along with the WebView, the title and the full url.
                    JumpActivityUtil.judge(webview, getContext(), appFlag, title, url);
                }
                // Returning true stops the WebView from loading the clicked link itself. The
                // personal-centre page stays on screen, and navigation happens only through the
                // branches above.
                return true;
            }
        });

        // The page URL carries the cached city, latitude, longitude, uid and token as query
        // parameters appended to BASEURL + "/person_center.html". For example, a cached uid of 42
        // ends up as "&user_id=42&token=" followed by the cached token.
        String url = AppUrlContent.BASEURL + "/person_center.html" + "?city_name=" + UserBean.getInstance().getCacheCity() +
                "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" +
                UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(url);

        }

    }
}
