/*
 * Sends the user-related HTTP requests and passes their results to the screen that built the
 * model. Each request method fills a request entity, posts it with sendPost, shows the loading
 * dialog in onStart and dismisses it in onFinish, then parses the body in onSuccess. Fetched user
 * data and the QR code path are stored in fields that the callback reads back through the getters.
 * Each constructor stores exactly one of the three callback interfaces and leaves the other two
 * null. A model should therefore be used only for the requests whose callback it was built with.
 */
package dalbelia.com.aqsc.vm.user;

import android.content.Context;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.CommonResponse;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.BaseReq;
import dalbelia.com.aqsc.http.entity.CheckUserReq;
import dalbelia.com.aqsc.http.entity.UserCodeResp;
import dalbelia.com.aqsc.http.entity.UserDetailReq;
import dalbelia.com.aqsc.http.entity.UserDetailsResp;
import dalbelia.com.aqsc.http.entity.UserInfoReq;
import dalbelia.com.aqsc.http.entity.UserPwdReq;
import dalbelia.com.aqsc.utils.BaseToast;
import dalbelia.com.aqsc.utils.DataUtils;

/**
 * function:用户model
 */

public class UserModel extends BaseModel {

    //用户信息实体类
    private UserDetailsResp.DataBean userData;
    //用户二维码
    private String qRCodePath;

    /**
     * Null until a user detail request succeeds; after that it holds whatever data the latest
     * response carried.
     */
    public UserDetailsResp.DataBean getUserData() {
        return userData;
    }

    public String getqRCodePath() {
        return qRCodePath;
    }

    public void setqRCodePath(String qRCodePath) {
        this.qRCodePath = qRCodePath;
    }

    public void setUserData(UserDetailsResp.DataBean userData) {
        this.userData = userData;
    }

    //回调接口
    public interface UserDetailsInterface {
        /**
         * Called with no arguments; the receiver reads the result through getUserData on the
         * model.
         */
        void getUserData();
    }

    //回调接口
    public interface ChangeInterface {
        void changeSuccess();
    }

    //回调接口
    public interface UserCodeInterface {
        void userCode();
    }

    private UserDetailsInterface userDetailsInterface;

    private ChangeInterface changeInterface;

    private UserCodeInterface userCodeInterface;

    /**
     * Use this constructor for getUserDetail in either form.
     */
    public UserModel(Context context, UserDetailsInterface userDetailsInterface) {
        super(context);
        this.userDetailsInterface = userDetailsInterface;
    }

    /**
     * Use this constructor for updateUserInfo and upLoadUserPwd, which both report through
     * changeSuccess.
     */
    public UserModel(Context context, ChangeInterface changeInterface) {
        super(context);
        this.changeInterface = changeInterface;
    }

    /**
     * Use this constructor for getUserQRCode.
     */
    public UserModel(Context context, UserCodeInterface userCodeInterface) {
        super(context);
        this.userCodeInterface = userCodeInterface;
    }

    /**
     * function:获取用户主页资料
     */
    public void getUserDetail(int uid) {
        UserDetailReq request = new UserDetailReq();
        request.setUid(uid);

        // Both getUserDetail overloads post to this same address and differ only in the request
        // body.
        sendPost("https://app-server.example/appUser/getUserDetail.action", request, new HttpHandler() {


            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // No result code is checked here: any parsed response replaces userData, even when
                // its data is null, and the callback fires.
                UserDetailsResp userDetailsResp = parseObject(content, UserDetailsResp.class);
                if (userDetailsResp != null) {
                    setUserData(userDetailsResp.getData());
                    userDetailsInterface.getUserData();
                }
            }

            @Override
            public void onFailure(int code, String data, Throwable throwable) {
                // Nothing is added to the handler's default behaviour, so the screen keeps the
                // values it already shows.
                super.onFailure(code, data, throwable);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * function:检查用户
     */
    public void getUserDetail(int uid, int qid) {
        CheckUserReq request = new CheckUserReq();
        request.setUid(uid);
        request.setQid(qid);
        // Handled the same way as the one-argument form, but the body is a CheckUserReq that
        // carries qid as well as uid.
        sendPost("https://app-server.example/appUser/getUserDetail.action", request, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                UserDetailsResp userDetailsResp = parseObject(content, UserDetailsResp.class);
                if (userDetailsResp != null) {
                    setUserData(userDetailsResp.getData());
                    userDetailsInterface.getUserData();
                }
            }

            @Override
            public void onFailure(int code, String data, Throwable throwable) {
                super.onFailure(code, data, throwable);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

    }

    /**
     * function:修改用户信息
     */
    public void updateUserInfo(String data, int type) {
        UserInfoReq request = new UserInfoReq();
        // The uid always comes from DataUtils, so only the stored user's record is changed.
        request.setUid(DataUtils.getUid());
        // 0: birthday, 1: phone, 2: email
        switch (type) {
            case 0:
                request.setBirthday(data);
                break;
            case 1:
                request.setPhone(data);
                break;
            case 2:
                request.setEmail(data);
                break;
        }
        // For a type other than 0, 1 or 2, no field is set and the request carries only the uid.
        sendPost("https://app-server.example/appUser/updateUserInfo.action", request, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse response = parseObject(content, CommonResponse.class);
                // A result of 1 is the only success value. Anything else, or a body that cannot be
                // read, shows the failure toast and skips changeSuccess.
                if (response != null && response.getResult() == 1) {
                    // The success toast is shown before changeSuccess runs, so it is shown
                    // whatever the callback does next.
                    BaseToast.showToast(context, context.getString(R.string.change_success));
                    changeInterface.changeSuccess();
                } else {
                    BaseToast.showToast(context, context.getString(R.string.change_failure));
                }
            }

            @Override
            public void onFailure(int code, String data, Throwable throwable) {
                super.onFailure(code, data, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }


    /**
     * function:获取用户二维码
     */
    public void getUserQRCode() {
        BaseReq baseReq = new BaseReq();
        baseReq.setUid(DataUtils.getUid());
        sendPost("https://app-server.example/appUser/getUserQRCode.action", baseReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                UserCodeResp response = parseObject(content, UserCodeResp.class);
                // Unlike updateUserInfo, a missing body or a result other than 1 shows no toast
                // and leaves qRCodePath unchanged.
                if (response != null) {
                    if (response.getResult() == 1) {
                        setqRCodePath(response.getqRCodePath());
                        userCodeInterface.userCode();
                    }
                }
            }

            @Override
            public void onFailure(int code, String data, Throwable throwable) {
                super.onFailure(code, data, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * function:修改密码
     */
    public void upLoadUserPwd(String pwd, final String newPwd) {
        // newPwd is final so the anonymous handler below can read it in onSuccess.
        UserPwdReq request = new UserPwdReq();
        request.setPwd(pwd);
        request.setNewPwd(newPwd);
        // Uses LoadingHandler instead of a plain HttpHandler with its own onStart and onFinish;
        // unlike the other requests, no uid is set on this one.
        sendPost(HttpConstant.UP_LOAD_USER_PWD, request, new LoadingHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse response = parseObject(content, CommonResponse.class);
                if (response != null && response.getResult() == 1) {
                    // The new password is saved locally only after the server returns 1, so a
                    // rejected change keeps the previously stored value.
                    DataUtils.savePwd(newPwd);
                    BaseToast.showToast(context, context.getString(R.string.change_success));
                    changeInterface.changeSuccess();
                } else {
                    BaseToast.showToast(context, context.getString(R.string.change_failure));
                }
            }
        });
    }

}
