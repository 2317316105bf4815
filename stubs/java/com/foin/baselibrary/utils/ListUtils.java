// Stand-in for the base library (com.foin.baselibrary): list checks.
package com.foin.baselibrary.utils;

import java.util.Collection;

public class ListUtils {

    private ListUtils() {
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
