/*
 * Uploads a new profile picture as Base64 text together with the user id, keeps the relative path
 * the server returns, and tells the page through MyInterface.
 */
package dalbelia.com.aqsc.vm.main.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.UpLoadPhotoReq;
import dalbelia.com.aqsc.utils.AppUtils;
import dalbelia.com.aqsc.utils.DataUtils;

/**
 * function:我的 页面 model: uploads the cropped head image.
 */
public class MyFragmentModel extends BaseModel {

    public interface MyInterface {
        void onSuccess();

        void onFailure();
    }

    private MyInterface myInterface;
    //新头像相对路径
    private String photo;

    public MyFragmentModel(Context context, MyInterface myInterface) {
        super(context);
        this.myInterface = myInterface;
    }

    /**
     * Null until an upload succeeds; read it inside onSuccess, after the reply's photo field has
     * been stored.
     */
    public String getPhoto() {
        return photo;
    }

    public void upLoadPhoto(Bitmap bitmap) {
        UpLoadPhotoReq request = new UpLoadPhotoReq();
        request.setUid(DataUtils.getUid());
        request.setImgfileStr(AppUtils.bitmapToBase64(bitmap));
        sendPost(HttpConstant.UP_LOAD_USER_PHOTO, request, new LoadingHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A reply without a photo field leaves photo null, yet onSuccess() is still
                // called.
                photo = JSON.parseObject(content).getString("photo");
                myInterface.onSuccess();
            }

            @Override
            public void onFailure(int code, String data, Throwable throwable) {
                // The base handler's failure work runs first, then the page hears of it.
                super.onFailure(code, data, throwable);
                myInterface.onFailure();
            }
        });
    }
}
