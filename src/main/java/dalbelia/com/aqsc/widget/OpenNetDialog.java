/*
 * Two-button dialog wired to the ThreeNetInterface passed to its constructor: cancel goes to
 * notUse and confirm goes to canUse. The dialog does nothing else, so the whole outcome is decided
 * by the listener.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import dalbelia.com.aqsc.R;

import com.mirror.common.commondialog.Base.BaseDialog;

/**
 * Asks whether to play over mobile data. Both buttons only forward to ThreeNetInterface, whose
 * methods close the dialog.
 */
public class OpenNetDialog extends BaseDialog {
    private Button btnChickCancel;
    private Button btnChickOpen;

    /**
     * Required at construction; both click handlers call it without a check.
     */
    private ThreeNetInterface threeNetInterface;

    public OpenNetDialog(Context context, ThreeNetInterface threeNetInterface) {
        super(context, R.style.Dialog_Style);
        this.threeNetInterface = threeNetInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.dialog_open_net);
    }

    @Override
    public void initViews() {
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
                // This class does not dismiss the dialog here; closing it is up to notUse.
                threeNetInterface.notUse();
            }
        });
        btnChickOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                threeNetInterface.canUse();
            }
        });
    }

    public interface ThreeNetInterface {
        void canUse();

        void notUse();
    }
}
