/*
 * Collects one line of text. Cancel only closes the dialog, while confirm closes it and passes the
 * trimmed text to the NoPassInterface. The listener is not a constructor argument, so
 * setNoPassInterface has to be called before the user can press confirm.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import dalbelia.com.aqsc.R;

import com.mirror.common.commondialog.Base.BaseDialog;

/**
 * Asks for the reason of a no-pass; confirm closes the dialog and reports the text.
 */
public class InputDialog extends BaseDialog {
    private EditText etInput;
    private Button btnChickCancel;
    private Button btnChickOpen;

    /**
     * Has no default value; the confirm handler calls it directly.
     */
    private NoPassInterface noPassInterface;

    public InputDialog(Context context) {
        super(context, R.style.Dialog_Style);
    }

    public void setNoPassInterface(NoPassInterface noPassInterface) {
        this.noPassInterface = noPassInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.dialog_input);
    }

    @Override
    public void initViews() {
        etInput = findViewById(R.id.et_input);
        btnChickCancel = findViewById(R.id.btn_chick_cancel);
        btnChickOpen = findViewById(R.id.btn_chick_open);
    }

    @Override
    public void initBoots() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {
        btnChickCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnChickOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes first, so the callback runs while the dialog is already closing.
                dismiss();
                // Trimmed, so "  too dark  " arrives as "too dark", and blank input arrives as an
                // empty string.
                noPassInterface.noPass(etInput.getText().toString().trim());
            }
        });
    }

    public interface NoPassInterface {
        void noPass(String data);
    }
}
