/*
 * Sends the error-list screen's requests: fetch the test or simulated wrong-answer list, fetch one
 * wrong item's detail, and delete a wrong item from either list. Each method builds a request
 * carrying the uid from DataUtils, posts it through sendPost, shows httpLoadingDialog in onStart
 * and dismisses it in onFinish. Fetch replies are parsed into ErrorListResp and copied into
 * testData or analogData before the matching ErrorInterface callback runs, so the getters return
 * the new rows by the time that callback reads them. Deletes call deleteTest or deleteAnalog only
 * when the reply's result is 1, and show a toast otherwise.
 */
package dalbelia.com.aqsc.vm.error;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.CommonResponse;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.DeleteWrongAnalogReq;
import dalbelia.com.aqsc.http.entity.DeleteWrongTestReq;
import dalbelia.com.aqsc.http.entity.ErrorListReq;
import dalbelia.com.aqsc.http.entity.ErrorListResp;
import dalbelia.com.aqsc.http.entity.WrongDetailReq;
import dalbelia.com.aqsc.utils.BaseToast;
import dalbelia.com.aqsc.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ErrorListModel extends BaseModel {

    private ErrorInterface errorInterface;
    /**
     * Each list is cleared and refilled on every successful fetch; the getters hand out this same
     * list object.
     */
    private List<ErrorListResp.DataBean> analogData;
    private List<ErrorListResp.DataBean> testData;

    public List<ErrorListResp.DataBean> getAnalogData() {
        return analogData;
    }

    public List<ErrorListResp.DataBean> getTestData() {
        return testData;
    }

    /**
     * Sets up the callback and both lists; the fetch and delete methods rely on all three.
     */
    public ErrorListModel(Context context, ErrorInterface errorInterface) {
        super(context);
        this.errorInterface = errorInterface;
        analogData = new ArrayList<>();
        testData = new ArrayList<>();
    }

    /**
     * Leaves errorInterface and both lists unset; of the request methods here, only
     * getExerciseWrongDetail uses none of them.
     */
    public ErrorListModel(Context context) {
        super(context);
    }

    //获取错题列表
    public void getExerciseWrongCard(int pageIndex, int pageSize) {
        ErrorListReq errorListReq = new ErrorListReq();
        // Every request here carries the uid from DataUtils; the paging values come straight from
        // the caller.
        errorListReq.setUid(DataUtils.getUid());
        errorListReq.setPage(pageIndex);
        errorListReq.setPageSize(pageSize);
        sendPost("https://training.example/appExercise/getExerciseWrongCard.action", errorListReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A null parse result skips both the update and the callback, leaving testData and
                // the shown list as they were.
                ErrorListResp errorListResp = parseObject(content, ErrorListResp.class);
                if (errorListResp != null) {
                    if (errorListResp.getData().size() < 0) {
                        BaseToast.showToast(context, "没有错题！");
                        return;
                    }
                    //考试数据
                    testData.clear();
                    testData.addAll(errorListResp.getData());
                    // Runs only after testData holds the new rows, so the copy the activity takes
                    // from getTestData is current.
                    errorInterface.getTestData();
                }
            }

            @Override
            public void onFailure(int error_code, String error_msg, Throwable cause) {
                // No callback fires on failure, so the shown list is unchanged and the activity's
                // 5-second timeout is what ends a load-more.
                super.onFailure(error_code, error_msg, cause);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog opened in onStart; the other request methods pair show and
                // dismiss the same way.
                httpLoadingDialog.dismiss();
            }
        });
    }

    //获取错题列表
    public void getSimulateWrongCard(int pageIndex, int pageSize) {
        ErrorListReq errorListReq = new ErrorListReq();
        errorListReq.setUid(DataUtils.getUid());
        errorListReq.setPage(pageIndex);
        errorListReq.setPageSize(pageSize);
        sendPost("https://training.example/appExercise/getSimulateWrongCard.action", errorListReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A null parse result skips the update and callback, leaving analogData unchanged.
                ErrorListResp errorListResp = parseObject(content, ErrorListResp.class);
                if (errorListResp != null) {
                    if (errorListResp.getData().size() < 0) {
                        BaseToast.showToast(context, "没有错题！");
                        return;
                    }
                    //模拟数据
                    analogData.clear();
                    analogData.addAll(errorListResp.getData());
                    // Runs after analogData holds the new rows, so getAnalogData returns them to
                    // the activity.
                    errorInterface.getAnalogData();
                }
            }

            @Override
            public void onFailure(int error_code, String error_msg, Throwable cause) {
                super.onFailure(error_code, error_msg, cause);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    //错题详情
    public void getExerciseWrongDetail(int wrongId) {
        // The detail reply is passed only to the base handler; nothing is parsed or reported back.
        WrongDetailReq wrongDetailReq = new WrongDetailReq();
        wrongDetailReq.setUid(DataUtils.getUid());
        wrongDetailReq.setWrongId(wrongId);
        sendPost("https://training.example/appExercise/getExerciseWrongDetail.action", wrongDetailReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
            }

            @Override
            public void onFailure(int error_code, String error_msg, Throwable cause) {
                super.onFailure(error_code, error_msg, cause);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    //删除错题,这里是模拟
    public void deleteWrongCard(int wrongId, int answerId) {
        // Simulated deletes identify the row by both its wrong id and its answer id.
        DeleteWrongAnalogReq deleteWrongAnalogReq = new DeleteWrongAnalogReq();
        deleteWrongAnalogReq.setUid(DataUtils.getUid());
        deleteWrongAnalogReq.setWrongId(wrongId);
        deleteWrongAnalogReq.setAnswerId(answerId);
        sendPost("https://training.example/appExercise/deleteWrongCard.action", deleteWrongAnalogReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                if (commonResponse != null) {
                    // Only a result of 1 counts as a delete; any other value shows a toast and
                    // leaves every list untouched.
                    if (commonResponse.getResult() == 1) {
                        // The activity's callback removes its stored row from its own list;
                        // analogData here is not changed.
                        errorInterface.deleteAnalog();
                    } else {
                        BaseToast.showToast(context, "移除失败！");
                    }
                }
            }

            @Override
            public void onFailure(int error_code, String error_msg, Throwable cause) {
                super.onFailure(error_code, error_msg, cause);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    //删除错题，这里是测试
    public void deleteWrongTest(int wrongId) {
        // Test deletes need only the wrong id and go to a different endpoint from simulated ones.
        DeleteWrongTestReq deleteWrongTestReq = new DeleteWrongTestReq();
        deleteWrongTestReq.setUid(DataUtils.getUid());
        deleteWrongTestReq.setWrongId(wrongId);
        sendPost("https://training.example/appExercise/deleteWrongCard2.action", deleteWrongTestReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content, CommonResponse.class);
                if (commonResponse != null) {
                    if (commonResponse.getResult() == 1) {
                        // Signals a confirmed test delete; testData itself is not changed here.
                        errorInterface.deleteTest();
                    } else {
                        BaseToast.showToast(context, "移除失败！");
                    }
                }
            }

            @Override
            public void onFailure(int error_code, String error_msg, Throwable cause) {
                super.onFailure(error_code, error_msg, cause);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Each method is called from one onSuccess above: the two get methods after a fetch has filled
     * its list, the two delete methods after a delete reply with result 1.
     */
    public interface ErrorInterface {
        void getAnalogData();

        void getTestData();

        void deleteAnalog();

        void deleteTest();
    }
}
