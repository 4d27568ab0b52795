/*
 * Robolectric tests of PLDaiLianActivity's task list (renwu_listview) and its partner tab, the
 * PlDaiLianFragment. Rows are read with Play.rows, which asks the adapter to draw every position,
 * so a row counts even when it is not on screen. Each test assigns the screen field before the
 * helpers list, taskRows and tasks read from it. Those helpers are polled inside Wait.until, so
 * every poll redraws the list from the adapter's current data.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.rows;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.tap;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import android.support.v7.app.AppCompatActivity;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.pldailian.details.Meet_Task_DetailsActiviy;
import com.veldedex.luluzhuan.ui.fragment.pldl.PlDaiLianFragment;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The play-partner screen, opened from the home tab after logging in as the seeded user 10001, with its task
 * and partner tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class PLDaiLianActivityTest {

    private Intent main;
    /**
     * Read by the helpers below, so each test must set it before calling them.
     */
    private Activity screen;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        // Sets main, which only the first test uses, via Play.fromHome.
        main = Session.logIn();
    }

    @Test
    public void theHomeTabOpensTheTasksAndThePartnersWithTheirGames() {
        screen = Play.fromHome(main);
        // The seeded data holds three tasks; this is their order before any sorting.
        Wait.until(() -> tasks().size() == 3);
        assertEquals(List.of("王者荣耀代练上星耀", "绝地求生四排", "英雄联盟双排上分"), tasks());
        View first = taskRows().get(0);
        assertEquals("发布人：网吧老板", text(first.findViewById(R.id.fabu_user_tv)));
        assertEquals("￥50.00", text(first.findViewById(R.id.task_price_tv)));
        // Tapping the row drawn for position 0 starts the detail screen with that task's
        // "order_id".
        tap(first);
        Intent detail = Play.next(screen);
        assertEquals(Meet_Task_DetailsActiviy.class.getName(), detail.getComponent().getClassName());
        assertEquals("201802010003", detail.getStringExtra("order_id"));

        // The switcher's second child opens the partner tab. pldailian_listview exists only
        // afterwards, which is why the wait also checks it for null.
        tap(((ViewGroup) screen.findViewById(R.id.switcher_container)).getChildAt(1));
        Wait.until(() -> list(R.id.pldailian_listview) != null && list(R.id.pldailian_listview).getCount() == 4);
        List<View> partners = rows(list(R.id.pldailian_listview).getAdapter(), list(R.id.pldailian_listview));
        View ajie = partners.get(2);
        assertEquals("阿杰", text(ajie.findViewById(R.id.pldailian_context_tv)));
        assertEquals("接单35", text(ajie.findViewById(R.id.jiedan_tv)));
        assertEquals("评分：99%", text(ajie.findViewById(R.id.pingfeng_tv)));
        // The cell order of the games grid is the order the assertion expects, here 英雄联盟 before
        // 王者荣耀.
        GridView games = ajie.findViewById(R.id.gv_tvs);
        assertEquals(List.of("英雄联盟", "王者荣耀"), names(games));
        tap(ajie);
        Intent home = Play.next(screen);
        assertEquals(PersonalHomepageActivity.class.getName(), home.getComponent().getClassName());
        // The partner 阿杰 opens a homepage with "find_user_id" 10003.
        assertEquals("10003", home.getStringExtra("find_user_id"));
    }

    @Test
    public void sortingByPriceOrDeadlineReordersTheTasks() {
        // Built directly, without the home tab; the list loads on its own.
        screen = Robolectric.buildActivity(PLDaiLianActivity.class).setup().get();
        Wait.until(() -> tasks().size() == 3);
        tap(screen, R.id.price_lv);
        // The reordered list arrives after a new request, so Wait.until polls until the whole
        // order matches.
        Wait.until(() -> tasks().equals(List.of("绝地求生四排", "王者荣耀代练上星耀", "英雄联盟双排上分")));

        tap(screen, R.id.task_daojishi_lv);
        Wait.until(() -> tasks().equals(List.of("英雄联盟双排上分", "绝地求生四排", "王者荣耀代练上星耀")));
    }

    @Test
    public void theFilterDrawerNarrowsTheTasksByPriceThenByGameAndType() {
        screen = Robolectric.buildActivity(PLDaiLianActivity.class).setup().get();
        Wait.until(() -> tasks().size() == 3);
        tap(screen, R.id.shaixuan_iv);
        ((EditText) screen.findViewById(R.id.di_price_et)).setText("40");
        tap(screen, R.id.onsucces_tv);
        Wait.until(() -> tasks().equals(List.of("王者荣耀代练上星耀", "英雄联盟双排上分")));

        tap(screen, R.id.shaixuan_iv);
        GridView games = screen.findViewById(R.id.games_gridview);
        Wait.until(() -> games.getAdapter().getCount() == 4);
        // performItemClick gets a cell freshly drawn by the adapter for position 0, with id 0, as
        // a tap on the first game.
        games.performItemClick(games.getAdapter().getView(0, null, games), 0, 0);
        // The type choice sx_dailian_tv is added to the game choice before confirming; together
        // they leave one task.
        tap(screen, R.id.sx_dailian_tv);
        tap(screen, R.id.onsucces_tv);
        Wait.until(() -> tasks().equals(List.of("英雄联盟双排上分")));
    }

    @Test
    public void thePartnersFilterDrawerNarrowsThePartnersByGame() {
        screen = Robolectric.buildActivity(PLDaiLianActivity.class).setup().get();
        tap(((ViewGroup) screen.findViewById(R.id.switcher_container)).getChildAt(1));
        // The partner tab's filter grid and list are searched inside the fragment's view. The
        // activity has its own games_gridview, so searching from the activity could find the task
        // filter instead.
        View tab = ((AppCompatActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlDaiLianFragment).findFirst().get().getView();
        ListView partners = tab.findViewById(R.id.pldailian_listview);
        GridView games = tab.findViewById(R.id.games_gridview);
        // The list and the filter grid fill separately, so the test waits for both.
        Wait.until(() -> partners.getCount() == 4 && games.getAdapter().getCount() == 4);
        // The game at grid position 1 narrows the four partners to 小白 alone.
        games.performItemClick(games.getAdapter().getView(1, null, games), 1, 0);
        tap(tab.findViewById(R.id.onsucces_tv));
        Wait.until(() -> partners.getCount() == 1);
        assertEquals("小白", text(rows(partners.getAdapter(), partners).get(0).findViewById(R.id.pldailian_context_tv)));
    }

    @Test
    public void aSearchThatMatchesNothingEmptiesTheList() {
        screen = Robolectric.buildActivity(PLDaiLianActivity.class).setup().get();
        Wait.until(() -> tasks().size() == 3);
        ((EditText) screen.findViewById(R.id.search_et)).setText("不存在的任务");
        Wait.until(() -> tasks().isEmpty());
    }

    private ListView list(int id) {
        // The generic findViewById casts to ListView; the result is null until the tab holding the
        // list exists.
        return screen.findViewById(id);
    }

    private List<View> taskRows() {
        // Also waits for at least one row, so that taskRows never hands back an empty list.
        Wait.until(() -> list(R.id.renwu_listview) != null && list(R.id.renwu_listview).getAdapter().getCount() > 0);
        return rows(list(R.id.renwu_listview).getAdapter(), list(R.id.renwu_listview));
    }

    /** The task names listed now (after the answer to the last request is in). */
    private List<String> tasks() {
        // Waits only for the view to exist, because an empty list is a valid answer, as the search
        // test expects.
        Wait.until(() -> list(R.id.renwu_listview) != null);
        List<String> names = new ArrayList<>();
        for (View row : rows(list(R.id.renwu_listview).getAdapter(), list(R.id.renwu_listview))) {
            names.add(text(row.findViewById(R.id.task_context_tv)));
        }
        return names;
    }

    /**
     * Reads each cell the adapter draws, in adapter order.
     */
    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (View cell : rows(grid.getAdapter(), grid)) {
            names.add(text(cell.findViewById(R.id.games_name_tv)));
        }
        return names;
    }
}
