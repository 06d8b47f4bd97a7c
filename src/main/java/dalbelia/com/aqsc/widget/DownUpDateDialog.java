/*
 * Downloads the file at url and then starts the package installer on it. The request is enqueued
 * in initData and its callbacks run off the main thread. Every UI step (progress, the failure
 * toast and the install) is therefore posted through handler, which is bound to the main looper.
 * Progress updates only when the server reports a body length. Any IOException or non-success
 * status leads to failed, which shows a toast and closes the dialog.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.utils.BaseToast;

import com.mirror.common.commondialog.Base.BaseDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version from url, showing the progress, then hands the file to the installer.
 */
public class DownUpDateDialog extends BaseDialog {
    private ProgressBar pbDownload;
    private TextView tvProgress;
    /**
     * Kept to resolve cache directories and strings, and to start the installer after the dialog
     * itself is gone.
     */
    private Context context;
    private String url;
    private Handler handler;

    public DownUpDateDialog(Context context, String url) {
        super(context, R.style.Dialog_Style);
        this.context = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.dialog_down_update);
    }

    @Override
    public void initViews() {
        pbDownload = findViewById(R.id.pb_download);
        tvProgress = findViewById(R.id.tv_progress);
    }

    @Override
    public void initBoots() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initData() {
        // getExternalCacheDir can return null when shared storage is unavailable, so the internal
        // cache is the fallback. The fixed name means each download overwrites the previous
        // update.apk.
        final File apk = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                : context.getCacheDir(), "update.apk");
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> failed());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Both streams are closed when this block exits, on success or on error.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    // A status outside 200–299 becomes an IOException, so it takes the same path
                    // as a broken connection.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the length is unknown; in that case the bar and
                    // percentage never change.
                    long total = response.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Multiplying before dividing keeps integer precision. For example,
                            // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25,
                            // and long arithmetic keeps the product from overflowing.
                            final int percent = (int) (done * 100 / total);
                            // One post per buffer read, i.e. per up to 8192 bytes; the final value
                            // is captured so the lambda can use it.
                            handler.post(() -> {
                                pbDownload.setProgress(percent);
                                tvProgress.setText(percent + "%");
                            });
                        }
                    }
                } catch (IOException e) {
                    handler.post(() -> failed());
                    return;
                }
                // Reached only after the whole body was written and both streams closed.
                handler.post(() -> install(apk));
            }
        });
    }

    @Override
    public void initEvents() {

    }

    private void failed() {
        BaseToast.showToast(context, context.getString(R.string.down_update_failure));
        dismiss();
    }

    /**
     * Dismisses first, then opens a VIEW intent carrying the APK MIME type.
     */
    private void install(File apk) {
        dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, "dalbelia.com.aqsc.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a plain Context, not only an Activity, start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
