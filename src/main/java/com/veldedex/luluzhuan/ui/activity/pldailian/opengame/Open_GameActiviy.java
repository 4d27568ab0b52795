/*
 * Collects the data for offering a game service (a service type, a price, an explanation, a live
 * video address and an image list) and submits it through ApplyPldlPresenter. init reads the
 * product id and price from the intent, and reads the explanation, video address and images from
 * SpUtil1 settings; the video address is the one Live_CityActiviy saves. The explanation and video
 * rows open their own screens, and the type comes from a picker. The submit button sends the
 * request only when check passes, and success arrives through showOpenGameSuccess.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.opengame;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BusinessBean;
import com.veldedex.luluzhuan.bean.OpenGameBean;
import com.veldedex.luluzhuan.bean.PersonalDataBean;
import com.veldedex.luluzhuan.bean.RemarkBean;
import com.veldedex.luluzhuan.bean.ResidentInternetBean;
import com.veldedex.luluzhuan.bean.ServiceDetailBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.ApplyPldlContract;
import com.veldedex.luluzhuan.presenter.ApplyPldlPresenter;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Open_GameActiviy extends BaseViewActivity<ApplyPldlContract.ApplyPldlPresenter> implements ApplyPldlContract.ApplyPldlView {

    @BindView(R.id.style_rl)
    RelativeLayout styleRl;
    @BindView(R.id.explain_rl)
    RelativeLayout explainRl;
    @BindView(R.id.video_ll)
    RelativeLayout videoLl;
    @BindView(R.id.xiadan_btn)
    Button xiadanBtn;
    @BindView(R.id.style_tv)
    TextView styleTv;
    @BindView(R.id.explain_tv)
    TextView explainTv;
    @BindView(R.id.video_tv)
    TextView videoTv;
    @BindView(R.id.price_et)
    TextView priceEt;
    /**
     * styles and num are parallel lists filled by addmessage: the label at index i of styles is
     * sent as the business_type code at index i of num.
     */
    List<String> styles = new ArrayList<String>();
    List<String> num = new ArrayList<String>();
    /**
     * Replaced in init by the list stored under "images"; getrequest joins its entries into
     * pic_url.
     */
    List<String> images = new ArrayList<String>();
    private String pic_url, price;
    /**
     * business_type stays null until a picker choice is made; desc and video_url hold the values
     * read in init.
     */
    private String product_id, business_type, video_url, desc;
    public Open_GameActiviy() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open__game);
        ButterKnife.bind(this);
        setTitleText("游戏开通");
        setDefBackBtn();
    }


    @Override
    public ApplyPldlContract.ApplyPldlPresenter presenter() {
        return new ApplyPldlPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        product_id = getIntent().getStringExtra("product_id");
        // This local price only decides what priceEt shows; the field price is set later by check,
        // from the view's text.
        String price = getIntent().getStringExtra("price");
        desc = SpUtil1.getString(this, "desc");
        video_url = SpUtil1.getString(this, "video_url");
        images= SpUtil1.getList(this,"images");
        if (!TextUtils.isEmpty(desc)) {
            explainTv.setText(desc);
        }
        if (!TextUtils.isEmpty(video_url)) {
            videoTv.setText(video_url);
        }
        if (!TextUtils.isEmpty(price)) {
            priceEt.setText(price);
        }else{
            // With no price in the intent, the field shows a placeholder text; check reads
            // whatever the view shows, so this text counts as a non-empty price.
            priceEt.setText("价格面议");

        }


    }

    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    /**
     * All four clickable views share this handler and are told apart by view id.
     */
    @OnClick({R.id.style_rl, R.id.explain_rl, R.id.video_ll, R.id.xiadan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.style_rl:
                addmessage();
                break;
            case R.id.explain_rl:
                Intent intent = new Intent(Open_GameActiviy.this, PLDL_ExplainActiviy.class);
                startActivity(intent);

                break;
            case R.id.video_ll:
                Intent intent1 = new Intent(Open_GameActiviy.this, Live_CityActiviy.class);
                startActivity(intent1);
                break;
            case R.id.xiadan_btn:
                if (check()) {
                    getrequest();
                }
                break;
        }
    }

    /**
     * Checks the price, then the explanation, then the video address, and shows a toast for the
     * first one that is empty; it returns true only when all three are present. It also stores the
     * trimmed price text in the price field, which getrequest then sends.
     */
    public boolean check() {
        boolean f = false;
        price = priceEt.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            T.showShort(context, "价格不能为空！");

        } else if (TextUtils.isEmpty(desc)) {
            T.showShort(this, "说明不能为空");

        } else if (TextUtils.isEmpty(video_url)) {
            T.showShort(this, "视频直播地址不能为空");
        } else {
            f=true;
        }

        return f;

    }


    void getrequest() {
        // Lists of one to four entries are joined with commas; for example, entries a and b give
        // "a,b".
        if(images.size()==1){
            pic_url=images.get(0);
        }else if(images.size()==2){
            pic_url=images.get(0)+","+images.get(1);

        }else if(images.size()==3){
            pic_url=images.get(0)+","+images.get(1)+","+images.get(2);
        }
        else if(images.size()==4){
            pic_url=images.get(0)+","+images.get(1)+","+images.get(2)+","+images.get(3);
        }
        // Sends the user's cached id and token along with the form values; the map passes through
        // HttpUtils.getFullMap before reaching the presenter, and 3 tells the presenter which
        // request this is.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "create_person_game");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("business_type", business_type);
        mapParam.put("desc", desc);
        mapParam.put("price", price);
        mapParam.put("product_id", product_id);
        mapParam.put("video_url", video_url);
        mapParam.put("pic_url", pic_url);
        getPresenter().getApplyPldl(HttpUtils.getFullMap(mapParam), 3);
    }

    void addmessage() {
        // Clearing first stops repeated taps from adding the three options again.
        styles.clear();
        num.clear();
        styles.add("陪练");
        styles.add("代练");
        styles.add("陪练及代练");
        // The codes line up with the labels above: 1, 2 and 3, in that order.
        num.add("1");
        num.add("2");
        num.add("3");
        ShowPickerView(styles);
    }

    private void ShowPickerView(List<String> message) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = styles.get(options1);
                // options1 is the chosen row, so picking the third label stores code "3" in
                // business_type and shows that label.
                business_type=num.get(options1);
                styleTv.setText(tx);
            }
        }).setDividerColor(getResources().getColor(R.color.sanji_black))
                .setTextColorCenter(getResources().getColor(R.color.yiji_black)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setTitleBgColor(getResources().getColor(R.color.bask_shop))
                .setSubmitColor(getResources().getColor(R.color.sky_color_424242))
                .setCancelColor(getResources().getColor(R.color.sky_color_424242))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(message);

        pvOptions.show();
    }


    @Override
    public void showPersonalDataSuccess(PersonalDataBean bean) {

    }

    @Override
    public void showResidentSuccess(List<ResidentInternetBean> internetBeen) {

    }

    @Override
    public void showPeilu(List<RemarkBean> remarkBeen) {

    }

    @Override
    public void showBusinessSuccess(List<BusinessBean> businessBeen) {

    }

    @Override
    public void showOpenGameSuccess(OpenGameBean openGameBean) {
        // Only a toast is shown; the screen stays open after a successful submission.
        T.showShort(this, "开通成功");
    }

    @Override
    public void showServiceDetail(ServiceDetailBean serviceDetailBean) {

    }
}
