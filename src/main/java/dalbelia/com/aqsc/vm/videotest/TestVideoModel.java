/*
 * Sends two POST requests through BaseModel.sendPost and reports results through callback
 * interfaces that the caller sets. videoList asks for one page of courseware entries filtered by
 * name and passes the parsed data list to TestVideoInterface. jsVideo sends a file path and calls
 * JSVideoInterface only when the parsed response has result 1. Each request shows the inherited
 * loading dialog on start and dismisses it on finish. Failures go only to the base handler, so no
 * callback fires on error. The matching setter must be called before a request succeeds, because
 * the callbacks are invoked without a null check.
 */
package dalbelia.com.aqsc.vm.videotest;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.CommonResponse;
import dalbelia.com.aqsc.http.HttpHandler;

import java.util.List;

public class TestVideoModel extends BaseModel {

    private TestVideoInterface testVideoInterface;

    public void setTestVideoInterface(TestVideoInterface testVideoInterface) {
        this.testVideoInterface = testVideoInterface;
    }

    private TestVideoModel.JSVideoInterface jsVideoInterface;

    public void setJsVideoInterface(JSVideoInterface jsVideoInterface) {
        this.jsVideoInterface = jsVideoInterface;
    }

    public TestVideoModel(Context context) {
        super(context);
    }

    public void videoList(int page, String videoName) {

        VideoListReq videoListReq = new VideoListReq();
        videoListReq.setPage(page);
        // The page size is fixed at 16, while page and name are passed through unchanged.
        videoListReq.setPageSize(16);
        videoListReq.setName(videoName);
        sendPost("https://safety-training.example/appRes/getDalbeliaCourseWare.action", videoListReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                VideoListResp videoListResp = parseObject(content, VideoListResp.class);
                testVideoInterface.result(videoListResp.getData());
            }


            @Override
            public void onFailure(int statusCode, String error_msg, Throwable throwable) {
                super.onFailure(statusCode, error_msg, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

    }

    public void jsVideo(String name) {

        JSReq jsReq = new JSReq();
        jsReq.setFilePath(name);
        sendPost("https://safety-training.example/appRes/handleVideo.action", jsReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse response = parseObject(content, CommonResponse.class);
                // A null parse or any result other than 1 counts as not handled. The caller is not
                // notified, so TestVideoActivity keeps isClick false and another tap sends the
                // request again.
                if (response != null && response.getResult() == 1) {
                    jsVideoInterface.result();
                }


            }

            @Override
            public void onFailure(int statusCode, String error_msg, Throwable throwable) {
                super.onFailure(statusCode, error_msg, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });

    }

    public interface TestVideoInterface {
        void result(List<VideoListResp.DataBean> data);
    }

    /**
     * Carries no data, because the success call itself is the signal.
     */
    public interface JSVideoInterface {
        void result();
    }


}
