/*
 * Hosts two buttons that open face capture screens from the face SDK. Each tap first asks for the
 * camera and storage permissions if they are missing, then starts a capture activity. The start
 * button picks the screen from the application-wide isActionLive flag, while the check button
 * always opens the liveness screen. setFaceConfig fetches the SDK manager's FaceConfig, overwrites
 * its thresholds and options, and hands the same object back to the manager. onActivityResult only
 * logs the string IntentUtils holds.
 */
package dalbelia.com.aqsc.vm.videotest;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import dalbelia.com.aqsc.AppApplication;
import dalbelia.com.aqsc.R;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

public class TestActivity extends AppCompatActivity implements View.OnClickListener {


    private static final String TAG = "TestActivity";


    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Cached so that intents and the toast are built with this activity as their context.
        mContext = TestActivity.this;
        initView();
    }

    /**
     * Both buttons share this activity as their listener, and onClick tells them apart by view id.
     */
    private void initView() {
        Button bt_start = findViewById(R.id.btn_start);
        Button btn_check = findViewById(R.id.btn_check);
        bt_start.setOnClickListener(this);
        btn_check.setOnClickListener(this);
    }

    private void addActionLive() {

    }


    /**
     * The values replace the SDK defaults in place on the object the manager returns, and the last
     * line sets that same object back.
     */
    private void setFaceConfig() {
        // 获取faceconfig
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        // 模糊度范围 (0-1) 推荐小于0.7
        config.setBlurnessValue(0.7f);
        // 光照
        config.setBrightnessValue(82f);
        // 遮挡范围 (0-1) 推荐小于0.5
        config.setOcclusionValue(0.5f);
        // 角度p
        config.setHeadPitchValue(8);
        // 角度r
        config.setHeadYawValue(8);
        // 闭眼 (0-1) 推荐大于 0.7
        config.setEyeClosedValue(0.7f);
        // 要采集图片数量
        config.setCacheImageNum(3);

        // Mask detection is switched on with a threshold of 0.7.
        config.setOpenMask(true);
        config.setMaskValue(0.7f);
        // Liveness randomness and sound copy the application-wide flags as they are when this
        // method runs, so later changes to those flags are not seen.
        config.setLivenessRandom(AppApplication.isLivenessRandom);
        // 声音提示
        config.setSound(AppApplication.isOpenSound);
        // 图像设置数据宽高
        config.setScale(1);
        // 设置截取特征图的高度
        config.setCropHeight(640);
        // 设置截取特征图的放大倍数
        config.setEnlargeRatio(1.5f);
        // 1:NIR活体，0:RGB活体 是否属于NIR模式
        config.setSecType(0);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        // requestPermissions returns at once, so the activity launch below runs in the same tap
        // whether or not the user has granted anything yet. Both requests use request code 111.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 没有该权限，进行申请
            ActivityCompat.requestPermissions(this, new
                    String[]{Manifest.permission.CAMERA}, 111);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有该权限，进行申请
            ActivityCompat.requestPermissions(this, new
                    String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 111);
        }
        if (view.getId() == R.id.btn_start) {
            startCollect();
        }
        if (view.getId() == R.id.btn_check) {
            startActivity(new Intent(mContext, FaceLivenessActivity.class));
        }

    }

    /**
     * When AppApplication.isActionLive is true this opens the liveness flow, and when it is false
     * it opens the plain face detection flow.
     */
    public void startCollect() {
        if (AppApplication.isActionLive) {
            Intent intent = new Intent(mContext, FaceLivenessActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, FaceDetectActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The toast is created with empty text and then given msg through setText.
     */
    private void showToast(String msg) {
        Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every child activity that returns, whatever its requestCode or resultCode, and
        // logs the value IntentUtils currently holds.
        Log.i("11111111111111111",IntentUtils.getInstance().getBitmap());
    }
}
