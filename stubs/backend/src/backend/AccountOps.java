/*
 * Part of the backend stand-in (see Backend.java): accounts — log in.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

public class AccountOps {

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
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return loginAnswer(user);
        });
    }

    /** What UserBean reads after a login: the token, whether a pay password is set, and the user. */
    static JsonObject loginAnswer(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", Store.text(user, "token"));
        answer.addProperty("pay_pwd", Store.text(user, "pay_password").isEmpty() ? "0" : "1");
        JsonObject info = new JsonObject();
        for (String field : new String[]{"user_id", "mobile", "nick_name", "alias_id", "head_image_url",
                "latitude", "longitude", "city_Name"}) {
            info.addProperty(field, Store.text(user, field));
        }
        answer.add("user", info);
        return answer;
    }
}
