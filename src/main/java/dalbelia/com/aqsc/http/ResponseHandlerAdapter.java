/*
 * Turns raw HTTP responses from the async client into calls on the app's HttpCallBack. It shows a
 * toast for errors the server reports and clears the saved login when the token has expired. Both
 * overrides first run the parent handler, then use the body to decide which callback method to
 * invoke.
 */
package dalbelia.com.aqsc.http;

import dalbelia.com.aqsc.AppApplication;
import dalbelia.com.aqsc.utils.BaseToast;
import dalbelia.com.aqsc.utils.DataUtils;

import cn.trinea.android.common.util.LogUtils;

import com.http.session.DefaultResponseHandlerAdapter;
import com.http.session.HttpCallBack;
import com.http.session.HttpRequest;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's JSON envelope. A "result" of 1 passes the raw text to the callback's
 * onSuccess. A "result" of 2 means the token has expired. Anything else is reported to onFailure
 * with the server's "msg", and a body that is not JSON with its raw text.
 */
public class ResponseHandlerAdapter extends DefaultResponseHandlerAdapter {

    // 失败的返回码
    private static final int FAILURE_CODE = 0;

    // 成功的返回码
    private static final int SUCCESS_CODE = 1;

    // 报错文案
    private static final String NETWORK_ERROR_CODE_500 = "服务器开小差了，请您稍后再试!";
    private static final String NETWORK_ERROR_CODE_0 = "您的网络不稳定，请再次尝试!";

    public ResponseHandlerAdapter(HttpRequest httpRequest, HttpCallBack httpCallBack) {
        super(httpRequest, httpCallBack);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        if(responseBody!=null) {
            // Decoded with the platform default charset. The same text is both logged and passed
            // on to the callback.
            String jsonStr = new String(responseBody);
            LogUtils.error(ResponseHandlerAdapter.class,"1111111111"+jsonStr);
            try {
                JSONObject reJson = new JSONObject(jsonStr);
                // optInt gives 0 when "result" is missing or not numeric, and optString gives an
                // empty string for a missing "msg". Such bodies take the generic error branch with
                // an empty toast.
                int result=reJson.optInt("result");
                String msg=reJson.optString("msg");
                if (result == SUCCESS_CODE) {
                    getHttpCallBack().onSuccess(jsonStr);
                } else if (result ==2) {// token失效
                    BaseToast.showToast(AppApplication.getContext(), msg);
                    DataUtils.clearLogin();   //  apptoken 失败
                } else {// token有效，其他错误
                    BaseToast.showToast(AppApplication.getContext(), msg);
                    getHttpCallBack().onFailure(statusCode, msg, null);
                }
            }catch (JSONException e) {
                e.printStackTrace();
                // Reached when the body is not a JSON object. The raw text goes out as the failure
                // message and no toast is shown.
                getHttpCallBack().onFailure(statusCode, jsonStr, e);
            }
        }else {
            BaseToast.showToast(AppApplication.getContext(), "返回为空！");
            getHttpCallBack().onFailure(statusCode, "", null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        // A non-empty body is passed through as text. A missing or empty body becomes an empty
        // string, never null.
        if (responseBody != null && responseBody.length !=0) {
            getHttpCallBack().onFailure(statusCode, new String(responseBody), error);
        } else {
            getHttpCallBack().onFailure(statusCode, "", error);
        }
    }
}
