/*
 * Runs the settings screen. initBoot builds a LoginModel with this activity as its callback,
 * initViews sets the mobile-data switch from the stored flag, and initEvents wires the back,
 * switch, update and log-out controls. The update check posts the installed versionCode. When the
 * server answers result 1 it opens ChickUpDateDialog with the returned fields, and any other
 * parsed answer shows its msg as a toast. Log-out goes through LoginModel, which reports back
 * through success or failure, and only success clears the stored login and closes the screen.
 */
package dalbelia.com.aqsc.vm.set;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.login.LoginModel;
import dalbelia.com.aqsc.widget.ChickUpDateDialog;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 设置: the mobile-data switch, the update check and log out.
 */
public class SetActivity extends BaseActivity implements LoginModel.OutOffLoginInterface {

    /**
     * Receives this activity as its OutOffLoginInterface, so the outcome of loginOut arrives in
     * success or failure below.
     */
    private LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_set);
    }

    @Override
    public void initBoot() {
        loginModel = new LoginModel(activity, this);
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("设置");
        ((Switch) findView(R.id.sw_set_net)).setChecked(DataUtils.getCanUse3GNet());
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
        ((Switch) findView(R.id.sw_set_net)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written on each toggle; initViews reads this same stored value back the next
                // time the screen opens.
                DataUtils.saveCanUse3GNet(isChecked);
            }
        });
        findView(R.id.tv_set_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });
        findView(R.id.btn_set_login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginModel.loginOut();
            }
        });
    }

    private void checkUpdate() {
        Map<String, String> params = new HashMap<>();
        try {
            // The version code is sent as a decimal string, so 12 becomes "12". If the app's own
            // package cannot be found, the method returns before any request is made.
            params.put("versionCode", getPackageManager().getPackageInfo(getPackageName(), 0).versionCode + "");
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        OkhttpUtil.okHttpPost(HttpConstant.VERSION_UP_DATE, params, new CallBackUtil.CallBackString() {
            // A network failure ends here with no message to the user.
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                JSONObject resp = parseObject(response, JSONObject.class);
                // Only result 1 opens the update dialog. When parsing yields null, nothing is
                // shown at all.
                if (resp != null && resp.getIntValue("result") == 1) {
                    // The last argument is the isForceUpdate flag, read with getIntValue, so a
                    // missing key becomes 0.
                    new ChickUpDateDialog(activity, resp.getString("upDateTime"), resp.getString("url"),
                            resp.getString("des"), resp.getString("version"), resp.getIntValue("isForceUpdate")).show();
                } else if (resp != null) {
                    showToast(resp.getString("msg"));
                }
            }
        });
    }

    @Override
    public void success() {
        // Stored login data is cleared before the screen closes.
        DataUtils.clearLogin();
        finish();
    }

    /**
     * A failed log-out leaves the stored login and this screen as they are.
     */
    @Override
    public void failure() {
    }
}
