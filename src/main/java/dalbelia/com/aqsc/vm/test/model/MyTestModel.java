/*
 * Fetches exercise question categories for the current user and a given source, keeps them in a
 * list the model owns, and tells a listener when new data has arrived. A caller reads the list
 * through the getter after the data() callback fires. The same list object is cleared and refilled
 * rather than replaced, so a reference taken earlier sees the new entries. The base class's
 * loading dialog is shown when the request starts and dismissed when it finishes.
 */
package dalbelia.com.aqsc.vm.test.model;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.MyTestReq;
import dalbelia.com.aqsc.http.entity.MyTestResp;
import dalbelia.com.aqsc.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTestModel extends BaseModel {
    private MyTestInterface myTestInterface;
    /**
     * Created once in the constructor and afterwards only cleared and refilled, never reassigned.
     */
    private List<MyTestResp.CategoryListBean> myTestCategoryList;

    public MyTestModel(Context context, MyTestInterface myTestInterface) {
        super(context);
        this.myTestInterface = myTestInterface;
        myTestCategoryList = new ArrayList<>();
    }

    public List<MyTestResp.CategoryListBean> getMyTestCategoryList() {
        return myTestCategoryList;
    }

    public void getExerciseQuestionCategory(int source) {
        final MyTestReq req = new MyTestReq();
        req.setUid(DataUtils.getUid());
        req.setSource(source);
        sendPost("https://service.example/appExercise/getExerciseQuestionCategory.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();

            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                MyTestResp resp = parseObject(result, MyTestResp.class);

                // A parsed reply with an empty category list keeps the previous entries and skips
                // the callback, so the listener only hears of non-empty results.
                if (resp != null && resp.getCategoryList().size() > 0) {

                    // Clearing before addAll makes a second successful call replace the old
                    // categories instead of appending to them.
                    myTestCategoryList.clear();

                    myTestCategoryList.addAll(resp.getCategoryList());

                    // Fires after the list is filled, so the listener can read
                    // getMyTestCategoryList() at once.
                    myTestInterface.data();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(int errorNo, String errorMsg, Throwable e) {
                super.onFailure(errorNo, errorMsg, e);
            }
        });
    }

    public interface MyTestInterface {
        void data();
    }
}
