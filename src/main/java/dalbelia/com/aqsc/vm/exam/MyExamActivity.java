/*
 * Lists the user's formal exams or mock exams in one ListView, switched by two tab buttons. The
 * analog flag records the current tab. showTab sets it, empties the list, recolours both tabs and
 * asks ExamModel for the matching list. ExamModel calls examData when a list arrives, and the
 * callback builds row titles from whichever list the flag selects. A row tap reads that same list
 * at the tapped position and starts ExamWebActivity with the ids that tab needs.
 */
package dalbelia.com.aqsc.vm.exam;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.entity.MyExamResp;
import dalbelia.com.aqsc.http.entity.SimulateExamResp;
import dalbelia.com.aqsc.vm.exam.model.ExamModel;

import java.util.ArrayList;
import java.util.List;

/**
 * My exams and mock exams, two tabs of one list; a row opens its exam page.
 */
public class MyExamActivity extends BaseActivity {

    private ListView lvExam;
    private ImageView ivMyTest, ivAnalogExam;
    private TextView tvMyTest, tvAnalogExam;
    private ExamModel examModel;
    /**
     * True on the mock tab. The callback and the tap handler both read it, so both pick the list
     * of the tab shown last.
     */
    private boolean analog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_error_list);
    }

    @Override
    public void initBoot() {
        examModel = new ExamModel(activity, new ExamModel.MyExamInterface() {
            @Override
            public void examData() {
                List<String> titles = new ArrayList<>();
                // Mock exam rows show only the title.
                if (analog) {
                    for (SimulateExamResp.DataListBean exam : examModel.getSimulateExamList()) {
                        titles.add(exam.getExamTitle());
                    }
                } else {
                    for (MyExamResp.DataListBean exam : examModel.getDataList()) {
                        // Formal exam rows add the exam state in full-width brackets, for example
                        // "Title（state）".
                        titles.add(exam.getExamTitle() + "（" + exam.getExamState() + "）");
                    }
                }
                // A new adapter is set on each reply, so row positions match the model's list one
                // to one.
                lvExam.setAdapter(new ArrayAdapter<>(activity, R.layout.item_company, R.id.tv_name, titles));
            }
        });
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("我的考试");
        lvExam = (ListView) findView(R.id.pl_home_show);
        ivMyTest = (ImageView) findView(R.id.iv_my_test);
        ivAnalogExam = (ImageView) findView(R.id.iv_analog_exam);
        tvMyTest = (TextView) findView(R.id.tv_my_test);
        tvAnalogExam = (TextView) findView(R.id.tv_analog_exam);
        tvMyTest.setText("我的考试");
    }

    @Override
    public void initData(Bundle bundle) {
        showTab(false);
    }

    private void showTab(boolean analogTab) {
        analog = analogTab;
        // Removing the old adapter at once means rows from the previous tab cannot be tapped while
        // the new list loads.
        lvExam.setAdapter(null);
        ivMyTest.setImageResource(analog ? R.mipmap.xxjh_btn_white : R.mipmap.xxjh_btn_blue);
        ivAnalogExam.setImageResource(analog ? R.mipmap.xxjh_btn_blue : R.mipmap.xxjh_btn_white);
        tvMyTest.setTextColor(analog ? Color.BLACK : Color.WHITE);
        tvAnalogExam.setTextColor(analog ? Color.WHITE : Color.BLACK);
        if (analog) {
            // Both requests pass 1 and 100 as their last two arguments; the formal one also passes
            // the new-train exam type.
            examModel.getSimulateExamList(1, 100);
        } else {
            examModel.getMyExam(Constant.EXAM_TYPE_NEW_TRAIN, 1, 100);
        }
    }

    @Override
    public void initEvents() {
        findView(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findView(R.id.rl_my_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
        findView(R.id.rl_analog_exam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        lvExam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                if (analog) {
                    // A mock exam needs only its assign id, while a formal exam also passes its
                    // exam id and anti-cheating flag.
                    bundle.putInt(Constant.ACTIVITY_TYPE, Constant.ACTIVITY_TYPE_ANALOG_EXAM);
                    bundle.putInt(Constant.EXAM_ASSIGN_ID, examModel.getSimulateExamList().get(position).getExamAssignId());
                } else {
                    MyExamResp.DataListBean exam = examModel.getDataList().get(position);
                    bundle.putInt(Constant.ACTIVITY_TYPE, Constant.ACTIVITY_TYPE_MY_EXAM);
                    bundle.putInt(Constant.EXAM_ID, exam.getId());
                    bundle.putInt(Constant.EXAM_ASSIGN_ID, exam.getExamAssignId());
                    bundle.putInt(Constant.IS_ANTI_CHEATING, exam.getIsAntiCheating());
                }
                startActivity(ExamWebActivity.class, bundle);
            }
        });
    }
}
