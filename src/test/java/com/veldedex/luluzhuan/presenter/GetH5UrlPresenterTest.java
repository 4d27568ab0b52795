/*
 * Drives GetH5UrlPresenter with get_page_area_info requests and checks what reaches its view.
 * request builds the parameter map, starts the call and waits until the view holds either a list
 * of page areas or an error message. PageView records only those two callbacks and ignores the
 * progress and loading ones. BackendStandIn.reset runs before every test.
 */
package com.veldedex.luluzhuan.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Wait;

import java.util.List;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetH5UrlPresenterTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void pageAreasOfAnAreaTypeReachTheViewInIndexOrder() {
        // Only area_type is set and id is empty; this type gives three entries, checked by the
        // first entry's title and the third entry's link.
        PageView view = request("APP40100", "");

        assertNull(view.error);
        assertEquals(3, view.areas.size());
        assertEquals("动态", view.areas.get(0).getTitle());
        assertEquals("http://wap.service.example/wap/html/team.html?page=team", view.areas.get(2).getJump_value());
    }

    @Test
    public void aPageAreaIdNamesOneEntry() {
        // With area_type empty and an id given, the answer holds the one entry with that id.
        PageView view = request("", "801000001");

        assertEquals(1, view.areas.size());
        assertEquals("801000001", view.areas.get(0).getPage_area_id());
    }

    @Test
    public void anUnknownAreaTypeReachesTheViewAsTheServersError() {
        // An unknown type yields no list: showError receives the server's message and areas stays
        // null, and that message is also what ends the wait.
        PageView view = request("APP00000", "");

        assertNull(view.areas);
        assertEquals("页面不存在", view.error);
    }

    private static PageView request(String areaType, String id) {
        PageView view = new PageView();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("operation_type", "get_page_area_info");
        params.put("version_id", "1.0");
        params.put("area_type", areaType);
        params.put("id", id);
        new GetH5UrlPresenter(RuntimeEnvironment.getApplication(), view).getH5Url(params, 10);
        // The wait ends on whichever of the two callbacks fires first.
        Wait.until(() -> view.areas != null || view.error != null);
        return view;
    }

    private static class PageView implements GetH5UrlContract.IGetH5UrlView {
        /**
         * Non-null only after showPersonCenterSuccess has run, and error only after showError.
         */
        List<PersonalCenterBean> areas;
        String error;

        @Override
        public void showPersonCenterSuccess(List<PersonalCenterBean> data) {
            areas = data;
        }

        @Override
        public void showError(String msg) {
            error = msg;
        }

        @Override
        public void showHomePageSuccess(GetH5UrlBean datas) {
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showLoadingView(String text) {
        }

        @Override
        public void hideLoadingView() {
        }

        @Override
        public void showPageLoading(String text) {
        }

        @Override
        public void hidePageLoading() {
        }
    }
}
