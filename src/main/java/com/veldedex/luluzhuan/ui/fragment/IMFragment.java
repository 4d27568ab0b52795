/*
 * Switches between five tab pages inside fragment_container when a tab button in
 * switcher_container is tapped. One shared click listener maps the tapped view's id to an index,
 * disables that tab's row through changeUi, swaps in the page at that index from the fragments
 * list through changeFragment, and shows only the matching indicator view. init builds the list in
 * getinit, then calls the listener directly on row 2's button so the message page appears first.
 * Only after that does it attach the listener to every row's button.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewFragment;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.PullToRefreshBaseFragment;
import com.veldedex.luluzhuan.ui.fragment.im.FollowFragment;
import com.veldedex.luluzhuan.ui.fragment.im.TrendFragment;
import com.veldedex.luluzhuan.ui.fragment.im.ZhanDuiFragment;

import java.util.ArrayList;

public class IMFragment extends PullToRefreshBaseFragment {


    /**
     * Holds one row per tab. setListener and changeUi rely on child position i matching tab index
     * i, and on each row being a LinearLayout whose first child is the tab Button.
     */
    @BindView(R.id.switcher_container)
    LinearLayout switcher_container;
    @BindView(R.id.zhandui)
    Button zhandui;
    @BindView(R.id.v_dt_trends)
    View v_dt_trends;
    @BindView(R.id.trends)
    Button trends;
    @BindView(R.id.follow)
    Button follow;
    @BindView(R.id.v_dt_follow)
    View v_dt_follow;
    @BindView(R.id.btn_news_message)
    Button btn_news_message;
    @BindView(R.id.btn_news_friends)
    Button btn_news_friends;
    @BindView(R.id.v_dt_message)
    View v_dt_message;
    @BindView(R.id.v_dt_friend)
    View v_dt_friend;
    @BindView(R.id.v_dt_zhandui)
    View v_dt_zhandui;

    /**
     * Tab pages in index order: 0 trends, 1 follow, 2 message, 3 contacts, 4 zhandui. The click
     * listener's index selects from this list, so the order of adds in getinit must match the
     * switch cases.
     */
    private ArrayList<BaseViewFragment> fragments = new ArrayList<BaseViewFragment>();
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Log.e("wm", v.getId() + "");
            // Starts at 2, so any view id not listed below falls back to the message tab.
            int index = 2;
            switch (v.getId()) {
                case R.id.trends:
                    index = 0;
                    break;
                case R.id.follow:
                    index = 1;
                    break;
                case R.id.btn_news_message:
                    index = 2;
                    break;
                case R.id.btn_news_friends:
                    index = 3;
                    break;
                case R.id.zhandui:
                    index = 4;
                    break;
            }
            Log.e("---------------", index + "");
            changeUi(index);
            changeFragment(index);

            // Hides all five indicator views first so that exactly one is visible after the branch
            // below. The final else covers index 4.
            v_dt_message.setVisibility(View.INVISIBLE);
            v_dt_friend.setVisibility(View.INVISIBLE);
            v_dt_zhandui.setVisibility(View.INVISIBLE);
            v_dt_trends.setVisibility(View.INVISIBLE);
            v_dt_follow.setVisibility(View.INVISIBLE);

            if (index == 0) {
                v_dt_trends.setVisibility(View.VISIBLE);
            } else if (index == 1) {
                v_dt_follow.setVisibility(View.VISIBLE);
            } else if (index == 2) {
                v_dt_message.setVisibility(View.VISIBLE);
            } else if (index == 3) {
                v_dt_friend.setVisibility(View.VISIBLE);
            } else {
                v_dt_zhandui.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    protected void init() {
        zhandui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        trends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        getinit();
    }

    void getinit() {
        TrendFragment trendFragment = new TrendFragment();
        fragments.add(trendFragment);

        FollowFragment followFragment = new FollowFragment();
        fragments.add(followFragment);

        MessageFragment task_Fragment = new MessageFragment();
        fragments.add(task_Fragment);

        ContactsFragment mContactsFragment = new ContactsFragment();
        fragments.add(mContactsFragment);

        // The fragment list must be fully built before the simulated click, because changeFragment
        // reads fragments.get(2).
        ZhanDuiFragment zhanDuiFragment = new ZhanDuiFragment();
        fragments.add(zhanDuiFragment);
        // select the message tab initially
        onClickListener.onClick(((LinearLayout) switcher_container.getChildAt(2)).getChildAt(0));
        setListener();
    }


    /**
     * Casts each row to LinearLayout and its first child to Button, so a row of any other shape
     * throws ClassCastException.
     */
    private void setListener() {

        int count = switcher_container.getChildCount();
        for (int i = 0; i < count; i++) {
            Button item = (Button) ((LinearLayout) switcher_container.getChildAt(i)).getChildAt(0);
            item.setOnClickListener(onClickListener);
        }
    }

    /**
     * Uses the activity's fragment manager and an asynchronous commit to replace whatever sits in
     * fragment_container. For example, index 1 shows the FollowFragment.
     */
    private void changeFragment(int index) {
        Fragment fragment = fragments.get((index));
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Disables the selected row and enables the rest. A disabled button does not deliver clicks,
     * so tapping the already active tab does nothing until another tab is chosen.
     */
    private void changeUi(int index) {
        int count = switcher_container.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == index) {
                setEnable(switcher_container.getChildAt(i), false);
            } else {
                setEnable(switcher_container.getChildAt(i), true);
            }
        }
    }

    /**
     * Applies the flag to the view and, recursively, to every descendant, so a row's button and
     * anything inside it change state together.
     */
    private void setEnable(View item, boolean b) {
        item.setEnabled(b);
        if (item instanceof ViewGroup) {
            int count = ((ViewGroup) item).getChildCount();
            for (int i = 0; i < count; i++) {
                View it = ((ViewGroup) item).getChildAt(i);
                setEnable(it, b);
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        btn_news_friends.setOnClickListener(onClickListener);
        btn_news_message.setOnClickListener(onClickListener);
        trends.setOnClickListener(onClickListener);//动态
        follow.setOnClickListener(onClickListener);//关注
        zhandui.setOnClickListener(onClickListener);//战队
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_im;
    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

}
