/*
 * Part of the backend stand-in (see Backend.java): LuluZhuan rounds — the platform's and the cafes' rounds, one
 * round's detail and buyer records, and joining a round (an order that the payment operations then pay).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LuluOps {

    /** The order's business_type for joining a round. */
    static final String JOIN = "101";

    static void register(Map<String, Backend.Op> ops, Store store) {
        // type 1: the platform's rounds; type 2: the rounds of the cafe internet_bar_id; product_name filters by name
        ops.put("get_llz_list", p -> {
            String type = p.require("type", "缺少type");
            String barId = p.get("internet_bar_id");
            String name = p.get("product_name").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> rounds = store.filter("llz_products", r -> type.equals(Store.text(r, "type"))
                    && (!"2".equals(type) || barId.isEmpty() || barId.equals(Store.text(r, "internet_bar_id")))
                    && Store.text(r, "product_name").toLowerCase(Locale.ROOT).contains(name));
            JsonObject info = new JsonObject();
            info.add("luluEarnedList", Store.page(rounds, p.getInt("pageNo", 1), p.getInt("pageSize", 10)));
            return info;
        });

        ops.put("get_llz_detail", p -> round(store, p).deepCopy());

        // the round's buyer records, newest first, each with the buyer's profile
        ops.put("get_llz_erarn_list", p -> {
            String productId = Store.text(round(store, p), "product_id");
            List<JsonObject> records = store.filter("llz_records", r -> productId.equals(Store.text(r, "product_id")));
            records.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
            JsonArray list = new JsonArray();
            for (JsonElement element : Store.page(records, p.getInt("pageNo", 1), p.getInt("pageSize", 10))) {
                JsonObject record = element.getAsJsonObject();
                JsonObject buyer = store.find("users", "user_id", Store.text(record, "user_id"));
                JsonObject row = new JsonObject();
                row.addProperty("product_num", Store.text(record, "product_num"));
                row.addProperty("create_time", Store.text(record, "create_time"));
                for (String field : new String[]{"head_image_url", "nick_name", "gender", "vip_level", "sign_up"}) {
                    row.addProperty(field, buyer == null ? "" : Store.text(buyer, field));
                }
                list.add(row);
            }
            JsonObject info = new JsonObject();
            info.add("recordList", list);
            return info;
        });

        // an unpaid order for product_num times of the round, priced by the round; answers what the pay dialog reads
        ops.put("join_llz_earned", p -> {
            JsonObject user = store.user(p);
            JsonObject round = round(store, p);
            if (!"1".equals(Store.text(round, "state"))) {
                throw new Backend.Refused("本期噜噜赚已结束");
            }
            int num = p.getInt("product_num", 0);
            if (num < 1) {
                throw new Backend.Refused("参与噜次不能小于1");
            }
            if (num > Integer.parseInt(Store.text(round, "inventory_num_remain"))) {
                throw new Backend.Refused("库存不足");
            }
            BigDecimal money = new BigDecimal(Store.text(round, "product_price_money")).multiply(BigDecimal.valueOf(num))
                    .setScale(2, RoundingMode.HALF_UP);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", store.nextId("orders", "order_id"));
            order.addProperty("business_type", JOIN);
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("product_id", Store.text(round, "product_id"));
            order.addProperty("product_num", String.valueOf(num));
            order.addProperty("internet_bar_id", p.get("internet_bar_id"));
            order.addProperty("money_total", money.toPlainString());
            order.addProperty("state", "0");
            order.addProperty("create_time", Store.now());
            store.list("orders").add(order);

            JsonObject info = new JsonObject();
            for (String field : new String[]{"order_id", "business_type", "product_id", "money_total"}) {
                info.addProperty(field, Store.text(order, field));
            }
            info.addProperty("product_name", Store.text(round, "product_name"));
            info.add("pay_channel_list", payChannels(store, user, money));
            info.add("vouchersList", vouchers(store, user, money));
            return info;
        });
    }

    /**
     * A paid join order takes its times from the round and becomes a buyer record and one of my orders (平台噜噜赚, or
     * 网吧噜噜赚 for a cafe's round: business_type 200); refused when the round has fewer times left. For the payment
     * operations to call before they take the money for an order of business_type 101 (an order that names no round
     * is left as it is).
     */
    public static void paid(Store store, JsonObject order) throws Backend.Refused {
        JsonObject round = store.find("llz_products", "product_id", Store.text(order, "product_id"));
        if (round == null) {
            return;
        }
        int num = Integer.parseInt(Store.text(order, "product_num"));
        int remain = Integer.parseInt(Store.text(round, "inventory_num_remain"));
        if (num > remain) {
            throw new Backend.Refused("库存不足");
        }
        round.addProperty("inventory_num_remain", String.valueOf(remain - num));
        JsonObject record = new JsonObject();
        record.addProperty("product_id", Store.text(order, "product_id"));
        record.addProperty("user_id", Store.text(order, "user_id"));
        record.addProperty("product_num", String.valueOf(num));
        record.addProperty("create_time", Store.now());
        store.list("llz_records").add(record);
        JsonObject joined = new JsonObject();
        for (String field : new String[]{"product_id", "product_name", "product_image_url", "product_price_money",
                "inventory_num_totle", "inventory_num_remain", "create_time", "state"}) {
            joined.addProperty(field, Store.text(round, field));
        }
        joined.addProperty("order_id", Store.text(order, "order_id"));
        joined.addProperty("user_id", Store.text(order, "user_id"));
        joined.addProperty("business_type", "2".equals(Store.text(round, "type")) ? "200" : JOIN);
        joined.addProperty("product_num", String.valueOf(num));
        joined.addProperty("flag_win", "0");
        store.list("lulu_orders").add(joined);
    }

    private static JsonObject round(Store store, Params p) throws Backend.Refused {
        JsonObject round = store.find("llz_products", "product_id", p.require("product_id", "缺少product_id"));
        if (round == null) {
            throw new Backend.Refused("商品不存在");
        }
        return round;
    }

    /** Alipay, WeChat, the user's lulu-coin balance, and vouchers when the user has one for this amount. */
    private static JsonArray payChannels(Store store, JsonObject user, BigDecimal money) {
        JsonArray channels = new JsonArray();
        channels.add(Store.channel("ZFBZF", "支付宝"));
        channels.add(Store.channel("WXZF", "微信"));
        BigDecimal balance = new BigDecimal(Store.text(user, "lulu_coin")).setScale(2, RoundingMode.HALF_UP);
        channels.add(Store.channel("LLBZF", "余额" + balance.toPlainString()));
        if (!vouchers(store, user, money).isEmpty()) {
            channels.add(Store.channel("DYQZF", "抵用券"));
        }
        return channels;
    }


    /** The user's vouchers whose minimum amount the order passes. */
    private static JsonArray vouchers(Store store, JsonObject user, BigDecimal money) {
        String userId = Store.text(user, "user_id");
        JsonArray list = new JsonArray();
        for (JsonObject voucher : store.filter("vouchers", v -> userId.equals(Store.text(v, "user_id")))) {
            String min = Store.text(voucher, "min_use_amount");
            if (min.isEmpty() || new BigDecimal(min).compareTo(money) < 0) {
                list.add(voucher.deepCopy());
            }
        }
        return list;
    }

}
