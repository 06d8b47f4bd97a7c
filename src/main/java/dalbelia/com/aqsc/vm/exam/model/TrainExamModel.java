/*
 * Starts a match test with one POST request and keeps the ids the server returns for it. When the
 * reply's result is 1, it stores the assign id, the schedule id and the test count, then calls
 * trainData on the listener; when the result is 0, it shows the server's message as a toast
 * instead. A loading dialog covers the request from onStart to onFinish.
 */
package dalbelia.com.aqsc.vm.exam.model;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.MatchTestReq;
import dalbelia.com.aqsc.http.entity.MatchTestResp;
import dalbelia.com.aqsc.utils.BaseToast;
import dalbelia.com.aqsc.utils.DataUtils;

public class TrainExamModel extends BaseModel {

    private TrainExamInterface trainExamInterface;
    /**
     * Set from a successful goToMatchTestNew reply, before trainData fires, and also reachable
     * directly as a public field.
     */
    public int assignId;
    public int examScheduleId;
    /**
     * The test count from the last successful reply; it stays 0 until then.
     */
    private int testTimes;

    public int getTestTimes() {
        return testTimes;
    }

    public void setTestTimes(int testTimes) {
        this.testTimes = testTimes;
    }

    public TrainExamModel(Context context, TrainExamInterface trainExamInterface) {
        super(context);
        this.trainExamInterface = trainExamInterface;
    }

    public int getExamScheduleId() {
        return examScheduleId;
    }

    public void setExamScheduleId(int examScheduleId) {
        this.examScheduleId = examScheduleId;
    }

    public int getAssignId() {
        return assignId;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
    }

    /**
     * Leaves trainExamInterface null, so an instance built here must not reach the result-1 branch
     * of goToMatchTestNew, which calls trainData without a null check.
     */
    public TrainExamModel(Context context) {
        super(context);
    }

    /**
     * arrangeId is passed as a String while examId and type are ints; the user id is read from
     * DataUtils.
     */
    public void goToMatchTestNew(int examId, int type, String arrangeId){
        MatchTestReq testReq = new MatchTestReq();
        testReq.setUid(DataUtils.getUid());
        testReq.setExamId(examId);
        testReq.setType(type);
        testReq.setArrangeId(arrangeId);
        sendPost("https://training.example/appExam/gotoMatchTestNew.action", testReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                MatchTestResp testResp = parseObject(result, MatchTestResp.class);
                if (testResp != null){
                    // All three values are stored before the listener runs, so trainData can read
                    // them through the getters.
                    if (testResp.getResult() == 1) {
                        setAssignId(testResp.getAssignId());
                        setExamScheduleId(testResp.getExamScheduleId());
                        setTestTimes(testResp.getTestTimes());
                        trainExamInterface.trainData();
                    } else if (testResp.getResult() == 0) {
                        BaseToast.showToast(context, testResp.getMsg());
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
     * The listener passed to the first constructor, called only after the ids have been stored.
     */
    public interface TrainExamInterface{
        void trainData();
    }
}
