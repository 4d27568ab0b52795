/*
 * Shows a web page for editing skills inside a WebView. init reads the "url" and "title" extras,
 * sets the toolbar title, and calls getH5. getH5 configures the WebView, installs a client that
 * shows a progress dialog while a page loads, and intercepts navigation. Any link whose query
 * carries appFlag=back closes the activity, and every other link loads in the same WebView. For
 * pages that WebviewUtil.isOwnPage accepts, the first URL gets the cached city, coordinates, user
 * id and token appended.
 */
package com.veldedex.luluzhuan.ui.activity.my;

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
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Iterator;
import java.util.Map;

/*
    完善技能的界面（H5）
 */
public class SkillEditActivity extends BaseViewActivity  {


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
    /**
     * Holds the appFlag value parsed from the most recently intercepted URL.
     */
    private String appFlag;
    private String value;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_edit);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // value is null when the starter supplies no "url" extra.
        value = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // The toolbar keeps its layout text unless a non-empty title was passed.
        if (!TextUtils.isEmpty(title)) {
            toolbarIntenttitle.setText(title);
        }
        getH5();//获取h5中的数据
    }

    //获取h5中的数据
    void getH5() {
        WebviewUtil.useWebview(this, webview);
        // 加载定制WebViewClient
        webview.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with cancelProgressDialog in onPageFinished, so the dialog stays up from
                // page start until the page finishes.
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
                // Reset on each URL so that a flag from an earlier link cannot close the screen.
                appFlag = null;
                // Each pass reads the same key. The result is map.get("appFlag") when the map has
                // any entry, and appFlag stays null when the map is empty.
                Iterator iter = map.keySet().iterator();
                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    appFlag = map.get("appFlag");
                }
                // For example, a link ending in "?appFlag=back" finishes the activity, while
                // "?appFlag=x" or a link without the parameter is loaded in place.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("back")) {
                    finish();
                } else {
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                // Returning true tells the WebView that the app has handled the URL itself, so it
                // does not load the URL a second time.
                return true;
            }
        });
        // The extra parameters start with "&", so they extend a query that value already has. For
        // example, "…?id=1" becomes "…?id=1&city_name=…&token=…". URLs that are not own pages load
        // unchanged.
        String url = (!WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken());
        // Guarded in case the WebView field is null when this runs.
        if (webview != null) {
            webview.loadUrl(url);
        }
        Log.e("urlurlurl", value);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    /**
     * The custom back row closes the screen directly.
     */
    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }
}
