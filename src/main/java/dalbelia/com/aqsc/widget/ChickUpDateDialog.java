/*
 * Shows an update prompt and sends the user either to a download dialog or out of the app. The
 * constructor stores the texts and the isForceUpdate flag. BaseDialog's initViews, initBoots,
 * initData and initEvents hooks then find the views, create a DownUpDateDialog for url, fill in
 * the texts and wire the buttons. With isForceUpdate 1, the cancel button closes the dialog and
 * ends the process through System.exit(0), and with 0 it only closes the dialog. The open button
 * closes this dialog and shows the download dialog.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import com.mirror.common.commondialog.Base.BaseDialog;

public class ChickUpDateDialog extends BaseDialog {
    private TextView tv_show_new;
    private TextView tv_chick_des;
    private TextView tv_version;
    private TextView tv_update_desc;
    private Button btnChickCancel;
    private Button btnChickOpen;
    private Context context;

    private DownUpDateDialog downUpDateDialog;

    private String upDateTime;

    private String url;
    private String des;
    private String version;
    /**
     * Only 1 (forced) and 0 (optional) are handled. Any other value leaves tv_show_new without
     * text and makes the cancel button do nothing.
     */
    private int isForceUpdate = 0;

    public ChickUpDateDialog(Context context, String upDateTime, String url, String des, String version, int isForceUpdate) {
        super(context, R.style.Dialog_Style);
        this.context = context;
        this.upDateTime = upDateTime;
        this.url = url;
        this.des = des;
        this.version = version;
        this.isForceUpdate = isForceUpdate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.dialog_update_new);
    }

    @Override
    public void initViews() {
        tv_show_new = findViewById(R.id.tv_show_new);
        tv_chick_des = findViewById(R.id.tv_chick_des);
        tv_version = findViewById(R.id.update_dialog_version_content);
        tv_update_desc = findViewById(R.id.update_dialog_vdesc);
        btnChickCancel = findViewById(R.id.btn_chick_cancel);
        btnChickOpen = findViewById(R.id.btn_chick_open);

    }

    @Override
    public void initBoots() {
        downUpDateDialog = new DownUpDateDialog(context, url);
        // The download dialog is created once here, and touches outside it do not close it.
        downUpDateDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        if (isForceUpdate == 1) {
            tv_show_new.setText(R.string.need_up_date_first);
        } else if (isForceUpdate == 0) {
            tv_show_new.setText(R.string.have_up_date);
        }
        tv_chick_des.setText(upDateTime);
        tv_version.setText(version);
        // The description is shown after a fixed label prefix.
        tv_update_desc.setText("描述：" + des);
    }

    @Override
    public void initEvents() {
        btnChickCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isForceUpdate == 1) {
                    dismiss();
                    // System.exit ends the whole process, not just this screen, so the app cannot
                    // be used without updating.
                    System.exit(0);
                } else if (isForceUpdate == 0) {
                    dismiss();
                }
            }
        });
        btnChickOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                downUpDateDialog.show();
            }
        });
    }
}
