/*
 * Lets the user post comments on an order and sends them to the server. init fills the header from
 * intent extras, then asks myPublishPresenter for the order's items, and showEatShopDetail puts
 * them in a CommentAdapter inside rv. The menu item chooses a path by flag. When flag is "2",
 * judge() validates the adapter's comment list and sends it as one batch_comment. Any other value
 * validates through check() and sends one insert_comment built from contentEt and the rating bar.
 * showSignSuccess closes the screen once the sign presenter reports success.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.veldedex.luluzhuan.ui.adapter.mineadapter.CommentAdapter;
import com.veldedex.luluzhuan.utils.MyNestedScrollView;
import com.veldedex.luluzhuan.utils.RatingBarView;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 再次评论
 */
public class RedoCommentActivity extends BaseViewActivity<SignContract.ISignPresenter> implements
        SignContract.ISignView, MyPublishContract.IMyPublishView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.task_desc_tv)
    TextView taskDescTv;
    @BindView(R.id.money_total_tv)
    TextView moneyTotalTv;
    @BindView(R.id.time_start_work_tv)
    TextView timeStartWorkTv;
    @BindView(R.id.receive_nick_name)
    TextView receiveNickName;
    @BindView(R.id.task_address)
    TextView taskAddress;
    //质量评分
    @BindView(R.id.quality_rating_bar)
    RatingBarView qualityRatingBar;
    /**
     * The second and third comment blocks are hidden in onCreate, and no shown code makes them
     * visible again.
     */
    @BindView(R.id.comment2_ll)
    LinearLayout comment2Ll;
    @BindView(R.id.comment3_ll)
    LinearLayout comment3Ll;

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
    @BindView(R.id.content1_et)
    EditText content1Et;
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
    @BindView(R.id.content2_et)
    EditText content2Et;
    @BindView(R.id.myNestedScrollView)
    MyNestedScrollView myNestedScrollView;
    @BindView(R.id.content_et)
    EditText contentEt;
    /**
     * type, id_value, about_order_id and flag come from intent extras in init. about_order_id is
     * used for both the item fetch and insert_comment; flag "2" selects the batch path.
     */
    private String type;
    private String id_value;
    private String about_order_id;
    private String flag;

    private List<CommentBean> commentBeanList;
    /**
     * The comment list that gets validated and sent. judge's adapter callback sets it on the batch
     * path; check sets it from SpUtil1 on the single path.
     */
    private List<CommentBean> totollist;
    String content;
    /**
     * Integer star count as a string, set only by the rating bar listener. It stays null until the
     * user touches the bar, and insert_comment sends it as it is.
     */
    String level_star;
    private CommentAdapter commentAdapter;// 再次评论适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView because it looks the annotated views up in
        // that layout. init reads those views, so it depends on this binding having run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redo_comment);
        ButterKnife.bind(this);
        setTitleText("发表评论");
        setDefBackBtn();
        setMenuText("发表");
        comment2Ll.setVisibility(View.GONE);
        comment3Ll.setVisibility(View.GONE);

    }

    // 加载订单数据用的 presenter
    private MyPublishContract.IMyPublishPresenter myPublishPresenter;

    @Override
    public SignContract.ISignPresenter presenter() {
        return new SignPresenter(RedoCommentActivity.this, this);
    }

    @Override
    public void initViewsAndEvents() {
    }

    /**
     * Registers a callback on commentAdapter, which fills totollist when the adapter calls
     * commentMessage, and runs the same checks on the comments the adapter has passed so far.
     * commentAdapter is set only in showEatShopDetail, so before that callback this returns false,
     * as it does while the adapter has passed no comments.
     */
    public boolean judge() {
        if (commentAdapter == null) {
            return false;
        }
        // Each call replaces the adapter's callback. When the adapter invokes it, totollist takes
        // the adapter's list, so the value sent later is whatever the adapter passed last.
        CommentAdapter.CommentMessage message = new CommentAdapter.CommentMessage() {
            @Override
            public boolean commentMessage(List<CommentBean> list) {
                totollist = list;
                Log.e("评论", list.get(0).getContent());
                for (int i = 0; i < totollist.size(); i++) {
                    // Content is checked before stars, and the first failing item stops the loop.
                    // For example, if item 2 has text but no star, the toast is "评分不能为空！" and the
                    // result is false; an item missing both shows only the content message.
                    if (TextUtils.isEmpty(totollist.get(i).getContent())) {
                        T.showShort(context, "评论内容不能为空！");
                        return false;
                    }
                    if (TextUtils.isEmpty(totollist.get(i).getLevel_star())) {
                        T.showShort(context, "评分不能为空！");
                        return false;
                    }
                }
                return true;
            }
        };
        commentAdapter.setCommentMessage(message);
        // No list has come from the adapter yet, so there is nothing to send and the content
        // message is shown.
        if (totollist == null) {
            T.showShort(context, "评论内容不能为空！");
            return false;
        }
        // The checks run again directly on the stored list, so a submit does not wait for the
        // adapter to call back.
        return message.commentMessage(totollist);
    }

    @Override
    public void init() {
        // The rating bar listener is attached before the fetch, so a score picked while items load
        // is still recorded.
        setClick();
        myPublishPresenter = new MyPublishPresenter(this, this);
        type = getIntent().getStringExtra("type");
        id_value = getIntent().getStringExtra("id_value");
        about_order_id = getIntent().getStringExtra("about_order_id");
        flag = getIntent().getStringExtra("flag");

        String desc = getIntent().getStringExtra("desc");
        String receive_nick_name = getIntent().getStringExtra("receive_nick_name");
        String money = getIntent().getStringExtra("money");
        String time = getIntent().getStringExtra("time");

        // With flag "2", the header shows "创建时间" and hides the receiver line. Otherwise it shows
        // "发布时间" and either the receiver's nickname or "暂未指定" when that extra is empty.
        if (!TextUtils.isEmpty(flag) && flag.equals("2")) {
            taskDescTv.setText(desc);
            timeStartWorkTv.setText("创建时间：" + time);
            moneyTotalTv.setText("￥" + money);
            receiveNickName.setVisibility(View.GONE);
        } else {
            taskDescTv.setText(desc);
            timeStartWorkTv.setText("发布时间：" + time);
            moneyTotalTv.setText("￥" + money);
            receiveNickName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(receive_nick_name)) {
                receiveNickName.setText("接单人" + receive_nick_name);
            } else {
                receiveNickName.setText("暂未指定");
            }

        }

        getrequest();
    }

    /**
     * TreeMap keeps the parameters in key order. about_order_id is null here if the intent carried
     * no such extra.
     */
    void getrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_shop_order");
        mapParam.put("version_id", "1.0");
        mapParam.put("order_id", about_order_id);
        myPublishPresenter.getMyPublishData(mapParam, 7);
    }

    void setClick() {
        qualityRatingBar.setmClickable(true);
        qualityRatingBar.setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                Log.e("星星", String.valueOf(RatingCount));
                qualityRatingBar.setStar(RatingCount);
                // The float rating is cut to an int before storing, e.g. 4.5 becomes "4". setStar
                // keeps the bar showing the exact value the user picked.
                level_star = String.valueOf((int) RatingCount);
            }
        });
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
     * Validates the list stored in SpUtil1 under "list" with the same per-item rules as judge. It
     * does not look at contentEt or level_star.
     */
    public boolean check() {
        commentBeanList = new ArrayList<>();
        totollist = SpUtil1.getList(context, "list");
        Log.e("hahhah", String.valueOf(list.size()));
        for (int i = 0; i < totollist.size(); i++) {
            if (TextUtils.isEmpty(totollist.get(i).getContent())) {
                T.showShort(context, "评论内容不能为空！");
                return false;
            }
            if (TextUtils.isEmpty(totollist.get(i).getLevel_star())) {
                T.showShort(context, "评分不能为空！");
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // The constant comes first, so a null flag takes the single-comment branch instead
                // of throwing.
                if ("2".equals(flag)) {
                    if (judge()) {
                        Gson gson = new Gson();
                        // totollist holds whatever the adapter last passed to commentMessage and
                        // judge() has checked. Gson turns it into a JSON array string sent as
                        // jsonStr.
                        String jsonStr = gson.toJson(totollist);
                        TreeMap<String, Object> map = new TreeMap<>();
                        map.put("operation_type", "batch_comment");
                        map.put("version_id", "1.0");
                        map.put("user_id", UserBean.getInstance().getCacheUid());
                        map.put("token", UserBean.getInstance().getCacheToken());
                        map.put("jsonStr", jsonStr);
                        getPresenter().getSign(HttpUtils.getFullMap(map));
                    }
                } else {
                    if (check()) {
                        content = contentEt.getText().toString();
                        TreeMap<String, Object> map = new TreeMap<>();
                        map.put("operation_type", "insert_comment");
                        map.put("version_id", "1.0");
                        map.put("user_id", UserBean.getInstance().getCacheUid());
                        map.put("token", UserBean.getInstance().getCacheToken());
                        // type is the constant "1" here, independent of the type extra read in
                        // init.
                        map.put("type", "1");
                        map.put("content", content);
                        map.put("level_star", level_star);
                        map.put("about_order_id", about_order_id);
                        getPresenter().getSign(HttpUtils.getFullMap(map));
                    }
                }
                break;
        }
        // The result comes from super.onOptionsItemSelected whichever branch ran, including when
        // validation failed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSignSuccess(boolean b) {
        // On false the screen stays open, so the user can edit and press send again.
        if (b) {
            Toast.makeText(RedoCommentActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showMyPublishSuccess(List<MyPublishBean> list) {

    }

    @Override
    public void showMyOrderSuccess(MyOrderBean orderBean) {

    }

    @Override
    public void showJifenExchange(List<JifenExchangeBean> entityList) {

    }

    @Override
    public void showMyCompetition(List<MyCompetitionBean> bean) {

    }

    @Override
    public void showEatShop(List<EatShopBean> bean) {
    }

    List<EatShopDetailBean> list = new ArrayList<>();

    @Override
    public void showEatShopDetail(List<EatShopDetailBean> bean) {
        // Each reply replaces the adapter. The callback that judge registered on the old one is
        // lost, but totollist keeps its last list until judge runs again.
        commentAdapter = new CommentAdapter(this, bean);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(commentAdapter);
    }

    @Override
    public void showRenewNight(List<RenewNightBean> bean) {

    }

    @Override
    public void showLudouRecharge(List<LudouRechargeBean> list) {

    }

    @Override
    public void showWangbaLulu(List<WangbaLuluBean> list) {

    }

    @Override
    public void showRentPlay(List<RentPlayBean> list) {

    }

    @Override
    public void showWinRecord(List<WinRecordBean> list) {

    }

}
