/*
 * Shows one task order to the user who published it and lets them move the order through its
 * states. init reads the order id and money from the Intent. getrequest then asks
 * PublishTaskPresenter for the order, and showTaskDetail fills the views, picks which action
 * buttons to show from state_deal and the worker's state, and passes the applicant list to
 * GetTaskAdapter. Applicant rows are chosen through EventBus events handled by Select. A button
 * click stores a code in taskAction and request sends the matching call through SignPresenter.
 * showSignSuccess reads taskAction again to pick its toast before closing the screen.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.PublishTaskBean;
import com.veldedex.luluzhuan.bean.TaskDetailsBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.PublishTaskContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.PublishTaskPresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.activity.my.TousuWeiquanActivity;
import com.veldedex.luluzhuan.ui.adapter.pldailianadapter.GetTaskAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both view contracts, so it receives order details from one presenter and action
 * results from the other.
 */
public class Meet_Task_DetailsActiviy extends PullToRefreshBaseActivity implements PublishTaskContract.PublishTaskView,SignContract.ISignView {
    @BindView(R.id.detail_state_tv)
    TextView detailStateTv;
    @BindView(R.id.title_ly)
    LinearLayout titleLy;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.user_ly)
    LinearLayout userLy;
    @BindView(R.id.xuqiu_name)
    TextView xuqiuName;
    @BindView(R.id.task_type_tv)
    TextView taskTypeTv;
    @BindView(R.id.task_game_tv)
    TextView taskGameTv;
    @BindView(R.id.task_address_tv)
    TextView taskAddressTv;
    @BindView(R.id.task_time_tv)
    TextView taskTimeTv;
    @BindView(R.id.task_explain_tv)
    TextView taskExplainTv;
    @BindView(R.id.task_dl)
    RelativeLayout taskDl;
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    ScrollView myOrderScoll;
    @BindView(R.id.put_task_bt)
    Button putTaskBt;
    @BindView(R.id.put_task_rl)
    LinearLayout putTaskRl;
    @BindView(R.id.tousu_ll)
    LinearLayout tousuLl;
    @BindView(R.id.task_success_ll)
    LinearLayout taskSuccessLl;
    @BindView(R.id.task_fail_ll)
    LinearLayout taskFailLl;
    @BindView(R.id.task_carry_ll)
    LinearLayout taskCarryLl;
    @BindView(R.id.start_task_bt)
    Button startTaskBt;
    @BindView(R.id.task_phone_iv)
    ImageView taskPhoneIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    /**
     * Created once in initViewsAndEvents; Select and showTaskDetail both call it, so it must exist
     * before either of them runs.
     */
    private GetTaskAdapter adapter;
    //获取参数
    private String order_id;  //主订单id
    /**
     * Filled from user_info in showTaskDetail and sent as the worker id by actions 2, 3 and 4.
     */
    private String user_id;   //接单人id

    //给任务参数
    String get_user_id;  //给单id

    //失败任务参数
    private String about_order_id;

    /**
     * Loads the order; it is created in init and destroyed in onDestoryActivity.
     */
    private PublishTaskContract.PublishTaskPresenter publishTaskPresenter;
    private SignContract.ISignPresenter signpresenter;
    /**
     * Comes from the Intent, not from the response; it is shown with a yuan sign and forwarded to
     * the complaint screen.
     */
    private String money;
    /**
     * Set just before each request, so showSignSuccess, which only receives a boolean, knows which
     * action the reply belongs to.
     */
    int taskAction;     //  1 给任务   2 完成  3 失败  4 开始
    /**
     * Replaced by the response list in showTaskDetail; Select edits its Is_Selected flags and the
     * give-task click reads them.
     */
    private List<TaskDetailsBean.UserListBean> user_list=new ArrayList<>();


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Both pull directions send the same single-order request again; currentPage is only read in
     * showTaskDetail, where page 1 refreshes the adapter.
     */
    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the layout's views and click handlers through the generated ViewBinding, then sets
        // the title and back button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_task_details_activity);
        ButterKnife.bind(this);
        setTitleText("任务详情");
        setDefBackBtn();
    }

    /**
     * Returns null; the two presenters this screen uses are created in init instead.
     */
    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // Only the first call creates and attaches the adapter; later calls just redraw the
        // existing rows.
        if(adapter==null){
            adapter=new GetTaskAdapter(context);
            myOrderList.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        // This registration is paired with the unregister in onDestoryActivity.
        EventBus.getDefault().register(this);
        publishTaskPresenter=new PublishTaskPresenter(this,this);
        signpresenter=new SignPresenter(this,this);
        order_id = getIntent().getStringExtra("order_id");
        money = getIntent().getStringExtra("money");
        // The first load runs only after the presenters and order_id are set, because getrequest
        // reads them.
        getrequest();
    }
    /**
     * Builds the get_task_order_by_id request from the cached login uid and token plus order_id;
     * the answer arrives in showTaskDetail.
     */
    void  getrequest(){
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_task_order_by_id");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("order_id", order_id);
        publishTaskPresenter.getPublishTask(HttpUtils.getFullMap(mapParam),2);
    }

    @Override
    public void onDestoryActivity() {
        publishTaskPresenter.destroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Receives the row a user tapped, posted on the EventBus, and matches it by user_id. Every
     * entry is reset to 0 first, so the toggle then reads 0 and sets 1, and only the matched user
     * stays selected. Example: with A at 1, B at 0 and an event for B, A ends at 0 and B at 1.
     * With no match, nothing changes but the list is redrawn.
     */
    @Subscribe
    public void Select(TaskDetailsBean.UserListBean item) {
        for (int i = 0; i < user_list.size(); i++) {
            if (item.getUser_id().equals(user_list.get(i).getUser_id())) {
                for (int k = 0; k < user_list.size(); k++) {
                    user_list.get(k).setIs_Selected(0);
                }
                int newSelected = user_list.get(i).getIs_Selected()==1 ? 0 : 1;
                user_list.get(i).setIs_Selected(newSelected);
            }

        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showSuccess(PublishTaskBean list) {
    }

    @Override
    public void showTaskDetail(TaskDetailsBean taskDetailsBean) {
        // These two ids come from user_info and feed the complete, fail and start requests; the
        // child order id also goes to the complaint screen.
        about_order_id = taskDetailsBean.getUser_info().getChild_order_id();
        user_id = taskDetailsBean.getUser_info().getUser_id();

        moneyTv.setText("￥"+money);
        // 下发单
        ImageHelper.getInstance().displayDefinedImage(taskDetailsBean.getOwn_user_info().getHead_image_url(), taskPhoneIv,R.mipmap.head,R.mipmap.head);
        userNameTv.setText(taskDetailsBean.getOwn_user_info().getNick_name());
        xuqiuName.setText(taskDetailsBean.getTask_order().getTask_name());
        // flag_play_training codes 0, 1 and 2 map to the three type labels; any other value leaves
        // the earlier text in place.
        if(taskDetailsBean.getTask_order().getFlag_play_training().equals("0")){
            taskTypeTv.setText("陪练");
        }else if(taskDetailsBean.getTask_order().getFlag_play_training().equals("1")){
            taskTypeTv.setText("代练");
        }else if(taskDetailsBean.getTask_order().getFlag_play_training().equals("2")){
            taskTypeTv.setText("陪练和代练");
        }
        taskGameTv.setText(taskDetailsBean.getTask_order().getGame_name());
        taskAddressTv.setText(taskDetailsBean.getTask_order().getTask_address());
        taskTimeTv.setText(taskDetailsBean.getTask_order().getTime_start_work()+"-"+taskDetailsBean.getTask_order().getTime_end_work());
        taskExplainTv.setText(taskDetailsBean.getTask_order().getTask_desc());
        //给任务
        if(taskDetailsBean.getTask_order().getState_deal().equals("0")) {
            // state_deal 0 means the order is still taking applicants, so only the give-task bar
            // is shown.
            detailStateTv.setText("接单中");
            putTaskRl.setVisibility(View.VISIBLE);
            putTaskBt.setVisibility(View.VISIBLE);
            taskCarryLl.setVisibility(View.GONE);
            startTaskBt.setVisibility(View.GONE);
        }else if(taskDetailsBean.getTask_order().getState_deal().equals("1")&&taskDetailsBean.getUser_info().getState().equals("0")){
            //待开始
            detailStateTv.setText("待开始");
            // state_deal 1 with worker state 0 leaves only the start button visible.
            putTaskRl.setVisibility(View.GONE);
            putTaskBt.setVisibility(View.GONE);
            taskCarryLl.setVisibility(View.GONE);
            startTaskBt.setVisibility(View.VISIBLE);
        }else if(taskDetailsBean.getTask_order().getState_deal().equals("1")&&taskDetailsBean.getUser_info().getState().equals("1")) {
            // state_deal 1 with worker state 1 shows the complete, fail and complaint block. Any
            // other combination leaves visibility as it was.
            detailStateTv.setText("进行中");
            putTaskRl.setVisibility(View.GONE);
            putTaskBt.setVisibility(View.GONE);
            taskCarryLl.setVisibility(View.VISIBLE);
            startTaskBt.setVisibility(View.GONE);
        }

        // An empty list keeps the previous user_list and rows. Otherwise user_list points at the
        // response list, the same list the adapter receives on page 1.
        if(!taskDetailsBean.getUser_list().isEmpty()){
            adapter.notifyDataSetChanged();
            user_list.clear();
            user_list =taskDetailsBean.getUser_list();
            // Only page 1 pushes the list into the adapter; other pages just update user_list.
            if(currentPage==1){
                adapter.refreshAdapter(taskDetailsBean.getUser_list());
            }
        }
    }
    /**
     * Maps a taskAction code to one operation: 1 gives the order to get_user_id, while 2, 3 and 4
     * complete, fail or start the child order about_order_id. Any other code sends nothing. Each
     * reply arrives in showSignSuccess.
     */
    void request(int action) {
        if(action==1){
            TreeMap<String, Object> mapParam = new TreeMap<>();
            mapParam.put("operation_type", "give_task_by_id");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("order_id", order_id);
            mapParam.put("get_user_id", get_user_id);
            signpresenter.getSign(HttpUtils.getFullMap(mapParam));
        }else  if(action==2){
            TreeMap<String, Object> mapParam = new TreeMap<>();
            mapParam.put("operation_type", "complete_task_by_id");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("child_order_id", about_order_id);
            // A TreeMap keeps one value per key, so this put replaces the cached uid above and the
            // request carries the worker's id as user_id.
            mapParam.put("user_id", user_id);
            signpresenter.getSign(HttpUtils.getFullMap(mapParam));

        }else  if(action==3){
            TreeMap<String, Object> mapParam = new TreeMap<>();
            mapParam.put("operation_type", "fail_task_by_id");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("child_order_id", about_order_id);
            mapParam.put("user_id", user_id);
            signpresenter.getSign(HttpUtils.getFullMap(mapParam));

        }else  if(action==4){
            TreeMap<String, Object> mapParam = new TreeMap<>();
            mapParam.put("operation_type", "start_task_by_child_order");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("child_order_id", about_order_id);
            // Action 4 sends the worker as get_user_id instead, so user_id here stays the cached
            // login uid.
            mapParam.put("get_user_id", user_id);
            signpresenter.getSign(HttpUtils.getFullMap(mapParam));

        }




    }
    @OnClick({R.id.put_task_bt, R.id.tousu_ll, R.id.task_success_ll, R.id.task_fail_ll,R.id.start_task_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.put_task_bt:
                // If several rows are flagged, the last one wins. get_user_id keeps its value
                // between clicks, and the toast below appears only while it has never been set.
                for (int i = 0; i < user_list.size(); i++) {
                    if (user_list.get(i).getIs_Selected()==1) {
                        get_user_id=user_list.get(i).getUser_id();
                    }
                }
                if(TextUtils.isEmpty(get_user_id)){
                    T.showShort(this,"请选择一位用户");
                }else {
                    taskAction = 1;
                    request(taskAction);
                }
                break;
            case R.id.tousu_ll:
                // The complaint screen gets the Intent money and the child order id; this branch
                // leaves taskAction unchanged.
                Intent intent = new Intent(context,TousuWeiquanActivity.class);
                intent.putExtra("money", money);
                intent.putExtra("about_order_id", about_order_id);
                context.startActivity(intent);

                break;
        case R.id.task_success_ll://完成任务
            taskAction = 2;
            request(taskAction);
            break;
            case R.id.task_fail_ll://失败
                taskAction = 3;
                request(taskAction);
                break;
            case R.id.start_task_bt://开始任务
                taskAction = 4;
                request(taskAction);
                break;
        }
    }

    /**
     * Called with the outcome of the last request sent. On true it shows the message for
     * taskAction and closes the screen; on false nothing happens and the screen stays open.
     */
    @Override
    public void showSignSuccess(boolean b) {
        if(taskAction==1){
            if(b){
                T.showShort(this,"给予成功");
                this.finish();
            }
        }else  if(taskAction==2){
            if(b){
                T.showShort(this,"任务成功");
                this.finish();
            }
        }else  if(taskAction==3){
            if(b){
                T.showShort(this,"任务失败");
                this.finish();
            }
        }else  if(taskAction==4){
            if(b){
                T.showShort(this,"开始任务成功");
                this.finish();
            }
        }
    }
}
