/*
 * Part of the backend stand-in (see Backend.java): page configuration (the H5 pages that screens load), the game
 * list, and the personal centre.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class PageOps {

    static void register(Map<String, Backend.Op> ops, Store store) {
        // the entries of one area_type, or the one entry that id names, in area_index order
        ops.put("get_page_area_info", p -> {
            String areaType = p.get("area_type");
            String id = p.get("id");
            if (areaType.isEmpty() && id.isEmpty()) {
                throw new Backend.Refused("缺少area_type");
            }
            List<JsonObject> areas = store.filter("page_areas", a -> id.isEmpty()
                    ? areaType.equalsIgnoreCase(Store.text(a, "area_type"))
                    : id.equals(Store.text(a, "page_area_id")));
            if (areas.isEmpty()) {
                throw new Backend.Refused("页面不存在");
            }
            areas.sort(Comparator.comparingDouble(a -> a.get("area_index").getAsDouble()));
            JsonObject info = new JsonObject();
            info.add("pageAreaInfoList", Store.page(areas, 1, areas.size()));
            return info;
        });

        ops.put("get_game_info_list", p -> {
            JsonObject info = new JsonObject();
            info.add("game_info_list", store.list("games").deepCopy());
            return info;
        });

        ops.put("personal_center", p -> {
            JsonObject user = store.user(p);
            String userId = Store.text(user, "user_id");
            JsonObject mine = new JsonObject();
            JsonObject summary = new JsonObject();
            for (String field : new String[]{"user_id", "head_image_url", "nick_name", "gender", "flag_real_name",
                    "vip_level", "sign_up", "lulu_coin", "lulu_bean", "integral"}) {
                summary.addProperty(field, Store.text(user, field));
            }
            summary.addProperty("vouchersNum", String.valueOf(store.filter("vouchers",
                    v -> userId.equals(Store.text(v, "user_id"))).size()));
            mine.add("user", summary);
            JsonObject profile = new JsonObject();
            for (String field : new String[]{"user_id", "head_image_url", "nick_name", "gender", "flag_real_name",
                    "vip_level", "sign_up", "real_name", "birthday", "mobile", "email", "hobby_list"}) {
                profile.addProperty(field, Store.text(user, field));
            }
            mine.add("userInfo", profile);
            JsonArray visitors = new JsonArray();
            store.filter("visits", v -> userId.equals(Store.text(v, "user_id"))).forEach(visitors::add);
            mine.add("userLogList", visitors);
            return mine;
        });
    }
}
