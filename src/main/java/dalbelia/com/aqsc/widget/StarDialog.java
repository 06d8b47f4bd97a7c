/*
 * Shows a StarBar preset to five stars, with cancel and confirm buttons. The layout is handed to
 * BaseDialog in onCreate. The init methods find the views, preset the mark and wire the buttons.
 * Confirm dismisses the dialog and passes the mark, cast to an int, to the StarInterface set
 * beforehand.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import dalbelia.com.aqsc.R;

import com.mirror.common.commondialog.Base.BaseDialog;

/**
 * Asks for a rating of one to five stars; confirm closes the dialog and reports the stars.
 */
public class StarDialog extends BaseDialog {
    private StarBar sbStar;
    private Button btnChickCancel;
    private Button btnChickOpen;

    private StarInterface starInterface;

    public StarDialog(Context context) {
        super(context, R.style.Dialog_Style);
    }

    public void setStarInterface(StarInterface starInterface) {
        this.starInterface = starInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout given here is the one whose ids initViews looks up.
        super.onCreate(savedInstanceState, R.layout.dialog_star);
    }

    @Override
    public void initViews() {
        sbStar = findViewById(R.id.sb_star);
        btnChickCancel = findViewById(R.id.btn_chick_cancel);
        btnChickOpen = findViewById(R.id.btn_chick_open);
    }

    @Override
    public void initBoots() {

    }

    @Override
    public void initData() {
        sbStar.setStarMark(5);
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
                dismiss();
                // setStarInterface has to be called before confirm is tapped, because the listener
                // is used without a check. Touch only sets whole stars, so the cast normally drops
                // nothing.
                starInterface.star((int) sbStar.getStarMark());
            }
        });
    }

    public interface StarInterface {
        void star(int rating);
    }
}
