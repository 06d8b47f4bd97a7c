// Stand-in for the com.http.session callback type: only the members this app calls.
package com.http.session;

/**
 * Callbacks of one request, all on the thread that sent it: onStart, then onSuccess or onFailure,
 * then onFinish.
 */
public interface HttpCallBack {

    void onStart();

    void onSuccess(String content);

    void onFailure(int statusCode, String content, Throwable error);

    void onFinish();
}
