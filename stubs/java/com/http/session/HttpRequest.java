// Stand-in for com.http.session's HttpRequest: one POST (url and form parameters) sent with loopj android-async-http.
package com.http.session;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

public class HttpRequest {

    private static AsyncHttpClient client;

    private final String url;
    private final RequestParams params;

    public HttpRequest(String url, RequestParams params) {
        this.url = url;
        this.params = params == null ? new RequestParams() : params;
    }

    /**
     * Sends the request. The handler's callbacks arrive on the looper of the thread that made the
     * handler (the main thread when it is made there).
     */
    public RequestHandle post(ResponseHandlerInterface handler) {
        return getClient().post(url, params, handler);
    }

    private static synchronized AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient();
        }
        return client;
    }
}
