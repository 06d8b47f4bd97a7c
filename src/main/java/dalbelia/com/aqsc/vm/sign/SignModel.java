/*
 * Wraps the three sign-in photo requests. Each is sent through BaseModel.sendPost with a
 * LoadingHandler whose onSuccess reports to a callback interface. The list request refills the
 * shared trainPhotoList in place, so a caller holding the list from getTrainPhotoList() sees the
 * new items by the time signPhotoSuccess fires. Each constructor sets only the callbacks for its
 * own use: the first serves list and delete, the second serves upload and alter.
 */
package dalbelia.com.aqsc.vm.sign;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.TrainPhotoListResp;
import dalbelia.com.aqsc.http.entity.TrainPhotoReq;
import dalbelia.com.aqsc.http.entity.UpTrainPhotoReq;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训台帐签到照片: list, delete, and upload or alter one photo.
 */
public class SignModel extends BaseModel {
    private SignPhotoInterface signPhotoInterface;
    private DeletePhotoInterface deletePhotoInterface;
    private UpPhotoInterface upPhotoInterface;
    /**
     * One instance for the model's whole life, so callers may keep the reference; it is cleared
     * and refilled, never replaced.
     */
    private List<TrainPhotoListResp.DataBean> trainPhotoList = new ArrayList<>();

    /**
     * upPhotoInterface is not set here, so an instance built this way is for listing and deleting
     * only.
     */
    public SignModel(Context context, SignPhotoInterface signPhotoInterface, DeletePhotoInterface deletePhotoInterface) {
        super(context);
        this.signPhotoInterface = signPhotoInterface;
        this.deletePhotoInterface = deletePhotoInterface;
    }

    public SignModel(Context context, UpPhotoInterface upPhotoInterface) {
        super(context);
        this.upPhotoInterface = upPhotoInterface;
    }

    public List<TrainPhotoListResp.DataBean> getTrainPhotoList() {
        return trainPhotoList;
    }

    public void getTrainPhotoList(String batchId) {
        TrainPhotoReq req = new TrainPhotoReq();
        req.setBatchId(batchId);
        sendPost(HttpConstant.GET_TRAIN_PHOTO_LIST, req, new LoadingHandler() {
            @Override
            public void onSuccess(String s) {
                TrainPhotoListResp resp = parseObject(s, TrainPhotoListResp.class);
                // Cleared before the null check, so an empty or unparseable response leaves an
                // empty list rather than the previous items.
                trainPhotoList.clear();
                if (resp != null && resp.getData() != null) {
                    trainPhotoList.addAll(resp.getData());
                }
                signPhotoInterface.signPhotoSuccess();
            }
        });
    }

    public void deleteTrainPhotoById(String id) {
        TrainPhotoReq req = new TrainPhotoReq();
        req.setId(id);
        sendPost(HttpConstant.DELETE_TRAIN_PHOTO_BY_ID, req, new LoadingHandler() {
            @Override
            public void onSuccess(String s) {
                deletePhotoInterface.deleteSuccess();
            }
        });
    }

    //没有照片id时上传,否则修改
    public void upTrainPhoto(UpTrainPhotoReq req) {
        // An empty string counts as "no id" just like null. So "" uploads a new photo, while an id
        // such as "17" alters the existing one.
        String url = req.getPhotoId() == null || req.getPhotoId().isEmpty() ? HttpConstant.UP_LOAD_TRAIN_PHOTO : HttpConstant.ALTER_TRAIN_PHOTO_INFO;
        sendPost(url, req, new LoadingHandler() {
            @Override
            public void onSuccess(String s) {
                upPhotoInterface.upSuccess();
            }
        });
    }

    public interface SignPhotoInterface {
        void signPhotoSuccess();
    }

    public interface DeletePhotoInterface {
        void deleteSuccess();
    }

    public interface UpPhotoInterface {
        void upSuccess();
    }
}
