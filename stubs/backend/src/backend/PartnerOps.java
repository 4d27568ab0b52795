/*
 * Part of the backend stand-in (see Backend.java): the play-partner H5 area — a published play task with its
 * applicants, giving it to one of them, then starting, completing or failing the taker's child order; a partner's
 * profile (play_trainings), the game services they opened (person_games) with the comments on the tasks they took;
 * adding a friend, blocking a user (shields) and complaining about one (complaints).
 * Tasks are the orders area's play_task_orders (publisher user_id) and play_task_child_orders (taker
 * receive_user_id; state 0 接单中, 1 进行中, 2 失败, 3 退款, 5 完成).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PartnerOps {

    static void register(Map<String, Backend.Op> ops, Store store) {
        // one task as its detail screen shows it: the task, its publisher, the taker's child order, the applicants
        ops.put("get_task_order_by_id", p -> {
            String userId = Store.text(store.user(p), "user_id");
            JsonObject order = store.find("play_task_orders", "order_id", p.require("order_id", "缺少order_id"));
            if (order == null) {
                throw new Backend.Refused("任务不存在");
            }
            String orderId = Store.text(order, "order_id");
            JsonObject game = store.find("games", "game_id", Store.text(order, "game_id"));
            JsonObject task = Store.pick(order, new String[]{"task_name", "task_address", "task_desc",
                    "time_start_work", "time_end_work", "flag_play_training", "state_deal"});
            task.addProperty("game_name", game == null ? "" : Store.text(game, "game_name"));
            JsonObject publisher = user(store, Store.text(order, "user_id"));

            // the taker once the task is given, else the viewer's own application
            String taker = Store.text(order, "recevie_user_id");
            JsonObject mine = child(store, orderId, taker.isEmpty() ? userId : taker);
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("child_order_id", mine == null ? "" : Store.text(mine, "child_order_id"));
            userInfo.addProperty("user_id", mine == null ? "" : Store.text(mine, "receive_user_id"));
            userInfo.addProperty("state", mine == null ? "" : Store.text(mine, "state"));

            JsonArray applicants = new JsonArray();
            if (OrderOps.is(order, "state_deal", "0")) {
                for (JsonObject c : store.filter("play_task_child_orders", c -> orderId.equals(Store.text(c, "order_id"))
                        && OrderOps.is(c, "state", "0"))) {
                    applicants.add(applicant(store, Store.text(c, "receive_user_id")));
                }
            }
            JsonObject info = new JsonObject();
            info.add("task_order", task);
            info.add("own_user_info", Store.pick(publisher, new String[]{"head_image_url", "nick_name"}));
            info.add("user_info", userInfo);
            info.add("user_list", applicants);
            return info;
        });

        // the publisher gives a paid task that is still 接单中 to one applicant; the others' sign-ups are refunded
        ops.put("give_task_by_id", p -> {
            String userId = Store.text(store.user(p), "user_id");
            JsonObject order = store.find("play_task_orders", "order_id", p.require("order_id", "缺少order_id"));
            if (order == null || !userId.equals(Store.text(order, "user_id"))) {
                throw new Backend.Refused("任务不存在");
            }
            if (!OrderOps.is(order, "state_pay", "1")) {
                throw new Backend.Refused("任务尚未支付");
            }
            if (!OrderOps.is(order, "state_deal", "0")) {
                throw new Backend.Refused("任务已给出");
            }
            String taker = p.require("get_user_id", "请选择一位用户");
            JsonObject chosen = child(store, Store.text(order, "order_id"), taker);
            if (chosen == null || !OrderOps.is(chosen, "state", "0")) {
                throw new Backend.Refused("该用户未报名此任务");
            }
            for (JsonObject c : store.filter("play_task_child_orders", c -> Store.text(order, "order_id")
                    .equals(Store.text(c, "order_id")) && OrderOps.is(c, "state", "0") && c != chosen)) {
                c.addProperty("state", "3");
            }
            order.addProperty("state_deal", "1");
            order.addProperty("recevie_user_id", taker);
            order.addProperty("receive_nick_name", Store.text(user(store, taker), "nick_name"));
            return new JsonObject();
        });

        // the publisher starts the given task: get_user_id is the taker of child_order_id
        ops.put("start_task_by_child_order", p -> {
            String userId = Store.text(store.user(p), "user_id");
            JsonObject child = taken(store, p, userId, p.get("get_user_id"));
            if (!OrderOps.is(child, "state", "0")) {
                throw new Backend.Refused("任务不能开始");
            }
            child.addProperty("state", "1");
            return new JsonObject();
        });

        // the publisher (known by the token: user_id carries the taker) ends a running task as done or failed
        ops.put("complete_task_by_id", p -> end(store, p, "5"));
        ops.put("fail_task_by_id", p -> end(store, p, "2"));

        // one opened service and, newest first and paged, the comments on the finished tasks its owner took in its game
        ops.put("get_person_game_detail", p -> {
            JsonObject service = store.find("person_games", "business_id", p.require("business_id", "缺少business_id"));
            if (service == null) {
                throw new Backend.Refused("服务不存在");
            }
            JsonObject game = store.find("games", "game_id", Store.text(service, "game_id"));
            JsonObject detail = new JsonObject();
            // business_type as the open-game screen sends it: 1 陪练, 2 代练, 3 陪练及代练
            String type = Store.text(service, "business_type");
            detail.addProperty("flag_peiliang", type.equals("1") || type.equals("3") ? 1 : 0);
            detail.addProperty("flag_dailiang", type.equals("2") || type.equals("3") ? 1 : 0);
            detail.addProperty("peiliang_dailiang_desc", Store.text(service, "desc"));
            detail.addProperty("price", Store.text(service, "price"));
            detail.addProperty("product_name", game == null ? "" : Store.text(game, "game_name"));
            detail.addProperty("product_image_url", game == null ? "" : Store.text(game, "game_image_url"));
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : store.filter("comments", c -> true)) {
                JsonObject order = store.find("play_task_orders", "order_id", Store.text(comment, "about_order_id"));
                if (order != null && Store.text(service, "user_id").equals(Store.text(order, "recevie_user_id"))
                        && Store.text(service, "game_id").equals(Store.text(order, "game_id"))) {
                    JsonObject row = Store.pick(comment, new String[]{"content", "level_star", "create_time"});
                    JsonObject author = user(store, Store.text(comment, "user_id"));
                    row.addProperty("nick_name", Store.text(author, "nick_name"));
                    row.addProperty("head_image_url", Store.text(author, "head_image_url"));
                    comments.add(row);
                }
            }
            JsonObject info = new JsonObject();
            info.add("open_game_detail", detail);
            info.add("comment_list", OrderOps.page(p, comments, null));
            return info;
        });

        // friend_id is the other user's id; the friendship is one row of friends, as the social area keeps them
        ops.put("add_friend_by_user_id", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String other = p.require("friend_id", "缺少friend_id");
            if (store.find("users", "user_id", other) == null) {
                throw new Backend.Refused("用户不存在");
            }
            if (other.equals(userId)) {
                throw new Backend.Refused("不能添加自己为好友");
            }
            if (friends(store, userId, other)) {
                throw new Backend.Refused("你们已经是好友了");
            }
            JsonObject row = new JsonObject();
            row.addProperty("friend_id", store.nextId("friends", "friend_id"));
            row.addProperty("user_id", userId);
            row.addProperty("friend_user_id", other);
            store.list("friends").add(row);
            return new JsonObject();
        });

        // blocking another user (sent without a token)
        ops.put("shield_user", p -> {
            String userId = known(store, p);
            String other = p.require("about_user_id", "缺少about_user_id");
            if (other.equals(userId) || store.find("users", "user_id", other) == null) {
                throw new Backend.Refused("用户不存在");
            }
            if (!store.filter("shields", s -> userId.equals(Store.text(s, "user_id"))
                    && other.equals(Store.text(s, "about_user_id"))).isEmpty()) {
                throw new Backend.Refused("已屏蔽该用户");
            }
            JsonObject shield = new JsonObject();
            shield.addProperty("user_id", userId);
            shield.addProperty("about_user_id", other);
            shield.addProperty("create_time", Store.now());
            store.list("shields").add(shield);
            return new JsonObject();
        });

        // a complaint about a user (sent without a token), kept to be dealt with (state 0)
        ops.put("do_deal", p -> {
            String userId = known(store, p);
            String other = p.get("about_user_id");
            if (store.find("users", "user_id", other) == null) {
                throw new Backend.Refused("投诉对象不存在");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("complaint_id", store.nextId("complaints", "complaint_id"));
            complaint.addProperty("user_id", userId);
            complaint.addProperty("about_user_id", other);
            complaint.addProperty("title", p.require("title", "标题不能为空"));
            complaint.addProperty("content", p.require("content", "内容不能为空"));
            complaint.addProperty("state", "0");
            complaint.addProperty("create_time", Store.now());
            store.list("complaints").add(complaint);
            return new JsonObject();
        });
    }

    /**
     * Ends the running child order with state (5 完成, 2 失败) and its task with it: state_deal 5 完成, or state_pay
     * and state_deal 3 任务失败 as 我的发布 reads them.
     */
    private static JsonObject end(Store store, Params p, String state) throws Backend.Refused {
        String token = p.get("token");
        List<JsonObject> callers = store.filter("users", u -> !token.isEmpty() && token.equals(Store.text(u, "token")));
        if (callers.isEmpty()) {
            throw new Backend.Refused("登录已失效，请重新登录");
        }
        JsonObject child = taken(store, p, Store.text(callers.get(0), "user_id"), p.get("user_id"));
        if (!OrderOps.is(child, "state", "1")) {
            throw new Backend.Refused("任务尚未开始");
        }
        child.addProperty("state", state);
        JsonObject order = store.find("play_task_orders", "order_id", Store.text(child, "order_id"));
        order.addProperty("state_deal", "5".equals(state) ? state : "3");
        order.addProperty("state_pay", "5".equals(state) ? "1" : "3");
        return new JsonObject();
    }

    /** The child order child_order_id of a given task that publisher published and taker took. */
    private static JsonObject taken(Store store, Params p, String publisher, String taker) throws Backend.Refused {
        JsonObject child = store.find("play_task_child_orders", "child_order_id", p.require("child_order_id", "缺少child_order_id"));
        JsonObject order = child == null ? null : store.find("play_task_orders", "order_id", Store.text(child, "order_id"));
        if (order == null || !publisher.equals(Store.text(order, "user_id"))
                || !taker.equals(Store.text(child, "receive_user_id"))
                || !taker.equals(Store.text(order, "recevie_user_id")) || !OrderOps.is(order, "state_deal", "1")) {
            throw new Backend.Refused("订单不存在");
        }
        return child;
    }

    /** The user's sign-up (child order) for the task, or null. */
    private static JsonObject child(Store store, String orderId, String userId) {
        List<JsonObject> found = store.filter("play_task_child_orders", c -> orderId.equals(Store.text(c, "order_id"))
                && userId.equals(Store.text(c, "receive_user_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** An applicant row: the user, their partner loss ratio, tasks done and share of good (4-5 star) comments. */
    private static JsonObject applicant(Store store, String userId) {
        JsonObject row = Store.pick(user(store, userId), new String[]{"head_image_url", "nick_name", "vip_level"});
        row.addProperty("user_id", userId);
        JsonObject partner = store.find("play_trainings", "user_id", userId);
        row.addProperty("loss_ratio", partner == null ? "" : Store.text(partner, "loss_ratio"));
        List<JsonObject> done = store.filter("play_task_orders", o -> userId.equals(Store.text(o, "recevie_user_id"))
                && OrderOps.is(o, "state_deal", "5"));
        row.addProperty("num_order", String.valueOf(done.size()));
        int all = 0;
        int good = 0;
        for (JsonObject order : done) {
            for (JsonObject c : store.filter("comments", c -> Store.text(order, "order_id").equals(Store.text(c, "about_order_id")))) {
                all++;
                good += OrderOps.is(c, "level_star", "4", "5") ? 1 : 0;
            }
        }
        row.addProperty("high_praise_rate", all == 0 ? "暂无" : good * 100 / all + "%");
        return row;
    }

    /** The user, or an empty object. */
    private static JsonObject user(Store store, String userId) {
        JsonObject user = store.find("users", "user_id", userId);
        return user == null ? new JsonObject() : user;
    }

    /** The user_id of a request sent without a token, when it names a user. */
    private static String known(Store store, Params p) throws Backend.Refused {
        if (p.get("user_id").isEmpty() || store.find("users", "user_id", p.get("user_id")) == null) {
            throw new Backend.Refused("登录已失效，请重新登录");
        }
        return p.get("user_id");
    }

    private static boolean friends(Store store, String a, String b) {
        return !store.filter("friends", r -> a.equals(Store.text(r, "user_id")) && b.equals(Store.text(r, "friend_user_id"))
                || b.equals(Store.text(r, "user_id")) && a.equals(Store.text(r, "friend_user_id"))).isEmpty();
    }
}
