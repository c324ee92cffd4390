/*
 * Turns JSON array text into typed lists, and objects into JSON, with one shared Gson.
 */
package com.torlatro.jianzhi.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers for the lists the app keeps in preferences.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * Reads a JSON array into a list of cls; an empty string gives an empty list.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        // Text that is not a JSON array makes getAsJsonArray throw; a null json counts as empty.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            // Each element is bound to cls on its own.
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
