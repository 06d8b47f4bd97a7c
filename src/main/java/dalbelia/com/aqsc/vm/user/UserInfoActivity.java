/*
 * Shows the signed-in user's birthday, phone and email, and opens InfoChangeActivity to edit one
 * of them. initBoot binds the views and creates a UserModel whose callback copies the fetched user
 * data into the three value TextViews. initData and onResume both request that data for
 * DataUtils.getUid(). Tapping a row passes a type code in a Bundle that tells InfoChangeActivity
 * which field to change, and the back area finishes the activity.
 */
package dalbelia.com.aqsc.vm.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;

    @BindView(R.id.tv_birthday_value)
    TextView tvBirthdayValue;
    @BindView(R.id.tv_phone_value)
    TextView tvPhoneValue;
    @BindView(R.id.tv_email_value)
    TextView tvEmailValue;

    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_user_info_change);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume shows any changed values after returning from
        // InfoChangeActivity; it relies on initBoot having created userModel already.
        userModel.getUserDetail(DataUtils.getUid());
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
        // The model is built with the user-details callback, so it only reports back through
        // getUserData.
        userModel = new UserModel(activity, new UserModel.UserDetailsInterface() {
            @Override
            public void getUserData() {
                // Runs after the model has called setUserData, so getUserData() holds the latest
                // response's data.
                tvBirthdayValue.setText(userModel.getUserData().getBirthday());
                tvPhoneValue.setText(userModel.getUserData().getPhone());
                tvEmailValue.setText(userModel.getUserData().getEmail());
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.user_info_title);
        userModel.getUserDetail(DataUtils.getUid());
    }

    @OnClick({R.id.ly_title_back, R.id.rl_birthday, R.id.rl_email, R.id.rl_phone})
    public void onClick(View view) {
        // A new Bundle is built on every click, though the back case does not use it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
            case R.id.rl_birthday:
                // Codes 0, 1 and 2 match the birthday, phone and email cases of
                // UserModel.updateUserInfo.
                bundle.putInt(Constant.ACTIVITY_TYPE, 0);
                startActivity(InfoChangeActivity.class, bundle);
                break;
            case R.id.rl_phone:
                bundle.putInt(Constant.ACTIVITY_TYPE, 1);
                startActivity(InfoChangeActivity.class, bundle);
                break;
            case R.id.rl_email:
                bundle.putInt(Constant.ACTIVITY_TYPE, 2);
                startActivity(InfoChangeActivity.class, bundle);
                break;
        }
    }
}
