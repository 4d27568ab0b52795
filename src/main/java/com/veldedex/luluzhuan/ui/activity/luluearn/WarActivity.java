/*
 * Shows a paged list of clan matches for one internet bar, filtered by the search box text, plus a
 * grid of games fetched once at start. The activity fills request maps and hands them to
 * WarPresenter, which answers through Success, showGamesSuccess, showDetailsSuccess and
 * showOrderSuccess. Tapping a match fetches its details and opens a dialog with two team grids
 * padded to the match size. From the dialog the user can sign up for a team, open an invite
 * screen, or edit a team's name and password in BattleSettingActivity. Edited values return
 * through onActivityResult, are held in fields for the open dialog, and trigger a fresh list
 * search.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.TeamAInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.WarDetailsInfo;
import com.veldedex.luluzhuan.bean.WarInfor;
import com.veldedex.luluzhuan.bean.WarOrderBean;
import com.veldedex.luluzhuan.contract.WarContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.customview.NoScrollGridView;
import com.veldedex.luluzhuan.presenter.WarPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.WarAdapter;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.War_GridView_ListAdapter;
import com.veldedex.luluzhuan.ui.adapter.pldailianadapter.Games_GridView_ListAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.MyAnimations;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class WarActivity extends PullToRefreshBaseActivity implements WarContract.IView,TextWatcher {

    @BindView(R.id.pullscrollview)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.pldailian_listview)
    MyListView pldailian_listview;
    WarAdapter adapter;
    WarPresenter presenter;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.games_gridview)
    NoScrollGridView games_gridview;
    Games_GridView_ListAdapter games_adapter;
    /**
     * The request maps are fields reused across calls. Each put overwrites the earlier value for
     * that key, so a map holds the latest page, filter and order id at the moment it is sent.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();
    TreeMap<String, Object> mapDetailsParam = new TreeMap<>();
    TreeMap<String,Object> gamesmapParam = new TreeMap<>();
    TreeMap<String,Object> mapOrderParam = new TreeMap<>();
    List<Game_Info_ListBean> gamelist = new ArrayList<>();
    String gameId = "";
    String task_type = "";
    String task_sex_type = "0";
    String search_key = "";
    /**
     * Rows in the same order as the list adapter, so a list click position indexes the match whose
     * order_id is fetched.
     */
    List<WarInfor> mInfo = new ArrayList<>();
    List<TeamAInfo> teamAInfoList = new ArrayList<>();
    List<TeamAInfo> teamBInfoList = new ArrayList<>();
    /**
     * Whether the slide-out button menu in the open dialog is expanded. Every toggle handler flips
     * it, and each new dialog starts it at false.
     */
    boolean isShowing = false;
    War_GridView_ListAdapter mTeamAdater,mTeamBdater;
    /**
     * Team size taken from the first character of the match model (1, 3 or 5) and passed to both
     * team adapters. A model starting with any other character leaves the value from the previous
     * dialog.
     */
    int pot=0;
    int type = 1;
    private TextView textview_wardui, textview_bwardui;
    /**
     * Team of the last tapped slot, 1 for A and 2 for B, sent as team_type when the sign-up button
     * is pressed. It starts at 1 and is not reset when a new dialog opens.
     */
    private int warType = 1;
    /**
     * Team names and passwords returned by BattleSettingActivity for the current dialog;
     * showWarDialog sets all four back to null.
     */
    String internet_bar_id,team_nameA,team_nameB;
    String pwd_a,pwd_b;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_war);
        ButterKnife.bind(this);
        setTitleText("网吧战队赛");
        setDefBackBtn();

    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        adapter = new WarAdapter(context);
        pldailian_listview.setAdapter(adapter);
        pldailian_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mInfo, which Success keeps aligned with the adapter's rows.
                WarDetails(mInfo.get(position).getOrder_id());
            }
        });
    }

    @Override
    public void init() {
        // The bar id must be read before WarSearch puts it into the request. With no such extra it
        // stays null and goes into the map as a null value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("internet_bar_id")) {
                internet_bar_id = bundle.getString("internet_bar_id");
            }
        }
        // The presenter must exist before the first two requests, because both go through it.
        presenter = new WarPresenter(this,this);
        WarSearch();
        getGames();
        games_adapter = new Games_GridView_ListAdapter(context);
        games_gridview.setAdapter(games_adapter);
        games_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tapped game and redraws the grid with that index passed as the
                // selection.
                gameId = gamelist.get(position).getGame_id();
                games_adapter.setmList(gamelist,position);
                games_adapter.notifyDataSetChanged();
            }
        });
        // The listener is added after the first search, so only later edits to the box start new
        // searches.
        search_et.addTextChangedListener(this);
    }

    @Override
    public void onDestoryActivity() {

    }
    /**
     * Requests the game list; the answer arrives in showGamesSuccess.
     */
    void getGames(){
        gamesmapParam.put("operation_type", "get_game_info_list");
        gamesmapParam.put("version_id", "1.0");
        presenter.getGameData(gamesmapParam);
    }
    String match_game = "";
    /**
     * Fetches one page of matches for the bar, using currentPage and the search text; the price
     * and type filters are sent empty. afterTextChanged resets currentPage to 1 before calling
     * this, while onActivityResult calls it with whatever page is current.
     */
    private void WarSearch() {
        mapParam.put("operation_type", "get_clan_match_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("min_price", "");
        mapParam.put("max_price", "");
        mapParam.put("match_game", match_game);
        mapParam.put("type", "");
        mapParam.put("page_no", String.valueOf(currentPage));
        mapParam.put("page_size", "10");
        presenter.getData(mapParam);
    }
    /**
     * Fetches one match by order id with the cached token and user id. Unlike the list request,
     * this map goes through HttpUtils.getFullMap first. The answer opens the dialog through
     * showDetailsSuccess.
     */
    private void WarDetails(String order_id) {
        mapDetailsParam.put("operation_type", "get_clan_match_by_id");
        mapDetailsParam.put("version_id", "1.0");
        mapDetailsParam.put("internet_bar_id", internet_bar_id);
        mapDetailsParam.put("token", UserBean.getInstance().getCacheToken());
        mapDetailsParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapDetailsParam.put("order_id",order_id);
        presenter.getDetails_Data(HttpUtils.getFullMap(mapDetailsParam));
    }
    /**
     * Signs the user up for a match on team type "1" or "2"; on success showOrderSuccess opens
     * SignupActivity.
     */
    private void WarOrder(String order_id,String type) {
        mapOrderParam.put("operation_type", "save_clan_match_order");
        mapOrderParam.put("version_id", "1.0");
        mapOrderParam.put("team_type", type);
        mapOrderParam.put("token", UserBean.getInstance().getCacheToken());
        mapOrderParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapOrderParam.put("order_id",order_id);
        presenter.getOrder_Data(HttpUtils.getFullMap(mapOrderParam));
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void Success(List<WarInfor> list, String all_page) {
        // An empty page passes false to initScrollView; an empty first page empties mInfo and the
        // adapter, while an empty later page leaves the rows already shown.
        if (list.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);
        }
        if (!CollectionUtil.isEmpty(list) || Integer.parseInt(currentPage + "") == 1) {
            // keep item positions in sync with the refreshed adapter
            if (Integer.parseInt(currentPage + "") == 1) {
                mInfo.clear();
            }
            // Page 2 with 4 rows: mInfo grows by 4 and appendData adds the same 4 rows, so click
            // positions still match.
            mInfo.addAll(list);
            if (Integer.parseInt(currentPage + "") == 1) {
                adapter.refreshAdapter(list);
            } else {
                adapter.appendData(list);
            }
        }
    }

    @Override
    public void showGamesSuccess(List<Game_Info_ListBean> list) {
        // Only the first response is kept, and later ones are ignored while gamelist is non-empty.
        // The field then points at the list the presenter passed in. 999 is given as the second
        // argument, where the grid click handler passes the tapped index.
        if (gamelist.size() == 0) {
            gamelist = list;
            games_adapter.setmList(gamelist,999);
        }
    }

    @Override
    public void showDetailsSuccess(WarDetailsInfo info) {
        showWarDialog(info);
    }
    public void showWarDialog(WarDetailsInfo info) {
        try {
            // Resets per-dialog state so that names, passwords and menu state from a previously
            // opened match are not reused.
            isShowing = false;
            team_nameA = null;
            team_nameB = null;
            pwd_a = null;
            pwd_b = null;
            // clear() empties the lists from the previous dialog before the fields are pointed at
            // the lists from info; the new lists are then padded in place.
            teamAInfoList.clear();
            teamBInfoList.clear();
            teamAInfoList = info.getTeamAInfoList();
            teamBInfoList = info.getTeamBInfoList();
            View view = LayoutInflater.from(context).inflate(R.layout.item_war_info, null);
            final NoScrollGridView games_gridview = (NoScrollGridView) view.findViewById(R.id.games_gridview);
            final NoScrollGridView games_bgridview = (NoScrollGridView) view.findViewById(R.id.games_bgridview);
            textview_wardui = (TextView) view.findViewById(R.id.textview_wardui);
            textview_bwardui = (TextView) view.findViewById(R.id.textview_bwardui);
            ImageButton war_baom = (ImageButton) view.findViewById(R.id.war_baom);
            ImageButton war_yao = (ImageButton) view.findViewById(R.id.war_yaoq);
            final RelativeLayout buttons_wrapper_layout = (RelativeLayout) view.findViewById(R.id.buttons_wrapper_layout);
            final ImageView imageview_show_hide_button = (ImageView) view.findViewById(R.id.imageview_show_hide_button);
            TextView textview_game_name = (TextView) view.findViewById(R.id.textview_game_name);
            ImageView Image_ch = (ImageView) view.findViewById(R.id.image_view_ch);
            TextView textview_game_time = (TextView) view.findViewById(R.id.textview_game_time);
            TextView textview_game_daojishi = (TextView) view.findViewById(R.id.textview_game_daojishi);
            TextView textview_game = (TextView) view.findViewById(R.id.textview_game);
            TextView textview_game_number = (TextView) view.findViewById(R.id.textview_game_number);
            TextView textview_game_shuoming = (TextView) view.findViewById(R.id.textview_game_shuoming);
            TextView textview_game_jiag = (TextView) view.findViewById(R.id.textview_game_jiag);
            final RelativeLayout rela_show_hide_button_layout = (RelativeLayout) view.findViewById(R.id.rela_show_hide_button_layout);
            final RelativeLayout rela = (RelativeLayout) view.findViewById(R.id.rela_show_hide_button_layout);
            textview_game_name.setText(info.getClanMatchInfo().getMatch_game());
            textview_game_time.setText(info.getClanMatchInfo().getTime_begin_start());
            // The countdown value is shown with a minutes suffix appended.
            textview_game_daojishi.setText(info.getCount_down() + "分");
            textview_game.setText(info.getClanMatchInfo().getMatch_game());
            textview_game_number.setText(info.getClanMatchInfo().getClan_match_model());
            textview_game_shuoming.setText(info.getClanMatchInfo().getMatch_desc());
            textview_game_jiag.setText(info.getClanMatchInfo().getEnroll_money());
            Log.e("substring==",info.getClanMatchInfo().getClan_match_model().substring(0));
            rela_show_hide_button_layout.setVisibility(View.GONE);
            // An empty team name shows the edit-team label instead.
            textview_wardui.setText(TextUtils.isEmpty(info.getClanMatchInfo().getTeam_a_name())?"编辑战队":info.getClanMatchInfo().getTeam_a_name());
            textview_bwardui.setText(TextUtils.isEmpty(info.getClanMatchInfo().getTeam_b_name())?"编辑战队":info.getClanMatchInfo().getTeam_b_name());
            // The first character of clan_match_model picks the team size. Mode 1 hides both
            // team-name views and adds one placeholder only to an empty team. Placeholders carry
            // order_id "0", which the grid click handlers test to find an open slot.
            if (info.getClanMatchInfo().getClan_match_model().substring(0, 1).equals("1")) {
                textview_wardui.setVisibility(View.INVISIBLE);
                textview_bwardui.setVisibility(View.INVISIBLE);
                pot = 1;
                if (teamAInfoList.size()==0){
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamAInfoList.add(tinfo);
                }
                if (teamBInfoList.size()==0){
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamBInfoList.add(tinfo);
                }
            } else if (info.getClanMatchInfo().getClan_match_model().substring(0, 1).equals("3")) {
                pot = 3;
                textview_wardui.setVisibility(View.VISIBLE);
                textview_bwardui.setVisibility(View.VISIBLE);
                // The loop bound shrinks as the list grows. Starting from 0 entries: i=0 adds
                // (size 1), i=1 adds (size 2), then i=2 fails 2<1, so size 2 is not 3 and the
                // check below adds the third. Starting from 1 entry, the loop adds one and the
                // check adds one. Starting from 2, the loop adds one and the check adds none.
                for (int i = 0; i < 3 - teamAInfoList.size(); i++) {
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamAInfoList.add(tinfo);
                }
                if (teamAInfoList.size()==3){
                }else{
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamAInfoList.add(tinfo);
                }
                for (int i = 0; i < 3 - teamBInfoList.size(); i++) {
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamBInfoList.add(tinfo);
                }
                if (teamBInfoList.size()==3){
                }else{
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamBInfoList.add(tinfo);
                }
            } else if (info.getClanMatchInfo().getClan_match_model().substring(0, 1).equals("5")) {
                pot = 5;
                textview_wardui.setVisibility(View.VISIBLE);
                textview_bwardui.setVisibility(View.VISIBLE);
                // pad the team up to five slots
                for (int i = teamAInfoList.size(); i < 5; i++) {
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamAInfoList.add(tinfo);
                }
                // The loop's bound of 5 is fixed, so it already fills a team of at most five
                // entries up to exactly five, and this check then adds nothing.
                if (teamAInfoList.size()==5){
                }else{
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamAInfoList.add(tinfo);
                }
                for (int i = teamBInfoList.size(); i < 5; i++) {
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamBInfoList.add(tinfo);
                }
                if (teamBInfoList.size()==5){
                }else{
                    TeamAInfo tinfo = new TeamAInfo();
                    tinfo.setOrder_id("0");
                    tinfo.setNick_name("暂无报名");
                    teamBInfoList.add(tinfo);
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
            builder.setView(view);
            // The dialog is held in a final local so that the close icon's handler can dismiss it.
            final AlertDialog dialog = builder.show();
            mTeamAdater = new War_GridView_ListAdapter(context, teamAInfoList, pot, 1);
            games_gridview.setAdapter(mTeamAdater);
            games_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Marks team A as the team the sign-up button will use.
                    warType = 1;
                    int i=0;
                    // Each pass tests the tapped slot, not the loop item. So i ends at the team
                    // size when that slot is a placeholder and at 0 when it is taken, and the menu
                    // toggles only for open slots.
                    for (TeamAInfo list:teamAInfoList){
                        if (teamAInfoList.get(position).getOrder_id().equals("0")){
                            i=i+1;
                        }
                    }
                    if (i>0){
                        // The menu row, hidden when the dialog is built, stays visible once any
                        // open slot is tapped. isShowing then picks whether the menu opens or
                        // closes, with the icon rotating between 0 and -270.
                        rela_show_hide_button_layout.setVisibility(View.VISIBLE);
                        if (!isShowing) {
                            isShowing = true;
                            MyAnimations.startAnimationsIn(buttons_wrapper_layout, 300);
                            imageview_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(0, -270, 300));
                        } else {
                            isShowing = false;
                            MyAnimations.startAnimationsOut(buttons_wrapper_layout, 300);
                            imageview_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(-270, 0, 300));
                        }
                    }
                }
            });
            mTeamBdater = new War_GridView_ListAdapter(context, teamBInfoList, pot, 2);
            games_bgridview.setAdapter(mTeamBdater);
            games_bgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Same steps as team A's handler, but it marks team 2 and checks
                    // teamBInfoList.
                    warType = 2;
                    int i=0;
                    for (TeamAInfo list:teamBInfoList){
                        if (teamBInfoList.get(position).getOrder_id().equals("0")){
                            i=i+1;
                        }
                    }
                    if (i>0){
                        rela_show_hide_button_layout.setVisibility(View.VISIBLE);
                        if (!isShowing) {
                            isShowing = true;
                            MyAnimations.startAnimationsIn(buttons_wrapper_layout, 300);
                            imageview_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(0, -270, 300));
                        } else {
                            isShowing = false;
                            MyAnimations.startAnimationsOut(buttons_wrapper_layout, 300);
                            imageview_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(-270, 0, 300));
                        }
                    }
                }
            });
            war_yao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BattleWarActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", info.getClanMatchInfo().getOrder_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            war_baom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // warType is read when the button is pressed, so it names the team of the slot
                    // tapped last, or the value left from earlier taps, which starts at 1.
                    WarOrder(info.getClanMatchInfo().getOrder_id(),String.valueOf(warType));
                }
            });
            textview_wardui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Values already returned by the settings screen take priority; the match's
                    // own name and password fill in only when none is held. These fields are
                    // reset each time a match dialog is built.
                    if (TextUtils.isEmpty(team_nameA)) team_nameA = info.getClanMatchInfo().getTeam_a_name();
                    if (TextUtils.isEmpty(pwd_a)) pwd_a = info.getClanMatchInfo().getTeam_pwd_a();
                    Intent intent = new Intent(context,BattleSettingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id",info.getClanMatchInfo().getOrder_id());
                    bundle.putString("team_name",team_nameA);
                    bundle.putString("pwd",pwd_a);
                    bundle.putString("type","1");
                    intent.putExtras(bundle);
                    // Request code 0 is shared with team B's launch; the returned type extra tells
                    // onActivityResult which team to update.
                    startActivityForResult(intent,0);
                }
            });
            textview_bwardui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(team_nameB)) team_nameB = info.getClanMatchInfo().getTeam_b_name();
                    if (TextUtils.isEmpty(pwd_b)) pwd_b = info.getClanMatchInfo().getTeam_pwd_b();
                    Intent intent = new Intent(context,BattleSettingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id",info.getClanMatchInfo().getOrder_id());
                    bundle.putString("team_name",team_nameB);
                    bundle.putString("pwd",pwd_b);
                    bundle.putString("type","2");
                    intent.putExtras(bundle);
                    startActivityForResult(intent,0);
                }
            });
            // rela is looked up with the same id as rela_show_hide_button_layout, so this handler
            // sits on the menu row itself and toggles the menu without checking slots.
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isShowing) {
                        isShowing = true;
                        MyAnimations.startAnimationsIn(buttons_wrapper_layout, 300);
                        imageview_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(0, -270, 300));
                    } else {
                        isShowing = false;
                        MyAnimations.startAnimationsOut(buttons_wrapper_layout, 300);
                        imageview_show_hide_button.startAnimation(MyAnimations.getRotateAnimation(-270, 0, 300));
                    }
                }
            });
            Image_ch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (final Exception e) {
            // Any exception while building or wiring the dialog is only logged; if it is thrown
            // before builder.show, no dialog appears.
            e.printStackTrace();
        }
    }
    @Override
    public void showOrderSuccess(WarOrderBean info) {
        // A successful sign-up opens SignupActivity; the returned order bean is not read.
        startActivity(new Intent(context, SignupActivity.class));
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Only request code 0, from the team edit launches, is handled, and a result with
                // no data changes nothing.
                if (data != null) {
                    String name = data.getStringExtra("team_name");
                    String pwds = data.getStringExtra("pwd");
                    String type = data.getStringExtra("type");
                    // Type 1 updates team A and any other number updates team B. The stored name
                    // and password then take priority the next time that team's edit screen opens
                    // from the same dialog.
                    if (Integer.parseInt(type)==1){
                        team_nameA = name;
                        pwd_a = pwds;
                        textview_wardui.setText(name);
                    }else{
                        team_nameB = name;
                        pwd_b = pwds;
                        textview_bwardui.setText(name);
                    }
                    // Searches the match list again with the current page and filter.
                    WarSearch();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit, including clearing the box, restarts at page 1 and sends a new search. The
        // emptiness test runs before trimming, so "  lol " filters by "lol" and a box of only
        // spaces filters by "".
        if (!TextUtils.isEmpty(s.toString())) {
            currentPage = 1;
            match_game = s.toString().trim().toString();
        } else {
            currentPage = 1;
            match_game = "";
        }
        WarSearch();
    }
}
