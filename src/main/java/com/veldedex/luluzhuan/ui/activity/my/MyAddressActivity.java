/*
 * Shows the user's shipping addresses in a swipeable list where an address can be picked, added,
 * edited or deleted. getrequest sends the list query through the bank-card presenter, and its
 * callback showMyAddresSuccess stores the list and builds a new adapter that the swipe-menu
 * handlers index by position. A posted MyAddressBean event returns that address to the caller with
 * result code 2 and closes the screen. Adding and editing open AddAddressActivity with request
 * code 1, and a result code 2 reloads the list. Deleting goes through the sign presenter, whose
 * success also reloads; init registers with EventBus and creates that presenter, and
 * onDestoryActivity undoes both.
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

import butterknife.BindView;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.dialog.DialogUtil;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AddBankBean;
import com.veldedex.luluzhuan.bean.MyAddressBean;
import com.veldedex.luluzhuan.bean.MyBankcardBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.MyBankcardContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.MyBankcardPresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyAddressAdapter;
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

public class MyAddressActivity extends BaseViewActivity<MyBankcardContract.IMyBankcardPresenter>
        implements MyBankcardContract.IMyBankcardView, SignContract.ISignView {

    /**
     * Sends delete requests and reports back through showSignSuccess; it is assigned in init, not
     * when the activity is constructed.
     */
    private SignContract.ISignPresenter signPresenter;
    @BindView(R.id.swipe_recycler_view)
    SwipeMenuRecyclerView swipeRecyclerView;
    /**
     * Parameter map for list loads, reused across reloads; each call puts the same four keys, so
     * old values are overwritten rather than accumulated.
     */
    TreeMap mapParam = new TreeMap();
    /**
     * Separate parameter map for delete requests; address_id is overwritten on each delete, so it
     * holds only the latest request.
     */
    TreeMap map = new TreeMap();

    /**
     * Holds the list the adapter currently shows; swipe-menu callbacks index it by adapter
     * position, so it must be replaced together with the adapter.
     */
    List<MyAddressBean> myAddressBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        setTitleText("选择收货地址");
        setDefBackBtn();
        setMenuText("新增");
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // The menu item handled here opens the add screen.
            case R.id.lb_user_center:
                // Extra "a" is "1" here and "2" on the edit path, which is how the two launches of
                // AddAddressActivity differ; both use request code 1, so onActivityResult treats
                // them alike.
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("a", "1");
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
                // Only result code 2 from the add or edit screen triggers a reload; any other
                // code, such as a cancelled screen, leaves the list as it is.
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
        // Registration must happen before a MyAddressBean is posted, or add would miss the
        // selection; onDestoryActivity undoes it.
        EventBus.getDefault().register(this);
        signPresenter = new SignPresenter(this, this);
        // First load; rows appear only once the presenter calls showMyAddresSuccess.
        getrequest();
    }

    /**
     * EventBus delivers each posted MyAddressBean here. The address text and id go back to the
     * caller with result code 2, and the screen closes.
     */
    @Subscribe
    public void add(MyAddressBean item) {
        Intent intent = new Intent();
        intent.putExtra("address",item.getContact_address());
        intent.putExtra("address_id",item.getAddress_id());
        setResult(2,intent);
        finish();
    }

    void getrequest() {
        mapParam.put("operation_type", "get_address_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        // The presenter answers through showMyAddresSuccess.
        getPresenter().getMyAddress(HttpUtils.getFullMap(mapParam));
    }


    @Override
    public void onDestoryActivity() {
        // Unregisters so EventBus keeps no reference to the finished activity, then releases both
        // presenters.
        EventBus.getDefault().unregister(this);
        getPresenter().destroy();
        signPresenter.destroy();

    }

    @Override
    public MyBankcardContract.IMyBankcardPresenter presenter() {
        return new MyBankcardPresenter(MyAddressActivity.this, this);
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void showUserInfo(List<MyBankcardBean> myBankcardBeen) {

    }

    @Override
    public void addBank(List<AddBankBean> addBankBeen) {

    }

    @Override
    public void showMyAddresSuccess(List<MyAddressBean> myAddressBeen) {
        // The field is replaced before the new adapter is set, so swipe-menu callbacks look up the
        // same list the rows show.
        this.myAddressBeen = myAddressBeen;
        MyAddressAdapter myAddressAdapter = new MyAddressAdapter(myAddressBeen);
        // 设置菜单创建器与菜单Item点击监听（只能在第一次setAdapter之前设置）。
        if (swipeRecyclerView.getAdapter() == null) {
            swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
            swipeRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        }
        // The layout manager and item animator are set anew on every load, along with a fresh
        // adapter built from the new list.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRecyclerView.setAdapter(myAddressAdapter);
    }

    @Override
    public void showSignSuccess(boolean success) {
        // A successful delete reloads the list; on failure the shown list stays unchanged.
        if (success) {
            getrequest();
        }
    }


    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                // Both buttons share one fixed width and height taken from dimension resources.
                int width = getResources().getDimensionPixelSize(R.dimen.sky_dp_size_50);
                int height = getResources().getDimensionPixelSize(R.dimen.sky_dp_size_70);

                // Added first, so it gets menu position 0, which the click listener treats as
                // edit.
                SwipeMenuItem editItem = new SwipeMenuItem(MyAddressActivity.this)
                        .setBackground(R.color.sky_color_999999)
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                rightMenu.addMenuItem(editItem); // 添加一个按钮到右侧侧菜单。

                // Position 1; the listener sends every position other than 0 to the delete path.
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyAddressActivity.this)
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
            // Index of the tapped button within the right menu: 0 for edit and 1 for delete,
            // matching the order in mSwipeMenuCreator.
            int menuPosition = swipeMenuBridge.getPosition();

            if (menuPosition == 0) {
                new DialogUtil(MyAddressActivity.this).showConfirmDialog("",
                        "是否编辑此地址？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(context, AddAddressActivity.class);
                                intent.putExtra("a", "2");
                                // adapterPosition is looked up in myAddressBeen only when the
                                // confirm button is tapped, so it indexes the list as it stands at
                                // that moment.
                                intent.putExtra("address_id", myAddressBeen.get(adapterPosition).getAddress_id());
                                intent.putExtra("contact_name_tv", myAddressBeen.get(adapterPosition).getContact_name());
                                intent.putExtra("contact_mobile_tv", myAddressBeen.get(adapterPosition).getContact_mobile());
                                // The address is split at the first space: token 0 becomes "diqu"
                                // and the rest becomes "jiedao". For example, "X Y Z" gives "X" and
                                // "Y Z". Without a space, "jiedao" is empty.
                                String[] parts = myAddressBeen.get(adapterPosition).getContact_address().split(" ", 2);
                                intent.putExtra("diqu", parts[0]);
                                intent.putExtra("jiedao", parts.length > 1 ? parts[1] : "");
                                // Request code 1 again, so a result code 2 from the edit screen
                                // reloads the list in onActivityResult.
                                startActivityForResult(intent, 1);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            } else {
                {

                    new DialogUtil(MyAddressActivity.this).showConfirmDialog("",
                            "是否删除此地址？",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The same keys are put each time, so map only ever holds the
                                    // latest delete request.
                                    map.put("operation_type", "delete_address");
                                    map.put("version_id", "1.0");
                                    map.put("user_id", UserBean.getInstance().getCacheUid());
                                    map.put("token", UserBean.getInstance().getCacheToken());
                                    map.put("address_id", myAddressBeen.get(adapterPosition).getAddress_id());

                                    // The delete result arrives through showSignSuccess, which
                                    // reloads the list on success.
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
        }
    };
}
