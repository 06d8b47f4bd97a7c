/*
 * Turns an object into loopj RequestParams. Each field declared on the object's class is paired
 * with the value returned by that field's public getter.
 */
package dalbelia.com.aqsc.http;

import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RequestParamsUtil {

    //把一个对象转换成请求参数
    public static RequestParams toRequestParams(Object object) {
        RequestParams requestParams = new RequestParams();
        if (object == null) {
            return requestParams;
        }
        // getDeclaredFields covers only the runtime class itself, not its superclasses, and it
        // includes static and private fields.
        Field[] declaredFields = object.getClass().getDeclaredFields();
        if (declaredFields != null && declaredFields.length > 0) {
            for (Field field : declaredFields) {
                String fieldName = field.getName();
                requestParams.put(fieldName, getFieldValueByName(fieldName, object));
            }
        }
        return requestParams;
    }

    //获取field的值
    private static Object getFieldValueByName(String fieldName, Object o) {
        try {
            // Builds the bean-style getter name: a field named userId gives getUserId. Boolean isX
            // getters are not tried, and any lookup or call failure yields null for that field.
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            Method method = o.getClass().getMethod(getter);
            return method.invoke(o);
        } catch (Exception e) {
            return null;
        }
    }

}
