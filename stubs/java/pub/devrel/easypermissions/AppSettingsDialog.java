// Stand-in for EasyPermissions 0.x's AppSettingsDialog: only the members this app calls.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

/**
 * A dialog that explains a permanently denied permission. Its positive button opens this app's
 * page of the system settings (started for result with the request code, from the host); its
 * negative button calls the given listener.
 */
public class AppSettingsDialog {

    private final Builder builder;

    private AppSettingsDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Activity activity = EasyPermissions.getActivity(builder.host);
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(builder.title)
                .setMessage(builder.rationale)
                .setPositiveButton(builder.positiveButton, (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    if (builder.host instanceof Fragment) {
                        ((Fragment) builder.host).startActivityForResult(intent, builder.requestCode);
                    } else {
                        activity.startActivityForResult(intent, builder.requestCode);
                    }
                })
                .setNegativeButton(builder.negativeButton, builder.negativeListener);
        dialog.show();
    }

    public static class Builder {

        private final Object host;
        private final String rationale;
        private String title;
        private String positiveButton;
        private String negativeButton;
        private DialogInterface.OnClickListener negativeListener;
        private int requestCode;

        /**
         * @param host a support Fragment or an Activity
         */
        public Builder(Object host, String rationale) {
            this.host = host;
            this.rationale = rationale;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeButton = text;
            negativeListener = listener;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
