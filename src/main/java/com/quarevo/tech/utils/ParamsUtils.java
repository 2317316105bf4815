/*
 * Appends a map of query parameters to a URL without encoding keys or values.
 */
package com.quarevo.tech.utils;

import java.util.Map;

public class ParamsUtils {

    /**
     * 拼接网络地址，自定义
     */
    public final static String appParams(String url, Map<String, String> params) {
        StringBuffer sb = new StringBuffer();
        sb.append(url);
        // Example: url u with a=1 then b=2 in map iteration order gives u?a=1&b=2. A null or empty
        // map returns url unchanged, and a null value is written as the text null.
        if (params != null && params.size() > 0) {
            sb.append("?");
            for (String s : params.keySet()) {
                sb.append(s + "=" + params.get(s) + "&");
            }
            // 去掉末尾多余的 "&"
            return sb.substring(0, sb.length() - 1);
        }
        return sb.toString();
    }
}
