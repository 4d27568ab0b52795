/*
 * Part of the backend stand-in (see Backend.java): play partners (陪练/代练) — the partner and task lists, a user's
 * partner record (deposit, loss ratio, introduction), the game services a partner opens, personality tags, and
 * publishing a task.
 *
 * Collections: "play_trainings" (one partner record a user: money_margin, loss_ratio, ta_desc, internet_bar_id,
 * internet_bar_name, num_order, high_praise_rate), "person_games" (the game services a partner opened: business_id,
 * user_id, game_id of "games", business_type 1 陪练 / 2 代练 / 3 both, price, desc, video_url, pic_url), the orders
 * area's "play_task_orders" (published tasks: publisher user_id, money_total, state_pay, state_deal, and
 * flag_play_training 0 陪练 / 1 代练 / 2 both), "person_tags" (the tags on sale), "loss_ratios" (the loss ratios a
 * partner may choose). A task and a tag are paid through an order of the "orders" collection (state "0" unpaid, "1"
 * paid) that the pay operations settle: a task is listed (state_pay "1") once its order is paid, and a tag lit.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PlayOps {

    /** business_type of the order that pays a published task, and of the one that pays a personality tag. */
    static final String TASK = "102";
    static final String TAG = "104";

    static void register(Map<String, Backend.Op> ops, Store store) {
        // partners (users with a record who opened at least one game), by nick name keyword and the drawer's fields (sex,
        // and an opened game service of the chosen game, type 1 陪练 / 2 代练 (business_type 3 is both) and price range);
        // order_by "2" cheapest first
        ops.put("get_play_training_list", p -> {
            store.user(p);
            String keyword = p.get("keyword").trim();
            String gender = p.get("gender_yaoqiu");
            BigDecimal min = p.get("min_price").trim().isEmpty() ? null : PayOps.money(p.get("min_price"));
            BigDecimal max = p.get("max_price").trim().isEmpty() ? null : PayOps.money(p.get("max_price"));
            List<JsonObject> partners = new ArrayList<>();
            for (JsonObject training : store.filter("play_trainings", t -> true)) {
                JsonObject user = store.find("users", "user_id", Store.text(training, "user_id"));
                JsonArray games = business(store, Store.text(training, "user_id"), false);
                List<JsonObject> offered = store.filter("person_games", g -> Store.text(training, "user_id").equals(Store.text(g, "user_id"))
                        && (p.get("game_id").isEmpty() || p.get("game_id").equals(Store.text(g, "game_id")))
                        && (p.get("flag_play_training").isEmpty() || p.get("flag_play_training").equals(Store.text(g, "business_type"))
                                || "3".equals(Store.text(g, "business_type")))
                        && (min == null || PayOps.money(Store.text(g, "price")).compareTo(min) >= 0)
                        && (max == null || PayOps.money(Store.text(g, "price")).compareTo(max) <= 0));
                if (user == null || games.isEmpty() || !Store.text(user, "nick_name").contains(keyword) || offered.isEmpty()
                        || (gender.equals("1") || gender.equals("2")) && !gender.equals(Store.text(user, "gender"))) {
                    continue;
                }
                JsonObject partner = new JsonObject();
                for (String field : new String[]{"user_id", "head_image_url", "nick_name", "vip_level", "gender"}) {
                    partner.addProperty(field, Store.text(user, field));
                }
                partner.addProperty("num_order", Store.text(training, "num_order"));
                partner.addProperty("high_praise_rate", Store.text(training, "high_praise_rate"));
                partner.add("business_list", games);
                partners.add(partner);
            }
            if ("2".equals(p.get("order_by"))) {
                partners.sort(Comparator.comparing(PlayOps::lowestPrice));
            }
            JsonObject info = new JsonObject();
            info.add("play_training_list", Store.page(partners, p.getInt("page_no", 1), p.getInt("page_size", 10)));
            return info;
        });

        // paid tasks still open for sign-up, filtered by the drawer's fields; order_by "1" distance (newest first
        // without a location), "2" cheapest first, "3" sign-up deadline first
        ops.put("get_play_task_list", p -> {
            String keyword = p.get("keyword").trim();
            String gameId = p.get("game_id");
            String type = p.get("flag_play_training");
            String gender = p.get("gender_yaoqiu");
            BigDecimal min = p.get("min_price").trim().isEmpty() ? null : PayOps.money(p.get("min_price"));
            BigDecimal max = p.get("max_price").trim().isEmpty() ? null : PayOps.money(p.get("max_price"));
            Date now = new Date();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject task : store.filter("play_task_orders", t -> OrderOps.is(t, "state_pay", "1")
                    && OrderOps.is(t, "state_deal", "0"))) {
                JsonObject sender = store.find("users", "user_id", Store.text(task, "user_id"));
                BigDecimal money = PayOps.money(Store.text(task, "money_total"));
                Date deadline = time(Store.text(task, "time_last_sign_up"));
                if (sender == null || deadline == null || deadline.before(now)
                        || !(Store.text(task, "task_name").contains(keyword) || Store.text(sender, "nick_name").contains(keyword))
                        || !gameId.isEmpty() && !gameId.equals(Store.text(task, "game_id"))
                        // the drawer sends 1 陪练, 2 代练
                        || !type.isEmpty() && !OrderOps.is(task, "flag_play_training", "1".equals(type) ? "0" : "1", "2")
                        || (gender.equals("1") || gender.equals("2")) && !gender.equals(Store.text(sender, "gender"))
                        || min != null && money.compareTo(min) < 0 || max != null && money.compareTo(max) > 0) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String field : new String[]{"order_id", "task_name", "task_desc", "task_address", "game_id",
                        "internet_bar_id", "internet_bar_name", "longitude", "latitude", "time_last_sign_up",
                        "time_start_work"}) {
                    row.addProperty(field, Store.text(task, field));
                }
                row.addProperty("send_user_id", Store.text(task, "user_id"));
                row.addProperty("money_total", money.toPlainString());
                row.addProperty("nick_name", Store.text(sender, "nick_name"));
                row.addProperty("head_image_url", Store.text(sender, "head_image_url"));
                row.addProperty("time_left", String.valueOf((deadline.getTime() - now.getTime()) / 60000));
                row.addProperty("distance", distance(p.get("latitude"), p.get("longitude"), task));
                rows.add(row);
            }
            switch (p.get("order_by")) {
                case "2":
                    rows.sort(Comparator.comparing(r -> PayOps.money(Store.text(r, "money_total"))));
                    break;
                case "3":
                    rows.sort(Comparator.comparing(r -> Store.text(r, "time_last_sign_up")));
                    break;
                default:
                    if (rows.stream().allMatch(r -> !Store.text(r, "distance").isEmpty())) {
                        rows.sort(Comparator.comparing(r -> Double.valueOf(Store.text(r, "distance"))));
                    } else {
                        Collections.reverse(rows);
                    }
            }
            JsonObject info = new JsonObject();
            info.add("play_training_list", Store.page(rows, p.getInt("page_no", 1), p.getInt("page_size", 10)));
            return info;
        });

        // find_user_id's profile with their partner record (flag_peidai_liang "0"); one without a record answers
        // "1", except the user's own, whose empty record starts the application
        ops.put("get_play_training_info", p -> {
            JsonObject me = store.user(p);
            JsonObject user = store.find("users", "user_id", p.require("find_user_id", "缺少find_user_id"));
            if (user == null) {
                throw new Backend.Refused("用户不存在");
            }
            String userId = Store.text(user, "user_id");
            JsonObject training = store.find("play_trainings", "user_id", userId);
            boolean own = userId.equals(Store.text(me, "user_id"));
            if (!own) {
                // a visit to another user's homepage, listed in that user's 我的访客 (personal_center)
                JsonObject visit = new JsonObject();
                visit.addProperty("user_id", userId);
                visit.addProperty("visitor_id", Store.text(me, "user_id"));
                visit.addProperty("create_time", Store.now());
                store.list("visits").add(visit);
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"user_id", "head_image_url", "nick_name", "gender", "flag_real_name",
                    "vip_level", "sign_up", "birthday", "mobile"}) {
                data.addProperty(field, Store.text(user, field));
            }
            data.addProperty("flag_peidai_liang", training != null || own ? "0" : "1");
            data.addProperty("money_margin", training == null ? "0.00" : Store.text(training, "money_margin"));
            for (String field : new String[]{"loss_ratio", "ta_desc", "internet_bar_id", "internet_bar_name"}) {
                data.addProperty(field, training == null ? "" : Store.text(training, field));
            }
            boolean friends = !store.filter("friends", r -> userId.equals(SocialOps.otherSide(r, Store.text(me, "user_id"))))
                    .isEmpty();
            data.addProperty("friend_flag", friends ? "1" : "0");
            JsonObject info = new JsonObject();
            info.add("play_training_info", data);
            return info;
        });

        // the games: for the user's own page every game, flag_peiliang "1" where opened; for another's only the opened
        ops.put("get_open_bussiness_by_user_id", p -> {
            JsonObject me = store.user(p);
            String userId = p.require("find_user_id", "缺少find_user_id");
            JsonObject info = new JsonObject();
            info.add("business_list", business(store, userId, userId.equals(Store.text(me, "user_id"))));
            return info;
        });

        ops.put("loss_ratio_list", p -> {
            JsonObject info = new JsonObject();
            info.add("dictionList", store.list("loss_ratios").deepCopy());
            return info;
        });

        ops.put("update_loss_ratio", p -> {
            JsonObject user = store.user(p);
            String ratio = p.require("loss_ratio", "请选择违约赔率");
            if (store.find("loss_ratios", "value", ratio) == null) {
                throw new Backend.Refused("违约赔率有误");
            }
            training(store, user).addProperty("loss_ratio", ratio);
            return new JsonObject();
        });

        ops.put("update_person_desc", p -> {
            JsonObject user = store.user(p);
            training(store, user).addProperty("ta_desc", p.require("desc", "内容不能为空！"));
            return new JsonObject();
        });

        // the deposit becomes money: type "1" raises it (the difference comes from the lulu coins), "2" lowers it
        // (the difference goes back to them)
        ops.put("update_money_margin", p -> {
            JsonObject user = store.user(p);
            BigDecimal money = PayOps.money(p.require("money", "请选择保证金"));
            if (money.signum() <= 0) {
                throw new Backend.Refused("保证金金额有误");
            }
            JsonObject training = training(store, user);
            BigDecimal change = money.subtract(PayOps.money(Store.text(training, "money_margin")));
            String type = p.get("type");
            if (!("1".equals(type) && change.signum() > 0 || "2".equals(type) && change.signum() <= 0)) {
                throw new Backend.Refused("保证金类型有误");
            }
            BigDecimal coins = PayOps.money(Store.text(user, "lulu_coin"));
            if (coins.compareTo(change) < 0) {
                throw new Backend.Refused("噜币余额不足");
            }
            user.addProperty("lulu_coin", coins.subtract(change).toPlainString());
            training.addProperty("money_margin", money.toPlainString());
            if (change.signum() != 0) {
                JsonObject row = new JsonObject();
                row.addProperty("detail_id", store.nextId("account_details", "detail_id"));
                row.addProperty("user_id", Store.text(user, "user_id"));
                row.addProperty("type", "1");
                row.addProperty("order_name", change.signum() > 0 ? "缴纳保证金" : "退还保证金");
                row.addProperty("oper_flag", change.signum() > 0 ? "-" : "+");
                row.addProperty("amount", change.abs().toPlainString());
                row.addProperty("remark", "保证金" + money.toPlainString());
                row.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                store.list("account_details").add(row);
            }
            return new JsonObject();
        });

        // the tags on sale, and the latest paid tag orders
        ops.put("get_person_tag_list", p -> {
            JsonObject info = new JsonObject();
            info.add("person_tag_list", store.list("person_tags").deepCopy());
            List<JsonObject> lit = store.filter("orders", o -> TAG.equals(Store.text(o, "business_type"))
                    && "1".equals(Store.text(o, "state")));
            Collections.reverse(lit);
            JsonArray recent = new JsonArray();
            for (JsonObject order : lit.subList(0, Math.min(10, lit.size()))) {
                JsonObject user = store.find("users", "user_id", Store.text(order, "user_id"));
                JsonObject tag = store.find("person_tags", "product_id", Store.text(order, "product_id"));
                if (user == null || tag == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("user_name", Store.text(user, "nick_name"));
                row.addProperty("head_image_url", Store.text(user, "head_image_url"));
                row.addProperty("product_name", Store.text(tag, "product_name"));
                row.addProperty("product_image_url", Store.text(tag, "product_image_url"));
                recent.add(row);
            }
            info.add("recent_open_list", recent);
            return info;
        });

        // an unpaid order for product_num days of the tag, with what the pay dialog shows
        ops.put("update_person_tag", p -> {
            JsonObject user = store.user(p);
            JsonObject tag = store.find("person_tags", "product_id", p.require("product_id", "请选择所要点亮的标签"));
            if (tag == null) {
                throw new Backend.Refused("标签不存在");
            }
            int days = p.getInt("product_num", 0);
            if (days <= 0) {
                throw new Backend.Refused("请输入购买天数");
            }
            BigDecimal total = PayOps.money(Store.text(tag, "product_price_money")).multiply(BigDecimal.valueOf(days));
            JsonObject order = order(store, user, TAG, total);
            order.addProperty("product_id", Store.text(tag, "product_id"));
            order.addProperty("product_num", String.valueOf(days));
            JsonObject info = new JsonObject();
            info.addProperty("business_type", TAG);
            info.addProperty("order_id", Store.text(order, "order_id"));
            info.addProperty("id_order_value", Store.text(order, "order_id"));
            for (String field : new String[]{"product_id", "product_name", "product_image_url", "product_price_money"}) {
                info.addProperty(field, Store.text(tag, field));
            }
            info.addProperty("money_total", total.toPlainString());
            info.add("pay_channel_list", channels(store, user));
            info.add("vouchersList", vouchers(store, user, total));
            return info;
        });

        // a partner opens a game service (product_id a game): once per game
        ops.put("create_person_game", p -> {
            JsonObject user = store.user(p);
            String userId = Store.text(user, "user_id");
            String gameId = p.require("product_id", "请选择游戏");
            if (store.find("games", "game_id", gameId) == null) {
                throw new Backend.Refused("游戏不存在");
            }
            String type = p.get("business_type");
            if (!type.equals("1") && !type.equals("2") && !type.equals("3")) {
                throw new Backend.Refused("请选择服务类型");
            }
            String price = p.require("price", "价格不能为空！");
            String desc = p.require("desc", "说明不能为空");
            String video = p.require("video_url", "视频直播地址不能为空");
            if (!store.filter("person_games", g -> userId.equals(Store.text(g, "user_id"))
                    && gameId.equals(Store.text(g, "game_id"))).isEmpty()) {
                throw new Backend.Refused("该游戏已开通");
            }
            training(store, user);
            JsonObject game = new JsonObject();
            game.addProperty("business_id", store.nextId("person_games", "business_id"));
            game.addProperty("user_id", userId);
            game.addProperty("game_id", gameId);
            game.addProperty("business_type", type);
            game.addProperty("price", price);
            game.addProperty("desc", desc);
            game.addProperty("video_url", video);
            game.addProperty("pic_url", p.get("pic_url"));
            store.list("person_games").add(game);
            JsonObject info = new JsonObject();
            info.addProperty("business_type", type);
            info.addProperty("order_id", Store.text(game, "business_id"));
            return info;
        });

        // a task and the unpaid order that publishes it, with what the pay screen shows
        ops.put("save_task_order", p -> {
            JsonObject user = store.user(p);
            String name = p.require("task_name", "任务名称不能为空！");
            String type = p.get("task_type");
            if (!type.equals("1") && !type.equals("2") && !type.equals("3")) {
                throw new Backend.Refused("任务类型不能为空！");
            }
            JsonObject game = store.find("games", "game_id", p.require("game_id", "请选择游戏！"));
            if (game == null) {
                throw new Backend.Refused("游戏不存在");
            }
            BigDecimal money = PayOps.money(p.require("money", "悬赏金额不能为空！"));
            if (money.signum() <= 0) {
                throw new Backend.Refused("悬赏金额有误");
            }
            Date last = time(p.require("time_last_sign_up", "报名截止时间不能为空！"));
            Date start = time(p.require("time_start_work", "开始工作时间不能为空！"));
            Date end = time(p.require("time_end_work", "工作结束时间不能为空！"));
            if (last == null || start == null || end == null) {
                throw new Backend.Refused("时间格式有误");
            }
            if (last.before(new Date())) {
                throw new Backend.Refused("截止时间不能低于当前时间");
            }
            if (last.after(start) || start.after(end)) {
                throw new Backend.Refused("任务开始时间不能超过任务结束时间");
            }
            JsonObject order = order(store, user, TASK, money);
            JsonObject task = new JsonObject();
            task.addProperty("order_id", Store.text(order, "order_id"));
            task.addProperty("user_id", Store.text(user, "user_id"));
            task.addProperty("business_type", TASK);
            task.addProperty("task_name", name);
            // sent as 1 代练, 2 陪练, 3 both; kept as the task screens read it
            task.addProperty("flag_play_training", String.valueOf("213".indexOf(type)));
            task.addProperty("game_id", Store.text(game, "game_id"));
            task.addProperty("money_total", money.toPlainString());
            task.addProperty("money_actual", money.toPlainString());
            for (String field : new String[]{"time_last_sign_up", "time_start_work", "time_end_work", "longitude",
                    "latitude", "internet_bar_id", "pic_url"}) {
                task.addProperty(field, p.get(field));
            }
            task.addProperty("task_address", p.require("task_address", "任务地址不能为空"));
            task.addProperty("internet_bar_name", p.get("internet_bar_id").isEmpty() ? "" : p.get("task_address"));
            task.addProperty("task_desc", p.require("task_desc", "任务说明不能为空"));
            for (String field : new String[]{"state_pay", "state_deal", "is_comment"}) {
                task.addProperty(field, "0");
            }
            task.addProperty("create_time", Store.now());
            task.addProperty("recevie_user_id", "");
            task.addProperty("receive_nick_name", "");
            store.list("play_task_orders").add(task);

            JsonObject taskOrder = new JsonObject();
            // answered as the pay screen reads it: 1 陪练, 2 代练, 3 both
            taskOrder.addProperty("task_type", type.equals("3") ? type : type.equals("1") ? "2" : "1");
            taskOrder.addProperty("money", money.toPlainString());
            for (String field : new String[]{"task_address", "task_desc", "time_start_work", "time_last_sign_up"}) {
                taskOrder.addProperty(field, Store.text(task, field));
            }
            taskOrder.addProperty("game_name", Store.text(game, "game_name"));
            JsonObject info = new JsonObject();
            info.addProperty("id_order_value", Store.text(order, "order_id"));
            info.add("task_order", taskOrder);
            info.add("pay_channel_list", channels(store, user));
            info.add("vouchersInfoList", vouchers(store, user, money));
            return info;
        });
    }

    /** The partner record of the user, made (no deposit) when the user has none yet. */
    static JsonObject training(Store store, JsonObject user) {
        String userId = Store.text(user, "user_id");
        JsonObject training = store.find("play_trainings", "user_id", userId);
        if (training == null) {
            training = new JsonObject();
            training.addProperty("user_id", userId);
            training.addProperty("money_margin", "0.00");
            training.addProperty("num_order", "0");
            training.addProperty("high_praise_rate", "");
            store.list("play_trainings").add(training);
        }
        return training;
    }

    /** The games as BusinessBean rows: the ones userId opened (flag_peiliang "1", their price), or all when all. */
    static JsonArray business(Store store, String userId, boolean all) {
        JsonArray list = new JsonArray();
        for (JsonObject game : store.filter("games", g -> true)) {
            List<JsonObject> opened = store.filter("person_games", g -> userId.equals(Store.text(g, "user_id"))
                    && Store.text(game, "game_id").equals(Store.text(g, "game_id")));
            if (opened.isEmpty() && !all) {
                continue;
            }
            JsonObject row = new JsonObject();
            // an opened game's row leads to its service (business_id), another to opening it (the game's id)
            row.addProperty("product_id", opened.isEmpty() ? Store.text(game, "game_id") : Store.text(opened.get(0), "business_id"));
            row.addProperty("product_name", Store.text(game, "game_name"));
            row.addProperty("product_image_url", Store.text(game, "game_image_url"));
            row.addProperty("price", opened.isEmpty() ? "" : Store.text(opened.get(0), "price"));
            row.addProperty("flag_peiliang", opened.isEmpty() ? "0" : "1");
            list.add(row);
        }
        return list;
    }

    private static BigDecimal lowestPrice(JsonObject partner) {
        BigDecimal lowest = null;
        for (var game : partner.getAsJsonArray("business_list")) {
            BigDecimal price = PayOps.money(Store.text(game.getAsJsonObject(), "price"));
            if (price.signum() >= 0 && (lowest == null || price.compareTo(lowest) < 0)) {
                lowest = price;
            }
        }
        return lowest == null ? new BigDecimal(Long.MAX_VALUE) : lowest;
    }

    /** A new unpaid order of the user for total, in the "orders" collection the pay operations settle. */
    static JsonObject order(Store store, JsonObject user, String businessType, BigDecimal total) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", store.nextId("orders", "order_id"));
        order.addProperty("user_id", Store.text(user, "user_id"));
        order.addProperty("business_type", businessType);
        order.addProperty("money_total", total.toPlainString());
        order.addProperty("state", "0");
        store.list("orders").add(order);
        return order;
    }

    /** The pay channels (their remarks; the lulu-coin row shows the user's balance). */
    static JsonArray channels(Store store, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject channel : store.filter("pay_channels", c -> true)) {
            JsonObject copy = channel.deepCopy();
            if ("LLBZF".equals(Store.text(copy, "value"))) {
                copy.addProperty("remark", "余额" + PayOps.money(Store.text(user, "lulu_coin")).toPlainString());
            }
            list.add(copy);
        }
        return list;
    }

    /** The user's vouchers that total is above the minimum of. */
    static JsonArray vouchers(Store store, JsonObject user, BigDecimal total) {
        JsonArray list = new JsonArray();
        store.filter("vouchers", v -> Store.text(v, "user_id").equals(Store.text(user, "user_id"))
                && total.compareTo(PayOps.money(Store.text(v, "min_use_amount"))) > 0).forEach(list::add);
        return list;
    }

    /** Kilometres from the request's location to the task's, "" when either is unknown. */
    static String distance(String latitude, String longitude, JsonObject task) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(latitude));
            double lat2 = Math.toRadians(Double.parseDouble(Store.text(task, "latitude")));
            double dLon = Math.toRadians(Double.parseDouble(Store.text(task, "longitude")) - Double.parseDouble(longitude));
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
            return BigDecimal.valueOf(6371 * 2 * Math.asin(Math.sqrt(a))).setScale(1, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A time as the app writes it ("yyyy-MM-dd HH:mm:ss"), null when it is not one. */
    static Date time(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setLenient(false);
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** An amount with two decimals; text that is no number counts as -1 (refused where amounts are checked). */
}
