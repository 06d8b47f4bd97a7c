/*
 * Sends a form-encoded POST through one shared OkHttp client and hands the body text, or the
 * error, to a CallBackString. okHttpPost builds the form from the map and queues the call. The
 * OkHttp callback then posts the outcome to a Handler on the main looper, so both callback methods
 * may touch views. A non-2xx status and a failed body read take the same failure path as a network
 * error.
 */
package dalbelia.com.aqsc.http.ok;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs over OkHttp; the answer is delivered to the callback on the main thread.
 */
public class OkhttpUtil {

    /**
     * One client serves every call, so connections and worker threads are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void okHttpPost(String url, Map<String, String> params, final CallBackUtil.CallBackString callBack) {
        FormBody.Builder body = new FormBody.Builder();
        // A null map sends an empty form, and an entry whose value is null is left out instead of
        // being added.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    body.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        // enqueue returns at once; the two methods below run later on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final String result;
                try {
                    // A 404, for example, becomes an IOException with the message "HTTP 404" and
                    // reaches the caller's onFailure like a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    result = response.body().string();
                } catch (final IOException e) {
                    // Reuses the outer onFailure, which moves the error to the main thread; the
                    // return keeps the success post from also running.
                    onFailure(call, e);
                    return;
                } finally {
                    // Runs on every path, including after the throw above, so the response and its
                    // connection are always released.
                    response.close();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResponse(result);
                    }
                });
            }
        });
    }
}
