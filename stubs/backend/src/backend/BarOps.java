/*
 * Part of the backend stand-in (see Backend.java): internet cafes — the cafe list and search, a cafe's details,
 * products and introduction page, entering a cafe, my membership cards with their balance and points history and
 * vouchers, the city list and the news.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class BarOps {

    private static final String[] LIST_FIELDS = {"internet_bar_id", "internet_bar_name", "title_image_url",
            "desc_feature", "desc_youhui", "address", "latitude", "longitude", "jump_value"};
    private static final String[] INFO_FIELDS = {"internet_bar_id", "internet_bar_name", "title_image_url",
            "province_name", "city_name", "address", "contact_phone", "wifi_name", "wifi_pwd", "desc_feature",
            "desc_introduction", "desc_game_exclusive", "flag_food_shopping", "flag_luluzhuan", "flag_xufeibaoye",
            "flag_game_exclusive", "flag_pei_dai_liang", "flag_rent_account", "flag_rent_equipment"};

    static void register(Map<String, Backend.Op> ops, Store store) {
        // the cafes of a city ("南京" finds 南京市) whose name holds message (type 4 is the search), nearest first
        ops.put("internet_bar_list", p -> {
            String city = p.get("city_name").trim();
            String message = p.get("message").trim();
            String userId = p.get("user_id");
            List<JsonObject> bars = store.filter("internet_bars", b -> Store.text(b, "city_name").startsWith(city)
                    && Store.text(b, "internet_bar_name").contains(message));
            JsonArray list = new JsonArray();
            for (JsonObject bar : page(nearestFirst(bars, p), p)) {
                JsonObject item = Store.pick(bar, LIST_FIELDS);
                item.addProperty("distance", km(distance(p, bar)));
                String barId = Store.text(bar, "internet_bar_id");
                item.addProperty("enter_flag", entered(store, userId, barId) ? "1" : "0");
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("internetBarInfoList", list);
            return answer;
        });

        // the user enters a cafe (once); a partner's record (PlayOps) then names it as the partner's cafe
        ops.put("enter_internet_bar", p -> {
            String userId = Store.text(store.user(p), "user_id");
            JsonObject bar = bar(store, p);
            String barId = Store.text(bar, "internet_bar_id");
            if (entered(store, userId, barId)) {
                throw new Backend.Refused("已入驻该网吧");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("user_id", userId);
            entry.addProperty("internet_bar_id", barId);
            store.list("bar_entries").add(entry);
            JsonObject training = store.find("play_trainings", "user_id", userId);
            if (training != null) {
                training.addProperty("internet_bar_id", barId);
                training.addProperty("internet_bar_name", Store.text(bar, "internet_bar_name"));
            }
            return new JsonObject();
        });

        // one cafe: its details with pictures and prices, and its products, paged by page_no/page_size
        ops.put("internet_bar_message", p -> {
            JsonObject bar = bar(store, p);
            String barId = Store.text(bar, "internet_bar_id");
            JsonObject info = Store.pick(bar, INFO_FIELDS);
            info.addProperty("distance", km(distance(p, bar)));
            info.add("internetBarAttachmentInfoList", images(store, barId));
            JsonArray products = Store.page(store.filter("products", o -> barId.equals(Store.text(o, "internet_bar_id"))
                    && "1".equals(Store.text(o, "type"))), p.getInt("page_no", 1), p.getInt("page_size", 10)).deepCopy();
            JsonObject answer = new JsonObject();
            answer.add("internetBarInfo", info);
            answer.add("internetBarImage", info);
            answer.add("barProList", products);
            // the cafe page (IntentDetailsActivity) takes its banner from internetBarImage
            JsonObject image = new JsonObject();
            image.add("internetBarAttachmentInfoList", images(store, barId));
            answer.add("internetBarImage", image);
            return answer;
        });

        // a cafe's own page (its introduction) when the request names the cafe instead of an area
        Backend.Op pages = ops.get("get_page_area_info");
        ops.put("get_page_area_info", p -> {
            if (!p.get("area_type").isEmpty() || !p.get("id").isEmpty() || p.get("internet_bar_id").isEmpty()) {
                return pages.run(p);
            }
            String barId = Store.text(bar(store, p), "internet_bar_id");
            List<JsonObject> areas = store.filter("page_areas", a -> barId.equals(Store.text(a, "internet_bar_id")));
            if (areas.isEmpty()) {
                throw new Backend.Refused("页面不存在");
            }
            JsonObject info = new JsonObject();
            info.add("pageAreaInfoList", Store.page(areas, 1, areas.size()));
            return info;
        });

        // the cafes where the user has a membership card, nearest first; distance in metres
        ops.put("user_internet_bar_list", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String message = p.get("message").trim();
            List<JsonObject> bars = store.filter("internet_bars", b -> member(store, userId, Store.text(b, "internet_bar_id")) != null
                    && Store.text(b, "internet_bar_name").contains(message));
            JsonArray list = new JsonArray();
            for (JsonObject bar : page(nearestFirst(bars, p), p)) {
                JsonObject item = Store.pick(bar, LIST_FIELDS);
                double km = distance(p, bar);
                item.addProperty("distance", km < 0 ? "" : String.valueOf(Math.round(km * 1000)));
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("internetBarInfoList", list);
            return answer;
        });

        // one of the user's cards: the cafe, its pictures, and the balance and points on the card
        ops.put("user_internet_bar", p -> {
            String userId = Store.text(store.user(p), "user_id");
            JsonObject bar = bar(store, p);
            String barId = Store.text(bar, "internet_bar_id");
            JsonObject card = member(store, userId, barId);
            if (card == null) {
                throw new Backend.Refused("您还没有该网吧的网卡");
            }
            JsonObject info = Store.pick(bar, INFO_FIELDS);
            info.addProperty("distance", km(distance(p, bar)));
            JsonObject answer = new JsonObject();
            answer.add("internetBarImagesList", images(store, barId));
            answer.add("internetBarRelation", Store.pick(card, "bar_balance", "bar_integral"));
            answer.add("userInternetBar", info);
            return answer;
        });

        // the history of a card's balance (type 1) or points (type 2), newest first
        ops.put("get_internet_bar_detail_list", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String barId = p.require("internet_bar_id", "缺少internet_bar_id");
            String type = p.get("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Backend.Refused("type须为1（余额）或2（积分）");
            }
            List<JsonObject> rows = store.filter("bar_details", d -> userId.equals(Store.text(d, "user_id"))
                    && barId.equals(Store.text(d, "internet_bar_id")) && type.equals(Store.text(d, "type")));
            rows.sort(Comparator.comparing((JsonObject d) -> Store.text(d, "create_time")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject row : page(rows, p)) {
                list.add(Store.pick(row, "third_detail_id", "order_name", "amount", "remark", "oper_flag", "create_time"));
            }
            JsonObject answer = new JsonObject();
            answer.add("internetBarDetailList", list);
            return answer;
        });

        // the user's vouchers of one cafe (of all cafes when none is named)
        ops.put("get_my_internet_bar_vouchers_list", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String barId = p.get("internet_bar_id");
            List<JsonObject> vouchers = store.filter("bar_vouchers", v -> userId.equals(Store.text(v, "user_id"))
                    && (barId.isEmpty() || barId.equals(Store.text(v, "internet_bar_id"))));
            JsonArray list = new JsonArray();
            for (JsonObject voucher : page(vouchers, p)) {
                JsonObject item = Store.pick(voucher, "vouchers_id", "vouchers_amount", "min_use_amount", "time_end");
                JsonObject bar = store.find("internet_bars", "internet_bar_id", Store.text(voucher, "internet_bar_id"));
                item.addProperty("internet_bar_name", bar == null ? "" : Store.text(bar, "internet_bar_name"));
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("myInternetVoucher", list);
            return answer;
        });

        // the cities whose name holds name (the one id names, if given), grouped by initial letter
        ops.put("get_city_list", p -> {
            String name = p.get("name").trim();
            String id = p.get("id").trim();
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonObject city : store.filter("cities", c -> Store.text(c, "name").contains(name)
                    && (id.isEmpty() || id.equals(Store.text(c, "id"))))) {
                JsonObject area = Store.pick(city, "id", "name", "state");
                area.addProperty("STATE", Store.text(city, "state"));
                groups.computeIfAbsent(Store.text(city, "first_char"), k -> new JsonArray()).add(area);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("first_char", group.getKey());
                item.add("areaInfoList", group.getValue());
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("cityList", list);
            return answer;
        });

        // the news of one type
        ops.put("get_news_list", p -> {
            String type = p.require("news_type", "缺少news_type");
            JsonArray list = new JsonArray();
            for (JsonObject news : store.filter("news", n -> type.equals(Store.text(n, "news_type")))) {
                list.add(Store.pick(news, "news_id", "news_title", "news_title_image_url"));
            }
            JsonObject answer = new JsonObject();
            answer.add("newsList", list);
            return answer;
        });
    }

    /** The cafe that internet_bar_id names. */
    private static JsonObject bar(Store store, Params p) throws Backend.Refused {
        JsonObject bar = store.find("internet_bars", "internet_bar_id", p.require("internet_bar_id", "缺少internet_bar_id"));
        if (bar == null) {
            throw new Backend.Refused("网吧不存在");
        }
        return bar;
    }

    private static JsonObject member(Store store, String userId, String barId) {
        List<JsonObject> cards = store.filter("bar_members", m -> userId.equals(Store.text(m, "user_id"))
                && barId.equals(Store.text(m, "internet_bar_id")));
        return cards.isEmpty() ? null : cards.get(0);
    }

    private static boolean entered(Store store, String userId, String barId) {
        return !store.filter("bar_entries", e -> userId.equals(Store.text(e, "user_id"))
                && barId.equals(Store.text(e, "internet_bar_id"))).isEmpty();
    }

    private static JsonArray images(Store store, String barId) {
        JsonArray images = new JsonArray();
        for (JsonObject image : store.filter("internet_bar_images", i -> barId.equals(Store.text(i, "internet_bar_id")))) {
            images.add(image.deepCopy());
        }
        return images;
    }


    /** Page pageNo (from 1) of pageSize rows (10 when absent). */
    private static List<JsonObject> page(List<JsonObject> rows, Params p) {
        List<JsonObject> page = new ArrayList<>();
        Store.page(rows, p.getInt("pageNo", 1), p.getInt("pageSize", 10)).forEach(e -> page.add(e.getAsJsonObject()));
        return page;
    }

    /** Nearest to the request's latitude/longitude first; the store's order when the request has none. */
    private static List<JsonObject> nearestFirst(List<JsonObject> bars, Params p) {
        bars.sort(Comparator.comparingDouble(b -> {
            double km = distance(p, b);
            return km < 0 ? Double.MAX_VALUE : km;
        }));
        return bars;
    }

    /** Kilometres from the request's latitude/longitude to the cafe, -1 when either is unknown. */
    private static double distance(Params p, JsonObject bar) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(p.get("latitude")));
            double lat2 = Math.toRadians(Double.parseDouble(Store.text(bar, "latitude")));
            double dLat = lat2 - lat1;
            double dLng = Math.toRadians(Double.parseDouble(Store.text(bar, "longitude")) - Double.parseDouble(p.get("longitude")));
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String km(double km) {
        return km < 0 ? "" : String.format(Locale.ROOT, "%.1f", km);
    }
}
