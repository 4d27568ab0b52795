/*
 * Lists the user's bank cards in a swipeable list where a card can be picked, added or deleted.
 * getrequest sends the list query through the bank-card presenter, and showUserInfo stores the
 * result and builds a new adapter that the swipe-menu delete handler indexes by position. A posted
 * BankBean event returns the card's name and id to the caller with result code 11 and closes the
 * screen. Adding opens AddBankActivity with request code 1 and reloads on result code 2. Deleting
 * goes through the sign presenter, whose success reloads the list; init registers with EventBus
 * and creates that presenter, and onDestoryActivity undoes both.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.dialog.DialogUtil;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AddBankBean;
import com.veldedex.luluzhuan.bean.BankBean;
import com.veldedex.luluzhuan.bean.MyAddressBean;
import com.veldedex.luluzhuan.bean.MyBankcardBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.MyBankcardContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.MyBankcardPresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyBankcardAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyBankcardActivity extends BaseViewActivity<MyBankcardContract.IMyBankcardPresenter>
        implements MyBankcardContract.IMyBankcardView, SignContract.ISignView {

    private SignContract.ISignPresenter signPresenter;
    @BindView(R.id.swipe_recycler_view)
    SwipeMenuRecyclerView swipeRecyclerView;
    /**
     * Parameter map for list loads, reused across reloads; the same four keys are overwritten on
     * each call.
     */
    TreeMap mapParam = new TreeMap();
    /**
     * Parameter map for delete requests; bank_id is overwritten on each delete.
     */
    TreeMap map = new TreeMap();
    /**
     * The list currently shown; the delete handler indexes it by adapter position, so it is
     * replaced together with the adapter.
     */
    List<MyBankcardBean> myBankcardBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bankcard);
        // Binds swipeRecyclerView, which works only after setContentView has inflated the layout.
        ButterKnife.bind(this);
        setTitleText("选择银行卡");
        setDefBackBtn();
        setMenuText("新增");
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // Carries no extras, unlike the address screen; onActivityResult reloads the list
                // on result code 2.
                Intent intent = new Intent(this, AddBankActivity.class);
                startActivityForResult(intent, 1);

                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Only result code 2 from AddBankActivity reloads; any other code leaves the list
                // unchanged.
                if (resultCode == 2) {
                    getrequest();

                }
                break;
            default:
                break;
        }
    }


    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void init() {
        // Registration lets delete receive BankBean events; onDestoryActivity undoes it.
        EventBus.getDefault().register(this);
        signPresenter = new SignPresenter(this, this);
        getrequest();
    }

    /**
     * Receives a posted BankBean and returns its bank name and id to the caller with result code
     * 11, then closes; no delete request is sent here.
     */
    @Subscribe
    public void delete(BankBean bankBean) {
        Intent intent = new Intent();
        intent.putExtra("bank_name",bankBean.getBank_name());
        intent.putExtra("bank_id",bankBean.getBank_id());
        setResult(11,intent);
        finish();
    }

    void getrequest() {
        mapParam.put("operation_type", "user_bank_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        // The presenter answers through showUserInfo, which fills the list.
        getPresenter().getMyBankcard(HttpUtils.getFullMap(mapParam), 1);
    }


    @Override
    public void onDestoryActivity() {
        EventBus.getDefault().unregister(this);
        getPresenter().destroy();
        // signPresenter is assigned only in init, so the check covers a teardown that happens
        // before init has run.
        if (signPresenter != null) {
            signPresenter.destroy();
        }

    }

    @Override
    public MyBankcardContract.IMyBankcardPresenter presenter() {
        return new MyBankcardPresenter(MyBankcardActivity.this, this);
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void showUserInfo(List<MyBankcardBean> myBankcardBeen) {
        // The field is replaced before the new adapter is set, so the delete handler indexes the
        // same list the rows show.
        this.myBankcardBeen = myBankcardBeen;
        MyBankcardAdapter myBankcardAdapter = new MyBankcardAdapter(myBankcardBeen);
        // 菜单只能在第一次setAdapter之前设置，重新加载时沿用
        if (swipeRecyclerView.getAdapter() == null) {
            // 设置菜单创建器。
            swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);

            // 设置菜单Item点击监听。
            swipeRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        }
        // The layout manager and item animator are set anew on every load, along with a fresh
        // adapter.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRecyclerView.setAdapter(myBankcardAdapter);
    }

    @Override
    public void addBank(List<AddBankBean> addBankBeen) {

    }

    @Override
    public void showMyAddresSuccess(List<MyAddressBean> myAddressBeen) {

    }

    @Override
    public void showSignSuccess(boolean success) {
        if (success) {
            getrequest();
        }
    }


    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                int width = getResources().getDimensionPixelSize(R.dimen.sky_dp_size_50);
                // MATCH_PARENT lets the delete button fill the row's height, unlike the fixed
                // height used for the address screen's buttons.
                int height = ViewGroup.LayoutParams.MATCH_PARENT;

                SwipeMenuItem deleteItem = new SwipeMenuItem(MyBankcardActivity.this)
                        .setBackground(R.color.sky_color_da4932)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。

            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            swipeMenuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = swipeMenuBridge.getDirection();
            // Item在Adapter中的Position：
            final int adapterPosition = swipeMenuBridge.getAdapterPosition();
            // The menu holds a single item, so the block below runs for every menu tap without
            // checking menuPosition.
            int menuPosition = swipeMenuBridge.getPosition();
            {
                new DialogUtil(MyBankcardActivity.this).showConfirmDialog("",
                        "是否删除此银行卡？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                map.put("operation_type", "delete_bank");
                                map.put("version_id", "1.0");
                                map.put("user_id", UserBean.getInstance().getCacheUid());
                                map.put("token", UserBean.getInstance().getCacheToken());
                                // adapterPosition is looked up in myBankcardBeen only when the
                                // confirm button is tapped.
                                map.put("bank_id", myBankcardBeen.get(adapterPosition).getBank_id());

                                // The delete result arrives through showSignSuccess, which reloads
                                // the list on success.
                                signPresenter.getSign(HttpUtils.getFullMap(map));
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        }

    };
}
