/*
 * Part of the backend stand-in (see Backend.java): the orders area — my orders of every kind (one collection a
 * kind, each order carrying the user_id it belongs to), comments, complaints / after-sales claims and feedback,
 * and favourites (focuses).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class OrderOps {

    /** business_type of a published task that 我的发布 lists (paid there when it is 待支付). */
    static final String PUBLISHED = "301";

    static final String[] PUBLISH = {"order_id", "business_type", "task_name", "task_desc", "task_address", "game_id",
            "internet_bar_id", "internet_bar_name", "time_last_sign_up", "time_start_work", "time_end_work",
            "money_total", "money_actual", "state_pay", "state_deal", "create_time", "recevie_user_id",
            "receive_nick_name", "is_comment"};
    static final String[] CHILD = {"child_order_id", "order_id", "task_name", "receive_user_id", "child_money_totel",
            "create_time", "remark", "state", "send_user_id", "send_nick_name", "send_user_head_image_url",
            "internet_bar_id", "internet_bar_name"};
    static final String[] SHOP = {"order_id", "product_id", "internet_bar_name", "contact_phone", "product_name",
            "product_image_url", "product_key_words", "product_num", "money_total", "money_actual", "state_deal",
            "create_time"};
    static final String[] SALES_AFTER = {"after_sales_id", "about_order_id", "type", "state", "deal_desc",
            "about_requirements", "internet_bar_name", "mobile", "product_name", "product_image_url",
            "product_key_words", "money", "num", "create_time"};
    static final String[] COMPETITION = {"order_id", "competition_name", "team_a_name", "team_a_image_url",
            "team_b_name", "team_b_image_url", "time_begin_start", "state"};
    static final String[] LULU = {"product_id", "product_name", "product_image_url", "product_price_money",
            "product_num", "inventory_num_totle", "inventory_num_remain", "create_time", "end_time", "state", "flag_win"};
    static final String[] NIGHT = {"order_id", "remark", "money_total", "money_actual", "state_pay", "state_deal",
            "create_time"};
    static final String[] LUDOU = {"order_id", "product_name", "money_total", "money_actual", "state_deal", "create_time"};
    static final String[] RENT = {"order_id", "game_name", "game_img_url", "third_game_server", "money_total",
            "money_actual", "state_pay", "state_deal", "create_time"};
    static final String[] LUCKY = {"product_name", "flag_win", "create_time"};
    static final String[] FOCUS_BAR = {"c_f_s_id", "internet_bar_id", "internet_bar_name", "title_image_url",
            "address", "create_time"};
    static final String[] FOCUS_COMPETITION = {"c_f_s_id", "order_id", "competition_name", "focus_num", "state",
            "time_end_sign_up", "time_begin_start", "team_a_name", "team_b_name", "team_a_image_url", "team_b_image_url"};
    static final String[] FOCUS_LULU = {"c_f_s_id", "product_id", "product_name", "product_image_url",
            "internet_bar_id", "create_time", "inventory_num_used", "inventory_num_totle", "state"};

    static void register(Map<String, Backend.Op> ops, Store store) {
        // 我的发布: oper_type 0 全部, 1 待接单, 2 进行中, 3 已完成
        ops.put("get_play_task_publish_list", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String tab = p.get("oper_type");
            JsonObject info = new JsonObject();
            info.add("play_training_list", page(p, store.filter("play_task_orders", o -> userId.equals(Store.text(o, "user_id"))
                    && ("1".equals(tab) ? is(o, "state_pay", "1") && is(o, "state_deal", "0")
                    : "2".equals(tab) ? is(o, "state_pay", "1") && is(o, "state_deal", "1", "4")
                    : !"3".equals(tab) || is(o, "state_pay", "1") && is(o, "state_deal", "5"))), PUBLISH));
            return info;
        });

        // 我的接单: oper_type 0 全部, 1 接单中 (state 0), 2 进行中 (1), 3 已结束 (5 完成, 2 失败, 3 退款)
        ops.put("get_play_training_child_list", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String tab = p.get("oper_type");
            List<JsonObject> mine = store.filter("play_task_child_orders", o -> userId.equals(Store.text(o, "receive_user_id"))
                    && ("1".equals(tab) ? is(o, "state", "0") : "2".equals(tab) ? is(o, "state", "1")
                    : !"3".equals(tab) || is(o, "state", "2", "3", "5")));
            JsonObject info = new JsonObject();
            info.addProperty("all_page", String.valueOf((mine.size() + size(p) - 1) / size(p)));
            info.add("play_training_child_list", page(p, mine, CHILD));
            return info;
        });

        // 积分兑换: oper_type 1 待处理 (state_deal 0), 2 已兑换 (1), 3 兑换失败 (2 关闭, 3 退款)
        ops.put("get_integral_order_list", p -> {
            String tab = p.get("oper_type");
            JsonObject info = new JsonObject();
            info.add("integralChildList", page(p, mine(store, p, "integral_orders", o -> "1".equals(tab) ? is(o, "state_deal", "0")
                    : "2".equals(tab) ? is(o, "state_deal", "1") : !"3".equals(tab) || is(o, "state_deal", "2", "3")), null));
            return info;
        });

        // 我的竞猜: type 0 全部, else the state (1 竞猜中, 2 开奖中, 3 已结束)
        ops.put("user_competition_list", p -> {
            String tab = p.get("type");
            JsonObject info = new JsonObject();
            info.add("userCompetitionList", page(p, mine(store, p, "competition_orders",
                    o -> tab.isEmpty() || "0".equals(tab) || is(o, "state", tab)), COMPETITION));
            return info;
        });

        // 餐饮购物: order_type 1 待处理 (state_deal 0 待处理, 1 已处理, 4 已发货), 2 已完成 (5), 3 购买失败 (2, 3)
        ops.put("get_shop_order_list", p -> {
            String tab = p.get("order_type");
            JsonObject info = new JsonObject();
            info.add("shoppingList", page(p, mine(store, p, "shop_orders", o -> "1".equals(tab) ? is(o, "state_deal", "0", "1", "4")
                    : "2".equals(tab) ? is(o, "state_deal", "5") : !"3".equals(tab) || is(o, "state_deal", "2", "3")), SHOP));
            return info;
        });

        // the goods of one shop order (none for another order: the comment screen asks for a task's too)
        ops.put("get_shop_order", p -> {
            JsonObject order = store.find("shop_orders", "order_id", p.get("order_id"));
            JsonObject info = new JsonObject();
            info.add("shopChildList", order != null && order.has("shopChildList")
                    ? order.get("shopChildList").deepCopy() : new JsonArray());
            return info;
        });

        // 网吧噜噜赚 (business_type 200) / 平台噜噜赚 (101): type 1 未开奖 (state 1), 2 已开奖 (2)
        ops.put("get_lulu_order_list", p -> {
            String tab = p.get("type");
            String business = p.get("business_type");
            JsonObject info = new JsonObject();
            info.add("LLZOrderList", page(p, mine(store, p, "lulu_orders", o -> is(o, "business_type", business)
                    && ("1".equals(tab) ? is(o, "state", "1") : !"2".equals(tab) || is(o, "state", "2"))), LULU));
            return info;
        });

        // 续费包夜: oper_type 1 待处理 (state_deal 0), 2 已完成 (1)
        ops.put("get_renewal_night_list", p -> {
            JsonObject info = new JsonObject();
            info.add("renewalNightList", page(p, mine(store, p, "night_orders", dealTab(p.get("oper_type"))), NIGHT));
            return info;
        });

        // 噜豆充值 (sent without a token): order_type 1 待处理, 2 已完成
        ops.put("get_lulu_bean_order_list", p -> {
            JsonObject info = new JsonObject();
            info.add("orderLLZBeanList", page(p, mine(store, p, "lulu_bean_orders", dealTab(p.get("order_type"))), LUDOU));
            return info;
        });

        // 租号玩 (sent without a token): type 1 待支付 (state_pay 0), 2 订单完成 (state_pay 1, state_deal 1)
        ops.put("get_rent_order_list", p -> {
            String tab = p.get("type");
            JsonObject info = new JsonObject();
            info.add("rentList", page(p, mine(store, p, "rent_orders", o -> "1".equals(tab) ? is(o, "state_pay", "0")
                    : !"2".equals(tab) || is(o, "state_pay", "1") && is(o, "state_deal", "1")), RENT));
            return info;
        });

        // 中奖纪录 (sent without a token): type 1 已中奖 (flag_win 1), 2 未中奖 (0)
        ops.put("get_lucky_draw_list", p -> {
            String tab = p.get("type");
            JsonObject info = new JsonObject();
            info.add("luckyDrawList", page(p, mine(store, p, "lucky_draws", o -> "1".equals(tab) ? is(o, "flag_win", "1")
                    : !"2".equals(tab) || is(o, "flag_win", "0")), LUCKY));
            return info;
        });

        // 撤销任务: only the publisher's own task, and only while nobody has taken it (待支付 or 待接单); its
        // applications (child orders 接单中) go with it
        ops.put("cancel_play_training", p -> {
            String userId = Store.text(store.user(p), "user_id");
            JsonObject order = store.find("play_task_orders", "order_id", p.require("order_id", "缺少order_id"));
            if (order == null || !userId.equals(Store.text(order, "user_id"))) {
                throw new Backend.Refused("任务不存在");
            }
            if (!is(order, "state_pay", "0", "1") || !is(order, "state_deal", "0")) {
                throw new Backend.Refused("任务已被接单，无法撤销");
            }
            store.list("play_task_orders").remove(order);
            store.filter("play_task_child_orders", c -> Store.text(order, "order_id").equals(Store.text(c, "order_id")))
                    .forEach(store.list("play_task_child_orders")::remove);
            return new JsonObject();
        });

        // 取消接单: only the taker's own child order, and only while it is still 接单中
        ops.put("cancel_play_training_child", p -> {
            String userId = Store.text(store.user(p), "user_id");
            JsonObject child = store.find("play_task_child_orders", "child_order_id", p.require("child_order_id", "缺少child_order_id"));
            if (child == null || !userId.equals(Store.text(child, "receive_user_id"))) {
                throw new Backend.Refused("订单不存在");
            }
            if (!is(child, "state", "0")) {
                throw new Backend.Refused("当前状态不能取消接单");
            }
            store.list("play_task_child_orders").remove(child);
            return new JsonObject();
        });

        // the pay channels and the user's vouchers usable for an order of business_type at internet_bar_id
        ops.put("get_vouchers", p -> {
            JsonObject user = known(store, p);
            String userId = Store.text(user, "user_id");
            String bar = p.get("internet_bar_id");
            JsonObject info = new JsonObject();
            info.addProperty("business_type", p.get("business_type"));
            JsonArray channels = new JsonArray();
            channels.add(Store.channel("ZFBZF", "支付宝"));
            channels.add(Store.channel("WXZF", "微信"));
            channels.add(Store.channel("LLBZF", "噜币余额：" + Store.text(user, "lulu_coin")));
            channels.add(Store.channel("DYQZF", "抵用券"));
            info.add("pay_channel_list", channels);
            JsonArray vouchers = new JsonArray();
            store.filter("vouchers", v -> userId.equals(Store.text(v, "user_id"))
                    && (Store.text(v, "internet_bar_id").isEmpty() || Store.text(v, "internet_bar_id").equals(bar)))
                    .forEach(v -> vouchers.add(v.deepCopy()));
            info.add("vouchersInfoList", vouchers);
            info.add("vouchersList", vouchers.deepCopy());
            return info;
        });

        // 评价 a finished task the user published: once per order
        ops.put("insert_comment", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String content = p.require("content", "评论内容不能为空");
            String star = star(p.get("level_star"));
            JsonObject order = store.find("play_task_orders", "order_id", p.require("about_order_id", "缺少订单号"));
            if (order == null || !userId.equals(Store.text(order, "user_id"))) {
                throw new Backend.Refused("订单不存在");
            }
            if (!is(order, "state_pay", "1") || !is(order, "state_deal", "5")) {
                throw new Backend.Refused("任务完成后才能评价");
            }
            if (is(order, "is_comment", "1")) {
                throw new Backend.Refused("该订单已评价");
            }
            comment(store, userId, p.get("type"), Store.text(order, "order_id"), content, star);
            order.addProperty("is_comment", "1");
            return new JsonObject();
        });

        // 批量评价 the goods of the user's finished shop orders: jsonStr holds [{about_order_id, content, level_star}]
        ops.put("batch_comment", p -> {
            String userId = Store.text(store.user(p), "user_id");
            JsonArray items;
            try {
                JsonElement parsed = JsonParser.parseString(p.get("jsonStr"));
                items = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
            } catch (JsonParseException e) {
                items = new JsonArray();
            }
            if (items.size() == 0) {
                throw new Backend.Refused("评论内容不能为空");
            }
            JsonObject[] children = new JsonObject[items.size()];
            String[] stars = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (Store.text(item, "content").trim().isEmpty()) {
                    throw new Backend.Refused("评论内容不能为空");
                }
                stars[i] = star(Store.text(item, "level_star"));
                String childId = Store.text(item, "about_order_id");
                for (JsonObject order : store.filter("shop_orders", o -> userId.equals(Store.text(o, "user_id")))) {
                    for (JsonElement child : order.has("shopChildList") ? order.getAsJsonArray("shopChildList") : new JsonArray()) {
                        if (childId.equals(Store.text(child.getAsJsonObject(), "child_order_id"))) {
                            if (!is(order, "state_deal", "5")) {
                                throw new Backend.Refused("订单完成后才能评价");
                            }
                            children[i] = child.getAsJsonObject();
                        }
                    }
                }
                if (children[i] == null) {
                    throw new Backend.Refused("订单不存在");
                }
                if (is(children[i], "is_comment", "1")) {
                    throw new Backend.Refused("该订单已评价");
                }
            }
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                comment(store, userId, "2", Store.text(item, "about_order_id"), Store.text(item, "content").trim(), stars[i]);
                children[i].addProperty("is_comment", "1");
            }
            return new JsonObject();
        });

        // type 1 维权 (complaint), 2 退款申请 (refund) about one of the user's orders; 3 意见反馈 (feedback, no order)
        ops.put("insert_sales_after", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String type = p.get("type");
            if (!is(type, "1", "2", "3")) {
                throw new Backend.Refused("类型错误");
            }
            String requirements = p.require("about_requirements", "3".equals(type) ? "反馈内容不能为空" : "维权原因不能为空");
            JsonObject claim = new JsonObject();
            claim.addProperty("after_sales_id", store.nextId("sales_after", "after_sales_id"));
            claim.addProperty("user_id", userId);
            claim.addProperty("type", type);
            claim.addProperty("state", "0");
            claim.addProperty("deal_desc", p.get("deal_desc"));
            claim.addProperty("about_order_id", p.get("about_order_id"));
            claim.addProperty("about_requirements", requirements);
            claim.addProperty("create_time", Store.now());
            if (!"3".equals(type)) {
                String orderId = p.require("about_order_id", "缺少订单号");
                if (!store.filter("sales_after", c -> userId.equals(Store.text(c, "user_id")) && is(c, "state", "0")
                        && orderId.equals(Store.text(c, "about_order_id"))).isEmpty()) {
                    throw new Backend.Refused("该订单已在维权中");
                }
                describe(store, userId, orderId, claim);
            }
            store.list("sales_after").add(claim);
            return new JsonObject();
        });

        // 我的维权: the user's complaints and refund claims (not feedback), newest first
        ops.put("get_sales_after_list", p -> {
            JsonObject info = new JsonObject();
            info.add("salesAfterList", page(p, mine(store, p, "sales_after", c -> is(c, "type", "1", "2")), SALES_AFTER));
            return info;
        });

        ops.put("get_sales_after", p -> {
            JsonObject claim = store.find("sales_after", "after_sales_id", p.require("after_sales_id", "缺少after_sales_id"));
            if (claim == null) {
                throw new Backend.Refused("维权记录不存在");
            }
            JsonObject info = new JsonObject();
            info.add("salesAfter", Store.pick(claim, SALES_AFTER));
            return info;
        });

        // 收藏关注: focus_type 1 网咖, 2 赛事竞猜, 3 噜噜赚; key_word matches the name
        ops.put("on_focus_internetBar_list", p -> focuses(store, p, "1", "internet_bar_name", "focusInternetBarList", FOCUS_BAR));
        ops.put("on_focus_competition_list", p -> focuses(store, p, "2", "competition_name", "focusCompetitionList", FOCUS_COMPETITION));
        ops.put("on_focus_luluzhuan_list", p -> focuses(store, p, "3", "product_name", "focusLuluzhuanList", FOCUS_LULU));

        // c_f_s_id names the follow record (收藏关注), or the followed match (赛事详情 sends the match's order_id)
        ops.put("delete_focus", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String id = p.require("c_f_s_id", "缺少c_f_s_id");
            List<JsonObject> found = store.filter("focuses", f -> userId.equals(Store.text(f, "user_id"))
                    && (id.equals(Store.text(f, "c_f_s_id")) || is(f, "focus_type", "2") && id.equals(Store.text(f, "order_id"))));
            if (found.isEmpty()) {
                throw new Backend.Refused("关注不存在");
            }
            store.list("focuses").remove(found.get(0));
            return new JsonObject();
        });
    }

    /** A published task paid from 我的发布 waits for takers (待接单). */
    static void paid(Store store, JsonObject paid) throws Backend.Refused {
        JsonObject task = store.find("play_task_orders", "order_id", Store.text(paid, "order_id"));
        if (task == null || !is(task, "user_id", Store.text(paid, "user_id"))) {
            throw new Backend.Refused("订单不存在");
        }
        task.addProperty("state_pay", "1");
    }

    /** The user's objects of a collection that pass the tab's test; the user is checked by token when one is sent. */
    static List<JsonObject> mine(Store store, Params p, String collection, Predicate<JsonObject> tab) throws Backend.Refused {
        String userId = Store.text(p.get("token").isEmpty() ? known(store, p) : store.user(p), "user_id");
        return store.filter(collection, o -> userId.equals(Store.text(o, "user_id")) && tab.test(o));
    }

    /** The user that user_id names (for the lists the app asks for without a token). */
    static JsonObject known(Store store, Params p) throws Backend.Refused {
        JsonObject user = store.find("users", "user_id", p.get("user_id"));
        if (user == null) {
            throw new Backend.Refused("用户不存在");
        }
        return user;
    }

    static Predicate<JsonObject> dealTab(String tab) {
        return o -> "1".equals(tab) ? is(o, "state_deal", "0") : !"2".equals(tab) || is(o, "state_deal", "1");
    }

    static JsonObject focuses(Store store, Params p, String type, String nameField, String answer, String[] fields) throws Backend.Refused {
        String keyWord = p.get("key_word").trim();
        JsonObject info = new JsonObject();
        info.add(answer, page(p, mine(store, p, "focuses", f -> is(f, "focus_type", type)
                && Store.text(f, nameField).contains(keyWord)), fields));
        return info;
    }

    /** Fills a complaint with what the order it is about shows: a task the user published or took, or a shop order. */
    static void describe(Store store, String userId, String orderId, JsonObject claim) throws Backend.Refused {
        JsonObject task = store.find("play_task_orders", "order_id", orderId);
        List<JsonObject> taken = store.filter("play_task_child_orders", c -> orderId.equals(Store.text(c, "order_id"))
                && userId.equals(Store.text(c, "receive_user_id")));
        JsonObject shop = store.find("shop_orders", "order_id", orderId);
        if (task != null && (userId.equals(Store.text(task, "user_id")) || !taken.isEmpty())) {
            copy(task, claim, "task_name", "product_name", "task_desc", "product_key_words",
                    "money_total", "money", "internet_bar_name", "internet_bar_name");
            claim.addProperty("num", "1");
        } else if (task == null && !taken.isEmpty()) {
            copy(taken.get(0), claim, "task_name", "product_name", "child_money_totel", "money",
                    "internet_bar_name", "internet_bar_name");
            claim.addProperty("num", "1");
        } else if (shop != null && userId.equals(Store.text(shop, "user_id"))) {
            copy(shop, claim, "product_name", "product_name", "product_image_url", "product_image_url",
                    "product_key_words", "product_key_words", "money_actual", "money", "product_num", "num",
                    "internet_bar_name", "internet_bar_name", "contact_phone", "mobile");
        } else {
            throw new Backend.Refused("订单不存在");
        }
    }

    static void copy(JsonObject from, JsonObject to, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            to.addProperty(pairs[i + 1], Store.text(from, pairs[i]));
        }
    }

    static void comment(Store store, String userId, String type, String orderId, String content, String star) {
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", store.nextId("comments", "comment_id"));
        comment.addProperty("user_id", userId);
        comment.addProperty("type", type);
        comment.addProperty("about_order_id", orderId);
        comment.addProperty("content", content);
        comment.addProperty("level_star", star);
        comment.addProperty("create_time", Store.now());
        store.list("comments").add(comment);
    }

    /** A star level from 1 to 5 ("4" or "4.0" as the rating bar gives it). */
    static String star(String level) throws Backend.Refused {
        try {
            double value = Double.parseDouble(level.trim());
            if (value >= 1 && value <= 5) {
                return String.valueOf((int) Math.round(value));
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Backend.Refused("评分不能为空");
    }


    /** Newest first, paged by page_no/page_size (or pageNo/pageSize), each object cut to fields (all when null). */
    static JsonArray page(Params p, List<JsonObject> items, String[] fields) {
        items.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "create_time")).reversed());
        JsonArray result = new JsonArray();
        for (JsonElement item : Store.page(items, p.getInt("page_no", p.getInt("pageNo", 1)), size(p))) {
            result.add(fields == null ? item.deepCopy() : Store.pick(item.getAsJsonObject(), fields));
        }
        return result;
    }

    static int size(Params p) {
        return Math.max(1, p.getInt("page_size", p.getInt("pageSize", 10)));
    }

    /** The named fields, "" for any the object lacks (the app calls equals on them). */

    static boolean is(JsonObject object, String field, String... values) {
        return is(Store.text(object, field), values);
    }

    static boolean is(String value, String... values) {
        return Arrays.asList(values).contains(value);
    }

}
