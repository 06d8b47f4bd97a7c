/*
 * Sends three face-photo requests: uploading a Base64 photo, matching a captured bitmap against
 * the server for a course context, and fetching the user's stored photo. Each request reports to
 * its own optional listener, set through a setter; a null listener is skipped. Callbacks fire only
 * when the server's result is 1. The one exception is faceCheck, which also passes transport
 * failures to its listener and shows no loading dialog.
 */
package dalbelia.com.aqsc.vm.face;

import android.content.Context;
import android.graphics.Bitmap;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.CommonResponse;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.BaseReq;
import dalbelia.com.aqsc.http.entity.FaceCheckReq;
import dalbelia.com.aqsc.http.entity.FaceCheckResp;
import dalbelia.com.aqsc.http.entity.FaceReq;
import dalbelia.com.aqsc.http.entity.UserFacePicResp;
import dalbelia.com.aqsc.utils.AppUtils;

public class FaceModel extends BaseModel {


    public FaceModel(Context context) {
        super(context);
    }


    /**
     * All three are optional and read when the reply arrives, so a listener may be set after the
     * request is sent, as long as it is set before the reply comes back.
     */
    private UpLoadPicInterface upLoadPicInterface;
    private CheckFaceInterface checkFaceInterface;
    private UserFacePicInterface userFacePicInterface;

    public void setUpLoadPicInterface(UpLoadPicInterface upLoadPicInterface) {
        this.upLoadPicInterface = upLoadPicInterface;
    }

    public void setCheckFaceInterface(CheckFaceInterface checkFaceInterface) {
        this.checkFaceInterface = checkFaceInterface;
    }

    public void setUserFacePicInterface(UserFacePicInterface userFacePicInterface) {
        this.userFacePicInterface = userFacePicInterface;
    }

    /**
     * The caller must pass an already encoded string, whereas faceCheck encodes its own Bitmap.
     * Only a result of 1 triggers result(); the listener receives no detail from the reply.
     */
    public void upLoadFacePic(String baseStr) {

        FaceReq req = new FaceReq();
        req.setBaseStr(baseStr);

        sendPost("https://training.example/appFaceMatch/uploadPhoto.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse response = parseObject(result, CommonResponse.class);
                if (response.getResult() == 1) {
                    if (upLoadPicInterface != null) {
                        upLoadPicInterface.result();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }





    /**
     * The bitmap is converted to Base64 on the calling thread before the request is sent. The four
     * string ids travel with it unchanged.
     */
    public void faceCheck(String relationId, String wareId, String courseId, String source, Bitmap faceBitmap) {

        String baseStr = AppUtils.bitmapToBase64(faceBitmap);

        FaceCheckReq checkReq = new FaceCheckReq();
        checkReq.setRelationId(relationId);
        checkReq.setBaseStr(baseStr);
        checkReq.setWareId(wareId);
        checkReq.setCourseId(courseId);
        checkReq.setSource(source);
        sendPost("https://training.example/appFaceMatch/matchCode.action", checkReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                FaceCheckResp checkResp = parseObject(result, FaceCheckResp.class);
                // The outer result flag only says that the server handled the request; the match
                // outcome itself is in the string code checked below.
                if (checkResp.getResult() == 1) {
                    if (checkFaceInterface != null) {
                        // Code "1" means a match and "0" means no stored photo. Any other value,
                        // including null, goes to onCheckFailed with the server's message.
                        if ("1".equals(checkResp.getCode())) {
                            checkFaceInterface.onCheckSuccess();
                        } else if ("0".equals(checkResp.getCode())) {
                            checkFaceInterface.onNoPic();
                        } else {
                            checkFaceInterface.onCheckFailed(checkResp.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
                // A transport failure reaches the same onCheckFailed as a server rejection,
                // carrying the raw response content instead of a server message.
                if (checkFaceInterface != null) {
                    checkFaceInterface.onCheckFailed(content);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * Sends an empty BaseReq. The dialog is shown here and again in onStart, and onFinish closes
     * it.
     */
    public void userFacePic(){
        BaseReq req = new BaseReq();
        httpLoadingDialog.show();

        sendPost("https://training.example/appFaceMatch/getPhoto.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                UserFacePicResp resp = parseObject(result, UserFacePicResp.class);
                if (resp.getResult() == 1) {
                    if (userFacePicInterface != null) {
                        // A judgePhoto of 0 reports an empty photo string and 1 passes the stored
                        // photo. Any other value fires no callback.
                        if (resp.getJudgePhoto() == 0) {
                            userFacePicInterface.result(resp.getJudgePhoto(), "");
                        } else if (resp.getJudgePhoto() == 1) {
                            userFacePicInterface.result(resp.getJudgePhoto(), resp.getPhoto());
                        }

                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }



    public interface UpLoadPicInterface {
        void result();
    }

    /**
     * One method of this listener is called for each successful faceCheck reply and for each
     * transport failure; a rejected reply calls none of them.
     */
    public interface CheckFaceInterface {
        void onCheckSuccess();

        void onCheckFailed(String msg);

        void onNoPic();
    }

    /**
     * judgePhoto is passed through as received, so a listener can branch on it and ignore photo
     * when it is 0.
     */
    public interface UserFacePicInterface{
        void result(int judgePhoto, String photo);
    }

}
