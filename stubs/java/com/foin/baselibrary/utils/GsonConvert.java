// Stand-in for the base library (com.foin.baselibrary): JSON through Gson.
package com.foin.baselibrary.utils;

import com.google.gson.Gson;

public class GsonConvert {

    private static final Gson GSON = new Gson();

    private GsonConvert() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
