/*
 * Sends the login, company-list and logout requests through BaseModel's sendPost and reports each
 * outcome to a listener: login and company results go to a LoginInterface, logout results to an
 * OutOffLoginInterface. Each response body is parsed with parseObject, and its result field picks
 * the callback, with 1 counting as success. Which listener is set depends on the constructor used,
 * so an instance serves either the login flow or the logout flow. The login and logout calls show
 * httpLoadingDialog on start and dismiss it on finish; the company request shows no dialog.
 */
package dalbelia.com.aqsc.vm.login;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.CommonResponse;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.CompanyResp;
import dalbelia.com.aqsc.http.entity.LoginReq;
import dalbelia.com.aqsc.http.entity.LoginResp;
import dalbelia.com.aqsc.http.entity.OffLoginReq;
import dalbelia.com.aqsc.utils.BaseToast;
import dalbelia.com.aqsc.utils.DataUtils;

import java.util.List;

public class LoginModel extends BaseModel {

    private LoginInterface loginInterface;
    private CompanyResp companyResp;
    private OutOffLoginInterface outOffLoginInterface;

    /**
     * The context itself must implement LoginInterface or this cast throws ClassCastException;
     * LoginActivity passes itself.
     */
    public LoginModel(Context context) {
        super(context);
        loginInterface = (LoginInterface) context;
    }

    /**
     * Used for logout: only the logout listener is set here.
     */
    public LoginModel(Context context,OutOffLoginInterface outOffLoginInterface) {
        super(context);
        this.outOffLoginInterface = outOffLoginInterface;
    }

    public CompanyResp getCompanyResp() {
        return companyResp;
    }

    public void setCompanyResp(CompanyResp companyResp) {
        this.companyResp = companyResp;
    }

    /**
     * Callbacks for the login screen: success and failure answer login, while info and infoFailure
     * answer the company-list request.
     */
    public interface LoginInterface{
        void success(LoginResp loginResp);
        void failure(String error);
        void info(List<CompanyResp.DataBean> data);
        void infoFailure();
    }

    public void login(String domain,String userName,String pwd,String registrationId,String type){
        LoginReq loginReq = new LoginReq();
        loginReq.setUserName(userName);
        loginReq.setDomain(domain);
        loginReq.setPwd(pwd);
        loginReq.setRegistrationId(registrationId);
        loginReq.setType(type);
        sendPost("https://portal.example/appLogin/login.action",loginReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                LoginResp loginResp = parseObject(data,LoginResp.class);
                // A result of 1 with the message REACH_MAX_CONCURRENT only shows a toast about the
                // online-user limit and calls neither callback, so the screen stays open; any
                // other result passes the server message to failure.
                if (loginResp.getResult() == 1){
                    if (loginResp.getMsg().equals("REACH_MAX_CONCURRENT")){
                        BaseToast.showToast(context,"在线数量已达上限，无法登录");
                    }else{
                        loginInterface.success(loginResp);
                    }

                }else{
                    loginInterface.failure(loginResp.getMsg());
                }

            }

            // Network failures are handled only by the base handler; no LoginInterface callback is
            // called.
            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

    }

    public void getCompanyByUrl(){
        sendPost("https://portal.example/appLogin/getAllCompanys.action", new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                CompanyResp companyResp = parseObject(data,CompanyResp.class);
                // A non-1 result and a transport failure both end in infoFailure, so the screen
                // clears the label in either case.
                if (companyResp.getResult() == 1){
                    loginInterface.info(companyResp.getData());
                }else{
                    loginInterface.infoFailure();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
                loginInterface.infoFailure();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Sends the stored uid and the stored JPush registration id; the model must have been built
     * with an OutOffLoginInterface.
     */
    public void loginOut(){
        OffLoginReq offLoginReq = new OffLoginReq();
        offLoginReq.setUid(DataUtils.getUid());
        offLoginReq.setRegistrationId(DataUtils.getJpushRegId());
        sendPost("https://portal.example/appLogin/loginout.action",offLoginReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse response = parseObject(data,CommonResponse.class);
                // Result 1 calls success and 0 calls failure; any other result calls neither, yet
                // the server message is toasted for every parsed response.
                if (response.getResult() == 1){
                    outOffLoginInterface.success();
                }else if (response.getResult() == 0){
                    outOffLoginInterface.failure();
                }
                BaseToast.showToast(context,response.getMsg());
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });


    }

     public interface OutOffLoginInterface{
        void success();
        void failure();
     }
}
