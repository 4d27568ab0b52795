/*
 * Part of the backend stand-in (see Backend.java): friends — the friend list grouped by initial, the friendship
 * check before a chat's "delete friend", and removing a friend. A friendship is one row of "friends" (friend_id,
 * user_id, friend_user_id) seen from both sides.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class SocialOps {

    static void register(Map<String, Backend.Op> ops, Store store) {
        // the user's friends whose nick name holds keyword, grouped by their name's initial
        ops.put("get_friends", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String keyword = p.get("keyword").trim();
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject row : store.filter("friends", r -> otherSide(r, userId) != null)) {
                JsonObject friend = store.find("users", "user_id", otherSide(row, userId));
                if (friend == null || !Store.text(friend, "nick_name").contains(keyword)) {
                    continue;
                }
                String initial = initial(friend);
                JsonObject entry = new JsonObject();
                entry.addProperty("first_char", initial);
                entry.addProperty("head_image_url", Store.text(friend, "head_image_url"));
                entry.addProperty("nick_name", Store.text(friend, "nick_name"));
                entry.addProperty("friend_id", Store.text(row, "friend_id"));
                entry.addProperty("friend_user_id", Store.text(friend, "user_id"));
                groups.computeIfAbsent(initial, k -> new JsonArray()).add(entry);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("first_char", group.getKey());
                g.add("friends", group.getValue());
                list.add(g);
            }
            JsonObject info = new JsonObject();
            info.add("friend_info_list", list);
            return info;
        });

        // whether the user and friend_id (a user id) are friends: friend_flag 1 with the friendship's friend_id, else 0
        ops.put("check_friend", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String other = p.require("friend_id", "缺少friend_id");
            JsonObject info = new JsonObject();
            info.addProperty("friend_flag", "0");
            info.addProperty("friend_id", "");
            for (JsonObject row : store.filter("friends", r -> other.equals(otherSide(r, userId)))) {
                info.addProperty("friend_flag", "1");
                info.addProperty("friend_id", Store.text(row, "friend_id"));
            }
            return info;
        });

        // ends the friendship friend_id (as check_friend answers it) of the user
        ops.put("remove_friend", p -> {
            String userId = Store.text(store.user(p), "user_id");
            String friendId = p.require("friend_id", "缺少friend_id");
            JsonObject row = store.find("friends", "friend_id", friendId);
            if (row == null || otherSide(row, userId) == null) {
                throw new Backend.Refused("好友不存在");
            }
            store.list("friends").remove(row);
            return new JsonObject();
        });
    }

    /** The other user of the friendship row when userId is one of its two, else null. */
    static String otherSide(JsonObject row, String userId) {
        if (userId.equals(Store.text(row, "user_id"))) {
            return Store.text(row, "friend_user_id");
        }
        if (userId.equals(Store.text(row, "friend_user_id"))) {
            return Store.text(row, "user_id");
        }
        return null;
    }

    /** The index initial of the user's nick name: the pinyin initial kept as first_char, else an ASCII first letter, else "#". */
    private static String initial(JsonObject user) {
        String initial = Store.text(user, "first_char");
        if (!initial.isEmpty()) {
            return initial.toLowerCase();
        }
        String nick = Store.text(user, "nick_name");
        char c = nick.isEmpty() ? '#' : Character.toLowerCase(nick.charAt(0));
        return c >= 'a' && c <= 'z' ? String.valueOf(c) : "#";
    }
}
