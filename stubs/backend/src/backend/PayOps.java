/*
 * Part of the backend stand-in (see Backend.java): payments and the wallet — pay channels, the pay password, paying
 * an order by lulu-coin balance, the order strings for the Alipay / WeChat app SDKs (which pay nothing here, so those
 * orders stay unpaid), top-up orders, the account history and level, bank cards and withdrawals.
 *
 * Orders: the "orders" collection (order_id, user_id, business_type, money_total, state "0" unpaid / "1" paid,
 * pay_type). A payment for an order_id that is not in it is described by the request (order_id, business_type,
 * amount) and recorded there. Every lulu-coin movement is written to "account_details" (type "1"), which the wallet
 * lists.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class PayOps {

    /** The merchant ids this server pays under (its own configuration). */
    static final String ALI_APP_ID = "2018000000000001";
    static final String WX_APP_ID = "wxbackendstandin01";
    static final String WX_PARTNER_ID = "1500000001";

    /** business_type of a lulu-coin top-up (add_balance). */
    static final String TOP_UP = "1";

    static void register(Map<String, Backend.Op> ops, Store store) {
        // the pay channels for a payment about to be made (no amount known yet, so no vouchers)
        ops.put("get_pay_channel_list", p -> {
            JsonObject user = store.find("users", "user_id", p.get("user_id"));
            JsonObject info = new JsonObject();
            info.addProperty("business_type", p.get("business_type"));
            info.add("pay_channel_list", channels(store, user, false));
            info.add("vouchersList", new JsonArray());
            return info;
        });

        // pay_pwd: MD5 of the password the user typed
        ops.put("set_pay_pwd", p -> {
            JsonObject user = store.user(p);
            String payPwd = p.require("pay_pwd", "支付密码不能为空");
            if (!payPwd.matches("[0-9a-fA-F]{32}")) {
                throw new Backend.Refused("支付密码格式有误");
            }
            user.addProperty("pay_password", payPwd.toLowerCase());
            return new JsonObject();
        });

        ops.put("pay_by_balance", p -> {
            JsonObject user = store.user(p);
            String payPassword = Store.text(user, "pay_password");
            if (payPassword.isEmpty()) {
                throw new Backend.Refused("请先设置支付密码");
            }
            if (!payPassword.equalsIgnoreCase(p.get("pay_pwd"))) {
                throw new Backend.Refused("支付密码错误");
            }
            if (TOP_UP.equals(p.get("business_type"))) {
                throw new Backend.Refused("充值请使用支付宝或微信支付");
            }
            JsonObject order = order(store, user, p);
            BigDecimal due = useVoucher(store, user, p.get("vouchers_id"), total(order));
            BigDecimal balance = money(Store.text(user, "lulu_coin"));
            if (balance.compareTo(due) < 0) {
                throw new Backend.Refused("噜币余额不足");
            }
            order.addProperty("pay_money", due.toPlainString());
            paid(store, order);
            user.addProperty("lulu_coin", balance.subtract(due).toPlainString());
            detail(store, user, "1", "噜币支付", due.negate(), "订单" + Store.text(order, "order_id"));
            int integral = due.setScale(0, RoundingMode.DOWN).intValue();
            if (integral > 0) {
                user.addProperty("integral", String.valueOf(money(Store.text(user, "integral")).intValue() + integral));
                detail(store, user, "3", "消费积分", new BigDecimal(integral), "订单" + Store.text(order, "order_id"));
            }
            order.addProperty("state", "1");
            order.addProperty("pay_type", "LLBZF");
            return result(order, "支付成功", integral);
        });

        // an order string for the Alipay SDK; the order stays unpaid until Alipay reports it paid
        ops.put("pay_by_ali", p -> {
            JsonObject user = store.user(p);
            JsonObject order = order(store, user, p);
            BigDecimal due = money(p.get("amount"));
            if (due.signum() <= 0) {
                throw new Backend.Refused("支付金额有误");
            }
            order.addProperty("pay_type", "ZFBZF");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String biz = "{\"out_trade_no\":\"" + Store.text(order, "order_id") + "\",\"total_amount\":\""
                    + due.toPlainString() + "\",\"subject\":\"" + subject(order) + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            TreeMap<String, String> fields = new TreeMap<>();
            fields.put("app_id", ALI_APP_ID);
            fields.put("biz_content", biz);
            fields.put("charset", "utf-8");
            fields.put("method", "alipay.trade.app.pay");
            fields.put("sign_type", "RSA2");
            fields.put("timestamp", now);
            fields.put("version", "1.0");
            StringBuilder payOrder = new StringBuilder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                payOrder.append(field.getKey()).append('=').append(field.getValue()).append('&');
            }
            payOrder.append("sign=").append(md5(payOrder.toString()));
            JsonObject answer = result(order, "待支付", 0);
            answer.addProperty("payOrder", payOrder.toString());
            return answer;
        });

        // a prepay order for the WeChat SDK; the order stays unpaid until WeChat reports it paid
        ops.put("pay_by_weix_app", p -> {
            JsonObject user = store.user(p);
            JsonObject order = order(store, user, p);
            BigDecimal due = money(p.get("amount"));
            if (due.signum() <= 0) {
                throw new Backend.Refused("支付金额有误");
            }
            order.addProperty("pay_type", "WXZF");
            TreeMap<String, String> fields = new TreeMap<>();
            fields.put("appid", WX_APP_ID);
            fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            fields.put("package", "Sign=WXPay");
            fields.put("partnerid", WX_PARTNER_ID);
            fields.put("prepayid", "wx" + System.currentTimeMillis() + Store.text(order, "order_id"));
            fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            JsonObject payOrder = new JsonObject();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                signed.append(field.getKey()).append('=').append(field.getValue()).append('&');
                payOrder.addProperty(field.getKey(), field.getValue());
            }
            payOrder.addProperty("sign", md5(signed.toString()).toUpperCase());
            JsonObject answer = result(order, "待支付", 0);
            answer.add("payOrder", payOrder);
            return answer;
        });

        // a top-up order of lulu coins, paid next through the pay dialog (Alipay / WeChat)
        ops.put("add_balance", p -> {
            JsonObject user = store.user(p);
            BigDecimal amount = money(p.get("money"));
            if (amount.signum() <= 0) {
                throw new Backend.Refused("请输入正确的充值金额");
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_id", store.nextId("orders", "order_id"));
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("business_type", TOP_UP);
            order.addProperty("money_total", amount.toPlainString());
            order.addProperty("state", "0");
            store.list("orders").add(order);
            JsonObject info = order.deepCopy();
            info.add("pay_channel_list", channels(store, user, false));
            info.add("vouchersList", new JsonArray());
            return info;
        });

        // type "1" lulu coin, "2" lulu bean, "3" integral: the user's history, newest first; "4": the vouchers
        ops.put("user_account_detail_list", p -> {
            JsonObject user = store.user(p);
            String userId = Store.text(user, "user_id");
            String type = p.get("type");
            int page = p.getInt("pageNo", 1);
            int rows = p.getInt("pageSize", 10);
            JsonObject info = new JsonObject();
            info.addProperty("diction", setting(store, "withdraw_rate"));
            List<JsonObject> details = store.filter("account_details",
                    d -> userId.equals(Store.text(d, "user_id")) && type.equals(Store.text(d, "type")));
            details.sort((a, b) -> Long.compare(Long.parseLong(Store.text(b, "detail_id")), Long.parseLong(Store.text(a, "detail_id"))));
            info.add("userDetailList", Store.page(details, page, rows));
            List<JsonObject> vouchers = new ArrayList<>();
            if ("4".equals(type)) {
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                for (JsonObject voucher : store.filter("vouchers", v -> userId.equals(Store.text(v, "user_id")))) {
                    JsonObject shown = voucher.deepCopy();
                    shown.addProperty("flag", Store.text(shown, "time_end").compareTo(today) < 0 ? "0" : "1");
                    vouchers.add(shown);
                }
            }
            info.add("vouchersList", Store.page(vouchers, page, rows));
            info.add("myInternetVoucher", new JsonArray());
            return info;
        });

        // the account figures, and the integral the next level needs
        ops.put("get_user_account", p -> {
            JsonObject user = store.user(p);
            JsonObject account = new JsonObject();
            for (String field : new String[]{"user_id", "lulu_coin", "lulu_bean", "integral", "vip_level"}) {
                account.addProperty(field, Store.text(user, field));
            }
            account.addProperty("coupon_num", String.valueOf(store.filter("vouchers",
                    v -> Store.text(user, "user_id").equals(Store.text(v, "user_id"))).size()));
            JsonObject level = store.find("vip_levels", "vip_level", Store.text(user, "vip_level"));
            JsonObject info = new JsonObject();
            info.add("accountInfo", account);
            info.addProperty("level", level == null ? Store.text(user, "integral") : Store.text(level, "next_integral"));
            return info;
        });

        ops.put("diction_bank", p -> {
            JsonObject info = new JsonObject();
            info.add("dictionList", store.list("banks").deepCopy());
            return info;
        });

        // the user's cards, numbers shown by their last four digits
        ops.put("user_bank_list", p -> {
            JsonObject user = store.user(p);
            JsonArray cards = new JsonArray();
            for (JsonObject card : store.filter("bank_cards", c -> Store.text(user, "user_id").equals(Store.text(c, "user_id")))) {
                JsonObject shown = new JsonObject();
                for (String field : new String[]{"bank_id", "bank_name", "bank_name_sub"}) {
                    shown.addProperty(field, Store.text(card, field));
                }
                String no = Store.text(card, "bank_no");
                shown.addProperty("bank_no", "**** **** **** " + no.substring(Math.max(0, no.length() - 4)));
                cards.add(shown);
            }
            JsonObject info = new JsonObject();
            info.add("userBankList", cards);
            return info;
        });

        ops.put("insert_bank", p -> {
            JsonObject user = store.user(p);
            String bankName = p.require("bank_name", "银行名字不能为空");
            if (store.find("banks", "value", bankName) == null) {
                throw new Backend.Refused("请选择开户银行");
            }
            String bankNo = p.require("bank_no", "银行卡号不能为空").replace(" ", "");
            if (!bankNo.matches("\\d{12,19}")) {
                throw new Backend.Refused("银行卡号格式不正确");
            }
            String userId = Store.text(user, "user_id");
            if (!store.filter("bank_cards", c -> userId.equals(Store.text(c, "user_id"))
                    && bankNo.equals(Store.text(c, "bank_no"))).isEmpty()) {
                throw new Backend.Refused("该银行卡已添加");
            }
            JsonObject card = new JsonObject();
            card.addProperty("bank_id", store.nextId("bank_cards", "bank_id"));
            card.addProperty("user_id", userId);
            card.addProperty("bank_name", bankName);
            card.addProperty("bank_name_sub", p.require("bank_name_sub", "支行名字不能为空"));
            card.addProperty("bank_user_name", p.require("bank_user_name", "开户名称不能为空"));
            card.addProperty("bank_no", bankNo);
            store.list("bank_cards").add(card);
            return new JsonObject();
        });

        ops.put("delete_bank", p -> {
            store.list("bank_cards").remove(card(store, store.user(p), p.get("bank_id")));
            return new JsonObject();
        });

        // lulu coins to a bank card, less the fee at the withdraw rate; recorded for the transfer
        ops.put("withdraw_deposit", p -> {
            JsonObject user = store.user(p);
            JsonObject card = card(store, user, p.get("bank_id"));
            BigDecimal amount = money(p.get("money"));
            if (amount.signum() <= 0) {
                throw new Backend.Refused("请输入正确的提现金额");
            }
            BigDecimal balance = money(Store.text(user, "lulu_coin"));
            if (amount.compareTo(balance) > 0) {
                throw new Backend.Refused("提现金额不能大于账户余额");
            }
            BigDecimal fee = amount.multiply(new BigDecimal(setting(store, "withdraw_rate"))).setScale(2, RoundingMode.HALF_UP);
            user.addProperty("lulu_coin", balance.subtract(amount).toPlainString());
            detail(store, user, "1", "噜币提现", amount.negate(), Store.text(card, "bank_name") + " 手续费" + fee.toPlainString());
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("withdraw_id", store.nextId("withdrawals", "withdraw_id"));
            withdrawal.addProperty("user_id", Store.text(user, "user_id"));
            withdrawal.addProperty("bank_id", Store.text(card, "bank_id"));
            withdrawal.addProperty("money", amount.toPlainString());
            withdrawal.addProperty("poundage_money", fee.toPlainString());
            withdrawal.addProperty("actual_money", amount.subtract(fee).toPlainString());
            withdrawal.addProperty("state", "0");
            store.list("withdrawals").add(withdrawal);
            return new JsonObject();
        });
    }

    /**
     * A paid order handed to its area, which makes it show where the app reads it (before the money moves: an area
     * may refuse). Tags (104) are read from "orders" itself; top-ups (1) are never paid by balance; the orders the H5
     * pages make (rentals, overnight packages) are marked paid where my orders lists them.
     */
    static void paid(Store store, JsonObject order) throws Backend.Refused {
        switch (Store.text(order, "business_type")) {
            case LuluOps.JOIN:
                LuluOps.paid(store, order);
                break;
            case MatchOps.LUDOU:
                MatchOps.paid(store, order);
                break;
            case ShopOps.SHOP:
                ShopOps.paid(store, order);
                break;
            case OrderOps.PUBLISHED:
            case PlayOps.TASK:
                OrderOps.paid(store, order);
                break;
            default:
                // an order that an H5 page made (a rental, an overnight package) shows paid in my orders
                for (String listed : new String[]{"rent_orders", "night_orders"}) {
                    JsonObject row = store.find(listed, "order_id", Store.text(order, "order_id"));
                    if (row != null && Store.text(row, "user_id").equals(Store.text(order, "user_id"))) {
                        row.addProperty("state_pay", "1");
                    }
                }
        }
    }

    /** One of the user's bank cards. */
    static JsonObject card(Store store, JsonObject user, String bankId) throws Backend.Refused {
        JsonObject card = store.find("bank_cards", "bank_id", bankId);
        if (card == null || !Store.text(card, "user_id").equals(Store.text(user, "user_id"))) {
            throw new Backend.Refused("银行卡不存在");
        }
        return card;
    }

    static String setting(Store store, String key) {
        JsonObject setting = store.find("settings", "key", key);
        return setting == null ? "0" : Store.text(setting, "value");
    }

    /**
     * The pay channels: Alipay, WeChat, lulu coin (its remark the user's balance), and the voucher row when
     * vouchers can apply to the amount.
     */
    static JsonArray channels(Store store, JsonObject user, boolean vouchers) {
        JsonArray list = new JsonArray();
        for (JsonObject channel : store.filter("pay_channels", c -> vouchers || !"DYQZF".equals(Store.text(c, "value")))) {
            JsonObject copy = channel.deepCopy();
            if ("LLBZF".equals(Store.text(copy, "value")) && user != null) {
                copy.addProperty("remark", "余额" + money(Store.text(user, "lulu_coin")).toPlainString());
            }
            list.add(copy);
        }
        return list;
    }

    /** The order the request pays: from the store (the user's, not yet paid), or recorded as the request describes it. */
    static JsonObject order(Store store, JsonObject user, Params p) throws Backend.Refused {
        String orderId = p.require("order_id", "订单号不能为空");
        JsonObject order = store.find("orders", "order_id", orderId);
        if (order == null) {
            BigDecimal amount = money(p.get("amount"));
            if (amount.signum() < 0) {
                throw new Backend.Refused("支付金额有误");
            }
            order = new JsonObject();
            order.addProperty("order_id", orderId);
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("business_type", p.get("business_type"));
            order.addProperty("money_total", amount.toPlainString());
            order.addProperty("state", "0");
            store.list("orders").add(order);
        } else if (!Store.text(order, "user_id").equals(Store.text(user, "user_id"))) {
            throw new Backend.Refused("订单不存在");
        }
        if ("1".equals(Store.text(order, "state"))) {
            throw new Backend.Refused("订单已支付");
        }
        return order;
    }

    static BigDecimal total(JsonObject order) {
        return money(Store.text(order, "money_total"));
    }

    /** What is left to pay after the user's voucher (consumed here); the voucher needs a total above its minimum. */
    static BigDecimal useVoucher(Store store, JsonObject user, String vouchersId, BigDecimal total) throws Backend.Refused {
        if (vouchersId.isEmpty()) {
            return total;
        }
        JsonObject voucher = store.find("vouchers", "vouchers_id", vouchersId);
        if (voucher == null || !Store.text(voucher, "user_id").equals(Store.text(user, "user_id"))) {
            throw new Backend.Refused("抵用券不存在");
        }
        if (total.compareTo(money(Store.text(voucher, "min_use_amount"))) <= 0) {
            throw new Backend.Refused("未满足抵用券使用条件");
        }
        store.list("vouchers").remove(voucher);
        BigDecimal due = total.subtract(money(Store.text(voucher, "vouchers_amount")));
        return due.signum() < 0 ? BigDecimal.ZERO.setScale(2) : due;
    }

    /** One line of the user's account history (type "1" lulu coin, "2" lulu bean, "3" integral), as the wallet lists it. */
    static void detail(Store store, JsonObject user, String type, String name, BigDecimal change, String remark) {
        JsonObject row = new JsonObject();
        row.addProperty("detail_id", store.nextId("account_details", "detail_id"));
        row.addProperty("user_id", Store.text(user, "user_id"));
        row.addProperty("type", type);
        row.addProperty("order_name", name);
        row.addProperty("oper_flag", change.signum() < 0 ? "-" : "+");
        row.addProperty("amount", change.abs().toPlainString());
        row.addProperty("remark", remark);
        row.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.list("account_details").add(row);
    }

    /** What the pay result screens read (AlipayResult_Info). */
    static JsonObject result(JsonObject order, String desc, int platIntegral) {
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", Store.text(order, "order_id"));
        answer.addProperty("business_type", Store.text(order, "business_type"));
        answer.addProperty("desc", desc);
        answer.addProperty("extre_plat_integral", String.valueOf(platIntegral));
        answer.addProperty("extre_netbar_integral", "0");
        answer.addProperty("extre_lld", "0.00");
        answer.addProperty("extre_cash_coupon", "0.00");
        answer.addProperty("extre_level_expir", "0");
        answer.addProperty("sub_desc", "");
        return answer;
    }

    static String subject(JsonObject order) {
        return TOP_UP.equals(Store.text(order, "business_type")) ? "噜币充值" : "订单" + Store.text(order, "order_id");
    }

    /** An amount with two decimals; text that is no number counts as -1 (refused where amounts are checked). */
    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ONE.negate();
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
