/*
 * Part of the backend stand-in (see Backend.java): accounts — log in (phone or QQ / WeChat), register, verification
 * codes, login / pay / e-mail passwords, the profile and its edits, real name, the personal centre, feedback.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class AccountOps {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Map<String, Backend.Op> ops, Store store) {
        // mobile + password (MD5 of what the user typed): a new token each time
        ops.put("do_login", p -> {
            JsonObject user = store.find("users", "mobile", p.require("mobile", "账号不能为空"));
            if (user == null) {
                throw new Backend.Refused("账号不存在");
            }
            if (!Store.text(user, "password").equalsIgnoreCase(p.get("password"))) {
                throw new Backend.Refused("密码错误");
            }
            return logIn(user);
        });

        // a 4-digit code "sent" by text message to the mobile (LoginActivity's bind dialog takes exactly 4 digits)
        ops.put("send_verification_code", p -> {
            String mobile = p.require("mobile", "手机号不能为空");
            if (!mobile.matches("1\\d{10}")) {
                throw new Backend.Refused("手机号格式不正确");
            }
            store.sms(mobile, "【噜噜赚】验证码：" + newCode(store, mobile) + "，请勿告诉他人");
            return new JsonObject();
        });

        // the same for an e-mail address (sent to the same log)
        ops.put("get_email_code", p -> {
            String email = p.require("email", "邮箱不能为空");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Backend.Refused("邮箱格式不正确");
            }
            store.sms(email, "【噜噜赚】邮箱验证码：" + newCode(store, email));
            return new JsonObject();
        });

        ops.put("do_register", p -> {
            String mobile = p.require("mobile", "账号不能为空");
            String password = p.require("password", "密码不能为空");
            if (store.find("users", "mobile", mobile) != null) {
                throw new Backend.Refused("该手机号已注册");
            }
            useCode(store, mobile, p.get("code"));
            return logIn(newUser(store, mobile, password));
        });

        // type 1 QQ, 2 WeChat: the user bound to that open id logs in; an open id bound to nobody answers an empty
        // object, and the app then asks for a phone to register and bind (do_register_third)
        ops.put("login_by_third_open_id", p -> {
            JsonObject user = store.find("users", openIdField(p.get("type")),
                    p.require("third_open_id", "缺少third_open_id"));
            return user == null ? new JsonObject() : logIn(user);
        });

        // binds the open id to the mobile's account (its password must match) or to a new account for the mobile
        ops.put("do_register_third", p -> {
            String field = openIdField(p.get("type"));
            String openId = p.require("openid", "缺少openid");
            String mobile = p.require("mobile", "账号不能为空");
            String password = p.require("password", "密码不能为空");
            if (store.find("users", field, openId) != null) {
                throw new Backend.Refused("该账号已绑定");
            }
            useCode(store, mobile, p.get("code"));
            JsonObject user = store.find("users", "mobile", mobile);
            if (user == null) {
                user = newUser(store, mobile, password);
                if (!p.get("name").isEmpty()) {
                    user.addProperty("nick_name", p.get("name"));
                }
                user.addProperty("head_image_url", p.get("iconurl"));
                user.addProperty("gender", gender(p.get("unionGender")));
            } else if (!Store.text(user, "password").equalsIgnoreCase(password)) {
                throw new Backend.Refused("密码错误");
            }
            user.addProperty(field, openId);
            return logIn(user);
        });

        // the new login password of the mobile's account, proved by a code sent to that mobile
        ops.put("update_pwd", p -> {
            String password = p.require("password", "密码不能为空");
            provedByCode(store, p, "mobile", "账号不存在").addProperty("password", password);
            return new JsonObject();
        });

        ops.put("update_pay_pwd", p -> {
            String password = p.require("pay_pwd", "支付密码不能为空");
            provedByCode(store, p, "mobile", "账号不存在").addProperty("pay_password", password);
            return new JsonObject();
        });

        // the new login password of the account bound to the e-mail, proved by a code sent to that e-mail
        ops.put("update_email_pwd", p -> {
            String password = p.require("password", "密码不能为空");
            provedByCode(store, p, "email", "该邮箱未绑定账号").addProperty("password", password);
            return new JsonObject();
        });

        // the profile PersonalDataModel reads from "user"
        ops.put("personal_data", p -> {
            JsonObject user = store.user(p);
            JsonObject info = new JsonObject();
            info.add("user", Store.pick(user, "user_id", "head_image_url", "nick_name", "gender", "flag_real_name",
                    "vip_level", "sign_up", "real_name", "birthday", "mobile", "email", "idcard_no", "idcard_image_01",
                    "idcard_image_02", "hobby_list"));
            return info;
        });

        ops.put("update_birthday", p -> {
            String birthday = p.require("birthday", "生日不能为空");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            try {
                if (format.parse(birthday).getTime() > System.currentTimeMillis()) {
                    throw new Backend.Refused("生日不能晚于今天");
                }
            } catch (ParseException e) {
                throw new Backend.Refused("生日格式不正确");
            }
            return set(store.user(p), "birthday", birthday);
        });

        ops.put("update_head", p -> set(store.user(p), "head_image_url", p.require("head_image_url", "头像不能为空")));

        ops.put("update_nick_name", p -> {
            String nickName = p.require("nick_name", "昵称不能为空");
            if (nickName.length() > 20) {
                throw new Backend.Refused("昵称不能超过20个字");
            }
            return set(store.user(p), "nick_name", nickName);
        });

        // may be empty (the signature is cleared); SignActivity allows 140 characters
        ops.put("update_sign_up", p -> {
            if (p.get("sign_up").length() > 140) {
                throw new Backend.Refused("个性签名不能超过140个字");
            }
            return set(store.user(p), "sign_up", p.get("sign_up").trim());
        });

        // comma-separated, may be empty (no hobby picked)
        ops.put("update_hobby", p -> set(store.user(p), "hobby_list", p.get("hobby_list").trim()));

        ops.put("update_mobile", p -> {
            JsonObject user = store.user(p);
            String mobile = p.require("mobile", "手机号不能为空");
            JsonObject owner = store.find("users", "mobile", mobile);
            if (owner != null && owner != user) {
                throw new Backend.Refused("该手机号已被其他账号绑定");
            }
            useCode(store, mobile, p.get("code"));
            return set(user, "mobile", mobile);
        });

        ops.put("update_email", p -> {
            JsonObject user = store.user(p);
            String email = p.require("email", "邮箱不能为空");
            JsonObject owner = store.find("users", "email", email);
            if (owner != null && owner != user) {
                throw new Backend.Refused("该邮箱已被其他账号绑定");
            }
            useCode(store, email, p.get("code"));
            return set(user, "email", email);
        });

        // the form is taken for review: flag_real_name 98 (认证中) until someone checks it
        ops.put("do_real_name", p -> {
            JsonObject user = store.user(p);
            if ("1".equals(Store.text(user, "flag_real_name"))) {
                throw new Backend.Refused("您已经实名认证通过");
            }
            if ("98".equals(Store.text(user, "flag_real_name"))) {
                throw new Backend.Refused("您的个人信息正在认证中，请稍等");
            }
            String realName = p.require("real_name", "真实姓名不能为空");
            String gender = p.require("gender", "性别不能为空");
            String idcardNo = p.require("idcard_no", "身份证不能为空");
            String image1 = p.require("idcard_image_01", "需要身份证正反面！");
            String image2 = p.require("idcard_image_02", "需要身份证正反面！");
            if (!gender.matches("[012]")) {
                throw new Backend.Refused("性别不正确");
            }
            if (!idcardNo.matches("\\d{17}[\\dXx]")) {
                throw new Backend.Refused("身份证号格式不正确");
            }
            user.addProperty("real_name", realName);
            user.addProperty("gender", gender);
            user.addProperty("idcard_no", idcardNo);
            user.addProperty("idcard_image_01", image1);
            user.addProperty("idcard_image_02", image2);
            user.addProperty("flag_real_name", "98");
            return new JsonObject();
        });

        // the Me tab: balances and counts, the profile, and who visited (newest first)
        ops.put("personal_center", p -> {
            JsonObject user = store.user(p);
            String userId = Store.text(user, "user_id");
            JsonObject mine = new JsonObject();
            JsonObject summary = Store.pick(user, "user_id", "head_image_url", "nick_name", "gender", "flag_real_name",
                    "vip_level", "sign_up", "lulu_coin", "lulu_bean", "integral");
            summary.addProperty("vouchersNum", String.valueOf(store.filter("vouchers",
                    v -> userId.equals(Store.text(v, "user_id"))).size()));
            mine.add("user", summary);
            mine.add("userInfo", Store.pick(user, "user_id", "head_image_url", "nick_name", "gender", "flag_real_name",
                    "vip_level", "sign_up", "real_name", "birthday", "mobile", "email", "hobby_list"));
            JsonArray visitors = new JsonArray();
            store.filter("visits", v -> userId.equals(Store.text(v, "user_id"))).stream()
                    .sorted((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")))
                    .forEach(visit -> {
                        JsonObject visitor = store.find("users", "user_id", Store.text(visit, "visitor_id"));
                        if (visitor != null) {
                            JsonObject row = Store.pick(visitor, "user_id", "nick_name", "head_image_url", "sign_up",
                                    "vip_level");
                            row.addProperty("create_time", Store.text(visit, "create_time"));
                            visitors.add(row);
                        }
                    });
            mine.add("userLogList", visitors);
            return mine;
        });
    }

    /** A fresh token, then what UserBean reads after a login. */
    private static JsonObject logIn(JsonObject user) {
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return loginAnswer(user);
    }

    /** What UserBean reads after a login: the token, whether a pay password is set, and the user. */
    static JsonObject loginAnswer(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", Store.text(user, "token"));
        answer.addProperty("pay_pwd", Store.text(user, "pay_password").isEmpty() ? "0" : "1");
        answer.add("user", Store.pick(user, "user_id", "mobile", "nick_name", "alias_id", "head_image_url",
                "latitude", "longitude", "city_Name"));
        return answer;
    }

    private static JsonObject newUser(Store store, String mobile, String password) {
        String userId = store.nextId("users", "user_id");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", userId);
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("pay_password", "");
        user.addProperty("alias_id", "alias" + userId);
        user.addProperty("nick_name", "噜噜" + mobile.substring(mobile.length() - 4));
        for (String zero : new String[]{"gender", "flag_real_name", "lulu_bean", "integral"}) {
            user.addProperty(zero, "0");
        }
        user.addProperty("vip_level", "1");
        user.addProperty("lulu_coin", "0.00");
        store.list("users").add(user);
        return user;
    }

    /** The user whose field (mobile or email) the request names, once the code sent there is given. */
    private static JsonObject provedByCode(Store store, Params p, String field, String unknown) throws Backend.Refused {
        String target = p.require(field, "mobile".equals(field) ? "账号不能为空" : "邮箱地址不能为空");
        JsonObject user = store.find("users", field, target);
        if (user == null) {
            throw new Backend.Refused(unknown);
        }
        useCode(store, target, p.get("code"));
        return user;
    }

    /** A new code for the mobile or e-mail; it replaces any earlier one. */
    private static String newCode(Store store, String target) {
        dropCodes(store, target);
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JsonObject entry = new JsonObject();
        entry.addProperty("target", target);
        entry.addProperty("code", code);
        store.list("verification_codes").add(entry);
        return code;
    }

    /** Checks the code last sent to target; a code is good for one use. */
    private static void useCode(Store store, String target, String code) throws Backend.Refused {
        JsonObject sent = store.find("verification_codes", "target", target);
        if (code.trim().isEmpty()) {
            throw new Backend.Refused("验证码不能为空");
        }
        if (sent == null || !Store.text(sent, "code").equals(code.trim())) {
            throw new Backend.Refused("验证码错误");
        }
        dropCodes(store, target);
    }

    private static void dropCodes(Store store, String target) {
        for (Iterator<JsonElement> it = store.list("verification_codes").iterator(); it.hasNext(); ) {
            if (target.equals(Store.text(it.next().getAsJsonObject(), "target"))) {
                it.remove();
            }
        }
    }

    private static String openIdField(String type) throws Backend.Refused {
        if ("1".equals(type)) {
            return "open_id_qq";
        }
        if ("2".equals(type)) {
            return "open_id_weixin";
        }
        throw new Backend.Refused("不支持的登录类型");
    }

    /** The sign-in service's gender as the app's code: 0 unknown, 1 male, 2 female. */
    private static String gender(String given) {
        switch (given) {
            case "男":
            case "1":
                return "1";
            case "女":
            case "2":
                return "2";
            default:
                return "0";
        }
    }

    private static JsonObject set(JsonObject user, String field, String value) {
        user.addProperty(field, value);
        return new JsonObject();
    }

}
