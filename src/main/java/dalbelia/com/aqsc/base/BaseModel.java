package dalbelia.com.aqsc.base;

import android.content.Context;

import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.RequestParamsUtil;
import dalbelia.com.aqsc.http.ResponseHandlerAdapter;
import dalbelia.com.aqsc.utils.BaseToast;

import com.alibaba.fastjson.JSON;
import com.http.session.HttpRequest;
import com.loopj.android.http.RequestParams;
import com.mirror.common.commondialog.httploadingdialog.HttpLoadingDialog;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A screen's requests: form POSTs whose answers pass through ResponseHandlerAdapter to the given
 * handler, with a loading dialog the handlers show and dismiss.
 */
public class BaseModel {

    protected Context context;
    protected HttpLoadingDialog httpLoadingDialog;

    public BaseModel(Context context) {
        this.context = context;
        httpLoadingDialog = new HttpLoadingDialog(context);
    }

    /** Posts the fields the request object declares. */
    protected void sendPost(String url, Object request, HttpHandler handler) {
        send(new HttpRequest(url, RequestParamsUtil.toRequestParams(request)), handler);
    }

    protected void sendPost(String url, HttpHandler handler) {
        sendPost(url, null, handler);
    }

    /** Posts the file as the multipart field "file". */
    protected void sendFile(String url, File file, HttpHandler handler) {
        RequestParams params = new RequestParams();
        try {
            params.put("file", file);
        } catch (FileNotFoundException e) {
            handler.onFailure(0, "", e);
            return;
        }
        send(new HttpRequest(url, params), handler);
    }

    private void send(HttpRequest httpRequest, HttpHandler handler) {
        httpRequest.post(new ResponseHandlerAdapter(httpRequest, handler));
    }

    protected <T> T parseObject(String json, Class<T> cls) {
        try {
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    protected void showToast(String msg) {
        BaseToast.showToast(context, msg);
    }

    /** A handler that shows the loading dialog while its request runs. */
    protected class LoadingHandler extends HttpHandler {
        @Override
        public void onStart() {
            super.onStart();
            httpLoadingDialog.show();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            httpLoadingDialog.dismiss();
        }
    }
}
