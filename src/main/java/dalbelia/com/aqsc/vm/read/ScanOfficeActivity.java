/*
 * Reuses ScanActivity's QR reading for the device certificate: the decoded text is used as the
 * document path and opened in LawDetailsOfficeActivity, which puts HttpConstant.IMAGE_PATH in
 * front of it.
 */
package dalbelia.com.aqsc.vm.read;

import android.content.Intent;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.vm.law.LawDetailsOfficeActivity;
import dalbelia.com.aqsc.vm.scan.ScanActivity;

/**
 * Scans the device's certificate code and opens the certificate document it names.
 */
public class ScanOfficeActivity extends ScanActivity {

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("设备身份认证证书");
    }

    @Override
    protected void onScanned(String text) {
        Intent intent = new Intent(this, LawDetailsOfficeActivity.class);
        intent.putExtra("file_name", "设备身份认证证书");
        intent.putExtra("law_path", text);
        startActivity(intent);
    }
}
