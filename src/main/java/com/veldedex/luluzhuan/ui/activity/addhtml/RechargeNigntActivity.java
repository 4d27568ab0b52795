/*
 * Hosts a web page above two switchable fragments, RechargeFragment and NightFragment. init reads
 * the url and bar id from the Intent, and getH5 loads the page with the bar id and the user's
 * cached location, id and token appended. getinit then creates the fragments, selects the first
 * tab and attaches the tab listener. Choosing a tab disables that tab's button tree and enables
 * the others, then replaces the container's content with the fragment at the same position.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.base.ui.BaseViewFragment;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.fragment.night.NightFragment;
import com.veldedex.luluzhuan.ui.fragment.night.RechargeFragment;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.ArrayList;
import java.util.Map;

public class RechargeNigntActivity extends BaseViewActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.fragment_container)
    LinearLayout fragmentContainer;
    @BindView(R.id.switcher_container)
    FrameLayout switcher_container;

    /**
     * Position i in this list matches child i of switcher_container, so the two must keep the same
     * length and order.
     */
    private ArrayList<BaseViewFragment> fragments = new ArrayList<>();
    private String value;
    private String internet_bar_id;

    /**
     * Maps the clicked button to its position among switcher_container's children. A view that is
     * not a direct child gives -1, which fragments.get rejects.
     */
    private View.OnClickListener   onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = switcher_container.indexOfChild(v);
            Log.e("---------------",index + "");
            changeUi(index);
            changeFragment(index);
        }
    };

    private void changeFragment(int index) {
        Fragment fragment = fragments.get(index);
        // replace removes whatever fragment the container holds, so only the chosen tab's fragment
        // is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private void changeUi(int index) {
        int childCount = switcher_container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The selected tab is disabled, so its button shows the disabled state and ignores
            // further taps until another tab is picked.
            if (i == index) {
                setEnable(switcher_container.getChildAt(i), false);
            } else {
                setEnable(switcher_container.getChildAt(i), true);
            }
        }
    }

    /**
     * Applies the enabled state to item and, recursively, to every descendant; a Button is not a
     * ViewGroup, so for a button only the button itself changes.
     */
    private void setEnable(View item, boolean b) {
        item.setEnabled(b);
        if (item instanceof ViewGroup) {
            int childCount = ((ViewGroup) item).getChildCount();
            for (int i = 0; i < childCount; i++) {
                setEnable(((ViewGroup) item).getChildAt(i), b);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_nignt);
        ButterKnife.bind(this);
    }


    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }
    void getinit(){
        RechargeFragment rechargeFragment = new RechargeFragment();
        fragments.add(rechargeFragment);

        NightFragment nightFragment = new NightFragment();
        fragments.add(nightFragment);

        // Calling the listener directly selects child 0 and shows RechargeFragment before any
        // button has a listener. The fragments list must be filled first, or get(0) fails.
        onClickListener.onClick(switcher_container.getChildAt(0));
        setListener();
    }

    private void setListener() {
        int childCount = switcher_container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child is cast to Button, so switcher_container may hold only buttons.
            Button childAt = (Button) switcher_container.getChildAt(i);
            childAt.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void init() {

        value = getIntent().getStringExtra("url");
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
        getH5();
        getinit();

    }

    void getH5() {
        WebviewUtil.useWebview(this,webview);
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

                Map<String, String> map = WebviewUtil.getParameters(url);
                for (String key : map.keySet()) {
                }
                // Links clicked in the page are loaded in this WebView, and returning true stops
                // the WebView from handling them a second time.
                if (webview!=null)webview.loadUrl(url);
                return true;
            }
        });
        StringBuffer stringBuffer = new StringBuffer();
        // internet_bar_id comes right after the base url, which must already contain a query; a
        // missing extra is appended as "null".
        stringBuffer.append(value)
                .append("&internet_bar_id=")
                .append(internet_bar_id)
                .append("&city_name=")
                .append(UserBean.getInstance().getCacheCity())
                .append("&latitude=")
                .append(UserBean.getInstance().getLatitude())
                .append("&longitude=")
                .append(UserBean.getInstance().getLongitude())
                .append("&user_id=")
                .append(UserBean.getInstance().getCacheUid())
                .append("&token="+ UserBean.getInstance().getCacheToken());
        if (webview!=null)webview.loadUrl(stringBuffer.toString());

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

}
