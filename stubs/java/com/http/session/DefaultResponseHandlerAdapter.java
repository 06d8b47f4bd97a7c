// Stand-in for com.http.session's DefaultResponseHandlerAdapter: a loopj response handler that hands start and finish to an HttpCallBack.
package com.http.session;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Passes onStart and onFinish to the callback. onSuccess and onFailure do nothing here: a subclass
 * reads the body and decides which callback method to call.
 */
public class DefaultResponseHandlerAdapter extends AsyncHttpResponseHandler {

    private final HttpCallBack httpCallBack;

    /**
     * The request is the one this handler is passed to (HttpRequest.post); nothing here reads it.
     */
    public DefaultResponseHandlerAdapter(HttpRequest httpRequest, HttpCallBack httpCallBack) {
        this.httpCallBack = httpCallBack == null ? new HttpHandlerAdapter() : httpCallBack;
    }

    public HttpCallBack getHttpCallBack() {
        return httpCallBack;
    }

    @Override
    public void onStart() {
        httpCallBack.onStart();
    }

    @Override
    public void onFinish() {
        httpCallBack.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
