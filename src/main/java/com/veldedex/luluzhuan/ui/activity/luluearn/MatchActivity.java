/*
 * Shows a paged list of matches that can be filtered by game and keyword, and opens a match's
 * detail screen on tap. init creates the presenter and requests the first page and the game list,
 * and the results come back through Success and showGamesSuccess. On every search, mapParam is
 * rebuilt in place from mGameId, mKeyWords and the inherited currentPage. The Enter key, the game
 * popup and pull-down each set the page and then call MatchSearch. mMatch mirrors the adapter rows
 * so item clicks can read order_id by position.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.MatchInfo;
import com.veldedex.luluzhuan.contract.MatchContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.MatchPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.MatchAdapter;
import com.veldedex.luluzhuan.utils.AppVarManager;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.ListPopWindow;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MatchActivity extends PullToRefreshBaseActivity implements MatchContract.IView, ListPopWindow.CallBackBaseItemListListener {
    @BindView(R.id.pullscrollview)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.renwu_listview)
    MyListView renwu_listview;
    @BindView(R.id.no_result)
    LinearLayout noResult;

    @BindView(R.id.mactivity_recharegs)
    ImageView mactivity_recharegs;
    @BindView(R.id.search_et)
    EditText search_et;

    MatchAdapter adapter;
    MatchPresenter presenter;
    /**
     * Reused request maps: each call overwrites the same keys, so no stale entry survives between
     * requests.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();
    TreeMap<String, Object> gamesmapParam = new TreeMap<>();

    private ListPopWindow mTypePopWindow;
    /**
     * Popup entries built by showGamesSuccess; onBaseItemSelected indexes into this list with the
     * popup position.
     */
    private List<Game_Info_ListBean> mTypeDatas = new ArrayList<>();
    private List<MatchInfo> mMatch = new ArrayList<>();

    private String mKeyWords;//搜索关键词
    private String mGameId;//游戏id

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        ButterKnife.bind(this);
        setTitleText("彩蛋");
        noResult.setVisibility(View.GONE);
        setDefBackBtn();
    }

    /**
     * Requests the game list for the filter popup; the reply arrives in showGamesSuccess.
     */
    void getGames() {
        gamesmapParam.put("operation_type", "get_game_info_list");
        gamesmapParam.put("version_id", "1.0");
        presenter.getGameData(gamesmapParam);
    }

    /**
     * Builds the competition query from the current filters. A null or empty game id or keyword is
     * sent as an empty string, and pageNo comes from currentPage, e.g. currentPage 3 sends "3"
     * with a fixed page size of "10".
     */
    private void MatchSearch() {
        mapParam.put("operation_type", "get_competition_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("game_id", TextUtils.isEmpty(mGameId) ? "" : mGameId);
        mapParam.put("keywords", TextUtils.isEmpty(mKeyWords) ? "" : mKeyWords);
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        presenter.getData(mapParam);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Stores the page handed in by the pull-to-refresh base before searching, since both
        // MatchSearch and Success read currentPage.
        this.currentPage = currentPage;
        MatchSearch();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        if (adapter == null) {
            adapter = new MatchAdapter(context);
        }
        renwu_listview.setAdapter(adapter);

        renwu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mMatch, which Success fills in the same order as the adapter
                // rows.
                Intent intent = new Intent(context, MatchDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id",mMatch.get(position).getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void init() {
        // The presenter must exist before MatchSearch and getGames run, because both call it.
        presenter = new MatchPresenter(this, this);
        MatchSearch();
        getGames();
        search_et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Enter starts a fresh search: page 1, keywords taken from the text box, game
                // filter left as it is; returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    currentPage = 1;
                    mKeyWords = search_et.getText().toString();
                    MatchSearch();
                    handled = true;
                }
                return handled;
            }

        });

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void Success(List<MatchInfo> list) {
        // mMatch is cleared for page 1 and extended by later pages, so it holds every loaded row.
        // Item clicks look up order_id in it by position.
        if (currentPage == 1) {
            mMatch.clear();
        }
        if (list.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);
        }
        if (!CollectionUtil.isEmpty(list)) {
            noResult.setVisibility(View.GONE);
            renwu_listview.setVisibility(View.VISIBLE);
            mMatch.addAll(list);
            if(currentPage==1){
                adapter.refreshAdapter(mMatch);
            }else {
                adapter.appendData(list);
            }
        } else if (currentPage == 1) {
            // An empty first page still pushes the cleared list so old rows disappear behind the
            // no-result view.
            adapter.refreshAdapter(mMatch);
            noResult.setVisibility(View.VISIBLE);
            renwu_listview.setVisibility(View.GONE);
        }
        // Runs after every reply, including a later page that came back empty and added nothing.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showGamesSuccess(List<Game_Info_ListBean> list) {
        // The list is rebuilt on each reply. Index 0 of the reply is not copied; its slot becomes
        // the fixed 热门 entry with an empty game id, which MatchSearch sends as no game filter.
        // E.g. a reply of [A, B, C] yields [热门, B, C]. A null or empty reply leaves the list
        // empty.
        mTypeDatas.clear();
        if (!CollectionUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                Game_Info_ListBean node = new Game_Info_ListBean();
                if (i == 0) {
                    node.setGame_id("");
                    node.setGame_name("热门");
                } else {
                    node.setGame_id(list.get(i).getGame_id());
                    node.setGame_name(list.get(i).getGame_name());
                }
                mTypeDatas.add(node);

            }
        }
    }

    private void initTypePopWindow() {
        // The popup is created once and reused, and its data is reset from mTypeDatas on every
        // open so it shows the latest game list. The width is two fifths of the screen in integer
        // math, e.g. 1080 px gives 432.
        if (mTypePopWindow == null) {
            mTypePopWindow = new ListPopWindow(this, this);
        }
        mTypePopWindow.setAnimationStyle(R.style.popup_window_anim_left);
        mTypePopWindow.setPopWidth(AppVarManager.getInstance().getScreenWidth() * 2 / 5);
        mTypePopWindow.setDatas(mTypeDatas);
        mTypePopWindow.showAsDropDown(mactivity_recharegs, 0, 0);
    }

    @Override
    public void onBaseItemSelected(int type, int position) {
        // Picking a game keeps the current keywords, so both filters apply, and the search
        // restarts from page 1.
        mGameId = mTypeDatas.get(position).getGame_id();
        currentPage = 1;
        MatchSearch();
    }

    @OnClick({R.id.mactivity_recharegs})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mactivity_recharegs:
                initTypePopWindow();
                break;
        }
    }

}
