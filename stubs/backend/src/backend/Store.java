/*
 * Part of the backend stand-in (see Backend.java): the in-memory data, seeded from the JSON files of the seed
 * folder (one a job area), whose top-level members are collections (arrays of objects) named after what they hold;
 * a collection named in several files holds the objects of all of them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class Store {

    private final JsonObject root;

    private Store(JsonObject root) {
        this.root = root;
    }

    public static Store load(Path seedFolder) throws IOException {
        Store store = new Store(new JsonObject());
        try (Stream<Path> files = Files.list(seedFolder)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                JsonObject seed = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> collection : seed.entrySet()) {
                    store.list(collection.getKey()).addAll(collection.getValue().getAsJsonArray());
                }
            }
        }
        return store;
    }

    /** The collection, created empty when the seed has none. */
    public JsonArray list(String collection) {
        if (!root.has(collection)) {
            root.add(collection, new JsonArray());
        }
        return root.getAsJsonArray(collection);
    }

    public List<JsonObject> filter(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(collection)) {
            if (test.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The first object whose field equals value, or null. */
    public JsonObject find(String collection, String field, String value) {
        List<JsonObject> found = filter(collection, o -> value.equals(text(o, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** One more than the largest numeric id in the collection. */
    public String nextId(String collection, String idField) {
        long max = 0;
        for (JsonElement element : list(collection)) {
            try {
                max = Math.max(max, Long.parseLong(text(element.getAsJsonObject(), idField)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part
            }
        }
        return String.valueOf(max + 1);
    }

    /** The field as text, "" when absent. */
    public static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A copy of the named fields (as text, "" when absent). */
    public static JsonObject pick(JsonObject object, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            copy.addProperty(field, text(object, field));
        }
        return copy;
    }

    /** A pay channel as the pay dialog lists it. */
    public static JsonObject channel(String value, String remark) {
        JsonObject channel = new JsonObject();
        channel.addProperty("value", value);
        channel.addProperty("remark", remark);
        return channel;
    }

    /** The time as the app shows it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Page number page (from 1) of rows items each; page below 1 counts as 1. */
    public static JsonArray page(List<JsonObject> items, int page, int rows) {
        JsonArray result = new JsonArray();
        int from = (Math.max(page, 1) - 1) * rows;
        for (int i = from; i < items.size() && i < from + rows; i++) {
            result.add(items.get(i));
        }
        return result;
    }

    /** The user that user_id names, if the request's token is the one given at login. */
    public JsonObject user(Params params) throws Backend.Refused {
        JsonObject user = find("users", "user_id", params.get("user_id"));
        if (user == null || params.get("token").isEmpty() || !params.get("token").equals(text(user, "token"))) {
            throw new Backend.Refused("登录已失效，请重新登录");
        }
        return user;
    }

    /** "Sends" a text message: appends it to the log file that backend.smsLog names. */
    public void sms(String mobile, String text) {
        Path log = Paths.get(System.getProperty("backend.smsLog", "target/backend-sms.log"));
        try {
            Files.writeString(log, mobile + " " + text + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
