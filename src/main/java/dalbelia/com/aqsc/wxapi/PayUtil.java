/*
 * Starts a WeChat payment from a JSON order body and reports Alipay results as short toasts. WxPay
 * parses the body into a WXPayBean, registers the app id taken from that bean, and sends a PayReq
 * whose fields are copied one for one from the bean. The same call stores the context that
 * aliPayHandler later uses for its toasts, so the handler shows its messages through whatever
 * context the last WxPay call on this instance stored.
 */
package dalbelia.com.aqsc.wxapi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtil {

    /**
     * Set only inside WxPay and read only by aliPayHandler when it shows a toast.
     */
    private Context context;

    public void WxPay(Context context,String body){

        IWXAPI api = WXAPIFactory.createWXAPI(this.context = context, null);
        WXPayBean wxPayBean = JSON.parseObject(body, WXPayBean.class);

        // Registers with the app id carried in the order body rather than a fixed one, and does so
        // before the request is sent.
        api.registerApp(wxPayBean.getAppid());

        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = wxPayBean.getPackageX();
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        api.sendReq(request);
    }

    /**
     * 处理支付宝支付结果
     */
    public Handler aliPayHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
                // msg.obj is expected to be a String map of an Alipay result, from which PayResult
                // reads the result and the status code.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Status "9000" shows nothing, each other listed code has its own toast, and any
                // code not listed here falls to the default message asking the user to contact
                // support.
                switch (resultStatus) {
                    case "9000":
                        break;
                    case "8000":// 订单正在处理
                        Toast.makeText(context, "订单正在处理", Toast.LENGTH_SHORT).show();
                        break;
                    case "4000":// 该笔订单支付失败
                        Toast.makeText(context, "订单支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case "6001":// 用户中途取消
                        Toast.makeText(context, "用户取消了支付", Toast.LENGTH_SHORT).show();
                        break;
                    case "6002":// 网络连接出错
                        Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();
                        break;

                    default:    // 其它错误
                        Toast.makeText(context, "支付结果未知,请联系客服查询", Toast.LENGTH_SHORT).show();
                        break;
                }
        }
    };
}
