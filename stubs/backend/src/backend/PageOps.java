/*
 * Part of the backend stand-in (see Backend.java): page configuration (the H5 pages that screens load) and the game
 * list.
 */
package backend;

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
    }
}
