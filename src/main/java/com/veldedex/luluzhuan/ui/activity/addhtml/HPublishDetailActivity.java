/*
 * Shows an order's detail page in a WebView. The toolbar reads 发布详情 when the "type" extra is "1"
 * and 接单详情 otherwise. init reads "order_id" and "type", then getH5 asks GetH5UrlPresenter for the
 * page address. The WebView is set up and loaded only when showPersonCenterSuccess is called,
 * using the first bean's jump value plus the order id and the user's cached city, location, id and
 * token. Links opened by the page return to shouldOverrideUrlLoading: "rights" opens
 * TousuWeiquanActivity with the money and order id, and every other link reloads in this WebView.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.veldedex.luluzhuan.ui.activity.my.TousuWeiquanActivity;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 发布详情
 */

public class HPublishDetailActivity extends BaseViewActivity implements GetH5UrlContract.IGetH5UrlView{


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
     * order_id comes from the intent; appFlag, money and order_id1 are parsed from each
     * intercepted link.
     */
    private String order_id,appFlag,money,order_id1,rights;

    private GetH5UrlPresenter getH5UrlPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpublish_detail);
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
        order_id=getIntent().getStringExtra("order_id");

        // The "type" extra is required: without it getStringExtra returns null and the equals call
        // throws.
        if(getIntent().getStringExtra("type").equals("1")){
            toolbarIntenttitle.setText("发布详情");
        }else{
            toolbarIntenttitle.setText("接单详情");
        }
        getH5UrlPresenter = new GetH5UrlPresenter(this, this);
        getH5();
    }


    void getH5() {
        // The TreeMap keeps the three request parameters in key order.
        TreeMap<String, Object> mapParam1 = new TreeMap<>();
        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", "APP90100");
        getH5UrlPresenter.getH5Url(mapParam1,10);
    }



    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean mBean) {

    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> mBean) {
        // The WebView is set up here rather than in init, so links are intercepted only once the
        // address has arrived.
        WebviewUtil.useWebview(this,webview);
        webview.setWebViewClient(new WebViewClient(){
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
                Map<String,String> map = WebviewUtil.getParameters(url);
                // All three are reset before parsing so that a link without parameters cannot
                // reuse values from an earlier link.
                appFlag = money = order_id1 = null;
                for (String key :map.keySet()) {
                    appFlag=map.get("appFlag");
                    money=map.get("money");
                    order_id1=map.get("order_id");
                }
                // "rights" starts the complaint screen and leaves the WebView on its current page.
                if(!TextUtils.isEmpty(appFlag) && appFlag.equals("rights")) {//维权
                    Intent intent=new Intent(context,TousuWeiquanActivity.class);
                    intent.putExtra("money",money);
                    intent.putExtra("about_order_id",order_id1);
                    context.startActivity(intent);
                }else{
                    webview.loadUrl(url);
                }
               
               
                return true;
            }
        });

        //发布详情 jump_value
        String busid =mBean.get(0).getJump_value()+"&order_id=" + order_id
                +"&city_name=" + UserBean.getInstance().getCacheCity()+
                "&latitude="+ UserBean.getInstance().getLatitude()
                +"&longitude="+ UserBean.getInstance().getLongitude()
                +"&user_id="+ UserBean.getInstance().getCacheUid()
                +"&token="+ UserBean.getInstance().getCacheToken();
        // Unlike HEnsureZhifuActivity, the parameters are always appended here, each joined with
        // "&". mBean must hold at least one item, since get(0) fails on an empty list.
        webview.loadUrl(busid);
    }
}
