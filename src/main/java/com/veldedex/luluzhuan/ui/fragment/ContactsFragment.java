/*
 * Shows the signed-in user's friends as a list grouped by first letter, and handles deleting a
 * friend. init creates three presenters and requests the list, and the reply arrives in Success.
 * Success sorts the letter groups, flattens their members into two parallel lists, and refreshes
 * the adapter, section headers and side index bar. Tapping a row opens a chat session through
 * SessionHelper, which is given the check presenter. Its reply in onChackSucces sends a remove
 * request, and onDelSucces then deletes the friend in the NIM SDK and reloads the list. onResume
 * also reloads, so the list is requested again each time the fragment resumes.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.FriendUserBean;
import com.veldedex.luluzhuan.bean.LocationBean;
import com.veldedex.luluzhuan.bean.TitleFriendBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.chat.session.SessionHelper;
import com.veldedex.luluzhuan.contract.ConContract;
import com.veldedex.luluzhuan.contract.FriendsContract;
import com.veldedex.luluzhuan.presenter.ChackFriendsPresenter;
import com.veldedex.luluzhuan.presenter.ContactsPresenter;
import com.veldedex.luluzhuan.presenter.DelFriendsPresenter;
import com.veldedex.luluzhuan.presenter.OnRecyclerViewItemClickListener;
import com.veldedex.luluzhuan.ui.PullToRefreshBaseFragment;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ContactsAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.DividerItemDecoration;
import com.veldedex.luluzhuan.utils.IndexBar;
import com.veldedex.luluzhuan.utils.TitleDecoration;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public class ContactsFragment extends PullToRefreshBaseFragment implements ConContract.IView, OnRecyclerViewItemClickListener,FriendsContract.ChackFriendsView,FriendsContract.DelFriendsView {
    ContactsPresenter presenter;
    private List<FriendUserBean> mDatas = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    private LinearLayoutManager mManager;
    private TitleDecoration mDecoration;
    private ContactsAdapter adapter;
    /**
     * Flattened friend rows, rebuilt on each Success. The adapter is built with this same list
     * object, so it is cleared and refilled in place rather than replaced.
     */
    List<FriendUserBean.FriendsBean> friends=new ArrayList<>();
    /**
     * The same entries as friends, held as TitleFriendBean. The TitleDecoration and the IndexBar
     * read it to draw header letters and index positions.
     */
    List<TitleFriendBean> titlefriends=new ArrayList<>();
    /**
     * Reused for every FriendList call. Each call overwrites the same five keys, so no key from an
     * earlier request is left behind.
     */
    TreeMap<String, Object> mapDetailsParam = new TreeMap<>();
    @BindView(R.id.noreult)
    RelativeLayout noreult;
    String keyword;
    /**
     * The friend tapped most recently. onDelSucces deletes this account in the NIM SDK, so a
     * delete only has a target after a row has been clicked.
     */
    FriendUserBean.FriendsBean bean;
    static ChackFriendsPresenter chackFriendsPresenter;
    static DelFriendsPresenter delFriendsPresenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // The presenters are created before FriendList runs because FriendList calls
        // presenter.getData.
        chackFriendsPresenter = new ChackFriendsPresenter(getActivity(),this);
        delFriendsPresenter = new DelFriendsPresenter(getActivity(),this);
        presenter = new ContactsPresenter(getActivity(), this);
        FriendList();
    }

    @Override
    protected void initViewsAndEvents() {
        // Builds the adapter before setAdapter below, so the RecyclerView gets an adapter that is
        // already bound to mDatas and friends.
        Adapter();

        mRv.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
        // The decoration is given titlefriends by reference, so later refills of that list appear
        // on its next draw.
        mRv.addItemDecoration(mDecoration = new TitleDecoration(getActivity(), titlefriends));
        mRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        mRv.setAdapter(adapter);

    }
    /**
     * Creates the adapter over the shared lists and routes row taps to onItemClick on this
     * fragment.
     */
    public void Adapter() {
        adapter = new ContactsAdapter(getActivity(),mDatas,friends);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        FriendList();
    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.contacts_fragment;
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }
    /**
     * Builds a get_friends request from the cached token and user id. The TreeMap keeps keys
     * sorted, HttpUtils.getFullMap produces the final parameter map, and the result comes back
     * through Success or ContactSuccess.
     */
    private void FriendList(){
        mapDetailsParam.put("operation_type", "get_friends");
        mapDetailsParam.put("version_id", "1.0");
        mapDetailsParam.put("token", UserBean.getInstance().getCacheToken());
        mapDetailsParam.put("user_id", UserBean.getInstance().getCacheUid());
        // A null or empty keyword is sent as an empty string rather than omitted.
        mapDetailsParam.put("keyword", TextUtils.isEmpty(keyword)?"":keyword);
        presenter.getData(HttpUtils.getFullMap(mapDetailsParam));
    }
    @Override
    public void Success(List<FriendUserBean> list) {
        mDatas.clear();
        friends.clear();
        titlefriends.clear();
        mDatas = list;
        // Groups are ordered by the code of the first character of first_char, with any '#' group
        // pushed last; for example, groups B, #, A end up as A, B, #. first_char must not be
        // empty, or charAt(0) throws.
        Collections.sort(mDatas, new Comparator<FriendUserBean>() {
            @Override
            public int compare(FriendUserBean friendListBean, FriendUserBean t1) {
                // '#' group is sorted to the end
                if (friendListBean.getFirst_char().charAt(0) == '#') {
                    return 1;
                }
                if (t1.getFirst_char().charAt(0) == '#') {
                    return -1;
                }
                return (friendListBean.getFirst_char().charAt(0) - t1.getFirst_char().charAt(0));
            }
        });
        Log.e("mDatas",mDatas.toString());
        if (!CollectionUtil.isEmpty(mDatas)) {
            noreult.setVisibility(View.GONE);
            // Members are copied field by field into both lists in group order, so row positions
            // in friends match header positions in titlefriends; for example, groups A{Ann, Amy}
            // and B{Bob} give rows Ann, Amy, Bob at positions 0, 1, 2.
            for (int i = 0; i <mDatas.size() ; i++) {
                for (int j = 0; j < mDatas.get(i).getFriends().size(); j++) {

                    FriendUserBean.FriendsBean info=new FriendUserBean.FriendsBean();
                    info.setFirst_char(mDatas.get(i).getFriends().get(j).getFirst_char());
                    info.setFriend_id(mDatas.get(i).getFriends().get(j).getFriend_id());
                    info.setFriend_user_id(mDatas.get(i).getFriends().get(j).getFriend_user_id());
                    info.setHead_image_url(mDatas.get(i).getFriends().get(j).getHead_image_url());
                    info.setNick_name(mDatas.get(i).getFriends().get(j).getNick_name());
                    friends.add(info);
                    TitleFriendBean titleFriendBean = new TitleFriendBean();
                    titleFriendBean.setFirst_char(mDatas.get(i).getFriends().get(j).getFirst_char());
                    titleFriendBean.setFriend_id(mDatas.get(i).getFriends().get(j).getFriend_id());
                    titleFriendBean.setFriend_user_id(mDatas.get(i).getFriends().get(j).getFriend_user_id());
                    titleFriendBean.setHead_image_url(mDatas.get(i).getFriends().get(j).getHead_image_url());
                    titleFriendBean.setNick_name(mDatas.get(i).getFriends().get(j).getNick_name());
                    titlefriends.add(titleFriendBean);
                }

            }

            // The index bar and decoration receive the new entries before the adapter is notified,
            // so headers and index line up with the rows drawn next.
            mIndexBar.setmSourceDatas(titlefriends).invalidate();
            mDecoration.setmDatas(titlefriends);
            adapter.notifyDataSetChanged();
        }else {

            // An empty result shows the no-result layout; the flattened lists were already cleared
            // above.
            noreult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ContactSuccess(List<LocationBean> list) {

    }

    @Override
    public void onItemClick(View view, Object data) {
        // The adapter passes the row's FriendsBean as data; it is kept for onDelSucces.
        bean = (FriendUserBean.FriendsBean)data;
        SessionHelper.startP2PSessionTest(getActivity(), bean.getFriend_user_id(),chackFriendsPresenter);
    }

    @Override
    public void onChackSucces(String friend_id_flag, String friend_id) {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "remove_friend");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("friend_id", friend_id_flag);
        delFriendsPresenter.getDelFriends(HttpUtils.getFullMap(mapParam));

    }

    @Override
    public void onDelSucces() {
        // Removes the same friend in the NIM SDK using the tapped bean's user id, and a toast
        // reports success or failure. This callback runs on its own, so the reload below does not
        // wait for it.
        NIMClient.getService(FriendService.class).deleteFriend(bean.getFriend_user_id())
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Toast.makeText(context, "删除好友成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(int i) {
                        Toast.makeText(context, "删除好友失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Toast.makeText(context, "删除好友失败！", Toast.LENGTH_SHORT).show();
                    }
                });

        // Reloads the list with a new map holding the same keys as FriendList, so the removed
        // friend drops out when Success runs.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_friends");
        mapParam.put("version_id", "1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("keyword", TextUtils.isEmpty(keyword)?"":keyword);
        presenter.getData(HttpUtils.getFullMap(mapParam));
    }
}
