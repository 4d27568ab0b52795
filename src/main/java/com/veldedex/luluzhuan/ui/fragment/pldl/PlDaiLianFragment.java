/*
 * Shows a pageable, sortable and filterable list of play-training tasks, plus a grid of games used
 * as a filter, inside a pull-to-refresh scroll view with a right-side filter drawer. Every list
 * load goes through getrequest, which copies the current sort, search text, price fields, game,
 * type and sex fields into one parameter map and hands it to PLDaiLianPresenter. Results come back
 * through showPLDaiLianSuccess, which replaces the rows on page 1 and appends them on later pages.
 * The games grid is filled once from PLDaiLian_GamesPresenter through showGamesSuccess. init must
 * run before any request, since it creates both presenters and both adapters that these callbacks
 * use.
 */
package com.veldedex.luluzhuan.ui.fragment.pldl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.Play_Training_ListBean;
import com.veldedex.luluzhuan.bean.Play_Training_TaskList;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.PLDaiLianContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.customview.NoScrollGridView;
import com.veldedex.luluzhuan.presenter.PLDaiLianPresenter;
import com.veldedex.luluzhuan.presenter.PLDaiLian_GamesPresenter;
import com.veldedex.luluzhuan.ui.PullToRefreshBaseFragment;
import com.veldedex.luluzhuan.ui.activity.pldailian.Apply_PLDLActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.Release_TaskActivity;
import com.veldedex.luluzhuan.ui.adapter.pldailianadapter.Games_GridView_ListAdapter;
import com.veldedex.luluzhuan.ui.adapter.pldailianadapter.PLDaiLian_ListAdapter;
import com.veldedex.luluzhuan.ui.custom.CustomDrawerLayout;
import com.veldedex.luluzhuan.utils.MyAnimations;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Acts as the view for both the task-list contract and the games contract, so both presenters
 * report back to this same instance.
 */
public class PlDaiLianFragment extends PullToRefreshBaseFragment implements PLDaiLianContract.PLDaiLianView, PLDaiLianContract.PLDaiLianGamesView {

    @Override
    protected void pullDownToRefresh(int currentPage) {             // 下拉刷新
        // The base class supplies the page to load. Storing it first matters: getrequest sends
        // currentPage as page_no, and showPLDaiLianSuccess checks it again to choose between
        // replacing and appending rows.
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {               // 上拉刷新
        // Same path as pull-down. Only the page number differs, so with a page above 1 the results
        // are appended.
        this.currentPage = currentPage;
        getrequest();
    }

    @BindView(R.id.pullscrollview)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.pldailian_listview)
    MyListView pldailian_listview;
    @BindView(R.id.juli_iv)
    ImageView juli_iv;
    @BindView(R.id.juli_tv)
    TextView juli_tv;
    @BindView(R.id.juli_ly)
    LinearLayout juli_lv;
    @BindView(R.id.price_iv)
    ImageView price_iv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.daojishi_iv)
    ImageView daojishi_iv;
    @BindView(R.id.task_daojishi_tv)
    TextView task_daojishi_tv;
    @BindView(R.id.task_daojishi_lv)
    LinearLayout task_daojishi_lv;
    @BindView(R.id.price_lv)
    LinearLayout price_lv;
    @BindView(R.id.di_price_et)
    EditText di_price_et;
    @BindView(R.id.gao_price_et)
    EditText gao_price_et;
    @BindView(R.id.chongzhi_tv)
    TextView chongzhi_tv;
    @BindView(R.id.onsucces_tv)
    TextView onsucces_tv;
    @BindView(R.id.games_gridview)
    NoScrollGridView games_gridview;

    @BindView(R.id.shaixuan_iv)
    ImageView shaixuan_iv;
    @BindView(R.id.sx_peilian_tv)
    TextView sx_peilian_tv;
    @BindView(R.id.sx_dailian_tv)
    TextView sx_dailian_tv;
    @BindView(R.id.sx_man_tv)
    TextView sx_man_tv;
    @BindView(R.id.sx_woman_tv)
    TextView sx_woman_tv;

    @BindView(R.id.task_dl)
    CustomDrawerLayout task_dl;
    // 搜索框
    @BindView(R.id.search_et)
    EditText search_et;
    PLDaiLianPresenter presenter;
    PLDaiLian_GamesPresenter gamesPresenter;
    PLDaiLian_ListAdapter adapter;
    Games_GridView_ListAdapter games_adapter;


    /**
     * 按钮区域
     */
    @BindView(R.id.buttons_wrapper_layout)
    RelativeLayout buttons_wrapper_layout;
    @BindView(R.id.fabu_dl_ib)
    ImageButton fabu_dl_ib;
    @BindView(R.id.buttons_show_hide_button)
    ImageView buttons_show_hide_button;
    @BindView(R.id.peiliandailian_ib)
    ImageButton peiliandailian_ib;
    /**
     * 按钮区域结束
     */

    private List<ImageView> textViews = new ArrayList<>();

    /**
     * Kept separate from mapParam so the games request carries only its own two keys.
     */
    TreeMap<String, Object> gamesmapParam = new TreeMap<>();
    /**
     * Grid positions index this list: a tap at position i reads gamelist.get(i) for the game id.
     */
    List<Game_Info_ListBean> gamelist = new ArrayList<Game_Info_ListBean>();
    TreeMap<String, Object> mapParam = new TreeMap<>();

    /**
     * Empty until a grid cell is tapped. It is sent as game_id on every later request.
     */
    String gameId = "";
    String task_type = ""; // 1 陪练 2 代练
    String task_sex_type = "0";    // 1 男 2女
    /**
     * Updated on every keystroke in search_et and sent as keyword.
     */
    String search_key = "";
    /**
     * Each *_chack flag is true when the next tap on its chip should select it and false when the
     * next tap should clear it. pl/dl and man/woman form two pairs, and at most one chip in each
     * pair is highlighted.
     */
    boolean pl_chack = true;
    boolean dl_chack = true;
    boolean man_chack = true;
    boolean woman_chack = true;
    /**
     * Sort code sent as order_by. juli_ly sets 3, price_lv sets 2 and task_daojishi_lv sets 1; the
     * start value matches the juli option.
     */
    String go_by = "3";

    /**
     * Highlighted look for a filter chip in the drawer; getTaskTextTypeON restores the plain look.
     */
    void getTaskTextTypeOK(TextView textView) {
        textView.setBackgroundResource(R.mipmap.juxin_xiao_bg);
        textView.setTextColor(getResources().getColor(R.color.sky_color_liborg_ffb43d));
    }

    void getTaskTextTypeON(TextView textView) {
        textView.setBackgroundResource(R.color.sky_color_edbg_f0f0f0);
        textView.setTextColor(getResources().getColor(R.color.sky_color_5c5c5c));
    }

    /**
     * Marks one sort header as active. Each sort click calls this once and the ON variant for the
     * other two, so only one header looks active.
     */
    void getTaskPaiXuTypeOK(ImageView imageView, TextView textView) {
        imageView.setBackgroundResource(R.mipmap.top_o_icon);
        textView.setTextColor(getResources().getColor(R.color.sky_color_liborg_ffb43d));
    }

    void getTaskPaiXuTypeON(ImageView imageView, TextView textView) {
        imageView.setBackgroundResource(R.mipmap.top_b_icon);
        textView.setTextColor(getResources().getColor(R.color.sky_color_5c5c5c));
    }

    // note 绑定所有控件的点击事件,但是不包含按钮
    @OnClick({R.id.chongzhi_tv, R.id.shaixuan_iv, R.id.sx_man_tv, R.id.sx_woman_tv, R.id.onsucces_tv,
            R.id.juli_ly, R.id.price_lv, R.id.task_daojishi_lv,
            R.id.buttons_show_hide_button,
            R.id.sx_peilian_tv, R.id.sx_dailian_tv
    })
    public void viewOnClick(View view) {
        // Drawer choices only change fields here and send nothing. The list is requested only when
        // confirm, a sort header, a search edit or a page pull calls getrequest, which reads
        // whatever the fields hold at that moment.
        switch (view.getId()) {

            // Reset clears the price fields, the grid highlight and the type and sex chips but
            // sends no request, so the list changes only on the next getrequest.
            case R.id.chongzhi_tv:
                //点击重置
                di_price_et.setText("");
                gao_price_et.setText("");
                // Re-sets the grid with 999 in place of a tapped position, the same call
                // showGamesSuccess makes on first load.
                games_adapter.setmList(gamelist, 999);
                games_adapter.notifyDataSetChanged();

                task_type = "";
                getTaskTextTypeON(sx_peilian_tv);
                getTaskTextTypeON(sx_dailian_tv);
                pl_chack = true;
                dl_chack = true;
                // Set to empty here while the field starts as 0, so after a reset gender_yaoqiu is
                // sent as an empty string.
                task_sex_type = "";
                getTaskTextTypeON(sx_man_tv);
                getTaskTextTypeON(sx_woman_tv);
                man_chack = true;
                woman_chack = true;
                break;
            case R.id.shaixuan_iv:
                task_dl.openDrawer(Gravity.RIGHT);


                break;
            case R.id.sx_man_tv:
                // Example: the first tap with man_chack true sets 1, highlights man, dims woman,
                // sets man_chack false and re-arms woman_chack. A second tap clears the value to
                // empty, dims both chips and sets man_chack back to true.
                if (man_chack) {
                    task_sex_type = "1";
                    getTaskTextTypeOK(sx_man_tv);
                    getTaskTextTypeON(sx_woman_tv);

                    man_chack = !man_chack;
                    woman_chack = true;
                } else {
                    task_sex_type = "";
                    getTaskTextTypeON(sx_man_tv);
                    getTaskTextTypeON(sx_woman_tv);

                    man_chack = !man_chack;
                }

                break;
            case R.id.sx_woman_tv:
                // Mirror of the man chip with value 2. Re-arming man_chack makes a later man tap
                // select rather than clear.
                if (woman_chack) {
                    task_sex_type = "2";
                    getTaskTextTypeOK(sx_woman_tv);
                    getTaskTextTypeON(sx_man_tv);

                    woman_chack = !woman_chack;
                    man_chack = true;
                } else {
                    task_sex_type = "";
                    getTaskTextTypeON(sx_man_tv);
                    getTaskTextTypeON(sx_woman_tv);

                    woman_chack = !woman_chack;
                }

                break;
            // Confirm closes the drawer and restarts from page 1, so the filtered result replaces
            // the list instead of being appended to old pages.
            case R.id.onsucces_tv:
                // 点击确定
                task_dl.closeDrawer(Gravity.RIGHT);
                currentPage = 1;
                getrequest();
                break;
            case R.id.juli_ly:
                Log.e("111111", "1");
                getTaskPaiXuTypeOK(juli_iv, juli_tv);
                getTaskPaiXuTypeON(price_iv, price_tv);
                getTaskPaiXuTypeON(daojishi_iv, task_daojishi_tv);
                go_by = "3";
                // Each sort change restarts from page 1 for the same reason as confirm; otherwise
                // the newly sorted rows would be appended after the old order.
                currentPage = 1;
                getrequest();

                break;
            case R.id.price_lv:
                Log.e("2222", "2222");
                getTaskPaiXuTypeON(juli_iv, juli_tv);
                getTaskPaiXuTypeOK(price_iv, price_tv);
                getTaskPaiXuTypeON(daojishi_iv, task_daojishi_tv);
                go_by = "2";
                currentPage = 1;
                getrequest();

                break;
            case R.id.task_daojishi_lv:
                Log.e("22222", "222");
                getTaskPaiXuTypeON(juli_iv, juli_tv);
                getTaskPaiXuTypeON(price_iv, price_tv);
                getTaskPaiXuTypeOK(daojishi_iv, task_daojishi_tv);
                go_by = "1";
                currentPage = 1;
                getrequest();

                break;
            case R.id.buttons_show_hide_button:
                Log.e("----", "buttons_show_hide_button");
                // isShowing tracks whether the group is open. Closing runs the 300 ms slide and
                // the 0 to -270 degree rotation in reverse, and the flag flips after either
                // branch.
                if (!isShowing) {
                    MyAnimations.startAnimationsIn(buttons_wrapper_layout, 300);
                    buttons_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(0, -270, 300));
                } else {
                    MyAnimations.startAnimationsOut(buttons_wrapper_layout, 300);
                    buttons_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(-270, 0, 300));
                }

                isShowing = !isShowing;
                break;
            case R.id.sx_peilian_tv:
                // Same toggle pattern as the sex chips, with task_type 1 for sx_peilian_tv and 2
                // for sx_dailian_tv.
                if (pl_chack) {
                    task_type = "1";
                    getTaskTextTypeOK(sx_peilian_tv);
                    getTaskTextTypeON(sx_dailian_tv);

                    pl_chack = !pl_chack;
                    dl_chack = true;
                } else {
                    task_type = "";
                    getTaskTextTypeON(sx_peilian_tv);
                    getTaskTextTypeON(sx_dailian_tv);

                    pl_chack = !pl_chack;
                }

                break;
            case R.id.sx_dailian_tv:
                if (dl_chack) {
                    task_type = "2";
                    getTaskTextTypeOK(sx_dailian_tv);
                    getTaskTextTypeON(sx_peilian_tv);

                    dl_chack = !dl_chack;
                    pl_chack = true;
                } else {
                    task_type = "";
                    getTaskTextTypeON(sx_dailian_tv);
                    getTaskTextTypeON(sx_peilian_tv);

                    dl_chack = !dl_chack;
                }

                break;

        }
    }

    /**
     * 按钮是否显示状态
     */
    private boolean isShowing;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pldailian_layout;
    }

    @Override
    protected void initViewsAndEvents() {


    }

    @Override
    protected void onDestoryFragment() {
        presenter.destroy();
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected void init() {

        // MyAnimations gets the activity here, before any click on the toggle can reach its start
        // methods.
        MyAnimations.initOffset(getActivity());

        // Every child of the button group gets the listener, not only the two image buttons. Other
        // children match no case in its switch and do nothing.
        for (int index = 0; index < buttons_wrapper_layout.getChildCount(); index++) {
            buttons_wrapper_layout.getChildAt(index).setOnClickListener(new OnClickImageButton());
        }

        // Both presenters must exist before getrequest and getGames at the end of init, and both
        // receive this fragment as their view.
        presenter = new PLDaiLianPresenter(getActivity(), this);
        gamesPresenter = new PLDaiLian_GamesPresenter(getActivity(), this);

        adapter = new PLDaiLian_ListAdapter(getActivity());

        pldailian_listview.setAdapter(adapter);
        pldailian_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A row tap only shows a short message with the row position; it opens nothing.
                T.showShort(getActivity(), "你点击了" + i);

            }
        });

        games_adapter = new Games_GridView_ListAdapter(context);
        games_gridview.setAdapter(games_adapter);
        games_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //游戏类型选中样式
                gameId = gamelist.get(i).getGame_id();
                // Passes the tapped position so the adapter can style that cell. gameId is stored,
                // but no request is sent until confirm or another trigger.
                games_adapter.setmList(gamelist, i);
                games_adapter.notifyDataSetChanged();
            }
        });

        // Loads the task list with the default filters, then the games grid.
        getrequest();
        getGames();

        // 搜索输入框事件
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("beforeTextChanged: ", charSequence.toString());
            }

            // A request is sent on every text change, starting again from page 1 with the new
            // keyword.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("onTextChanged: ", charSequence.toString());

                // The raw text is used without trimming, so clearing the box sends an empty
                // keyword.
                search_key = charSequence.toString();

                currentPage = 1;
                getrequest();

            }

            @Override
            public void afterTextChanged(Editable editable) {

                Log.e("afterTextChanged: ", editable.toString() + "====");
            }
        });
    }

    void getGames() {

        // Only these two keys go to the games presenter. Unlike getrequest, no user id or token is
        // added and the map is not passed through HttpUtils.getFullMap.
        gamesmapParam.put("operation_type", "get_game_info_list");
        gamesmapParam.put("version_id", "1.0");

        gamesPresenter.getGameData(gamesmapParam);
    }

    /**
     * mapParam is reused across calls, and each call overwrites the same keys. order_by, keyword,
     * page_no and the drawer's price, game, type and sex filters come from the current field values.
     * The list is always asked for in pages of 10.
     */
    void getrequest() {

        mapParam.put("operation_type", "get_play_training_list");
        mapParam.put("version_id", "1.0");
        // User id and token are read from UserBean's cache on each call, so a changed login is
        // picked up by the next request.
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());

        mapParam.put("order_by", go_by);
        mapParam.put("keyword", search_key);
        // Price bounds are sent as trimmed text. An empty box sends an empty string, and the text
        // is not checked to be a number.
        mapParam.put("min_price", di_price_et.getText().toString().trim());
        mapParam.put("max_price", gao_price_et.getText().toString().trim());
        mapParam.put("game_id", gameId);
        mapParam.put("flag_play_training", task_type);
        mapParam.put("gender_yaoqiu", task_sex_type);
        // The location keys are always sent empty.
        mapParam.put("longitude", "");
        mapParam.put("latitude", "");
        mapParam.put("page_no", String.valueOf(currentPage));
        mapParam.put("page_size", "10");

        // Since mapParam is a TreeMap, getFullMap sees its keys in ascending order.
        presenter.getPLDaiLianData(HttpUtils.getFullMap(mapParam));
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showSuccess(List<Play_Training_TaskList> listType) {
    }

    @Override
    public void showPLDaiLianSuccess(List<Play_Training_ListBean> listType) {

        // An empty page passes false to initScrollView and a non-empty one passes true. This runs
        // for every page, so the flag reflects only the latest response.
        if (listType.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);

        }

        // currentPage must still hold the page that was requested. Page 1 replaces the adapter's
        // rows and any other page is appended; for example, a pull-up to page 3 adds up to 10 rows
        // after pages 1 and 2.
        if (currentPage == 1) {
            adapter.refreshAdapter(listType);
        } else {
            adapter.appendData(listType);
        }


    }

    @Override
    public void showGamesSuccess(List<Game_Info_ListBean> listType) {
        // Only the first result is taken: once gamelist holds items, later responses are ignored.
        // The list reference is replaced, so grid positions now index listType.
        if (gamelist.size() == 0) {
            gamelist = listType;
            games_adapter.setmList(gamelist, 999);

        }
    }

    /**
     * 按钮点击事件对应的监听
     */
    class OnClickImageButton implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Starting an activity does not close the button group, and isShowing keeps its value.
            switch (v.getId()) {
                case R.id.peiliandailian_ib:
                    startActivity(new Intent(getActivity(), Apply_PLDLActivity.class));
                    break;
                case R.id.fabu_dl_ib:
                    startActivity(new Intent(getActivity(), Release_TaskActivity.class));
                    break;
            }
        }
    }

}
