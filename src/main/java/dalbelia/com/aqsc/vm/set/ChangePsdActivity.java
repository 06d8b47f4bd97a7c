/*
 * Lets the user change the password: the title bar's save action checks that both fields have
 * text, then hands the old and new password to UserModel, and the screen closes when UserModel
 * reports success through changeSuccess().
 */
package dalbelia.com.aqsc.vm.set;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.vm.user.UserModel;

/**
 * 修改密码: the old and the new password, saved through UserModel.
 */
public class ChangePsdActivity extends BaseActivity {

    private EditText etOldPsd;
    private EditText etNewPsd;
    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_change_psd);
    }

    @Override
    public void initBoot() {
        // Only success is handled here, by closing the screen.
        userModel = new UserModel(activity, new UserModel.ChangeInterface() {
            @Override
            public void changeSuccess() {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        etOldPsd = (EditText) findView(R.id.et_old_psd);
        etNewPsd = (EditText) findView(R.id.et_new_psd);
        ((TextView) findView(R.id.tv_title)).setText("修改密码");
        TextView tvTitleMore = (TextView) findView(R.id.tv_title_more);
        // Shows the title bar's extra text as the save label; its row rl_title_more takes the
        // click.
        tvTitleMore.setVisibility(View.VISIBLE);
        tvTitleMore.setText(R.string.change_save);
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initEvents() {
        findView(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findView(R.id.rl_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old password is checked first, so with both empty only its prompt shows.
                if (getText(etOldPsd).equals("")) {
                    showToast(getString(R.string.place_input_old_psd));
                } else if (getText(etNewPsd).equals("")) {
                    showToast(getString(R.string.place_input_new_psd));
                } else {
                    // Reached only when both fields have text; the values are read again from the
                    // boxes at this point.
                    userModel.upLoadUserPwd(getText(etOldPsd), getText(etNewPsd));
                }
            }
        });
    }
}
