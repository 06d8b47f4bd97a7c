/*
 * Wraps five exam-related POST requests and keeps their results for the screen that owns it. Each
 * request method builds a request entity, shows the shared loading dialog in onStart, parses the
 * reply in onSuccess into a field of this model and closes the dialog in onFinish. All five report
 * through the single MyExamInterface.examData() callback, which carries no data, so the caller
 * must know which request it last issued and read the matching getter. Failures only run the
 * superclass handler, so no fields change and no callback fires.
 */
package dalbelia.com.aqsc.vm.exam.model;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.ExamBeforeInfoReq;
import dalbelia.com.aqsc.http.entity.ExamBeforeInfoResp;
import dalbelia.com.aqsc.http.entity.ExamStatusReq;
import dalbelia.com.aqsc.http.entity.ExamStatusResp;
import dalbelia.com.aqsc.http.entity.GoSectionExamReq;
import dalbelia.com.aqsc.http.entity.GoSectionExamResp;
import dalbelia.com.aqsc.http.entity.MyExamReq;
import dalbelia.com.aqsc.http.entity.MyExamResp;
import dalbelia.com.aqsc.http.entity.SimulateExamReq;
import dalbelia.com.aqsc.http.entity.SimulateExamResp;
import dalbelia.com.aqsc.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamModel extends BaseModel {
    /**
     * Filled by getMyExam; the list object is created once in the constructor and refilled in
     * place, so a reference taken from getDataList sees later pages.
     */
    private List<MyExamResp.DataListBean> dataList;
    private MyExamInterface examInterface;
    private int examRecordId;
    private int assignId;
    /**
     * Stays -1 until a checkExamStatus call succeeds, which lets a caller tell "not yet checked"
     * from any status the server reports.
     */
    private int status = -1;
    /**
     * Filled by getSimulateExamList in the same in-place way as dataList.
     */
    private List<SimulateExamResp.DataListBean> simulateExamList;
    /**
     * Null until getExamBeforeInfo receives a parseable reply.
     */
    private ExamBeforeInfoResp examBeforeInfoResp;

    public ExamBeforeInfoResp getExamBeforeInfoResp() {
        return examBeforeInfoResp;
    }

    public void setExamBeforeInfoResp(ExamBeforeInfoResp examBeforeInfoResp) {
        this.examBeforeInfoResp = examBeforeInfoResp;
    }

    public List<MyExamResp.DataListBean> getDataList() {
        return dataList;
    }

    public List<SimulateExamResp.DataListBean> getSimulateExamList() {
        return simulateExamList;
    }

    public int getExamRecordId() {
        return examRecordId;
    }

    public void setExamRecordId(int examRecordId) {
        this.examRecordId = examRecordId;
    }

    public int getAssignId() {
        return assignId;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Both lists are allocated here, so their getters never return null, even before any request
     * has run.
     */
    public ExamModel(Context context, MyExamInterface examInterface) {
        super(context);
        this.examInterface = examInterface;
        dataList = new ArrayList<>();
        simulateExamList = new ArrayList<>();
    }

    /**
     * The user id comes from DataUtils rather than a parameter. On success the list is replaced
     * rather than appended, so loading page 2 discards the items from page 1.
     */
    public void getMyExam(int type, int pageIndex, int pageSize){
        MyExamReq examReq = new MyExamReq();
        examReq.setUid(DataUtils.getUid());
        examReq.setType(type);
        examReq.setPageIndex(pageIndex);
        examReq.setPageSize(pageSize);
        sendPost("https://training.example/appExam/getSearchExamList.action", examReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                MyExamResp examResp = parseObject(result, MyExamResp.class);
                // A result of 1 is the success flag. Any other value, or a body that parses to
                // null, leaves dataList as it was and skips the callback.
                if (examResp != null && examResp.getResult() == 1){
                    dataList.clear();
                    dataList.addAll(examResp.getDataList());
                    // The list is fully replaced before the listener is told, so getDataList
                    // already holds the new page inside examData.
                    examInterface.examData();
                }

            }



            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Pairs with show() in onStart. Because it sits here and not in onSuccess, a
                // rejected or unparsed reply still closes the dialog.
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Unlike the other requests, this one does not check getResult; any reply that parses is
     * stored and announced, so the listener must inspect the stored response's own fields.
     */
    public void getExamBeforeInfo(int assignId){
        ExamBeforeInfoReq beforeInfoReq = new ExamBeforeInfoReq();
        beforeInfoReq.setExamAssignId(assignId);
        sendPost("https://training.example/appExam/getExamInfo.action", beforeInfoReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ExamBeforeInfoResp beforeInfoResp = parseObject(result, ExamBeforeInfoResp.class);
                if (beforeInfoResp != null) {
                    setExamBeforeInfoResp(beforeInfoResp);
                    examInterface.examData();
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
     * No type parameter, unlike getMyExam; only uid and paging are sent.
     */
    public void getSimulateExamList(int pageIndex, int pageSize) {
        SimulateExamReq simulateExamReq = new SimulateExamReq();
        simulateExamReq.setUid(DataUtils.getUid());
        simulateExamReq.setPageIndex(pageIndex);
        simulateExamReq.setPageSize(pageSize);
        sendPost("https://training.example/appExam/getSimulateExamList.action", simulateExamReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                SimulateExamResp simulateExamResp = parseObject(result, SimulateExamResp.class);
                if (simulateExamResp != null && simulateExamResp.getResult() == 1) {
                    // A successful reply with an empty list keeps the previous entries and fires
                    // no callback. For example, asking for a page past the end leaves the list and
                    // the screen unchanged.
                    if (simulateExamResp.getDataList().size() > 0) {
                        simulateExamList.clear();
                        simulateExamList.addAll(simulateExamResp.getDataList());
                        examInterface.examData();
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
     * The status is only stored when result is 1, so status keeps its previous value, starting at
     * -1, on any other reply.
     */
    public void checkExamStatus(int assignId){
        ExamStatusReq examStatusReq = new ExamStatusReq();
        examStatusReq.setAssignId(assignId);
        sendPost("https://training.example/appExam/checkExamStatus.action", examStatusReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ExamStatusResp statusResp = parseObject(result, ExamStatusResp.class);
                if (statusResp != null) {
                    if (statusResp.getResult() == 1 ) {
                        // The status is stored before the callback, so getStatus inside examData
                        // returns the new value.
                        setStatus(statusResp.getStatus());
                        examInterface.examData();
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
     * Takes a course exam record id and stores the assign id and exam record id that the server
     * returns for the section test.
     */
    public void goInSectionExam(int courseExamRecordId){
        GoSectionExamReq goSectionExamReq = new GoSectionExamReq();
        goSectionExamReq.setUid(DataUtils.getUid());
        goSectionExamReq.setCourseExamRecordId(courseExamRecordId);
        sendPost("https://training.example/clientExam/gotoSectionTest.action", goSectionExamReq, new HttpHandler(){
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                GoSectionExamResp sectionExamResp = parseObject(result, GoSectionExamResp.class);
                if (sectionExamResp != null){
                    if (sectionExamResp.getResult() == 1) {
                        // Both ids are set before examData fires, so the listener can read them
                        // together. A rejected reply leaves both at their earlier values, which
                        // start at 0.
                        setAssignId(sectionExamResp.getAssignId());
                        setExamRecordId(sectionExamResp.getExamRecordId());
                        examInterface.examData();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }
        });
    }

    /**
     * A single argument-free callback shared by every request in this model; the listener reads
     * the results through the model's getters.
     */
    public interface MyExamInterface{
        void examData();
    }
}
