/*
 * Shows the friends who can be invited to a battle and sends invitations to the ones the user
 * picks. init() builds the presenter and reads order_id from the extras, then getrequest() asks
 * for the friend list, and Success() fills the adapter with every entry unselected. BattleInfo
 * events from EventBus toggle entries by user_id. The send button joins the selected ids and calls
 * getSendrequest(), and SendSuccess() closes the screen. The list, the two request maps and
 * currentPage are shared between the callbacks.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BattleInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.BattleContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.BattlePresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.BattleWarAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/***
 * 邀请我的对战
 */
public class BattleWarActivity extends PullToRefreshBaseActivity implements BattleContract.IView {
    /**
     * Each request map is kept and refilled on every call, so each put replaces the value from the
     * previous call. TreeMap keeps the keys in sorted order.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();
    TreeMap<String, Object> mapParamWar = new TreeMap<>();
    @BindView(R.id.pullscrollview)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.renwu_listview)
    MyListView renwu_listview;

    BattleWarAdapter adapter;
    @BindView(R.id.luluearn_button_send)
    Button luluearn_button_send;
    /**
     * Holds the entries from the last Success call, and each entry carries its own selection flag.
     * The send button reads its selections from this list.
     */
    private List<BattleInfo> barProList = new ArrayList<>();
    /**
     * Stays null when the starting intent has no "order_id" extra, and is then sent as null.
     */
    private String order_id;
    BattlePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_battle_war);
        ButterKnife.bind(this);
        setTitleText("对战邀请");
        setDefBackBtn();
    }
    /**
     * Needs presenter, so it only works after init() has assigned it. When the cached longitude or
     * latitude is empty, fixed fallback strings are sent in its place.
     */
    void getrequest() {
        mapParam.put("operation_type", "invite_friend_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("longitude", TextUtils.isEmpty(UserBean.getInstance().getLongitude())? "118.893014" : UserBean.getInstance().getLongitude());
        mapParam.put("latitude", TextUtils.isEmpty(UserBean.getInstance().getLatitude())? "32.03111" : UserBean.getInstance().getLatitude());
        presenter.getData(HttpUtils.getFullMap(mapParam));
    }

    /**
     * friend_id_list is the comma-joined id string built in onClickView.
     */
    void getSendrequest(String friend_id_list){
        mapParamWar.put("operation_type", "invite_friends_send_msg");
        mapParamWar.put("version_id", "1.0");
        mapParamWar.put("user_id", UserBean.getInstance().getCacheUid());
        mapParamWar.put("token", UserBean.getInstance().getCacheToken());
        mapParamWar.put("friend_id_list", friend_id_list);
        mapParamWar.put("order_id", order_id);
        presenter.getSendData(HttpUtils.getFullMap(mapParamWar));
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }

    /**
     * Forces page 1, so Success() replaces the list instead of appending to it.
     */
    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = 1;
        getrequest();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        adapter = new BattleWarAdapter(context);
        renwu_listview.setAdapter(adapter);
    }

    /**
     * The presenter is created before getrequest(), which calls into it.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        presenter = new BattlePresenter(this,this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("order_id")) {
            order_id = bundle.getString("order_id");
        }
        getrequest();
    }

    @Override
    public void onDestoryActivity() {
        EventBus.getDefault().unregister(this);
        presenter.destroy();
    }

    /**
     * Flips the flag of each entry whose user_id matches, from 1 to 0 or from anything else to 1.
     * The adapter is not told about the change here.
     */
    @Subscribe
    public void BattleMessage(BattleInfo message) {
        for (int i = 0; i < barProList.size(); i++) {
            if (message.getUser_id().equals(barProList.get(i).getUser_id())){
                int selected;
                selected = barProList.get(i).getIs_Selected() == 1 ? 0 : 1;
                barProList.get(i).setIs_Selected(selected);
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Clears the previous list object and then adopts the new one. Every entry is reset to
     * unselected, so earlier picks are lost. An empty result passes false to initScrollView.
     */
    @Override
    public void Success(List<BattleInfo> list) {
        barProList.clear();
        barProList =list;
        for (int i = 0; i < barProList.size(); i++) {
            barProList.get(i).setIs_Selected(0);
        }
        if (barProList.size() == 0){
            initScrollView(pullscrollview, false);
        }else {
            initScrollView(pullscrollview, true);
        }

        // On page 1 the adapter contents are replaced; on any other page they are appended.
        if (currentPage == 1) {
            adapter.refreshAdapter(barProList);
        } else {
            adapter.appendData(barProList);
        }
    }

    @Override
    public void SendSuccess(String message) {
        Toast.makeText(this, "邀请成功！", Toast.LENGTH_LONG).show();
        finish();
    }

    @OnClick({R.id.luluearn_button_send})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.luluearn_button_send:
                String Vip_classUserIds ="";
                if (barProList.size() >0) {
                    for(int i=0;i<barProList.size();i++){
                        if (barProList.get(i).getIs_Selected() == 1){
                            // Each selected id is prepended together with a trailing comma. For
                            // example, selected ids 5 then 9 in list order give "9,5,".
                            Vip_classUserIds =barProList.get(i).getUser_id()+","+Vip_classUserIds ;
                        }
                    }
                    // A length above 1 means at least one id was added. The substring then drops
                    // the final comma, so "9,5," becomes "9,5".
                    if (Vip_classUserIds.length() > 1) {
                        getSendrequest(Vip_classUserIds.substring(0, Vip_classUserIds.length() - 1));
                    }else{
                        Toast.makeText(this, "请点击邀请好友!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "请添加好友！", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }
}
