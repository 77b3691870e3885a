/*
 * Parses a JSON object into a raw HashMap; Gson turns JSON numbers into Double values.
 */
package com.norvano.utils;

import com.google.gson.Gson;

import java.util.HashMap;

public class GsonUtils {
    public static HashMap createObj(String json) {
        return new Gson().fromJson(json, HashMap.class);
    }
}
