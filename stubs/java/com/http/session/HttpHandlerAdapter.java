// Stand-in for com.http.session's HttpHandlerAdapter: every callback is a no-op to override.
package com.http.session;

public class HttpHandlerAdapter implements HttpCallBack {

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String content) {
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
    }

    @Override
    public void onFinish() {
    }
}
