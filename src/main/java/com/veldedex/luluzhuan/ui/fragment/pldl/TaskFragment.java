/*
 * Shows a paged list of play tasks that can be filtered, sorted and searched, and a floating
 * button group that opens two other screens. Filter taps in the right-hand drawer only change
 * fields and highlight views; the tasks are reloaded by getrequest, which copies every filter,
 * sort and search field into one shared parameter map and hands it to the task presenter. Replies
 * arrive through showSuccess, which either replaces or appends the list depending on currentPage,
 * so every new query sets currentPage to 1 before calling getrequest. The game grid is filled once
 * from a separate presenter and feeds the game filter.
 */
package com.veldedex.luluzhuan.ui.fragment.pldl;

import android.content.Intent;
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
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.Play_Training_ListBean;
import com.veldedex.luluzhuan.bean.Play_Training_TaskList;
import com.veldedex.luluzhuan.contract.PLDaiLianContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.customview.NoScrollGridView;
import com.veldedex.luluzhuan.presenter.PLDaiLianPresenter;
import com.veldedex.luluzhuan.presenter.PLDaiLian_GamesPresenter;
import com.veldedex.luluzhuan.ui.PullToRefreshBaseFragment;
import com.veldedex.luluzhuan.ui.activity.pldailian.Apply_PLDLActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.Release_TaskActivity;
import com.veldedex.luluzhuan.ui.adapter.pldailianadapter.Games_GridView_ListAdapter;
import com.veldedex.luluzhuan.ui.adapter.pldailianadapter.Task_ListAdapter;
import com.veldedex.luluzhuan.ui.custom.CustomDrawerLayout;
import com.veldedex.luluzhuan.utils.MyAnimations;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TaskFragment extends PullToRefreshBaseFragment implements PLDaiLianContract.PLDaiLianView, PLDaiLianContract.PLDaiLianGamesView {

    @BindView(R.id.peiliandailian_ib)
    ImageButton peiliandailian_ib;
    @BindView(R.id.fabu_dl_ib)
    ImageButton fabu_dl_ib;
    @BindView(R.id.renwu_listview)
    MyListView renwu_listview;
    @BindView(R.id.sx_peilian_tv)
    TextView sx_peilian_tv;
    @BindView(R.id.sx_dailian_tv)
    TextView sx_dailian_tv;
    @BindView(R.id.games_gridview)
    NoScrollGridView games_gridview;
    @BindView(R.id.juli_ly)
    LinearLayout juli_lv;
    @BindView(R.id.price_lv)
    LinearLayout price_lv;
    @BindView(R.id.task_daojishi_lv)
    LinearLayout task_daojishi_lv;
    @BindView(R.id.juli_tv)
    TextView juli_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.task_daojishi_tv)
    TextView task_daojishi_tv;
    @BindView(R.id.juli_iv)
    ImageView juli_iv;
    @BindView(R.id.price_iv)
    ImageView price_iv;
    @BindView(R.id.daojishi_iv)
    ImageView daojishi_iv;
    @BindView(R.id.chongzhi_tv)
    TextView chongzhi_tv;
    @BindView(R.id.onsucces_tv)
    TextView onsucces_tv;
    @BindView(R.id.sx_man_tv)
    TextView sx_man_tv;
    @BindView(R.id.sx_woman_tv)
    TextView sx_woman_tv;
    @BindView(R.id.task_dl)
    CustomDrawerLayout task_dl;
    @BindView(R.id.shaixuan_iv)
    ImageView shaixuan_iv;
    @BindView(R.id.gao_price_et)
    EditText gao_price_et;
    @BindView(R.id.di_price_et)
    EditText di_price_et;
    @BindView(R.id.pullscrollview)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.buttons_show_hide_button)
    ImageView buttons_show_hide_button;
    @BindView(R.id.buttons_wrapper_layout)
    RelativeLayout buttons_wrapper_layout;
    @BindView(R.id.search_et)
    EditText search_et;

    /**
     * Tracks whether the floating buttons are expanded, so the next tap on the toggle plays the
     * opposite animation.
     */
    private boolean isShowing;

    Task_ListAdapter adapter;
    PLDaiLianPresenter presenter;
    PLDaiLian_GamesPresenter gamesPresenter;
    /*游戏*/
    Games_GridView_ListAdapter games_adapter;

    private List<ImageView> textViews = new ArrayList<>();

    /*陪练  gev 游戏id  类型 性别*/
    TreeMap<String, Object> mapParam = new TreeMap<>();
    TreeMap<String, Object> gamesmapParam = new TreeMap<>();
    /**
     * Replaced by the first non-empty game reply and then indexed by grid position when a game is
     * picked, so it must stay in the same order as the grid adapter's data.
     */
    List<Game_Info_ListBean> gamelist = new ArrayList<>();
    //游戏名字id
    String gameId = "";
    String task_type = "";
    String task_sex_type = "0";
    //搜索关键字
    String search_key = "";
    //代练和陪练
    boolean pl_chack = true;
    boolean dl_chack = true;
    boolean man_chack = true;
    boolean woman_chack = true;

    //排序选项
    String go_by = "1";

    /**
     * Marks a filter option as selected with the highlight background and accent text colour;
     * getTaskTextTypeON below restores the plain look.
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
     * Marks a sort header as active by swapping its icon and text colour; the ON variant sets them
     * back, and each sort tap applies OK to one header and ON to the other two.
     */
    void getTaskPaiXuTypeOK(ImageView imageView, TextView textView) {
        imageView.setBackgroundResource(R.mipmap.top_o_icon);
        textView.setTextColor(getResources().getColor(R.color.sky_color_liborg_ffb43d));
    }

    void getTaskPaiXuTypeON(ImageView imageView, TextView textView) {
        imageView.setBackgroundResource(R.mipmap.top_b_icon);
        textView.setTextColor(getResources().getColor(R.color.sky_color_5c5c5c));
    }


    @OnClick({R.id.chongzhi_tv, R.id.shaixuan_iv, R.id.sx_man_tv, R.id.sx_woman_tv, R.id.sx_peilian_tv, R.id.sx_dailian_tv, R.id.onsucces_tv, R.id.juli_ly, R.id.price_lv, R.id.task_daojishi_lv, R.id.buttons_show_hide_button})
    public void viewOnClick(View view) {
        // Drawer filters only change fields here; a new request is sent by the confirm button, the
        // three sort headers and search typing, each resetting currentPage to 1 so showSuccess
        // replaces the list instead of appending to it.
        switch (view.getId()) {
            case R.id.onsucces_tv:
                task_dl.closeDrawer(Gravity.RIGHT);
                currentPage = 1;
                getrequest();
                break;
            case R.id.shaixuan_iv:
                task_dl.openDrawer(Gravity.RIGHT);
                break;
            case R.id.chongzhi_tv:
                // Resets every drawer filter to unselected without sending a request; the list
                // changes only after the confirm button is tapped.
                di_price_et.setText("");
                gao_price_et.setText("");
                // Passes the same 999 value that showGamesSuccess uses when the games first
                // arrive, rather than a grid index.
                games_adapter.setmList(gamelist, 999);
                games_adapter.notifyDataSetChanged();
                gameId = "";
                task_type = "";
                getTaskTextTypeON(sx_peilian_tv);
                getTaskTextTypeON(sx_dailian_tv);
                pl_chack = true;
                dl_chack = true;
                // Cleared to an empty string here, while the field starts out as "0".
                task_sex_type = "";
                getTaskTextTypeON(sx_man_tv);
                getTaskTextTypeON(sx_woman_tv);
                man_chack = true;
                woman_chack = true;
                break;
            case R.id.juli_ly:
                Log.e("111111", "1");
                getTaskPaiXuTypeOK(juli_iv, juli_tv);
                getTaskPaiXuTypeON(price_iv, price_tv);
                getTaskPaiXuTypeON(daojishi_iv, task_daojishi_tv);
                go_by = "1";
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
                go_by = "3";
                currentPage = 1;
                getrequest();
                break;
            case R.id.buttons_show_hide_button:
                Log.e("----", "buttons_show_hide_button");
                if (!isShowing) {
                    MyAnimations.startAnimationsIn(buttons_wrapper_layout, 300);
                    buttons_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(0, -270, 300));
                } else {
                    MyAnimations.startAnimationsOut(buttons_wrapper_layout, 300);
                    buttons_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(-270, 0, 300));
                }
                isShowing = !isShowing;
                break;
            case R.id.sx_man_tv:
                // Example: with nothing chosen, a tap on man sets "1", flips man_chack to false
                // and sets woman_chack to true; a second tap clears the value to "" and sets
                // man_chack back to true. Tapping woman while man is chosen sets "2" and makes
                // man_chack true again, so the two options never show as selected together.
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
            case R.id.sx_peilian_tv:
                // Same toggle pattern as the gender options, giving task_type "1" for training,
                // "2" for the other type, or "" for no filter.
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

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.task_layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void init() {
        // Runs before the animations are used by the toggle button, since MyAnimations needs the
        // activity to work out its offsets.
        MyAnimations.initOffset(getActivity());
        // Every child of the floating button group shares one listener, which looks at the view id
        // to decide which screen to open.
        for (int i = 0; i < buttons_wrapper_layout.getChildCount(); i++) {
            buttons_wrapper_layout.getChildAt(i).setOnClickListener(new OnClickImageButton());
        }
        presenter = new PLDaiLianPresenter(getActivity(), this);
        gamesPresenter = new PLDaiLian_GamesPresenter(getActivity(), this);
        adapter = new Task_ListAdapter(context);
        renwu_listview.setAdapter(adapter);
        games_adapter = new Games_GridView_ListAdapter(context);
        games_gridview.setAdapter(games_adapter);
        // A game pick only stores its id and highlights that cell; the list is not reloaded until
        // the drawer is confirmed.
        games_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from gamelist by grid position, so the adapter must hold the same list
                // that gamelist refers to.
                gameId = gamelist.get(position).getGame_id();
                games_adapter.setmList(gamelist, position);
                games_adapter.notifyDataSetChanged();
            }
        });
        // Loads the first page of tasks with the default filters, then asks for the game list that
        // fills the drawer grid.
        getrequest();
        getGames();

        /*监听EditText*/
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("beforeTextChanged: ", s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change issues a request for the first page, so
                // typing one word sends one request per character.
                Log.e("onTextChanged: ", s.toString());
                search_key = s.toString();
                currentPage = 1;
                getrequest();
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("afterTextChanged: ", s.toString() + "====");
            }
        });
    }

    /**
     * Builds the full query from the current UI state: the price bounds are read straight from the
     * two EditTexts, trimmed, and sent as strings, even when empty. The coordinates are always
     * empty, and the page size is fixed at 10. currentPage must already be set by the caller,
     * because showSuccess uses it to decide between replacing and appending.
     */
    void getrequest() {
        mapParam.put("operation_type", "get_play_task_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("min_price", di_price_et.getText().toString().trim());
        mapParam.put("max_price", gao_price_et.getText().toString().trim());
        mapParam.put("game_id", gameId);
        mapParam.put("flag_play_training", task_type);
        mapParam.put("gender_yaoqiu", task_sex_type);
        mapParam.put("order_by", go_by);
        mapParam.put("keyword", search_key);
        mapParam.put("longitude", "");
        mapParam.put("latitude", "");
        mapParam.put("page_no", String.valueOf(currentPage));
        mapParam.put("page_size", "10");

        presenter.getData(mapParam);
    }

    /**
     * Asks only for the game list; the reply comes back through showGamesSuccess.
     */
    void getGames() {
        gamesmapParam.put("operation_type", "get_game_info_list");
        gamesmapParam.put("version_id", "1.0");
        gamesPresenter.getGameData(gamesmapParam);
    }

    @Override
    protected void initViewsAndEvents() {
    }

    @Override
    protected void onDestoryFragment() {
        // Only the task presenter is destroyed here.
        presenter.destroy();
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
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }


    @Override
    public void showSuccess(List<Play_Training_TaskList> list) {
        // An empty page calls initScrollView with false, and a non-empty page calls it with true,
        // whichever page was asked for.
        if (list.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);
        }
        //游戏陪练
        if (currentPage == 1) {
            adapter.refreshAdapter(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void showPLDaiLianSuccess(List<Play_Training_ListBean> list) {

    }

    @Override
    public void showGamesSuccess(List<Game_Info_ListBean> list) {
        // Only the first non-empty reply is kept. If a reply is empty, gamelist stays empty and a
        // later reply would still be accepted. The list is stored by reference, and 999 is passed
        // as the selection.
        if (gamelist.size() == 0) {
            gamelist = list;
            games_adapter.setmList(gamelist, 999);
        }

    }

    /**
     * Handles taps on the floating buttons: one id opens the apply screen, the other opens the
     * release-task screen, and taps on any other child do nothing.
     */
    class OnClickImageButton implements View.OnClickListener {
        @Override
        public void onClick(View v) {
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
