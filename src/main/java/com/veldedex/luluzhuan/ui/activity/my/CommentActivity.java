/*
 * Lets the user rate an order with one to five stars plus a text comment, then posts it. init
 * reads the order details from the Intent extras, fills the header and asks the publish presenter
 * for the order's shop details, which showEatShopDetail stores in list. Tapping a star sets
 * level_star and redraws the first row. The menu item runs check and then sends one of two
 * requests. When the flag extra is "2" it sends a "batch_comment" request with one comment per
 * entry in list, serialized with Gson. Otherwise it sends a single "insert_comment" for
 * about_order_id. Both go through HttpUtils.getFullMap to the sign presenter, and a true
 * showSignSuccess shows a toast and closes the screen.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.CommentBean;
import com.veldedex.luluzhuan.bean.EatShopBean;
import com.veldedex.luluzhuan.bean.EatShopDetailBean;
import com.veldedex.luluzhuan.bean.JifenExchangeBean;
import com.veldedex.luluzhuan.bean.LudouRechargeBean;
import com.veldedex.luluzhuan.bean.MyCompetitionBean;
import com.veldedex.luluzhuan.bean.MyOrderBean;
import com.veldedex.luluzhuan.bean.MyPublishBean;
import com.veldedex.luluzhuan.bean.RenewNightBean;
import com.veldedex.luluzhuan.bean.RentPlayBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.WangbaLuluBean;
import com.veldedex.luluzhuan.bean.WinRecordBean;
import com.veldedex.luluzhuan.contract.MyPublishContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.MyPublishPresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.utils.MyNestedScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * getPresenter returns the sign presenter used for posting; the publish presenter that loads order
 * details is kept in myPublishPresenter.
 */
public class CommentActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView, MyPublishContract.IMyPublishView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.receive_nick_name)
    TextView receiveNickName;
    @BindView(R.id.money_total_tv)
    TextView moneyTotalTv;
    @BindView(R.id.task_address)
    TextView taskAddress;
    @BindView(R.id.time_start_work_tv)
    TextView timeStartWorkTv;
    @BindView(R.id.task_desc_tv)
    TextView taskDescTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.content1_et)
    EditText content1Et;
    String content;

    /**
     * Child orders of the reviewed order, replaced wholesale by showEatShopDetail; empty until
     * that reply arrives.
     */
    List<EatShopDetailBean> list = new ArrayList<>();
    @BindView(R.id.myNestedScrollView)
    MyNestedScrollView myNestedScrollView;
    private String type;
    private String id_value;
    @BindView(R.id.xing1_iv)
    ImageView xing1Iv;
    @BindView(R.id.xing2_iv)
    ImageView xing2Iv;
    @BindView(R.id.xing3_iv)
    ImageView xing3Iv;
    @BindView(R.id.xing4_iv)
    ImageView xing4Iv;
    @BindView(R.id.xing5_iv)
    ImageView xing5Iv;
    @BindView(R.id.content2_et)
    EditText content2Et;
    /**
     * Star count as a string from "1" to "5"; null until a star in the first row is tapped, which
     * check rejects.
     */
    String level_star;
    @BindView(R.id.xing11_iv)
    ImageView xing11Iv;
    @BindView(R.id.xing12_iv)
    ImageView xing12Iv;
    @BindView(R.id.xing13_iv)
    ImageView xing13Iv;
    @BindView(R.id.xing14_iv)
    ImageView xing14Iv;
    @BindView(R.id.xing15_iv)
    ImageView xing15Iv;
    @BindView(R.id.content_et)
    EditText contentEt;
    /**
     * Order being reviewed, taken from the Intent; used both for the detail request and as the
     * single comment's order id.
     */
    private String about_order_id;
    /**
     * Rebuilt on every check call, so it holds only the latest star and text.
     */
    private List<CommentBean> commentBeanList;
    private MyPublishContract.IMyPublishPresenter myPublishPresenter;
    @BindView(R.id.xing21_iv)
    ImageView xing21Iv;
    @BindView(R.id.xing22_iv)
    ImageView xing22Iv;
    @BindView(R.id.xing23_iv)
    ImageView xing23Iv;
    @BindView(R.id.xing24_iv)
    ImageView xing24Iv;
    @BindView(R.id.xing25_iv)
    ImageView xing25Iv;
    @BindView(R.id.comment2_ll)
    LinearLayout comment2Ll;
    @BindView(R.id.comment3_ll)
    LinearLayout comment3Ll;
    /**
     * Intent extra that selects batch mode when equal to "2"; any other value, including null,
     * selects the single comment path.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        setTitleText("发表评论");
        setDefBackBtn();
        setMenuText("发表");
        // check reads only the first star row and contentEt, so the second and third comment
        // blocks stay hidden.
        comment2Ll.setVisibility(View.GONE);
        comment3Ll.setVisibility(View.GONE);
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // "2".equals tolerates a null flag, which falls through to the single comment
                // branch.
                if ("2".equals(flag) ){
                    if (check()){
                        Gson gson= new Gson();
                        // Serializes every CommentBean built by check; if list was still empty,
                        // this is an empty JSON array and no child order gets a comment.
                        String jsonStr=gson.toJson(commentBeanList);
                        TreeMap<String ,Object> map = new TreeMap<>();
                        map.put("operation_type","batch_comment");
                        map.put("version_id","1.0");
                        map.put("user_id", UserBean.getInstance().getCacheUid());
                        map.put("token",UserBean.getInstance().getCacheToken());
                        map.put("jsonStr",jsonStr);
                        getPresenter().getSign(HttpUtils.getFullMap(map));
                    }
                }else {
                    if (check()){
                        TreeMap<String ,Object> map = new TreeMap<>();
                        map.put("operation_type","insert_comment");
                        map.put("version_id","1.0");
                        map.put("user_id", UserBean.getInstance().getCacheUid());
                        map.put("token",UserBean.getInstance().getCacheToken());
                        // The single comment always uses type "1".
                        map.put("type","1");
                        map.put("content",content);
                        map.put("level_star",level_star);
                        map.put("about_order_id",about_order_id);
                        getPresenter().getSign(HttpUtils.getFullMap(map));
                    }
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public SignContract.ISignPresenter presenter() {
        return new SignPresenter(this,this);
    }
    @Override
    public void initViewsAndEvents() {

    }
    @Override
    public void init() {
        myPublishPresenter = new MyPublishPresenter(this, this);
        type = getIntent().getStringExtra("type");
        id_value = getIntent().getStringExtra("id_value");
        about_order_id = getIntent().getStringExtra("about_order_id");
        // flag is read before the header is filled, because the header layout depends on it.
        flag = getIntent().getStringExtra("flag");
        String desc = getIntent().getStringExtra("desc");
        String receive_nick_name = getIntent().getStringExtra("receive_nick_name");
        String money = getIntent().getStringExtra("money");
        String time = getIntent().getStringExtra("time");
        // Batch mode hides the receiver name and uses a different label before the time; both
        // modes prefix the money with the currency sign.
        if (!TextUtils.isEmpty(flag) &&flag.equals("2")){
            taskDescTv.setText(desc);
            timeStartWorkTv.setText("创建时间：" + time);
            moneyTotalTv.setText("￥" + money);
            receiveNickName.setVisibility(View.GONE);
        }else {
            taskDescTv.setText(desc);
            timeStartWorkTv.setText("发布时间：" + time);
            moneyTotalTv.setText("￥" + money);
            receiveNickName.setVisibility(View.VISIBLE);
            // An empty or missing receiver name shows placeholder text instead of a name.
            if (!TextUtils.isEmpty(receive_nick_name)) {
                receiveNickName.setText("接单人" + receive_nick_name);
            } else {
                receiveNickName.setText("暂未指定");
            }
        }

        // The detail request runs after the header is filled; its reply arrives later through
        // showEatShopDetail, so a submit before then sees an empty list.
        getrequest();
    }
    void getrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_shop_order");
        mapParam.put("version_id", "1.0");
        mapParam.put("order_id", about_order_id);
        // 7 is passed to the publish presenter alongside "get_shop_order"; list is filled in
        // showEatShopDetail.
        myPublishPresenter.getMyPublishData(mapParam, 7);

    }
    @Override
    public void onDestoryActivity() {
        // Releases the sign presenter obtained from getPresenter.
        getPresenter().destroy();
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    /**
     * Returns true only when a star is chosen and the trimmed comment text is non-empty, checking
     * the star first so only one toast appears. On success it fills commentBeanList with one bean
     * per entry in list. Each bean shares the same star and text but takes that entry's child
     * order id. For example, 3 stars, text "good" and two child orders give two beans, both with
     * star "3".
     */
    public boolean check(){
        // This local flag shadows the field of the same name; it only carries the validation
        // result.
        boolean flag = false;
        content = contentEt.getText().toString().trim();
        commentBeanList = new ArrayList<>();
        if (TextUtils.isEmpty(level_star)) {
            T.showShort(context, "评分不能为空！");
            flag = false;
        } else if (TextUtils.isEmpty(content)) {
            T.showShort(context, "评论内容不能为空！");
            flag = false;
        } else {
            for (int i = 0; i < list.size(); i++) {
                CommentBean bean = new CommentBean();
                bean.setLevel_star(level_star);
                bean.setAbout_order_id(list.get(i).getChild_order_id());
                bean.setContent(content);
                // Inserting at index i keeps the beans in the same order as list.
                commentBeanList.add(i,bean);
            }
            flag = true;
        }

        return flag;
    }
    @Override
    public void showSignSuccess(boolean b) {
        // On false the screen stays open so the user can retry.
        if (b){
            Toast.makeText(this,"评论成功",Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * The handler is bound to all fifteen star icons, but only the first five change anything.
     */
    @OnClick({R.id.xing1_iv, R.id.xing2_iv, R.id.xing3_iv, R.id.xing4_iv, R.id.xing5_iv, R.id.xing11_iv, R.id.xing12_iv, R.id.xing13_iv, R.id.xing14_iv, R.id.xing15_iv, R.id.xing21_iv, R.id.xing22_iv, R.id.xing23_iv, R.id.xing24_iv, R.id.xing25_iv})
    public void onViewClicked(View view) {
        // Tapping star n fills stars 1 to n with the filled icon, greys the rest and sets
        // level_star to n. For example, tapping xing3Iv fills stars 1–3, greys 4 and 5 and sets
        // "3". Tapping a lower star after a higher one lowers the rating.
        switch (view.getId()) {
            case R.id.xing1_iv:
                xing1Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing2Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                xing3Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                xing4Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                xing5Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                level_star="1";
                break;
            case R.id.xing2_iv:
                xing1Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing2Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing3Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                xing4Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                xing5Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                level_star="2";
                break;
            case R.id.xing3_iv:
                xing1Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing2Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing3Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing4Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                xing5Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                level_star="3";
                break;
            case R.id.xing4_iv:
                xing1Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing2Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing3Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing4Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing5Iv.setImageResource(R.mipmap.app_collect_grey_icon);
                level_star="4";
                break;
            case R.id.xing5_iv:
                xing1Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing2Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing3Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing4Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                xing5Iv.setImageResource(R.mipmap.app_center_org_star_icon);
                level_star="5";
                break;
            // Stars in the hidden second and third rows have no effect and leave level_star
            // unchanged.
            case R.id.xing11_iv:
                break;
            case R.id.xing12_iv:
                break;
            case R.id.xing13_iv:
                break;
            case R.id.xing14_iv:
                break;
            case R.id.xing15_iv:
                break;
            case R.id.xing21_iv:
                break;
            case R.id.xing22_iv:
                break;
            case R.id.xing23_iv:
                break;
            case R.id.xing24_iv:
                break;
            case R.id.xing25_iv:
                break;
        }
    }

    @Override
    public void showMyPublishSuccess(List<MyPublishBean> myPublishBeanList) {

    }

    @Override
    public void showMyOrderSuccess(MyOrderBean myAddressBeen) {

    }

    @Override
    public void showJifenExchange(List<JifenExchangeBean> jifenExchangeBeanList) {

    }

    @Override
    public void showMyCompetition(List<MyCompetitionBean> myCompetitionBeanList) {

    }

    @Override
    public void showEatShop(List<EatShopBean> eatShopBeanList) {

    }

    @Override
    public void showEatShopDetail(List<EatShopDetailBean> eatShopDetailBeanList) {
        // Keeps the presenter's list object itself rather than a copy; check reads it when
        // building the batch.
        list=eatShopDetailBeanList;
    }

    @Override
    public void showRenewNight(List<RenewNightBean> renewNightBeanList) {

    }

    @Override
    public void showLudouRecharge(List<LudouRechargeBean> ludouRechargeBeanList) {

    }

    @Override
    public void showWangbaLulu(List<WangbaLuluBean> wangbaLuluBeanList) {

    }

    @Override
    public void showRentPlay(List<RentPlayBean> rentPlayBeanList) {

    }

    @Override
    public void showWinRecord(List<WinRecordBean> winRecordBeanList) {

    }
}
