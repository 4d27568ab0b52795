/*
 * Stores strings and lists in one private SharedPreferences file. A list is serialized as an
 * ArrayList, turned into Base64 text and saved through putString. It is read back through
 * getString and deserialized.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：应用内的SharedPreferences存取（字符串与列表）。
 * 列表按Java序列化存为Base64字符串，取出时保持元素的类型，元素须可序列化
 */
public class SpUtil1 {

    private static final String FILE_NAME = "luluzhuan_sp";

    /**
     * Uses the application context, so a short-lived context passed by the caller is not retained.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk asynchronously, but a following getString in the same process
        // already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * 未存过时返回空字符串
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // The list is copied into an ArrayList so the stored list object is serializable
            // whatever implementation was passed. Its elements must still be Serializable.
            out.writeObject(new ArrayList<>(list));
            out.close();
            // NO_WRAP keeps the text on one line, and getList must decode with the same flag.
            putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 未存过或无法读出时返回空列表
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(Context context, String key) {
        String value = getString(context, key);
        if (value.length() > 0) {
            try {
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
                // Unchecked cast: a list stored with another element type is returned as it is,
                // and the mismatch shows up only when an element is used.
                List<T> list = (List<T>) in.readObject();
                in.close();
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Missing, empty or unreadable values all give a new, empty, mutable list.
        return new ArrayList<>();
    }
}
