/*
 * Shows one offered game service and its paged comment list, loaded for the id passed in the
 * launching intent. init reads business_id, creates an ApplyPldlPresenter and calls getrequest.
 * Both pull gestures store the page number handed in by the base class and call getrequest again.
 * Of the ApplyPldlView callbacks, only showServiceDetail does any work here: it fills the header
 * views and either replaces or extends the adapter's rows.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BusinessBean;
import com.veldedex.luluzhuan.bean.OpenGameBean;
import com.veldedex.luluzhuan.bean.PersonalDataBean;
import com.veldedex.luluzhuan.bean.RemarkBean;
import com.veldedex.luluzhuan.bean.ResidentInternetBean;
import com.veldedex.luluzhuan.bean.ServiceDetailBean;
import com.veldedex.luluzhuan.contract.ApplyPldlContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.ApplyPldlPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.pldailianadapter.ServiceDetailAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ServiceDetailActivity extends PullToRefreshBaseActivity implements ApplyPldlContract.ApplyPldlView {
    @BindView(R.id.touxiang_iv)
    ImageView touxiangIv;
    @BindView(R.id.game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.style_tv)
    TextView styleTv;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    private ApplyPldlContract.ApplyPldlPresenter applyPldlPresenter;
    /**
     * Read once in init from the "business_id" intent extra and sent unchanged with every page
     * request; a missing extra leaves it null.
     */
    private String business_id;
    private ServiceDetailAdapter serviceDetailAdapter;
    List<ServiceDetailBean.CommentListBean> commentListBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);
        setTitleText("服务详情");
        setDefBackBtn();
    }

    /**
     * The page number is stored before requesting because getrequest sends currentPage as page_no,
     * and showServiceDetail later reads it to choose between replacing and appending.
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
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // The adapter is created only on the first call; later calls reattach the same instance
        // and refresh it, so rows already loaded are kept. showServiceDetail relies on this
        // adapter being set before a response arrives.
        if (serviceDetailAdapter == null) {
            serviceDetailAdapter = new ServiceDetailAdapter(context);
            myOrderList.setAdapter(serviceDetailAdapter);
        } else {
            myOrderList.setAdapter(serviceDetailAdapter);
            serviceDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        business_id = getIntent().getStringExtra("business_id");
        // The presenter must exist before getrequest runs, because getrequest hands its parameters
        // to it.
        applyPldlPresenter = new ApplyPldlPresenter(this, this);
        getrequest();
    }

    void getrequest() {
        // The TreeMap keeps the parameters sorted by key; each request asks for ten rows of page
        // currentPage for the stored business_id.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_person_game_detail");
        mapParam.put("version_id", "1.0");
        mapParam.put("page_no", String.valueOf(currentPage));
        mapParam.put("page_size", "10");
        mapParam.put("business_id", business_id);
        // The second argument, 4, tells the presenter which request this is; Open_GameActiviy
        // passes 3 for its submission.
        applyPldlPresenter.getApplyPldl(mapParam, 4);

    }

    @Override
    public void onDestoryActivity() {
        applyPldlPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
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

    }

    @Override
    public void showServiceDetail(ServiceDetailBean serviceDetailBean) {
        // Both image fallbacks use the default app icon.
        ImageHelper.getInstance().displayDefinedImage(serviceDetailBean.getOpen_game_detail().getProduct_image_url(), touxiangIv,R.mipmap.app_default_icon,R.mipmap.app_default_icon);
        gameNameTv.setText(serviceDetailBean.getOpen_game_detail().getProduct_name()+" |");
        // The price, not a user name, is shown in userNameTv.
        userNameTv.setText(String.valueOf(serviceDetailBean.getOpen_game_detail().getPrice()));
        // The two flags are checked in turn, so when both equal 1 the second label overwrites the
        // first; when neither does, styleTv keeps its previous text.
        if (serviceDetailBean.getOpen_game_detail().getFlag_peiliang().equals(1)){
            styleTv.setText("陪练");
        }
        if (serviceDetailBean.getOpen_game_detail().getFlag_dailiang().equals(1)){
            styleTv.setText("代练");
        }
        detailTv.setText(serviceDetailBean.getOpen_game_detail().getPeiliang_dailiang_desc());
        commentListBeen = serviceDetailBean.getComment_list();
        // An empty comment list passes false to initScrollView and any other list passes true; for
        // example, a page 3 with no comments calls it with false.
        if (commentListBeen.size()==0) {
            initScrollView(myOrderScoll, false);
        } else {
            initScrollView(myOrderScoll, true);
        }

        // Page 1 replaces the adapter's rows, as after a pull-down; any other page appends, so
        // pull-up page 2 adds its ten rows after page 1's.
        if(currentPage==1){
            serviceDetailAdapter.refreshAdapter(commentListBeen);
        }else{
            serviceDetailAdapter.appendData( commentListBeen);
        }
    }
}
