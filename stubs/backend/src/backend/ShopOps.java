/*
 * Part of the backend stand-in (see Backend.java): a cafe's shop — its catalogue (type 1 food and goods, type 2 the
 * points mall), the cart, orders, product detail, points exchange — and the user's delivery addresses.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ShopOps {

    /** business_type of a shop order. */
    static final String SHOP = "210";

    static void register(Map<String, Backend.Op> ops, Store store) {
        // the cafe's catalogue of one type, grouped by first-level directory; each item with the user's cart line
        ops.put("bar_shop_list", p -> {
            String barId = p.require("internet_bar_id", "请选择网吧");
            String userId = p.get("user_id");
            Map<String, JsonObject> dirs = new LinkedHashMap<>();
            for (JsonObject product : store.filter("products", o -> barId.equals(Store.text(o, "internet_bar_id"))
                    && p.get("type").equals(Store.text(o, "type")))) {
                JsonObject dir = dirs.computeIfAbsent(Store.text(product, "one_dir_id"), id -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("one_dir_id", id);
                    d.addProperty("one_dir_name", Store.text(product, "one_dir_name"));
                    d.add("barProViewList", new JsonArray());
                    return d;
                });
                JsonObject item = product.deepCopy();
                JsonObject line = cartLine(store, userId, barId, Store.text(product, "product_id"));
                item.addProperty("cart_id", line == null ? "" : Store.text(line, "cart_id"));
                item.addProperty("is_buy", line == null ? "0" : "1");
                dir.getAsJsonArray("barProViewList").add(item);
            }
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            dirs.values().forEach(list::add);
            info.add("barProList", list);
            return info;
        });

        // the user's cart at the cafe, whether the user is the cafe's member (vipFlag 1: member prices), the user
        // and the user's vouchers
        ops.put("shop_cart_list", p -> {
            JsonObject user = knownUser(store, p);
            String userId = Store.text(user, "user_id");
            String barId = p.require("internet_bar_id", "请选择网吧");
            JsonObject info = new JsonObject();
            info.add("shopCartList", cart(store, userId, barId));
            info.addProperty("vipFlag", member(store, userId, barId) == null ? 0 : 1);
            JsonObject shopUser = new JsonObject();
            for (String field : new String[]{"head_image_url", "nick_name", "gender", "vip_level", "mobile"}) {
                shopUser.addProperty(field, Store.text(user, field));
            }
            info.add("user", shopUser);
            info.add("vouchersList", vouchers(store, userId));
            return info;
        });

        // one unit more (type 1) or less (type 0) of the cart line cart_id, or of product_id when no cart_id
        // is given; a line at 0 leaves the cart; no more units than the stock
        ops.put("save_shop_cart", p -> {
            String userId = Store.text(knownUser(store, p), "user_id");
            String barId = p.require("internet_bar_id", "请选择网吧");
            boolean add = "1".equals(p.require("type", "缺少type"));
            JsonObject line;
            JsonObject product;
            if (!p.get("cart_id").isEmpty()) {
                line = store.find("shop_carts", "cart_id", p.get("cart_id"));
                if (line == null || !userId.equals(Store.text(line, "user_id"))) {
                    throw new Backend.Refused("购物车中没有该商品");
                }
                product = store.find("products", "product_id", Store.text(line, "product_id"));
            } else {
                product = store.find("products", "product_id", p.require("product_id", "请选择商品"));
                if (product == null || !barId.equals(Store.text(product, "internet_bar_id"))
                        || !"1".equals(Store.text(product, "type"))) {
                    throw new Backend.Refused("商品不存在");
                }
                line = cartLine(store, userId, barId, Store.text(product, "product_id"));
            }
            int num = (line == null ? 0 : line.get("product_num").getAsInt()) + (add ? 1 : -1);
            if (num > product.get("inventory_num_remain").getAsInt()) {
                throw new Backend.Refused("库存不足");
            }
            if (line == null && num > 0) {
                line = new JsonObject();
                line.addProperty("cart_id", store.nextId("shop_carts", "cart_id"));
                line.addProperty("user_id", userId);
                line.addProperty("internet_bar_id", barId);
                line.addProperty("product_id", Store.text(product, "product_id"));
                store.list("shop_carts").add(line);
            }
            if (line != null) {
                String cartId = Store.text(line, "cart_id");
                line.addProperty("product_num", num);
                if (num <= 0) {
                    remove(store, "shop_carts", o -> cartId.equals(Store.text(o, "cart_id")));
                }
            }
            JsonObject info = new JsonObject();
            info.add("shopCartInfoList", cart(store, userId, barId));
            return info;
        });

        ops.put("clean_shop_cart", p -> {
            String userId = Store.text(knownUser(store, p), "user_id");
            String barId = p.require("internet_bar_id", "请选择网吧");
            remove(store, "shop_carts", o -> userId.equals(Store.text(o, "user_id"))
                    && barId.equals(Store.text(o, "internet_bar_id")));
            return new JsonObject();
        });

        // the cart becomes an order awaiting payment (business_type 210): member prices for the cafe's members,
        // the stock taken, the cart emptied
        ops.put("save_order", p -> {
            JsonObject user = store.user(p);
            String userId = Store.text(user, "user_id");
            String barId = p.require("internet_bar_id", "请选择网吧");
            JsonArray lines = cart(store, userId, barId);
            if (lines.size() == 0) {
                throw new Backend.Refused("购物车为空");
            }
            boolean vip = member(store, userId, barId) != null;
            String orderId = store.nextId("shop_orders", "order_id");
            BigDecimal total = BigDecimal.ZERO;
            int units = 0;
            JsonArray children = new JsonArray();
            for (JsonElement element : lines) {
                JsonObject line = element.getAsJsonObject();
                JsonObject product = store.find("products", "product_id", Store.text(line, "product_id"));
                int num = line.get("product_num").getAsInt();
                if (num > product.get("inventory_num_remain").getAsInt()) {
                    throw new Backend.Refused(Store.text(product, "product_name") + "库存不足");
                }
                String price = Store.text(line, vip ? "product_vip_price_money" : "product_price_money");
                BigDecimal money = new BigDecimal(price).multiply(BigDecimal.valueOf(num));
                total = total.add(money);
                units += num;
                // the order's lines as "my orders" shows them (OrderOps get_shop_order)
                JsonObject child = new JsonObject();
                child.addProperty("child_order_id", orderId + "-" + Store.text(line, "cart_id"));
                for (String field : new String[]{"product_id", "product_name", "product_image_url", "product_num"}) {
                    child.addProperty(field, Store.text(line, field));
                }
                child.addProperty("child_money", money(money));
                children.add(child);
            }
            for (JsonElement element : lines) {
                JsonObject line = element.getAsJsonObject();
                JsonObject product = store.find("products", "product_id", Store.text(line, "product_id"));
                int num = line.get("product_num").getAsInt();
                product.addProperty("inventory_num_remain", product.get("inventory_num_remain").getAsInt() - num);
                product.addProperty("inventory_num_used", product.get("inventory_num_used").getAsInt() + num);
            }
            // in the shape "my orders" lists it (OrderOps get_shop_order_list): named by its first product
            JsonObject bar = store.find("internet_bars", "internet_bar_id", barId);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", orderId);
            order.addProperty("business_type", SHOP);
            order.addProperty("user_id", userId);
            order.addProperty("internet_bar_id", barId);
            order.addProperty("internet_bar_name", bar == null ? "" : Store.text(bar, "internet_bar_name"));
            order.addProperty("contact_phone", bar == null ? "" : Store.text(bar, "contact_phone"));
            for (String field : new String[]{"product_id", "product_name", "product_image_url"}) {
                order.addProperty(field, Store.text(lines.get(0).getAsJsonObject(), field));
            }
            order.addProperty("product_num", String.valueOf(units));
            order.addProperty("money_total", money(total));
            order.addProperty("money_actual", money(total));
            order.addProperty("remark", p.get("remark"));
            order.addProperty("state", "0");
            order.addProperty("create_time", Store.now());
            order.add("shopChildList", children);
            store.list("shop_orders").add(order);
            remove(store, "shop_carts", o -> userId.equals(Store.text(o, "user_id"))
                    && barId.equals(Store.text(o, "internet_bar_id")));

            JsonObject info = new JsonObject();
            for (String field : new String[]{"order_id", "business_type", "money_total", "create_time", "state"}) {
                info.addProperty(field, Store.text(order, field));
            }
            JsonArray channels = new JsonArray();
            channels.add(Store.channel("ZFBZF", "支付宝"));
            channels.add(Store.channel("WXZF", "微信"));
            channels.add(Store.channel("LLBZF", "余额" + Store.text(user, "lulu_coin")));
            channels.add(Store.channel("DYQZF", "抵用券"));
            info.add("pay_channel_list", channels);
            info.add("vouchersList", vouchers(store, userId));
            return info;
        });

        // one product with its buyers' comments
        ops.put("get_product", p -> {
            JsonObject product = store.find("products", "product_id", p.require("product_id", "请选择商品"));
            if (product == null) {
                throw new Backend.Refused("商品不存在");
            }
            JsonObject view = product.deepCopy();
            view.addProperty("product_price_money_yuan", Store.text(product, "product_price_money"));
            view.addProperty("product_vip_price_money_yuan", Store.text(product, "product_vip_price_money"));
            JsonArray comments = new JsonArray();
            for (JsonObject c : store.filter("product_comments",
                    o -> Store.text(product, "product_id").equals(Store.text(o, "product_id")))) {
                JsonObject comment = c.deepCopy();
                JsonObject writer = store.find("users", "user_id", Store.text(c, "user_id"));
                comment.addProperty("nick_name", writer == null ? "" : Store.text(writer, "nick_name"));
                comment.addProperty("head_image_url", writer == null ? "" : Store.text(writer, "head_image_url"));
                comments.add(comment);
            }
            JsonObject info = new JsonObject();
            info.add("productView", view);
            info.add("commentList", comments);
            return info;
        });

        // what exchanging a points-mall product takes: its points (member points for the cafe's members), its
        // stock and the points on the user's card at the cafe (BarOps' bar_members; none without a card)
        ops.put("get_integtal_message", p -> {
            JsonObject user = knownUser(store, p);
            JsonObject product = mallProduct(store, p);
            JsonObject card = member(store, Store.text(user, "user_id"), Store.text(product, "internet_bar_id"));
            JsonObject exchanger = new JsonObject();
            exchanger.addProperty("head_image_url", Store.text(user, "head_image_url"));
            exchanger.addProperty("nick_name", Store.text(user, "nick_name"));
            exchanger.addProperty("idcard_no", Store.text(user, "idcard_no"));
            JsonObject productInfo = new JsonObject();
            productInfo.addProperty("product_name", Store.text(product, "product_name"));
            productInfo.addProperty("inventory_num_totle", Store.text(product, "inventory_num_remain"));
            JsonObject info = new JsonObject();
            info.add("user", exchanger);
            info.add("productInfo", productInfo);
            info.addProperty("productIntegral", points(store, p, product));
            info.addProperty("userIntegral", card == null ? "0" : Store.text(card, "bar_integral"));
            return info;
        });

        // exchanges product_num units for the points on the user's card at the cafe: sent to address_id, or fetched
        // at the cafe when empty
        ops.put("insert_integral_order", p -> {
            JsonObject user = store.user(p);
            String userId = Store.text(user, "user_id");
            JsonObject product = mallProduct(store, p);
            int num = p.getInt("product_num", 0);
            if (num < 1) {
                throw new Backend.Refused("兑换数量不能小于1");
            }
            if (num > product.get("inventory_num_remain").getAsInt()) {
                throw new Backend.Refused("库存不足");
            }
            String addressId = p.get("address_id");
            JsonObject receiver = address(store, userId, addressId);
            if (!addressId.isEmpty() && receiver == null) {
                throw new Backend.Refused("收货地址不存在");
            }
            JsonObject card = member(store, userId, Store.text(product, "internet_bar_id"));
            int cost = Integer.parseInt(points(store, p, product)) * num;
            int left = card == null ? -1 : Integer.parseInt(Store.text(card, "bar_integral")) - cost;
            if (left < 0) {
                throw new Backend.Refused("积分不足");
            }
            card.addProperty("bar_integral", String.valueOf(left));
            product.addProperty("inventory_num_remain", product.get("inventory_num_remain").getAsInt() - num);
            product.addProperty("inventory_num_used", product.get("inventory_num_used").getAsInt() + num);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", store.nextId("integral_orders", "order_id"));
            order.addProperty("user_id", userId);
            order.addProperty("internet_bar_id", Store.text(product, "internet_bar_id"));
            order.addProperty("address_id", addressId);
            order.addProperty("bar_integral_totle", String.valueOf(cost));
            order.addProperty("bar_integral_actual", String.valueOf(cost));
            order.addProperty("create_time", Store.now());
            order.addProperty("state_deal", "0");
            // who receives it (the exchange's detail page shows them): the address's contact, else the user
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("real_name", receiver == null ? Store.text(user, "real_name") : Store.text(receiver, "contact_name"));
            userInfo.addProperty("mobile", receiver == null ? Store.text(user, "mobile") : Store.text(receiver, "contact_mobile"));
            order.add("userInfo", userInfo);
            JsonObject child = new JsonObject();
            for (String field : new String[]{"product_id", "product_name", "product_image_url"}) {
                child.addProperty(field, Store.text(product, field));
            }
            child.addProperty("product_num", String.valueOf(num));
            child.addProperty("child_bar_integral_totle", String.valueOf(cost));
            JsonArray children = new JsonArray();
            children.add(child);
            order.add("orderInfoIntegralMallChildList", children);
            store.list("integral_orders").add(order);
            JsonObject info = new JsonObject();
            info.addProperty("integral", String.valueOf(left));
            return info;
        });

        ops.put("get_address_list", p -> {
            String userId = Store.text(store.user(p), "user_id");
            JsonArray list = new JsonArray();
            store.filter("addresses", o -> userId.equals(Store.text(o, "user_id"))).forEach(list::add);
            JsonObject info = new JsonObject();
            info.add("addressList", list);
            return info;
        });

        ops.put("add_address", p -> {
            JsonObject address = new JsonObject();
            address.addProperty("address_id", store.nextId("addresses", "address_id"));
            address.addProperty("user_id", Store.text(store.user(p), "user_id"));
            fillAddress(address, p);
            store.list("addresses").add(address);
            return new JsonObject();
        });

        ops.put("update_address", p -> {
            JsonObject address = address(store, Store.text(store.user(p), "user_id"), p.get("address_id"));
            if (address == null) {
                throw new Backend.Refused("收货地址不存在");
            }
            fillAddress(address, p);
            return new JsonObject();
        });

        ops.put("delete_address", p -> {
            String userId = Store.text(store.user(p), "user_id");
            if (address(store, userId, p.get("address_id")) == null) {
                throw new Backend.Refused("收货地址不存在");
            }
            remove(store, "addresses", o -> p.get("address_id").equals(Store.text(o, "address_id")));
            return new JsonObject();
        });
    }

    /** A paid order goes to the cafe (待处理). */
    static void paid(Store store, JsonObject paid) throws Backend.Refused {
        JsonObject order = store.find("shop_orders", "order_id", Store.text(paid, "order_id"));
        if (order == null || !Store.text(order, "user_id").equals(Store.text(paid, "user_id"))) {
            throw new Backend.Refused("订单不存在");
        }
        order.addProperty("money_actual", Store.text(paid, "pay_money"));
        order.addProperty("state", "1");
        order.addProperty("state_deal", "0");
    }

    /** The user that user_id names (the cart requests carry no token). */
    private static JsonObject knownUser(Store store, Params p) throws Backend.Refused {
        JsonObject user = store.find("users", "user_id", p.get("user_id"));
        if (user == null) {
            throw new Backend.Refused("请先登录");
        }
        return user;
    }

    /** The user's card at the cafe (a member; BarOps' bar_members), or null. */
    private static JsonObject member(Store store, String userId, String barId) {
        List<JsonObject> cards = store.filter("bar_members", o -> userId.equals(Store.text(o, "user_id"))
                && barId.equals(Store.text(o, "internet_bar_id")));
        return cards.isEmpty() ? null : cards.get(0);
    }

    private static JsonObject cartLine(Store store, String userId, String barId, String productId) {
        List<JsonObject> lines = store.filter("shop_carts", o -> userId.equals(Store.text(o, "user_id"))
                && barId.equals(Store.text(o, "internet_bar_id")) && productId.equals(Store.text(o, "product_id")));
        return lines.isEmpty() ? null : lines.get(0);
    }

    /** The user's cart lines at the cafe, each with its product's name, image and prices. */
    private static JsonArray cart(Store store, String userId, String barId) {
        JsonArray lines = new JsonArray();
        for (JsonObject line : store.filter("shop_carts", o -> userId.equals(Store.text(o, "user_id"))
                && barId.equals(Store.text(o, "internet_bar_id")))) {
            JsonObject product = store.find("products", "product_id", Store.text(line, "product_id"));
            JsonObject item = new JsonObject();
            item.addProperty("cart_id", Store.text(line, "cart_id"));
            for (String field : new String[]{"product_id", "product_name", "product_image_url",
                    "product_price_money", "product_vip_price_money"}) {
                item.addProperty(field, Store.text(product, field));
            }
            item.addProperty("product_num", line.get("product_num").getAsInt());
            lines.add(item);
        }
        return lines;
    }

    private static JsonArray vouchers(Store store, String userId) {
        JsonArray list = new JsonArray();
        store.filter("vouchers", o -> userId.equals(Store.text(o, "user_id"))).forEach(list::add);
        return list;
    }

    /** The points-mall product that product_id names, at the cafe internet_bar_id. */
    private static JsonObject mallProduct(Store store, Params p) throws Backend.Refused {
        JsonObject product = store.find("products", "product_id", p.require("product_id", "请选择商品"));
        if (product == null || !"2".equals(Store.text(product, "type"))
                || !p.get("internet_bar_id").equals(Store.text(product, "internet_bar_id"))) {
            throw new Backend.Refused("商品不存在");
        }
        return product;
    }

    /** A unit's points: the member points for the cafe's members. */
    private static String points(Store store, Params p, JsonObject product) {
        boolean vip = member(store, p.get("user_id"), Store.text(product, "internet_bar_id")) != null;
        return Store.text(product, vip ? "product_vip_price_bar_integral" : "product_price_bar_integral");
    }

    private static JsonObject address(Store store, String userId, String addressId) {
        JsonObject address = store.find("addresses", "address_id", addressId);
        return address != null && userId.equals(Store.text(address, "user_id")) ? address : null;
    }

    private static void fillAddress(JsonObject address, Params p) throws Backend.Refused {
        address.addProperty("contact_name", p.require("contact_name", "姓名不能为空！"));
        address.addProperty("contact_mobile", p.require("contact_mobile", "手机号不能为空！"));
        address.addProperty("contact_address", p.require("contact_address", "地址不能为空！"));
    }

    private static void remove(Store store, String collection, Predicate<JsonObject> test) {
        for (Iterator<JsonElement> it = store.list(collection).iterator(); it.hasNext(); ) {
            if (test.test(it.next().getAsJsonObject())) {
                it.remove();
            }
        }
    }


    private static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

}
