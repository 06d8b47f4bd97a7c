package dalbelia.com.aqsc.http.ok;

import okhttp3.Call;

/**
 * Callback of OkhttpUtil; both methods run on the main thread.
 */
public abstract class CallBackUtil<T> {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    /** Receives the response body as text. */
    public abstract static class CallBackString extends CallBackUtil<String> {
    }
}
