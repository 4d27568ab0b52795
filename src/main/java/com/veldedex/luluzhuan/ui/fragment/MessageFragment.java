/*
 * Shows an expandable list of two groups: the adapter is built in init and both groups are
 * expanded there. Each onResume asks the NIM message service for recent contacts and, when the
 * query succeeds, replaces the children of group 1 with them, sorted by comp. The callback writes
 * into the adapter's own child list and calls notifyDataSetChanged, so it relies on init having
 * created the adapter first.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.view.View;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.contract.FriendsContract;
import com.veldedex.luluzhuan.presenter.ChackFriendsPresenter;
import com.veldedex.luluzhuan.ui.PullToRefreshBaseFragment;
import com.veldedex.luluzhuan.ui.adapter.FriendsTab1Adapter;
import com.veldedex.luluzhuan.ui.chat.XExpandableListView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息：系统消息与聊天记录（云信最近会话）两组，点会话进入单聊
 */
public class MessageFragment extends PullToRefreshBaseFragment implements FriendsContract.ChackFriendsView {

    /**
     * 最近会话的顺序：置顶（tag第1位）的在前，同类按最后消息时间从新到旧
     */
    public static Comparator<RecentContact> comp = new Comparator<RecentContact>() {
        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            // Only the lowest bit of the tag marks a contact as pinned: tags 3 and 2 give 1 and 0,
            // so the first contact sorts ahead.
            long top1 = o1.getTag() & 1L;
            long top2 = o2.getTag() & 1L;
            if (top1 != top2) {
                return top1 > top2 ? -1 : 1;
            }
            // The arguments are swapped so newer comes first: times 100 and 200 give
            // Long.compare(200, 100) = 1, so the first contact (time 100) sorts after the second.
            return Long.compare(o2.getTime(), o1.getTime());
        }
    };

    private XExpandableListView mxListView;
    private FriendsTab1Adapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.message_fragment;
    }

    @Override
    protected void init() {
        mxListView = (XExpandableListView) getView().findViewById(R.id.message_list);
        adapter = new FriendsTab1Adapter(getActivity(), new ChackFriendsPresenter(getActivity(), this), mxListView);
        mxListView.setAdapter(adapter);
        // Both groups are opened at once, so neither needs a tap to show its items.
        mxListView.expandGroup(0);
        mxListView.expandGroup(1);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recents) {
                // Index 1 is the recent-contacts group; the list is edited in place, so the
                // adapter sees the change without a new list being passed to it.
                List<RecentContact> children = adapter.getmChildren().get(1);
                // Clearing first keeps repeated resumes from adding the same contacts again.
                children.clear();
                children.addAll(recents);
                // Sorting happens after the copy, so pinned contacts come first, each group
                // ordered newest first.
                Collections.sort(children, comp);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    public void onChackSucces(String flag, String data) {

    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected IBasePresenter presenter() {
        // The base class gets no presenter here; the ChackFriendsPresenter built in init goes only
        // to the adapter.
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
