/*
 * Confirmation dialog that shows a message and passes the user's choice to the DeleteInterface
 * given in the constructor. initViews finds the two buttons and the text view, and initData writes
 * the message. initEvents maps the cancel button to no() and the open button to yes(). Neither
 * button dismisses the dialog here, so closing it is left to the callback.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import com.mirror.common.commondialog.Base.BaseDialog;

public class DelateMessageDialog extends BaseDialog {
    private Button btnChickCancel;
    private Button btnChickOpen;
    private TextView tvMessage;
    private String message;

    private DeleteInterface deleteInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.dialog_delate_message);
    }

    /**
     * The callback is fixed at construction, and no setter can replace it later.
     */
    public DelateMessageDialog(Context context, DeleteInterface deleteInterface, String message) {
        super(context, R.style.Dialog_Style);
        this.deleteInterface = deleteInterface;
        this.message = message;
    }

    @Override
    public void initViews() {
        btnChickCancel = findViewById(R.id.btn_chick_cancel);
        btnChickOpen = findViewById(R.id.btn_chick_open);
        tvMessage = findViewById(R.id.tv_message);
    }

    @Override
    public void initBoots() {

    }

    @Override
    public void initData() {
        tvMessage.setText(message);
    }

    @Override
    public void initEvents() {

        btnChickCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteInterface.no();
            }
        });
        btnChickOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteInterface.yes();
            }
        });

    }

    /**
     * Neither method carries data, so the caller must keep track of which item the message refers
     * to.
     */
    public interface DeleteInterface {
        void yes();

        void no();
    }
}
