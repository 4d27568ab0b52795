/*
 * Shows an H5 page from the "url" extra and turns links carrying an appFlag query value into
 * native screens. init reads the url, title and lulu_coin extras, sets the toolbar title and calls
 * getH5; onResume calls getH5 again. getH5 prepares the WebView, installs a client that shows a
 * progress dialog during loads, and loads the starting url, adding UserBean's city, coordinates,
 * user id and token when WebviewUtil.isOwnPage accepts it. shouldOverrideUrlLoading copies the
 * link's parameters into fields, then either starts the activity matching appFlag, passing on the
 * link and its title, or loads the link in place.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.my.SkillEditActivity;
import com.veldedex.luluzhuan.ui.activity.my.TiXianActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PersonalHomepageActivity;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Map;

public class MoreVisterActivity extends BaseViewActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.toolbar_intenttitle)
    TextView toolbarIntenttitle;
    @BindView(R.id.inten_img_tright)
    ImageView intenImgTright;
    @BindView(R.id.rela_ative_top)
    RelativeLayout relaAtiveTop;
    @BindView(R.id.webview)
    WebView webview;
    private String value;
    private String title;
    /**
     * "title" query value of the last followed link, sent to native screens as their "title"
     * extra; separate from title, which comes from the intent.
     */
    private String title1;
    /**
     * "user_id" query value of the last followed link, passed to PersonalHomepageActivity as
     * find_user_id.
     */
    private String user_id;
    /**
     * appFlag of the link being handled; it is set to null before each lookup.
     */
    private String appFlag;
    /**
     * "diction" query value of the last followed link, forwarded only on the outPay branch.
     */
    private String diction;
    /**
     * Comes in from the opener and goes unchanged to TiXianActivity.
     */
    private String lulu_coin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_vister);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
    }

    /**
     * Each resume runs getH5 again, so the client is set again and the starting url is reloaded.
     * Coming back from a native screen therefore shows the starting page, not the page the user
     * had reached.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getH5();
    }

    @Override
    public void init() {
        value = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        lulu_coin = getIntent().getStringExtra("lulu_coin");
        if (!TextUtils.isEmpty(title)) {
            toolbarIntenttitle.setText(title);
        }
        getH5();
    }


    /**
     * 加载H5页面
     */
    void getH5() {

        WebviewUtil.useWebview(this, webview);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl", url);
                Map<String, String> map = WebviewUtil.getParameters(url);
                // The reset stops a flag from an earlier link from routing this one; a link
                // without appFlag leaves it null and falls through to the in-page load.
                appFlag = null;
                // Each pass reads the same keys, so the result equals a single read. With an empty
                // map the body never runs, and user_id, title1 and diction keep the previous
                // link's values.
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                    user_id = map.get("user_id");
                    title1 = map.get("title");
                    diction = map.get("diction");
                }
                // Matching is exact and case-sensitive; e.g. a link ending
                // "?appFlag=userHome&user_id=42" opens PersonalHomepageActivity with find_user_id
                // "42", while the webview stays on its current page.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("userHome")) {
                    Intent intent = new Intent(context, PersonalHomepageActivity.class);
                    intent.putExtra("find_user_id", user_id);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("searchStudio")) {
                    Intent intent = new Intent(context, AddWorkActivity.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("others")) {
                    Intent intent = new Intent(context, PlayDetailActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title1);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("peilian")) {
                    //  陪练接单
                    Intent intent = new Intent(context, HReleaseTaskActivity.class);
                    // The peilian and peiwan branches start HReleaseTaskActivity with the same
                    // extras, so only the passed url tells the two flags apart.
                    intent.putExtra("url", url);
                    intent.putExtra("title", title1);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("peiwan")) {
                    //   陪玩接单
                    Intent intent = new Intent(context, HReleaseTaskActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title1);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("outPay")) {
                    // outPay is the only branch that forwards diction and this screen's lulu_coin
                    // extra.
                    Intent intent = new Intent(context, TiXianActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title1);
                    intent.putExtra("diction", diction);
                    intent.putExtra("lulu_coin", lulu_coin);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("skillEdit")) {
                    Intent intent = new Intent(context, SkillEditActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title1);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("otherApply")) {
                    Intent intent = new Intent(context, OtherApplyActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title1);
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("orderDetails")) {
                    //查看订单详情
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title1);
                    context.startActivity(intent);
                } else {
                    // Links without a known appFlag stay in this webview. The true returned below
                    // also covers the branches above, so the WebView never follows those links
                    // itself.
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                return true;
            }
        });
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Bound to back_ll; closes this screen.
     */
    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }
}
