/*
 * Lists the exams for the sections of the current course and opens ExamWebActivity for the chosen
 * one. The list is requested only when DataUtils holds a record id, which DetailsListFragment
 * saves from the course details reply; without one, a toast asks the user to study the course
 * first. When ClassModel returns the list, a new adapter and click listener are set. A tapped exam
 * opens with its existing exam record id, or ClassModel first builds one and the build callback
 * opens the exam with the returned id.
 */
package dalbelia.com.aqsc.vm.classify.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.DetailsTestAdapter;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.model.ClassModel;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.vm.exam.model.ExamModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.trinea.android.common.base.CommonFragment;

public class DetailsTestFragment extends CommonFragment {


    @BindView(R.id.lv_details_test)
    ListView lvDetailsTest;
    Unbinder unbinder;

    private DetailsTestAdapter detailsTestAdapter;

    private ClassModel classModel;
    /**
     * The callback of this model opens ExamWebActivity with the model's assign id as well as its
     * exam record id.
     */
    private ExamModel examModel;


    @Override
    public View bootView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_details_test, null, false);
    }

    @Override
    public void initBoot() {
        classModel = new ClassModel(activity, new ClassModel.SectionExamInterface() {
            @Override
            public void examData() {
                detailsTestAdapter = new DetailsTestAdapter(activity, classModel.getSectionExamList());
                lvDetailsTest.setAdapter(detailsTestAdapter);

                lvDetailsTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Taps are ignored while no record id is stored, even if a list from an
                        // earlier request is shown.
                        if (TextUtils.isEmpty(DataUtils.getRecordId())) {
                            return;
                        }

                            // position indexes getSectionExamList() directly, so the adapter must
                            // show that list in the same order.
                            if (classModel.getSectionExamList().get(position).getCourseExamRecordId() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(Constant.ACTIVITY_TYPE, Constant.ACTIVITY_TYPE_CLASS_DETAILS_TEXT);
                                bundle.putInt("exam_recordId", classModel.getSectionExamList().get(position).getCourseExamRecordId());
                                startActivity(ExamWebActivity.class, bundle);
                            } else {
                                // The ids are sent as strings. The reply arrives through the
                                // BuildCourseExamInterface set below, not here.
                                classModel.buildCourseExamRecord(DataUtils.getRecordId() ,DataUtils.getUid() + "",
                                        classModel.getSectionExamList().get(position).getCourseId() + "",
                                        classModel.getSectionExamList().get(position).getSectionId() + "");

                            }
                    }
                });

            }
        });
        // This callback is set on the same ClassModel after construction, so build replies
        // triggered by list clicks reach it.
        classModel.setBuildCourseExamInterface(new ClassModel.BuildCourseExamInterface() {
            @Override
            public void result(int recordId) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ACTIVITY_TYPE,Constant.ACTIVITY_TYPE_CLASS_DETAILS_TEXT);
                bundle.putInt("exam_recordId",recordId);
                startActivity(ExamWebActivity.class,bundle);

            }
        });

        examModel=new ExamModel(activity, new ExamModel.MyExamInterface() {
            @Override
            public void examData() {
                Bundle bundle=new Bundle();
                bundle.putInt(Constant.ACTIVITY_TYPE,Constant.ACTIVITY_TYPE_CLASS_DETAILS_TEXT);
                bundle.putInt("exam_assign_id",examModel.getAssignId());
                bundle.putInt("exam_recordId",examModel.getExamRecordId());
                startActivity(ExamWebActivity.class,bundle);
            }
        });

    }

    @Override
    public void initViews() {


    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initData(Bundle data) {
        if (TextUtils.isEmpty(DataUtils.getRecordId())) {
            showToast("先进行课程学习");
            return;
        }
        classModel.getSectionExamList(DataUtils.getCourseId(), DataUtils.getRecordId());

    }

    /**
     * Repeats the initData check for callers outside the lifecycle, so the exam list can be
     * requested again once a record id has been saved.
     */
    public void checkId() {
        if (TextUtils.isEmpty(DataUtils.getRecordId()) || DataUtils.getRecordId().equals("")) {
            showToast("先进行课程学习");
        } else {
            classModel.getSectionExamList(DataUtils.getCourseId(), DataUtils.getRecordId());
        }
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds lvDetailsTest in the view returned by super.onCreateView. It must be bound before
        // the examData callback sets its adapter.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}
