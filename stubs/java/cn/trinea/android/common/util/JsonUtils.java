// Stand-in for cn.trinea.android.common's JsonUtils: JSON text to an object with fastjson.
package cn.trinea.android.common.util;

import com.alibaba.fastjson.JSON;

public class JsonUtils {

    /**
     * The object read from the JSON text, or null when the text is null, empty or not readable as
     * that class.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
