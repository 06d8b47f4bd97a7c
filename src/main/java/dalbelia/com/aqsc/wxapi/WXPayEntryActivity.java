/*
 * Receives WeChat payment callbacks and tells the user when a payment failed or was cancelled.
 * onCreate and onNewIntent both pass the incoming intent to the SDK's handleIntent, which calls
 * back onReq or onResp on this activity. onResp shows a toast for error codes -1 and -2 and then
 * closes the activity for any pay response.
 */
package dalbelia.com.aqsc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static String TAG = "MicroMsg.WXEntryActivity";
	private IWXAPI api;
	private MyHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The api has to exist before handleIntent below, and onNewIntent reuses this same
		// instance for later callbacks.
		api = WXAPIFactory.createWXAPI(this, "1231", false);
        handler = new MyHandler(this);
		// A failure while handling the launch intent is only printed, so onCreate still completes.
		try{
			Intent intent = getIntent();
			api.handleIntent(intent, this);
		}catch(Exception e){
			e.printStackTrace();
		}

	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Replaces the stored intent so later getIntent calls return the newest callback instead
		// of the launch one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		// Incoming requests are ignored, since every type falls to the empty default.
		switch (req.getType()) {
            default:
		}
	}

	@Override
	public void onResp(BaseResp resp) {
        String extData = ((PayResp) resp).extData;
		// Only pay responses are acted on; any other response type leaves the activity open.
		if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){

            switch (resp.errCode){
                case -1:
                    Toast.makeText(WXPayEntryActivity.this,"支付错误",Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(WXPayEntryActivity.this,"用户取消了订单",Toast.LENGTH_SHORT).show();
                    break;
                // Any other error code closes the activity without a toast.
                default:
                    break;
            }
            finish();
		}
	}

    private static class MyHandler extends Handler {

        /**
         * Held weakly so a message still waiting in the queue does not keep the activity from
         * being collected.
         */
        private final WeakReference<WXPayEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXPayEntryActivity wxPayEntryActivity) {
            wxEntryActivityWeakReference = new WeakReference<>(wxPayEntryActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){

            }
        }
    }
}
