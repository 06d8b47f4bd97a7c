/*
 * Edits one user profile value, chosen by the activity-type integer in the launch bundle: 0 for a
 * birthday picked from a date dialog, 1 for a phone number and 2 for an email. initData sets the
 * titles and the input mode from that type. The save button wired in initEvents checks that the
 * input is not empty, validates a phone or email with AppUtils, and hands the text and the type to
 * UserModel.updateUserInfo. The success callback given to UserModel closes the screen, and the
 * date dialog reports back through positiveListener, which writes the chosen date into the input.
 */
package dalbelia.com.aqsc.vm.user;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.utils.AppUtils;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.widget.TimePickerDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

public class InfoChangeActivity extends BaseActivity implements TimePickerDialog.TimePickerDialogInterface {


    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    /**
     * Set once in initData from the bundle; the click handlers read it to choose the date dialog,
     * the validation and the kind of update.
     */
    private int activityType;

    private TimePickerDialog timePickerDialog;

    private UserModel userModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_info_change);
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);

        timePickerDialog = new TimePickerDialog(activity);


        // The model calls changeSuccess once an update succeeds, and that finishes this screen.
        userModel = new UserModel(activity, new UserModel.ChangeInterface() {
            @Override
            public void changeSuccess() {
                finish();
            }
        });

    }

    @Override
    public void initViews() {


    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, R.color.color_2282be);

        tvTitleMore.setVisibility(View.VISIBLE);
        tvTitleMore.setText(R.string.change_save);

        // A type other than 0, 1 or 2 sets no titles or input mode, and the save button then sends
        // nothing.
        activityType = bundle.getInt(Constant.ACTIVITY_TYPE);
        switch (activityType) {
            case 0:
                tvTitleText.setText(R.string.place_input_birthday);
                tvTitle.setText(R.string.change_birthday);

                break;
            case 1:
                tvTitleText.setText(R.string.place_input_phone);
                tvTitle.setText(R.string.change_phone);

                etInput.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 2:
                tvTitleText.setText(R.string.place_input_email);
                tvTitle.setText(R.string.change_email);
                break;
        }

    }

    @Override
    public void initEvents() {
        etInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the birthday type opens the date picker; for the other types the field is
                // edited as plain typed text.
                if (activityType == 0) {
                    timePickerDialog.showDatePickerDialog();
                }

            }
        });

        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        rlTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input shows a toast and sends nothing to the model.
                if (getText(etInput).equals("")) {
                    showToast(getString(R.string.input_content_no_null));
                    return;
                }

                switch (activityType) {
                    case 0:
                        // Birthday text goes to the model with no format check; it is whatever the
                        // picker or the user wrote.
                        userModel.updateUserInfo(getText(etInput), 0);
                        break;
                    case 1:
                        if (AppUtils.checkPhone(getText(etInput))) {
                            userModel.updateUserInfo(getText(etInput), 1);
                        } else {
                            showToast(getString(R.string.place_input_true_phone));
                        }
                        break;
                    case 2:
                        if (AppUtils.checkEmail(getText(etInput))) {
                            userModel.updateUserInfo(getText(etInput), 2);
                        } else {
                            showToast(getString(R.string.place_input_true_email));
                        }
                        break;
                }


            }
        });

    }


    @Override
    public void positiveListener() {

        // The date is joined with dashes from the dialog's year, month and day as returned, with
        // no padding added here. For example, if the getters give 1990, 5 and 7, the field reads
        // 1990-5-7.
        etInput.setText(timePickerDialog.getYear() + "-" + timePickerDialog.getMonth() + "-" + timePickerDialog.getDay());

    }

    @Override
    public void negativeListener() {

    }
}
