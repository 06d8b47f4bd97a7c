/*
 * Reports courseware study progress and runs the exam and face checks around a video.
 * beforeLearnWare posts the start of a ware and stores the returned wareRecordId. The caller reads
 * it with getWareRecordId and passes it back to afterLearnWare when posting progress. Both report
 * to VideoDataInterface with BEFORELEARNWARE or AFTERLEARNWARE so one listener can tell the calls
 * apart, and getCourseExam hands a ware's questions to the same listener. upCheckImage and
 * faceCheck send a picture, as a file or as a string, to the same face-match endpoint and report
 * through VideoPicUpLoadInterface, which has to be set with setVideoPicUpLoadInterface first.
 */
package dalbelia.com.aqsc.vm.classify.model;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.CommonResponse;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.BeforeLearnWareResp;
import dalbelia.com.aqsc.http.entity.CourseQuestion;
import dalbelia.com.aqsc.http.entity.FaceReq;
import dalbelia.com.aqsc.http.entity.TestQues;
import dalbelia.com.aqsc.http.entity.UpPicResp;
import dalbelia.com.aqsc.http.entity.VideoEndReq;
import dalbelia.com.aqsc.http.entity.VideoStartReq;
import dalbelia.com.aqsc.utils.DataUtils;

import io.vov.vitamio.utils.Log;

import java.io.File;
import java.util.List;

public class VideoModel extends BaseModel {

    /**
     * Set only by the constructor; it receives every progress result and the question lists.
     */
    private VideoDataInterface videoDataInterface;
    /**
     * Null until setVideoPicUpLoadInterface is called. Both face requests call it on a code of "1"
     * and on any other parsed answer.
     */
    private VideoPicUpLoadInterface videoPicUpLoadInterface;
    public Integer getWareRecordId() {
        return wareRecordId;
    }

    /**
     * Holds the last record id returned by beforeLearnWare. It stays null until one arrives, and a
     * response without an id keeps the earlier value.
     */
    private Integer wareRecordId;
    /**
     * Type codes passed to onSuccess and onFailure to say which report finished: 1 for the start
     * report and 2 for the progress report.
     */
    public static final int BEFORELEARNWARE=1;
    public static final int AFTERLEARNWARE=2;

    public void setVideoPicUpLoadInterface(VideoPicUpLoadInterface videoPicUpLoadInterface) {
        this.videoPicUpLoadInterface = videoPicUpLoadInterface;
    }

    /**
     * onFailure is called both for a result other than 1 and for a transport failure, so the
     * listener sees the two the same way.
     */
    public interface VideoDataInterface {
        void onSuccess(int type);
        void onFailure(int type);
        void question(List<TestQues> data);
    }
    public interface VideoPicUpLoadInterface {
        void success();
        void failureResult();
    }

    public VideoModel(Context context, VideoDataInterface videoDataInterface) {
        super(context);
        this.videoDataInterface = videoDataInterface;
    }

    /**
     * 开始学习课件前上报
     */
    public void beforeLearnWare(int cId, int sId, int wareId, int wareType,int source,String relationId,String relationName) {
        VideoStartReq startReq = new VideoStartReq();
        // uid and tid come from DataUtils; every other field comes from the arguments.
        startReq.setUid(DataUtils.getUid());
        startReq.setTid(DataUtils.getTid());
        startReq.setCourseId(cId);
        startReq.setSectionId(sId);
        startReq.setWareId(wareId);
        startReq.setWareType(wareType);
        startReq.setSource(source);
        startReq.setRelationId(relationId);
        startReq.setRelationName(relationName);
        sendPost("https://training.example/appRes/beforeLearnWare.action", startReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                BeforeLearnWareResp resp = parseObject(data, BeforeLearnWareResp.class);
                if (resp == null) return;
                if(resp.getResult()==1){
                    // A successful answer without an id still reports success and leaves
                    // wareRecordId unchanged.
                    if(resp.getWareRecordId()!=null){
                        wareRecordId = resp.getWareRecordId();
                    }
                    videoDataInterface.onSuccess(BEFORELEARNWARE);
                }else{
                    videoDataInterface.onFailure(BEFORELEARNWARE);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
                // Transport failures also report a BEFORELEARNWARE failure, so every outcome
                // reaches the listener except an unparseable answer.
                videoDataInterface.onFailure(BEFORELEARNWARE);
            }
        });
    }

    /**
     * 上报课件学习进度
     */
    public void afterLearnWare(int cId, int wareId, int wareType, String progress, String allProgress, int sectionId, int source, String relationId, String relationName, Integer wareRecordId) {
        // progress and allProgress are sent as strings without checks. wareRecordId is expected to
        // be the value from getWareRecordId after beforeLearnWare, and may be null.
        VideoEndReq endReq = new VideoEndReq();
        endReq.setUid(DataUtils.getUid());
        endReq.setTid(DataUtils.getTid());
        endReq.setCourseId(cId);
        endReq.setWareId(wareId);
        endReq.setWareType(wareType);
        endReq.setProgress(progress);
        endReq.setAllprogress(allProgress);
        endReq.setSectionId(sectionId);
        endReq.setSource(source);
        endReq.setRelationId(relationId);
        endReq.setRelationName(relationName);
        endReq.setWareRecordId(wareRecordId);
        sendPost("https://training.example/appRes/afterLearnWare.action", endReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                CommonResponse commonResponse = parseObject(data, CommonResponse.class);
                // An unparseable answer returns with no callback. A result other than 1 also shows
                // the raw answer as a toast before reporting failure.
                if (commonResponse == null) return;
                if(commonResponse.getResult()==1){
                    videoDataInterface.onSuccess(AFTERLEARNWARE);
                }else{
                    showToast(data);
                    videoDataInterface.onFailure(AFTERLEARNWARE);
                }
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
                videoDataInterface.onFailure(AFTERLEARNWARE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Checks the dialog for null before dismissing it, which the start report's
                // onFinish does not.
                if(httpLoadingDialog!=null){
                    httpLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取该课件的试题
     * @param wareId
     */
    public void getCourseExam(int wareId) {
        // Reuses VideoEndReq with only uid and wareId set; the other fields stay at their
        // defaults.
        VideoEndReq endReq = new VideoEndReq();
        endReq.setUid(DataUtils.getUid());
        endReq.setWareId(wareId);
        sendPost("https://training.example/appExam/getWareQuestions.action", endReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                if(data==null)return;
                CourseQuestion courseQuestion = parseObject(data, CourseQuestion.class);
                // An unparseable answer, a result other than 1 or no question list produces no
                // callback and no message.
                if(courseQuestion!=null&&courseQuestion.getResult()==1&&courseQuestion.getData()!=null){
                    videoDataInterface.question(courseQuestion.getData());
                }
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
                // The toast joins the error number, the message and, when present, the throwable's
                // message with no separators; for example, error 404 with message x shows 404x.
                showToast(error_no+strMsg+(throwable == null ? "" : throwable.getMessage()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(httpLoadingDialog!=null){
                    httpLoadingDialog.dismiss();
                }
            }
        });
    }
    /**
     * Sends the picture as a file with sendFile. faceCheck sends it as a string field instead, to
     * the same endpoint and with the same result handling.
     */
    public void upCheckImage(File file){
        sendFile("https://training.example/appFaceMatch/match.action",file,
                new HttpHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        httpLoadingDialog.show();
                    }

                    @Override
                    public void onSuccess(final String data) {
                        super.onSuccess(data);
                        // Logs the raw answer before it is parsed.
                        Log.e("上传图片----",data);
                        UpPicResp upPicResp = parseObject(data, UpPicResp.class);
                        // The code is compared as the string "1". Any other value, no code or an
                        // unparseable answer calls failureResult.
                        if(upPicResp!=null&&"1".equals(upPicResp.getCode())){
                            videoPicUpLoadInterface.success();
                        }else{
                            videoPicUpLoadInterface.failureResult();
                        }
                    }

                    @Override
                    public void onFailure(int error_no, String strMsg, Throwable throwable) {
                        super.onFailure(error_no, strMsg, throwable);
                        // A transport failure only shows a toast; neither success nor
                        // failureResult is called.
                        showToast(error_no+strMsg+(throwable == null ? "" : throwable.getMessage()));
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        httpLoadingDialog.dismiss();
                    }
                });
    }

    /**
     * baseStr is placed in FaceReq as given; no encoding is done here.
     */
    public void faceCheck(String baseStr) {
        FaceReq faceReq=new FaceReq();
        faceReq.setBaseStr(baseStr);
        sendPost("https://training.example/appFaceMatch/match.action",
                faceReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                Log.e("上传图片----",data);
                UpPicResp upPicResp = parseObject(data, UpPicResp.class);
                // Same rule as upCheckImage: only a code equal to the string "1" counts as a
                // match.
                if(upPicResp!=null&&"1".equals(upPicResp.getCode())){
                    videoPicUpLoadInterface.success();
                }else{
                    videoPicUpLoadInterface.failureResult();
                }
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
                // As in upCheckImage, a transport failure only shows a toast and the picture
                // listener is not called.
                showToast(error_no+strMsg+(throwable == null ? "" : throwable.getMessage()));
            }
            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }
}
