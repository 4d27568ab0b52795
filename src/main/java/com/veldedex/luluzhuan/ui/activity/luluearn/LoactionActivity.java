/*
 * Lets the user pick a city from a grouped list that has an index bar, a sticky header and a
 * search box. init() reads the "City" extra and calls FriendList(), which requests the city list
 * with the current keyword. ContactSuccess() replaces the groups, flattens them into friends and
 * rebuilds the adapter. Typing in the search box re-runs FriendList(). Picking an item, through
 * either onItemClick or a bus event, caches its name on UserBean and closes the screen.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.eventbus.EventBus;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.FriendUserBean;
import com.veldedex.luluzhuan.bean.LocationBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.ConContract;
import com.veldedex.luluzhuan.presenter.ContactsPresenter;
import com.veldedex.luluzhuan.presenter.OnRecyclerViewItemClickListener;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.LoactionAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.DividerItemDecoration;
import com.veldedex.luluzhuan.utils.IndexBar;
import com.veldedex.luluzhuan.utils.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 选择当前位置
 */


public class LoactionActivity     extends PullToRefreshBaseActivity implements ConContract.IView, OnRecyclerViewItemClickListener, TextWatcher {
    @BindView(R.id.text_city)
    TextView text_city;
    @BindView(R.id.rv_recycler)
    RecyclerView mRv;
    @BindView(R.id.util_indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tv_SideBarHint)
    TextView mTvSideBarHint;//HintTextView
    @BindView(R.id.edittext_search)
    EditText home_edittext_search;
    @BindView(R.id.image_cancel)
    ImageView home_image_cancel;
    private SuspensionDecoration mDecoration;
    private LoactionAdapter adapter;
    private LinearLayoutManager mManager;
    /**
     * mDatas holds the groups and friends holds the same cities flattened into one list. Both
     * lists go to the adapter.
     */
    private List<LocationBean> mDatas = new ArrayList<>();
    List<LocationBean.AreaInfoListBean> friends = new ArrayList<LocationBean.AreaInfoListBean>();
    /**
     * This map is reused, so each call overwrites the same four keys.
     */
    TreeMap<String, Object> mapDetailsParam = new TreeMap<>();
    ContactsPresenter presenter;
    String keyword;
    private String mCity;
    /**
     * Stays empty until an item is picked. Because the screen then finishes, requests made from
     * here send an empty id.
     */
    private String mCityID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_idea);
        ButterKnife.bind(this);
        setTitleText("选择当前位置");
        setDefBackBtn();
        // Registration here is matched by the unregister call in onDestoryActivity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    //适配器
    public void Adapter() {
        // A fresh adapter is built on every successful load.
        adapter = new LoactionAdapter(this, mDatas, friends);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Removing the watcher before adding it leaves at most one registration. A second
        // registration would make each edit send duplicate requests.
        home_edittext_search.removeTextChangedListener(this);
        home_edittext_search.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {//编辑框的内容发生改变之前的回调方法
        Log.e("===", "before");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {//编辑框的内容正在发生改变时的回调方法 >>用户正在输入
        Log.e("===", "onTextChanged");
    }

    @Override
    public void afterTextChanged(Editable s) {//编辑框的内容改变以后,用户没有继续输入时 的回调方法
        Log.e("===", "afterTextChanged");
        // Both branches reload. A non-empty text searches by its trimmed value, and an empty text
        // searches with "".
        if (!TextUtils.isEmpty(s.toString())) {
            home_image_cancel.setVisibility(View.VISIBLE);
            keyword = s.toString().trim();
            FriendList();
        } else {
            keyword = "";
            home_image_cancel.setVisibility(View.GONE);
            FriendList();
        }
    }

    private void clearSearchInfo() {
        currentPage = 1;
        // setText("") fires afterTextChanged when the watcher is attached, so clearing the box
        // also triggers a reload with an empty keyword.
        home_edittext_search.setText("");
        keyword = "";
        home_edittext_search.clearFocus();
        home_image_cancel.setVisibility(View.GONE);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        //设置RecyclerView管理器
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        //RecyclerView顶部设置悬浮Item效果的装饰
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mDatas));
        //如果add两个，那么按照先后顺序，依次渲染。
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
    }

    @Override
    public void init() {

        Bundle bundle = getIntent().getExtras();
        // Without a "City" extra, mCity stays null and the city label is set to null.
        if (bundle != null && bundle.containsKey("City")) {
            mCity = bundle.getString("City");
        }
        text_city.setText(mCity);
        // The presenter must exist before FriendList() calls into it.
        presenter = new ContactsPresenter(this, this);

        FriendList();
    }

    private void FriendList() {
        mapDetailsParam.put("operation_type", "get_city_list");
        mapDetailsParam.put("version_id", "1.0");
        mapDetailsParam.put("id", TextUtils.isEmpty(mCityID) ? "" : mCityID);
        mapDetailsParam.put("name",TextUtils.isEmpty(keyword) ? "" : keyword);
        presenter.getContactData(mapDetailsParam);
    }

    @Override
    public void onDestoryActivity() {
        presenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.image_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_cancel:
                //取消搜索
                clearSearchInfo();
                break;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    /**
     * RecyclerView的监听接口
     */
    @Override
    public void onItemClick(View v, Object data) {
        LocationBean.AreaInfoListBean info = (LocationBean.AreaInfoListBean) data;
        mCityID = info.getId();
        UserBean.getInstance().setLocationCache(info.getName());
        finish();
    }

    /**
     * Receives AreaInfoListBean events posted on the bus registered in onCreate, and acts the same
     * as an item click.
     */
    public  void onEvent(LocationBean.AreaInfoListBean info) {
        mCityID = info.getId();
        UserBean.getInstance().setLocationCache(info.getName());
        finish();
    }


    @Override
    public void Success(List<FriendUserBean> list) {

    }

    @Override
    public void ContactSuccess(List<LocationBean> list) {
        // Clears the old list object, which the decoration may still hold, and then switches to
        // the newly received list.
        mDatas.clear();
        mDatas = list;
        friends.clear();
        if (!CollectionUtil.isEmpty(mDatas)) {
            //将所有分组下的城市复制到一个列表里
            for (int i = 0; i < mDatas.size(); i++) {
                // Copies the id, name, STATE and state of each city into new objects. For example,
                // groups of 2 and 3 cities give 5 entries in friends.
                for (int j = 0; j < mDatas.get(i).getAreaInfoList().size(); j++) {
                    LocationBean.AreaInfoListBean friends1 = new LocationBean.AreaInfoListBean();
                    friends1.setId((mDatas.get(i).getAreaInfoList().get(j).getId()));
                    friends1.setName((mDatas.get(i).getAreaInfoList().get(j).getName()));
                    friends1.setSTATE((mDatas.get(i).getAreaInfoList().get(j).getSTATE()));
                    friends1.setState((mDatas.get(i).getAreaInfoList().get(j).getState()));
                    friends.add(friends1);
                }
            }
        }
        // The index bar, the decoration and the new adapter all get the same list, which keeps
        // their indexes aligned.
        mIndexBar.setmSourceDatas(mDatas).invalidate();
        mDecoration.setmDatas(mDatas);
        Adapter();
    }
}
