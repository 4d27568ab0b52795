/*
 * Opens a game service under Robolectric, for the first game of the apply screen. The explanation
 * and the live address are entered on their own screens. They come back when Open_GameActiviy is
 * built again, which is how the first test reaches the submit step. The refusal tests build
 * Open_GameActiviy directly from leagueOfLegends, with nothing saved, with only the service type
 * missing, or with no explanation. The last test checks that the explanation screen refuses to
 * save text without a photo, and saves nothing at all.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.opengame;

import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.pick;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.pickPhoto;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.tap;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.pldailian.Apply_PLDLActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.PLDaiLianActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.Play;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Opening a game service, from the game the partner taps on the apply screen (英雄联盟, not opened yet:
 * no price), as the seeded user 10001 who reached it from the home tab's partner screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenGameTest {

    /**
     * Builds Open_GameActiviy again after the explanation and live screens have finished, and
     * builds it directly in the refusal tests without the apply screen.
     */
    private final Intent leagueOfLegends = new Intent().putExtra("product_id", "1").putExtra("price", "");

    private Intent main;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        // The login intent is kept because the first test walks from the home tab to the partner
        // screen.
        main = Session.logIn();
    }

    @Test
    public void anExplanationWithAPhotoAndALiveAddressOpenTheGameOnce() throws Exception {
        PLDaiLianActivity list = Play.fromHome(main);
        // The show/hide button is tapped before the partner button, which is then tapped on the
        // same screen.
        tap(list, R.id.buttons_show_hide_button);
        tap(list, R.id.peiliandailian_ib);
        Apply_PLDLActivity apply = Play.open(Play.next(list), Apply_PLDLActivity.class);
        RecyclerView games = apply.findViewById(R.id.rl);
        // The RecyclerView's children exist only once its four games are laid out, so
        // getChildAt(0) needs this wait.
        Wait.until(() -> games.getChildCount() == 4);
        tap(games.getChildAt(0).findViewById(R.id.game_open_ll));
        Open_GameActiviy open = Play.open(Play.next(apply), Open_GameActiviy.class);
        assertEquals("价格面议", text(open, R.id.price_et));
        tap(open, R.id.explain_rl);
        PLDL_ExplainActiviy explain = Robolectric.buildActivity(PLDL_ExplainActiviy.class, Play.next(open)).setup().get();
        ((EditText) explain.findViewById(R.id.write_explain_et)).setText("黄金段位陪练");
        tap(explain, R.id.add_image_01);
        pickPhoto(explain);
        // images is read directly from the explanation screen. It grows only after the picked
        // photo is stored, which is why the save waits on it.
        Wait.until(() -> explain.images.size() == 1);
        tap(explain, R.id.keep_bt);
        assertTrue(explain.isFinishing());
        String photo = explain.images.get(0);
        // Takes the part after the last '/' of the stored path, so "x/y/a.jpg" gives "a.jpg". A
        // path with no '/' gives index -1 + 1 = 0, which is the whole string. The photo must be
        // readable from media storage, not only kept locally.
        try (InputStream stored = new URL("http://media.oss.example/" + photo.substring(photo.lastIndexOf('/') + 1)).openStream()) {
            assertTrue(stored.readAllBytes().length > 0);
        }

        tap(open, R.id.video_ll);
        Live_CityActiviy live = Robolectric.buildActivity(Live_CityActiviy.class, Play.next(open)).setup().get();
        ((EditText) live.findViewById(R.id.expain_et)).setText("http://live.example/10001");
        tap(live, R.id.keep_bt);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A newly built screen shows the explanation and live address, so both survive their
        // finished screens. The next test puts the same values under SpUtil1's "desc" and
        // "video_url".
        Open_GameActiviy back = Robolectric.buildActivity(Open_GameActiviy.class, leagueOfLegends).setup().get();
        assertEquals("黄金段位陪练", text(back, R.id.explain_tv));
        assertEquals("http://live.example/10001", text(back, R.id.video_tv));
        ((EditText) back.findViewById(R.id.price_et)).setText("35");
        tap(back, R.id.style_rl);
        // Option 1 of the service type picker is 代练.
        pick(1);
        assertEquals("代练", text(back, R.id.style_tv));
        tap(back, R.id.xiadan_btn);
        // The result comes from the server's answer, so the toast is waited for instead of read at
        // once.
        Wait.until(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second submit for the same game is refused with 该游戏已开通.
        tap(back, R.id.xiadan_btn);
        Wait.until(() -> "该游戏已开通".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutAServiceTypeTheServerRefusesToOpenTheGame() {
        // Puts the explanation and live address straight into SpUtil1, skipping their screens, so
        // the service type is the only thing left missing.
        SpUtil1.putString(RuntimeEnvironment.getApplication(), "desc", "黄金段位陪练");
        SpUtil1.putString(RuntimeEnvironment.getApplication(), "video_url", "http://live.example/10001");
        Open_GameActiviy open = Robolectric.buildActivity(Open_GameActiviy.class, leagueOfLegends).setup().get();
        tap(open, R.id.xiadan_btn);
        // The refusal comes from a reply, so it has to be waited for.
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnExplanationNothingIsSent() {
        Open_GameActiviy open = Robolectric.buildActivity(Open_GameActiviy.class, leagueOfLegends).setup().get();
        tap(open, R.id.xiadan_btn);

        assertEquals("说明不能为空", ShadowToast.getTextOfLatestToast());
        // Exactly one toast, read with no wait, shows that the check stops the submit on the
        // screen before anything is sent.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void anExplanationIsNotSavedWithoutTextOrWithoutAnUploadedPhoto() {
        // Built with no intent, because saving an explanation does not depend on any extra.
        PLDL_ExplainActiviy explain = Robolectric.buildActivity(PLDL_ExplainActiviy.class).setup().get();
        tap(explain, R.id.keep_bt);
        assertEquals("文字说明不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) explain.findViewById(R.id.write_explain_et)).setText("黄金段位陪练");
        tap(explain, R.id.keep_bt);
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        // Text alone is not enough, and the failed save leaves the stored "images" list empty.
        assertEquals(List.of(), SpUtil1.getList(explain, "images"));
    }
}
