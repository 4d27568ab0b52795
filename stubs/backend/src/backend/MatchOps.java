/*
 * Part of the backend stand-in (see Backend.java): match quizzes and bets, following a match, ludou (the betting
 * currency) products and orders, cafe clan wars (list, detail, sign-up, team settings, inviting friends) and the
 * user's own clan matches.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MatchOps {

    /** business_type of a ludou purchase. */
    static final String LUDOU = "103";

    static void register(Map<String, Backend.Op> ops, Store store) {
        // ---- match quizzes ----

        // matches of one game (all when game_id is empty) whose name or teams hold the keywords
        ops.put("get_competition_list", p -> {
            String gameId = p.get("game_id");
            String keywords = p.get("keywords").trim();
            List<JsonObject> found = store.filter("competitions", c ->
                    (gameId.isEmpty() || gameId.equals(Store.text(c, "game_id")))
                            && (keywords.isEmpty() || Store.text(c, "competition_name").contains(keywords)
                            || Store.text(c, "team_a_name").contains(keywords)
                            || Store.text(c, "team_b_name").contains(keywords)));
            JsonArray list = new JsonArray();
            for (JsonElement c : Store.page(found, p.getInt("pageNo", 1), p.getInt("pageSize", 10))) {
                JsonObject match = c.getAsJsonObject().deepCopy();
                match.addProperty("focus_num", String.valueOf(focusCount(store, Store.text(match, "order_id"))));
                list.add(match);
            }
            JsonObject info = new JsonObject();
            info.add("competitionlist", list);
            return info;
        });

        // one match with the stakes on each side, whether the user follows it and the user's ludou
        ops.put("get_competition", p -> {
            JsonObject match = competition(store, p.get("order_id"));
            String orderId = Store.text(match, "order_id");
            JsonObject user = store.find("users", "user_id", p.get("user_id"));
            JsonObject info = new JsonObject();
            info.addProperty("lulu_bean", user == null ? "0" : Store.text(user, "lulu_bean"));
            info.addProperty("onFocus", user != null && focusOf(store, Store.text(user, "user_id"), orderId) != null ? "1" : "0");
            info.addProperty("money_min", Store.text(match, "money_min"));
            info.addProperty("money_max", Store.text(match, "money_max"));
            for (String[] side : new String[][]{{"1", "money_actual_all_a"}, {"2", "money_actual_all_b"}, {"3", "money_actual_all_ping"}}) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject bet : store.filter("competition_bets", b -> orderId.equals(Store.text(b, "order_id"))
                        && side[0].equals(Store.text(b, "team_type")))) {
                    sum = sum.add(new BigDecimal(Store.text(bet, "money_total")));
                }
                info.addProperty(side[1], sum.toPlainString());
            }
            JsonObject competition = match.deepCopy();
            competition.addProperty("focus_num", String.valueOf(focusCount(store, orderId)));
            info.add("competition", competition);
            return info;
        });

        // the user's bets on one match, newest first
        ops.put("get_competition_child_list", p -> {
            String orderId = p.get("order_id");
            String userId = p.get("user_id");
            List<JsonObject> bets = store.filter("competition_bets", b -> orderId.equals(Store.text(b, "order_id"))
                    && userId.equals(Store.text(b, "user_id")));
            bets.sort(Comparator.comparing((JsonObject b) -> Store.text(b, "create_time")).reversed());
            JsonObject info = new JsonObject();
            info.add("competitionChildList", Store.page(bets, p.getInt("pageNo", 1), p.getInt("pageSize", 10)));
            return info;
        });

        // a bet: betting must be open, the stake a multiple of 100 within the match's limits and the user's ludou
        ops.put("insert_competition_child", p -> {
            JsonObject user = store.user(p);
            JsonObject match = competition(store, p.get("order_id"));
            if (!"1".equals(Store.text(match, "state")) || passed(Store.text(match, "time_end_sign_up"))) {
                throw new Backend.Refused("投注时间已过");
            }
            String teamType = p.get("team_type");
            if (!teamType.equals("1") && !teamType.equals("2") && !(teamType.equals("3") && "1".equals(Store.text(match, "competition_type")))) {
                throw new Backend.Refused("投注对象不存在");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(p.require("money_total", "请输入投注金额"));
            } catch (NumberFormatException e) {
                throw new Backend.Refused("投注金额必须为整数");
            }
            if (money.remainder(new BigDecimal(100)).signum() != 0 || money.compareTo(new BigDecimal(Store.text(match, "money_min"))) < 0) {
                throw new Backend.Refused("投注金额只能是100的整数倍");
            }
            if (money.compareTo(new BigDecimal(Store.text(match, "money_max"))) > 0) {
                throw new Backend.Refused("投注金额不能超过最大投注金额");
            }
            BigDecimal beans = new BigDecimal(Store.text(user, "lulu_bean"));
            if (money.compareTo(beans) > 0) {
                throw new Backend.Refused("噜豆不足，请先兑换");
            }
            user.addProperty("lulu_bean", beans.subtract(money).toPlainString());
            JsonObject bet = new JsonObject();
            bet.addProperty("child_order_id", store.nextId("competition_bets", "child_order_id"));
            bet.addProperty("order_id", Store.text(match, "order_id"));
            bet.addProperty("user_id", Store.text(user, "user_id"));
            bet.addProperty("team_type", teamType);
            bet.addProperty("team_name", teamType.equals("1") ? Store.text(match, "team_a_name")
                    : teamType.equals("2") ? Store.text(match, "team_b_name") : "平局");
            bet.addProperty("money_total", money.toPlainString());
            bet.addProperty("create_time", Store.now());
            store.list("competition_bets").add(bet);
            // the match joins the user's quizzes (我的竞猜, OrderOps user_competition_list) with his first bet on it
            if (store.filter("competition_orders", o -> Store.text(o, "order_id").equals(Store.text(match, "order_id"))
                    && Store.text(o, "user_id").equals(Store.text(user, "user_id"))).isEmpty()) {
                JsonObject quiz = new JsonObject();
                for (String field : OrderOps.COMPETITION) {
                    quiz.add(field, match.get(field));
                }
                quiz.addProperty("user_id", Store.text(user, "user_id"));
                quiz.addProperty("create_time", Store.text(bet, "create_time"));
                store.list("competition_orders").add(quiz);
            }
            JsonObject info = new JsonObject();
            info.addProperty("child_order_id", Store.text(bet, "child_order_id"));
            return info;
        });

        // follows a match (type 2), or stops following it when the user already does
        ops.put("on_focus", p -> {
            JsonObject user = store.user(p);
            String idValue = competition(store, p.get("id_value")).get("order_id").getAsString();
            JsonObject focus = focusOf(store, Store.text(user, "user_id"), idValue);
            if (focus != null) {
                store.list("focuses").remove(focus);
                return new JsonPrimitive("0");
            }
            focus = new JsonObject();
            focus.addProperty("c_f_s_id", store.nextId("focuses", "c_f_s_id"));
            focus.addProperty("user_id", Store.text(user, "user_id"));
            focus.addProperty("focus_type", "2");
            JsonObject match = competition(store, idValue);
            for (String field : OrderOps.FOCUS_COMPETITION) {
                if (match.has(field) && !field.equals("c_f_s_id")) {
                    focus.add(field, match.get(field));
                }
            }
            focus.addProperty("create_time", Store.now());
            store.list("focuses").add(focus);
            return new JsonPrimitive("1");
        });

        // ---- ludou ----

        ops.put("get_product_list", p -> {
            String type = p.get("business_type");
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            store.filter("ludou_products", x -> type.equals(Store.text(x, "business_type"))).forEach(list::add);
            info.add("productList", list);
            return info;
        });

        // an unpaid order for one ludou product, with the channels it can be paid by (lulubi first, with the balance)
        ops.put("commit_lulu_order", p -> {
            JsonObject user = store.user(p);
            JsonObject product = store.find("ludou_products", "product_id", p.require("product_id", "请选择兑换的噜豆"));
            if (product == null || !p.get("business_type").equals(Store.text(product, "business_type"))) {
                throw new Backend.Refused("商品不存在");
            }
            // kept where the user's orders list them (噜豆充值, OrderOps get_lulu_bean_order_list); state_deal 0 until paid
            JsonObject order = new JsonObject();
            order.addProperty("order_id", store.nextId("lulu_bean_orders", "order_id"));
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("business_type", Store.text(product, "business_type"));
            order.addProperty("product_id", Store.text(product, "product_id"));
            order.addProperty("product_name", Store.text(product, "product_key_words"));
            order.addProperty("money_total", Store.text(product, "product_price_money"));
            order.addProperty("money_actual", Store.text(product, "product_price_money"));
            order.addProperty("lulu_bean", Store.text(product, "product_name"));
            order.addProperty("state_deal", "0");
            order.addProperty("create_time", Store.now());
            store.list("lulu_bean_orders").add(order);
            JsonObject info = new JsonObject();
            info.addProperty("order_id", Store.text(order, "order_id"));
            info.addProperty("money", Store.text(order, "money_total"));
            JsonArray channels = new JsonArray();
            channels.add(Store.channel("LLBZF", "噜币余额" + Store.text(user, "lulu_coin")));
            channels.add(Store.channel("ZFBZF", "支付宝"));
            channels.add(Store.channel("WXZF", "微信"));
            info.add("pay_channel_list", channels);
            return info;
        });

        // ---- cafe clan wars ----

        // a cafe's clan matches whose game holds match_game, 10 a page, with the page count
        ops.put("get_clan_match_list", p -> {
            String barId = p.get("internet_bar_id");
            String game = p.get("match_game").trim();
            List<JsonObject> found = store.filter("clan_matches", m -> (barId.isEmpty() || barId.equals(Store.text(m, "internet_bar_id")))
                    && Store.text(m, "match_game").contains(game));
            int rows = Math.max(p.getInt("page_size", 10), 1);
            JsonObject info = new JsonObject();
            info.add("clan_match_list", clanPage(store, found, p.getInt("page_no", 1), rows));
            info.addProperty("all_page", String.valueOf((found.size() + rows - 1) / rows));
            return info;
        });

        // one clan match with the members of both teams; a team's password only for its captain
        ops.put("get_clan_match_by_id", p -> {
            JsonObject user = store.user(p);
            String userId = Store.text(user, "user_id");
            JsonObject match = clanMatch(store, p.get("order_id"));
            String orderId = Store.text(match, "order_id");
            JsonObject shown = clanInfo(match);
            for (String side : new String[]{"a", "b"}) {
                if (!userId.equals(Store.text(match, "team_" + side + "_user_id"))) {
                    shown.addProperty("team_pwd_" + side, "");
                }
            }
            JsonObject info = new JsonObject();
            info.add("clanMatchInfo", shown);
            info.addProperty("count_down", Store.text(shown, "count_down"));
            info.add("teamAInfoList", members(store, orderId, "1"));
            info.add("teamBInfoList", members(store, orderId, "2"));
            info.addProperty("join_flag", signUpOf(store, orderId, userId) != null ? "1" : "0");
            return info;
        });

        // signs the user up for team A (1) or B (2) while sign-up is open and the team has a free place
        ops.put("save_clan_match_order", p -> {
            JsonObject user = store.user(p);
            String userId = Store.text(user, "user_id");
            JsonObject match = clanMatch(store, p.get("order_id"));
            String orderId = Store.text(match, "order_id");
            String teamType = p.get("team_type");
            if (!teamType.equals("1") && !teamType.equals("2")) {
                throw new Backend.Refused("请选择战队");
            }
            if (!"1".equals(Store.text(match, "state")) || passed(Store.text(match, "time_end_sign_up"))) {
                throw new Backend.Refused("报名已截止");
            }
            if (signUpOf(store, orderId, userId) != null) {
                throw new Backend.Refused("您已报名该比赛");
            }
            int places = teamSize(match);
            if (members(store, orderId, teamType).size() >= places) {
                throw new Backend.Refused("该战队已满员");
            }
            JsonObject signUp = new JsonObject();
            signUp.addProperty("child_order_id", store.nextId("clan_match_signups", "child_order_id"));
            signUp.addProperty("order_id", orderId);
            signUp.addProperty("user_id", userId);
            signUp.addProperty("team_type", teamType);
            signUp.addProperty("create_time", Store.now());
            store.list("clan_match_signups").add(signUp);
            if (members(store, orderId, "1").size() >= places && members(store, orderId, "2").size() >= places) {
                match.addProperty("state", "2");
            }
            JsonObject info = new JsonObject();
            info.addProperty("child_order_id", Store.text(signUp, "child_order_id"));
            info.addProperty("order_id", orderId);
            info.addProperty("team_type", teamType);
            return info;
        });

        // team A / B name and password: the first user to set a team becomes its captain, later only the captain
        for (String side : new String[]{"a", "b"}) {
            ops.put("update_clan_" + side, p -> {
                JsonObject user = store.user(p);
                String userId = Store.text(user, "user_id");
                JsonObject match = clanMatch(store, p.get("order_id"));
                String captain = Store.text(match, "team_" + side + "_user_id");
                if (!captain.isEmpty() && !captain.equals(userId)) {
                    throw new Backend.Refused("只有队长可以设置战队");
                }
                String name = p.require("team_name", "战队名称不为空");
                boolean locked = "1".equals(p.get("pwd_flag"));
                String pwd = locked ? p.require("pwd", "战队密码不为空") : "";
                match.addProperty("team_" + side + "_user_id", userId);
                match.addProperty("team_" + side + "_name", name);
                match.addProperty("team_pwd_" + side, pwd);
                return new JsonPrimitive("success");
            });
        }

        // the user's friends to invite, with their distance from the given position (km, when both are known)
        ops.put("invite_friend_list", p -> {
            JsonObject user = store.user(p);
            JsonArray list = new JsonArray();
            for (String friendId : friendIds(store, Store.text(user, "user_id"))) {
                JsonObject friend = store.find("users", "user_id", friendId);
                if (friend == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String field : new String[]{"user_id", "head_image_url", "nick_name", "gender", "vip_level", "sign_up"}) {
                    row.addProperty(field, Store.text(friend, field));
                }
                row.addProperty("distance", distance(p.get("latitude"), p.get("longitude"),
                        Store.text(friend, "latitude"), Store.text(friend, "longitude")));
                list.add(row);
            }
            JsonObject info = new JsonObject();
            info.add("friend_list", list);
            return info;
        });

        // invites friends (ids joined by commas) to a clan match
        ops.put("invite_friends_send_msg", p -> {
            JsonObject user = store.user(p);
            String userId = Store.text(user, "user_id");
            String orderId = Store.text(clanMatch(store, p.get("order_id")), "order_id");
            Set<String> friends = friendIds(store, userId);
            List<String> invited = new ArrayList<>();
            for (String id : p.require("friend_id_list", "请选择好友").split(",")) {
                if (!friends.contains(id.trim())) {
                    throw new Backend.Refused("只能邀请好友");
                }
                invited.add(id.trim());
            }
            for (String id : invited) {
                JsonObject invite = new JsonObject();
                invite.addProperty("order_id", orderId);
                invite.addProperty("user_id", userId);
                invite.addProperty("friend_id", id);
                invite.addProperty("create_time", Store.now());
                store.list("clan_invites").add(invite);
            }
            return new JsonPrimitive("success");
        });

        // the clan matches the user signed up for, 10 a page
        ops.put("get_clan_match_list_by_user", p -> {
            String userId = Store.text(store.user(p), "user_id");
            List<JsonObject> mine = store.filter("clan_matches", m -> signUpOf(store, Store.text(m, "order_id"), userId) != null);
            JsonObject info = new JsonObject();
            info.add("clan_match_list", clanPage(store, mine, p.getInt("page_no", 1), Math.max(p.getInt("page_size", 10), 1)));
            return info;
        });
    }

    /**
     * A paid ludou order: its beans go to the user (the wallet's ludou history) and it is listed as done under
     * 噜豆充值.
     */
    static void paid(Store store, JsonObject paid) throws Backend.Refused {
        JsonObject order = store.find("lulu_bean_orders", "order_id", Store.text(paid, "order_id"));
        if (order == null || !Store.text(order, "user_id").equals(Store.text(paid, "user_id"))) {
            throw new Backend.Refused("订单不存在");
        }
        JsonObject user = store.find("users", "user_id", Store.text(order, "user_id"));
        BigDecimal beans = new BigDecimal(Store.text(order, "lulu_bean"));
        user.addProperty("lulu_bean", new BigDecimal(Store.text(user, "lulu_bean")).add(beans).toPlainString());
        PayOps.detail(store, user, "2", "噜豆兑换", beans, "订单" + Store.text(order, "order_id"));
        order.addProperty("money_actual", Store.text(paid, "pay_money"));
        order.addProperty("state_deal", "1");
    }

    private static JsonObject competition(Store store, String orderId) throws Backend.Refused {
        JsonObject match = store.find("competitions", "order_id", orderId);
        if (match == null) {
            throw new Backend.Refused("赛事不存在");
        }
        return match;
    }

    private static JsonObject focusOf(Store store, String userId, String orderId) {
        List<JsonObject> found = store.filter("focuses", f -> "2".equals(Store.text(f, "focus_type"))
                && userId.equals(Store.text(f, "user_id")) && orderId.equals(Store.text(f, "order_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static int focusCount(Store store, String orderId) {
        return store.filter("focuses", f -> "2".equals(Store.text(f, "focus_type")) && orderId.equals(Store.text(f, "order_id"))).size();
    }


    private static JsonObject clanMatch(Store store, String orderId) throws Backend.Refused {
        JsonObject match = store.find("clan_matches", "order_id", orderId);
        if (match == null) {
            throw new Backend.Refused("比赛不存在");
        }
        return match;
    }

    /** The match as the app shows it, with the minutes left to sign up. */
    private static JsonObject clanInfo(JsonObject match) {
        JsonObject shown = match.deepCopy();
        Date end = parse(Store.text(match, "time_end_sign_up"));
        long minutes = end == null ? 0 : Math.max(0, (end.getTime() - System.currentTimeMillis()) / 60000);
        shown.addProperty("count_down", String.valueOf(minutes));
        return shown;
    }

    private static JsonArray clanPage(Store store, List<JsonObject> matches, int page, int rows) {
        JsonArray list = new JsonArray();
        for (JsonElement m : Store.page(matches, page, rows)) {
            list.add(clanInfo(m.getAsJsonObject()));
        }
        return list;
    }

    /** Places per team: the first figure of the match model ("3v3" gives 3). */
    private static int teamSize(JsonObject match) {
        String model = Store.text(match, "clan_match_model");
        return model.isEmpty() || !Character.isDigit(model.charAt(0)) ? 1 : model.charAt(0) - '0';
    }

    private static JsonObject signUpOf(Store store, String orderId, String userId) {
        List<JsonObject> found = store.filter("clan_match_signups", s -> orderId.equals(Store.text(s, "order_id"))
                && userId.equals(Store.text(s, "user_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The members of one team, each under the id of his sign-up. */
    private static JsonArray members(Store store, String orderId, String teamType) {
        JsonArray team = new JsonArray();
        for (JsonObject s : store.filter("clan_match_signups", s -> orderId.equals(Store.text(s, "order_id"))
                && teamType.equals(Store.text(s, "team_type")))) {
            JsonObject user = store.find("users", "user_id", Store.text(s, "user_id"));
            JsonObject member = new JsonObject();
            member.addProperty("order_id", Store.text(s, "child_order_id"));
            member.addProperty("nick_name", user == null ? "" : Store.text(user, "nick_name"));
            member.addProperty("head_image_url", user == null ? "" : Store.text(user, "head_image_url"));
            team.add(member);
        }
        return team;
    }

    private static Set<String> friendIds(Store store, String userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject f : store.filter("friends", f -> SocialOps.otherSide(f, userId) != null)) {
            ids.add(SocialOps.otherSide(f, userId));
        }
        return ids;
    }

    /** Great-circle distance in km with one decimal, "" when a position is unknown. */
    static String distance(String lat1, String lon1, String lat2, String lon2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1));
            double a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLon = Math.toRadians(Double.parseDouble(lon2) - Double.parseDouble(lon1));
            double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLon / 2), 2);
            return String.format(Locale.ROOT, "%.1f", 2 * 6371 * Math.asin(Math.sqrt(h)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(time.length() < 18 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static boolean passed(String time) {
        Date end = parse(time);
        return end != null && end.getTime() < System.currentTimeMillis();
    }

}
