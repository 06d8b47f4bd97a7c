/*
 * Screen that loads an exam or practice page in the base class's web view, picking the page from
 * an ACTIVITY_TYPE extra. onCreate inflates the layout, binds the title views, builds the loading
 * dialog and ExamModel, builds the URL with login query parameters in initData, and then wires the
 * title bar. For the my-exam and code types, both the title back button and the hardware back key
 * ask ExamModel to check the exam status. Closing then happens in the ExamModel callback, not in
 * the click or key handler.
 */
package dalbelia.com.aqsc.vm.exam;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseExamWebActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.rbar.RxBarTool;
import dalbelia.com.aqsc.vm.error.ErrorListActivity;
import dalbelia.com.aqsc.vm.exam.model.ExamModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirror.common.commondialog.httploadingdialog.HttpLoadingDialog;

public class ExamWebActivity extends BaseExamWebActivity {

    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;

    /**
     * These keep 0 when their extra is absent, because Bundle.getInt defaults to 0.
     */
    public int categoryId, wrongId, wrongType, parentCategoryId, companyId, subCompanyId, examRecordId;

    private String path, code;

    private int examAssignId, type, examId, isAntiCheating;
    private ExamModel examModel;

    public HttpLoadingDialog httpLoadingDialog;

    @Override
    @NonNull
    protected ViewGroup getAgentWebParent() {
        // The web view is attached here, so activity_exam_web must contain this id, and the lookup
        // only works after setContentView.
        return this.findViewById(R.id.contain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_web);
        ButterKnife.bind(this);
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);
        // Order matters: tvTitle must be bound before initData writes it, and examModel must exist
        // before initEvents' listeners can call it.
        initBoot();
        initViews();
        initData(getIntent().getExtras());
        initEvents();
    }

    public void initBoot() {
        ButterKnife.bind(this);
        httpLoadingDialog = new HttpLoadingDialog(this);
        httpLoadingDialog.setDialogMessage("加载中...");
        // The callback runs after checkExamStatus, and decides whether this screen may close.
        examModel = new ExamModel(this, new ExamModel.MyExamInterface() {
            @Override
            public void examData() {
                // Status 0 or 2 keeps the screen open with a toast and a log line; any other
                // status finishes it.
                if (examModel.getStatus() == 0 || examModel.getStatus() == 2) {
                    showToast("请交卷，再结束考试！");
                    Log.e("考试状态检查", "请交卷，再结束考试！");
                } else {
                    finish();
                }
            }
        });
    }

    public void initViews() {

    }

    public void initData(Bundle bundle) {
        tvTitle.setText("星学考试");
        // code starts with "&", so it is appended to a URL that already has a query. initData
        // later removes this exact string from the logged URL.
        code = "&domain=" + DataUtils.getDomain() + "&codon=" + DataUtils.getMD5() + "&uid=" + DataUtils.getUid();
        // With no extras, type stays 0, no case runs, and path is never set.
        if (bundle != null) {
            type = bundle.getInt(Constant.ACTIVITY_TYPE);
            switch (type) {
                case Constant.ACTIVITY_TYPE_ERROR_LIST:
                    tvTitle.setText("错题集");
                    wrongId = bundle.getInt("wrong_id");
                    wrongType = bundle.getInt("wrong_type");
                    // With wrong_id 5 and wrong_type 1, the query becomes "?id=5&wrongType=1"
                    // followed by code.
                    path = "https://exam-portal.example/appExercise/gotoExerciseWrongDetail.action?id=" + wrongId + "&wrongType=" + wrongType
                            + code;
                    break;
                case Constant.ACTIVITY_TYPE_MY_EXAM:
                    tvTitle.setText("我的考试");
                    examAssignId = bundle.getInt("exam_assign_id");

                    examId = bundle.getInt("id");
                    isAntiCheating = bundle.getInt("is_anti_cheating");
                    path = "https://exam-portal.example/clientExam/gotoEnterExam.action?id=" + examId
                            + "&exam_assign_id=" + examAssignId + "&is_anti_cheating=" + isAntiCheating + "&userId=" + DataUtils.getUid() + code;
                    break;
                case Constant.ACTIVITY_TYPE_ANALOG_EXAM:
                    tvTitle.setText("模拟考试");
                    examAssignId = bundle.getInt("exam_assign_id");
                    path = "https://exam-portal.example/clientExam/gotoExamTest.action?exam_assign_id=" + examAssignId + "&userId=" + DataUtils.getUid() + code;
                    break;
                case Constant.ACTIVITY_TYPE_MY_TEST:
                    tvTitle.setText("自我练习");
                    // Only the self-practice type shows the extra title button, which opens
                    // ErrorListActivity.
                    tvTitleMore.setVisibility(View.VISIBLE);
                    tvTitleMore.setText(R.string.my_test_error_list);
                    categoryId = bundle.getInt("category_Id");
                    parentCategoryId = bundle.getInt("parent_category_id");
                    companyId = bundle.getInt("company_id");
                    subCompanyId = bundle.getInt("sub_company_id");
                    path = "https://exam-portal.example/appExercise/gotoMyExercise4App.action?userId=" + DataUtils.getUid() + code;
                    break;
                case Constant.ACTIVITY_TYPE_CLASS_DETAILS_TEXT:
                    tvTitle.setText("课程详情练习");
                    examRecordId = bundle.getInt("exam_recordId");
                    path = "https://exam-portal.example/clientExam/gotoSectionTest.action?courseExamRecordId=" + examRecordId + code;
                    break;
                case Constant.ACTIVITY_TYPE_CODE:
                    String result = bundle.getString("result_string");
                    // result must be a full URL, because its exam_assign_id is read as a query
                    // parameter and the URL may be loaded as it is.
                    Uri uri = Uri.parse(result);
                    String exam_assign_id = uri.getQueryParameter("exam_assign_id");
                    // A missing parameter gives 0, which is then what checkExamStatus receives on
                    // back.
                    examAssignId = exam_assign_id == null ? 0 : Integer.valueOf(exam_assign_id);
                    // The user id and the signed parameters are appended only for an https URL on
                    // the exam host. Any other URL is loaded unchanged.
                    if (isExamPortal(uri)) {
                        path = result + "&userId=" + DataUtils.getUid() + code;
                    } else {
                        path = result;
                    }
                    Log.e("考试的地址：", result + "&userId=" + DataUtils.getUid());
                    break;
                case Constant.ACTIVITY_TYPE_CLASS_PLAN_EXAM:
                    examAssignId = bundle.getInt("exam_assign_id");
                    path = "https://exam-portal.example/clientExam/gotoExamTest.action?&exam_assign_id=" + examAssignId + "&userId=" + DataUtils.getUid() + code;
                    break;
                case Constant.ACTIVITY_TYPE_CLASS_JS:
                    examAssignId = bundle.getInt("exam_assign_id");
                    // Unlike the other gotoExamTest cases, this one sends examType=2 instead of
                    // the user id.
                    path = "https://exam-portal.example/clientExam/gotoExamTest.action?&exam_assign_id=" + examAssignId + "&examType=2" + code;
                    break;
            }
        }
        // the signed login parameters are kept out of the log
        Log.e("考试地址", path.replace(code, ""));
        // The base class loads path into the container returned by getAgentWebParent.
        buildAgentWeb(path);
    }

    private boolean isExamPortal(Uri uri) {
        // Both the scheme and the host are compared case-insensitively, and a URL with no host
        // does not match.
        return "https".equalsIgnoreCase(uri.getScheme())
                && "exam-portal.example".equalsIgnoreCase(uri.getHost());
    }

    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these two types wait for the status check; every other type closes at once.
                if (type == Constant.ACTIVITY_TYPE_MY_EXAM || type == Constant.ACTIVITY_TYPE_CODE) {
                    //考试检测状态
                    examModel.checkExamStatus(examAssignId);
                } else {
                    finish();
                }
            }
        });
        rlTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click area is the whole relative layout, not just the text view that the
                // self-practice type makes visible.
                startActivity(ErrorListActivity.class);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepting KEYCODE_BACK keeps the same exit rules as the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == Constant.ACTIVITY_TYPE_MY_EXAM || type == Constant.ACTIVITY_TYPE_CODE) {
                //考试检测状态
                examModel.checkExamStatus(examAssignId);
            } else {
                finish();
            }
            // Returning true consumes the key, so the system default does not also finish the
            // activity. Other keys go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
