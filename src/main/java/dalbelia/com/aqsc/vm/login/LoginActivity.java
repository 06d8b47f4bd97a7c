/*
 * Runs the login screen: it asks for camera and storage permissions, lets the user pick a company
 * from a popup list, checks the typed credentials and hands them to a LoginModel, whose results
 * come back through the LoginInterface methods here. Picking a company saves its domain and name
 * through DataUtils, and the login click reads that saved domain rather than the label text. A
 * successful login stores the credentials and profile fields and closes the activity.
 */
package dalbelia.com.aqsc.vm.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.CompanyAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.http.entity.CompanyResp;
import dalbelia.com.aqsc.http.entity.LoginResp;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.vm.face.FaceModel;
import dalbelia.com.aqsc.widget.PopShowUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import java.util.List;

public class LoginActivity extends BaseActivity implements LoginModel.LoginInterface {

    /**
     * A new popup is created by each info callback and dismissed when an item is picked; it stays
     * null until the first list arrives.
     */
    private PopupWindow popupWindow;
    private TextView etLoginNet;
    private EditText etLoginUserName;
    private EditText etLoginPassWord;
    private Button btnLogin;
    private LoginModel loginModel;
    private FaceModel faceModel;
    /**
     * Content view for the company popup, inflated once and handed to every popup that info opens.
     */
    private View companyView;
    private RecyclerView rvList;
    private CompanyAdapter mAdapter;

    /**
     * Assigned only by ButterKnife.bind in initBoot, so initEvents depends on initBoot having run
     * first.
     */
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_login);
    }

    @Override
    public void initBoot() {
        // Binds lyTitleBack and tvRegister through the generated view binder; the other views are
        // looked up by hand in initViews.
        ButterKnife.bind(activity);
        loginModel = new LoginModel(activity);
        faceModel = new FaceModel(activity);
            // Camera and the storage pair are requested separately, and each request is made only
            // when at least one of its permissions is not yet granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 111);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            }

    }

    @Override
    public void initViews() {
        etLoginNet = (TextView) findView(R.id.et_login_net);
        etLoginUserName = (EditText) findView(R.id.et_login_username);
        etLoginPassWord = (EditText) findView(R.id.et_login_password);
        btnLogin = (Button) findView(R.id.btn_login);
        // Inflated with a null parent because it becomes popup content, not part of the activity
        // layout.
        companyView = LayoutInflater.from(activity).inflate(R.layout.pop_window_company, null);
        rvList = companyView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CompanyAdapter();
        rvList.setAdapter(mAdapter);
        // Picking a company both shows its name and persists its domain and name; the saved domain
        // is what the login click later checks through DataUtils.getDomain.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 选中某 item
            if (popupWindow != null)
                popupWindow.dismiss();
            CompanyResp.DataBean dataBean = mAdapter.getItem(position);
            etLoginNet.setText(dataBean.getName());
            DataUtils.saveDomain(dataBean.getDomain());
            DataUtils.saveDomainName(dataBean.getName());
        });
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(this, R.color.color_2282be);
        // Restores the last chosen company name and the user name saved by a successful login; an
        // empty stored value leaves the field blank.
        if (!DataUtils.getDomainName().equals("")){
            etLoginNet.setText(DataUtils.getDomainName());
        }
        if (!DataUtils.getNickName().equals("")){
            etLoginUserName.setText(DataUtils.getNickName());
        }

        // Push is resumed only when neither a stored registration id nor one from the JPush SDK
        // exists.
        if (DataUtils.getJpushRegId().equals("") && JPushInterface.getRegistrationID(getApplicationContext()) == null){
            //恢复推送
            JPushInterface.resumePush(getApplicationContext());
        }
    }

    @Override
    public void initEvents() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order net, user name, password, stored domain; the first empty
                // one shows its toast and ends the click. The fourth check catches a label that
                // has text while no domain has been saved, and it reuses the net prompt.
                if (getText(etLoginNet).equals("")){
                    showToast(ConstantNotice.PLEASE_INPUT_NET);
                    return;
                }
                if (getText(etLoginUserName).equals("")){
                    showToast(ConstantNotice.PLEASE_INPUT_NAME);
                    return;
                }
                if(getText(etLoginPassWord).equals("")){
                    showToast(ConstantNotice.PLEASE_INPUT_PASSWORD);
                    return;
                }
                if(DataUtils.getDomain().equals("")){
                    showToast(ConstantNotice.PLEASE_INPUT_NET);
                    return;
                }

                // When the SDK has no registration id yet, init is called so the device can
                // register before the id is read again for the request.
                if(JPushInterface.getRegistrationID(getApplicationContext()) == null || JPushInterface.getRegistrationID(getApplicationContext()).equals("")){
                    //刷新一下进行注册 设备
                    JPushInterface.init(getApplicationContext());
                }


                // Sends the saved domain, not the label text, with the typed user name and
                // password; the reply arrives in success or failure.
                loginModel.login(DataUtils.getDomain(), getText(etLoginUserName), getText(etLoginPassWord),JPushInterface.getRegistrationID(getApplicationContext()),"1");
            }
        });
        // Tapping the company label fetches the company list; the reply lands in info or
        // infoFailure.
        etLoginNet.setOnClickListener(view -> loginModel.getCompanyByUrl());

        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.QUESTION_URL,"https://portal.example/appRegisterUser/index.action");
                startActivity(RegisterActivity.class,bundle);
            }
        });

    }



    /**
     * User name and password are read from the fields when the reply arrives, then the profile
     * fields from the response are stored before the screen closes.
     */
    @Override
    public void success(LoginResp loginResp) {
        DataUtils.saveNickName(getText(etLoginUserName));
        DataUtils.savePwd(getText(etLoginPassWord));
        DataUtils.saveIsManager(loginResp.getIsManager());
        DataUtils.saveUserName(loginResp.getName());
        DataUtils.saveUid(loginResp.getUid());
        DataUtils.saveDeptName(loginResp.getDeptName());
        DataUtils.saveUserPhoto(loginResp.getPhoto());
        DataUtils.saveTid(loginResp.getTid());
        DataUtils.saveMD5(loginResp.getCodon());
        DataUtils.saveSubCompanyId(loginResp.getSubCompanyId());
        DataUtils.saveIsManager(loginResp.getIsManager());
        DataUtils.saveKq(loginResp.getAttendanceFlag());
        DataUtils.saveXj(loginResp.getAttendancePowerFlag());
        DataUtils.saveHasPic(loginResp.getJudgePhoto());
        finish();
    }

    @Override
    public void failure(String error) {
        showToast(error);
    }

    @Override
    public void info(List<CompanyResp.DataBean> data) {
        // Replaces the adapter's list, then opens a new popup anchored to the company label that
        // shows the shared companyView.
        mAdapter.setNewData(data);
        popupWindow = PopShowUtils.initPopwindowStyle(activity.getWindow(), companyView, etLoginNet);
    }

    @Override
    public void infoFailure() {
        // Clears the label so a stale company name does not stay after a failed lookup; the saved
        // domain itself is left unchanged.
        showToast(ConstantNotice.DOMAIN_ERROR);
        etLoginNet.setText("");
    }

}
