/*
 * Shows the signed-in user's code card. The photo, name and department come straight from
 * DataUtils in initData, while the code image is requested through UserModel. getUserQRCode starts
 * the request, and the UserCodeInterface callback registered in initBoot then loads the image from
 * the path the model holds. initData relies on initBoot having already set imageLoader and
 * userModel.
 */
package dalbelia.com.aqsc.vm.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.ImageOptions;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

public class UserCodeActivity extends BaseActivity {

    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_my_code)
    ImageView ivMyCode;
    @BindView(R.id.iv_code_head)
    ImageView ivCodeHead;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.tv_dpm)
    TextView tvDpm;


    private UserModel userModel;

    private ImageLoader imageLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState, R.layout.activity_user_code);
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);

        imageLoader = ImageLoader.getInstance();


        userModel = new UserModel(activity, new UserModel.UserCodeInterface() {
            @Override
            public void userCode() {

                // The path read from the model is appended to a fixed file host; this callback
                // reads it only when the model signals that the code is ready.
                imageLoader.displayImage("https://file.portal.example" + userModel.getqRCodePath(), ivMyCode, ImageOptions.getBannerDefaultOptions());

            }
        });

    }

    @Override
    public void initViews() {


    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, R.color.color_2282be);

        tvTitle.setText(R.string.my_my_code);

        imageLoader.displayImage("https://file.portal.example" + DataUtils.getUserPhoto(), ivCodeHead, ImageOptions.getUserIconOptions());

        tvCodeName.setText(DataUtils.getUserName());

        // The department name is shown after a fixed label string.
        tvDpm.setText(getString(R.string.my_fragment_work) + DataUtils.getDeptName());

        userModel.getUserQRCode();

    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }
}
