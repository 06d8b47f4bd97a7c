/*
 * Shows one course as a cover image that gives way to a video player, with three tabs (catalogue,
 * test, evaluate) held in a fragment array. initData writes the course id, type, relation id and
 * an empty record id to DataUtils, then adds the catalogue tab. When the catalogue calls play, the
 * chosen ware may first pass a face check (face screen result, then FaceModel), then goes to
 * beforeLearnWare. Success of that call reaches playWare, which either opens a document viewer or
 * starts the video and requests the ware's questions. Those questions drive a one-second polling
 * runnable on the shared handler, and the end of the video is reported through afterLearnWare.
 */
package dalbelia.com.aqsc.vm.classify;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.aqsc.AppApplication;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.base.QuestionWebActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.CourseDetail;
import dalbelia.com.aqsc.http.entity.SectionListBean;
import dalbelia.com.aqsc.http.entity.TestQues;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.fragment.DetailEvaluateFragment;
import dalbelia.com.aqsc.vm.classify.fragment.DetailsListFragment;
import dalbelia.com.aqsc.vm.classify.fragment.DetailsTestFragment;
import dalbelia.com.aqsc.vm.classify.model.ClassModel;
import dalbelia.com.aqsc.vm.classify.model.VideoModel;
import dalbelia.com.aqsc.vm.face.FaceModel;
import dalbelia.com.aqsc.vm.law.LawDetailsOfficeActivity;
import dalbelia.com.aqsc.vm.more.MyFacePicActivity;

import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.maning.mnvideoplayerlibrary.player.MNViderPlayer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Course details: cover or player, and the catalogue / test / evaluate tabs. The tabs read the
 * course from DataUtils, so the extras are saved there before they start.
 */
public class ClassDetailsActivity extends BaseActivity implements DetailsListFragment.PlayInterface {

    private TextView tvTitle, tvTitleMore;
    private ImageView ivClassImg;
    private MNViderPlayer mnViderPlayer;
    private TextView[] tabs;
    /**
     * Indexed by the Constant tab indexes. A slot stays null until its tab is first shown, except
     * the catalogue slot, which initData fills.
     */
    private final Fragment[] fragments = new Fragment[3];
    private DetailsListFragment detailsListFragment;
    private ClassModel classModel;
    private VideoModel videoModel;
    private FaceModel faceModel;
    private final Handler handler = new Handler();
    /**
     * isCollect is the last state reported by ClassModel or by the catalogue's data callback, and
     * it decides whether the title button collects or uncollects.
     */
    private int courseId, isCollect;
    private String relationId;
    /**
     * The ware last passed to play. beforeLearn, playWare, the face check and the completion
     * report all read it, so they rely on play having run first.
     */
    private SectionListBean.CourseWare courseWare;
    /**
     * Set by the question callback. questionCheck iterates it, so the runnable is only posted
     * after this list is set.
     */
    private List<TestQues> questions;

    /**
     * Polls the video's position each second and opens the first unanswered question whose second
     * it has reached. Polling stops while that question is open and goes on when it is answered.
     */
    private final Runnable questionCheck = new Runnable() {
        @Override
        public void run() {
            for (TestQues ques : questions) {
                // getSecond is in seconds and the player position in milliseconds, so a question
                // at second 90 fires once the position reaches 90000. It is marked answered before
                // it opens, so later polls skip it.
                if (!ques.isAnswer() && mnViderPlayer.getCurrentPosition() >= ques.getSecond() * 1000L) {
                    ques.setAnswer(true);
                    mnViderPlayer.pauseVideo();
                    Intent intent = new Intent(activity, QuestionWebActivity.class);
                    intent.putExtra(Constant.QUESTION_URL, HttpConstant.COURSE_QUESTION_URL + ques.getQuestionId() + "&domain="
                            + DataUtils.getDomain() + "&codon=" + DataUtils.getMD5() + "&uid=" + DataUtils.getUid());
                    // Returning without reposting stops the polling. A RESULT_OK for REQUESTCODE
                    // in onActivityResult resumes the video and posts the runnable again.
                    startActivityForResult(intent, Constant.REQUESTCODE);
                    return;
                }
            }
            // Reached only when no question is due, so polling repeats every second until a
            // question opens or the handler is cleared.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_class_details);
    }

    @Override
    public void initBoot() {
        classModel = new ClassModel(activity, new ClassModel.CollectInterface() {
            @Override
            public void collect(int collect) {
                setCollect(collect);
            }
        });
        videoModel = new VideoModel(activity, new VideoModel.VideoDataInterface() {
            @Override
            public void onSuccess(int type) {
                // BEFORELEARNWARE success opens the ware. Any other success type reloads the
                // catalogue list instead.
                if (type == VideoModel.BEFORELEARNWARE) {
                    playWare();
                } else {
                    detailsListFragment.refreshData();
                }
            }

            @Override
            public void onFailure(int type) {
            }

            @Override
            public void question(List<TestQues> data) {
                // Each new list replaces the old one and polling starts at once. playWare clears
                // the handler before it asks for questions, so polls from an earlier ware are gone
                // by then.
                questions = data;
                handler.post(questionCheck);
            }
        });
        faceModel = new FaceModel(activity);
        faceModel.setCheckFaceInterface(new FaceModel.CheckFaceInterface() {
            @Override
            public void onCheckSuccess() {
                beforeLearn();
            }

            @Override
            public void onCheckFailed(String msg) {
                showToast(msg);
            }

            @Override
            public void onNoPic() {
                showToast("请先采集人脸照片");
                // Opens the photo screen so a face picture can be collected before the user tries
                // again.
                startActivity(MyFacePicActivity.class);
            }
        });
    }

    @Override
    public void initViews() {
        tvTitle = (TextView) findView(R.id.tv_title);
        tvTitleMore = (TextView) findView(R.id.tv_title_more);
        ivClassImg = (ImageView) findView(R.id.iv_class_img);
        mnViderPlayer = (MNViderPlayer) findView(R.id.mn_video_player);
        tabs = new TextView[]{(TextView) findView(R.id.tv_tab_list), (TextView) findView(R.id.tv_tab_test),
                (TextView) findView(R.id.tv_tab_evaluate)};
        // Keeps the player at a 16:9 width to height ratio.
        mnViderPlayer.setWidthAndHeightProportion(16, 9);
        // The screen stays on while this window is shown, so the display timeout does not cut into
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initData(Bundle bundle) {
        courseId = bundle.getInt("course_id");
        // Without the extra, the relation id defaults to "0"; the same value goes to DataUtils,
        // the catalogue fragment and every learn and face request.
        relationId = bundle.getString(Constant.RELATION_ID, "0");
        DataUtils.saveCourseId(courseId);
        DataUtils.saveClassType(bundle.getString("type"));
        DataUtils.saveRelationId(relationId);
        // Clears any record id left behind by a course opened earlier.
        DataUtils.saveRecordId("");
        String className = bundle.getString("class_name");
        // Falls back to a fixed title when no class name is passed.
        tvTitle.setText(className == null ? "课程详情" : className);
        ImageLoader.getInstance().displayImage(bundle.getString("front_img"), ivClassImg);

        // The catalogue gets the type as a fragment argument and the relation id through a setter.
        Bundle args = new Bundle();
        args.putString("type", bundle.getString("type"));
        detailsListFragment = new DetailsListFragment();
        detailsListFragment.setArguments(args);
        detailsListFragment.setRelationId(relationId);
        fragments[Constant.VIEW_LIST] = detailsListFragment;
        showTab(Constant.VIEW_LIST);
    }

    @Override
    public void initEvents() {
        findView(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collected courses are uncollected, others collected; ClassModel reports the new
                // state back through setCollect.
                if (isCollect == Constant.COLLECT_COURSE) {
                    classModel.unCollectCourse(courseId, DataUtils.getUid());
                } else {
                    classModel.collectCourse(courseId, DataUtils.getUid(), DataUtils.getTid());
                }
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i, so each listener keeps its own tab index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        mnViderPlayer.setOnCompletionListener(new MNViderPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Reports the current ware as fully learned: progress "100", the ware total cast
                // to an int, and the record id that VideoModel holds. Like the other learn calls,
                // it parses the stored class type with Integer.valueOf.
                videoModel.afterLearnWare(courseId, courseWare.getWareId(), courseWare.getType(), "100", String.valueOf((int) courseWare.getTotal()),
                        courseWare.getSectionId(), Integer.valueOf(DataUtils.getClassType()), relationId, "", videoModel.getWareRecordId());
            }
        });
    }

    /**
     * The test tab is made on its first selection, when the catalogue has saved the record id,
     * and checks it again on each later one.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every added fragment is hidden first, so only the chosen one is visible after the
        // commit.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            // Any empty slot that is not the test index gets the evaluate fragment. The catalogue
            // slot is never empty here because initData fills it before the first call.
            fragments[index] = index == Constant.TEST_TEST ? new DetailsTestFragment() : new DetailEvaluateFragment();
        }
        if (fragments[index].isAdded()) {
            // A fragment that was added before is shown again with its state kept, and only the
            // test tab is asked to check its id again.
            transaction.show(fragments[index]);
            if (index == Constant.TEST_TEST) {
                ((DetailsTestFragment) fragments[index]).checkId();
            }
        } else {
            // On first display the fragment is added to the container, where it is visible without
            // a show call.
            transaction.add(R.id.fl_details, fragments[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab's text turns blue and the others black.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.color_2282be : R.color.black));
        }
    }

    private void setCollect(int collect) {
        isCollect = collect;
        // The title button stays hidden until the first collect state arrives.
        tvTitleMore.setVisibility(View.VISIBLE);
        tvTitleMore.setText(collect == Constant.COLLECT_COURSE ? "已收藏" : "收藏");
    }

    @Override
    public void data(int iscollect, List<SectionListBean> sectionList, CourseDetail.CourseBean courseBean) {
        // Only the collect flag from the catalogue's data is used here.
        setCollect(iscollect);
    }

    @Override
    public void play(int isAllowFaceVerify, SectionListBean.CourseWare courseWare, int type, String path, String filename, int canSpeed, int progress) {
        this.courseWare = courseWare;
        // A ware that needs face verification opens the liveness screen or the detect screen,
        // chosen by AppApplication.isActionLive, and continues in onActivityResult. Other wares
        // start studying at once.
        if (isAllowFaceVerify == 1) {
            startActivityForResult(new Intent(activity, AppApplication.isActionLive ? FaceLivenessActivity.class : FaceDetectActivity.class),
                    Constant.FACE_BACK);
        } else {
            beforeLearn();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.FACE_BACK && resultCode == RESULT_OK) {
            // The face screen leaves its picture as a Base64 string in IntentUtils. It is decoded
            // to bytes, then to a bitmap for FaceModel, whose success callback calls beforeLearn.
            byte[] face = Base64.decode(IntentUtils.getInstance().getBitmap(), Base64.DEFAULT);
            faceModel.faceCheck(relationId, courseWare.getWareId() + "", courseId + "", DataUtils.getClassType(),
                    BitmapFactory.decodeByteArray(face, 0, face.length));
        } else if (requestCode == Constant.REQUESTCODE && resultCode == RESULT_OK) {
            // An answered question resumes playback and restarts the polling that questionCheck
            // stopped when the question opened.
            mnViderPlayer.startVideo();
            handler.post(questionCheck);
        }
    }

    private void beforeLearn() {
        // The class type is stored in DataUtils as a string and parsed here. Integer.valueOf
        // throws NumberFormatException if it is null or not numeric.
        videoModel.beforeLearnWare(courseId, courseWare.getSectionId(), courseWare.getWareId(), courseWare.getType(),
                Integer.valueOf(DataUtils.getClassType()), relationId, "");
    }

    /**
     * Only type 3 is a video; any other ware opens in the document viewer.
     */
    private void playWare() {
        if (courseWare.getType() != 3) {
            // A non-video ware goes to LawDetailsOfficeActivity with its file name and path, and
            // the player is left as it was.
            Bundle bundle = new Bundle();
            bundle.putInt("activity_type", Constant.ACTIVITY_DETAILS);
            bundle.putString("file_name", courseWare.getFileName());
            bundle.putString("law_path", courseWare.getPath());
            startActivity(LawDetailsOfficeActivity.class, bundle);
            return;
        }
        // Drops any pending question poll from the previous ware before the new one starts.
        handler.removeCallbacksAndMessages(null);
        ivClassImg.setVisibility(View.GONE);
        mnViderPlayer.setVisibility(View.VISIBLE);
        // canSpeed equal to 1 is passed to the player as true; any other value as false.
        mnViderPlayer.setVideoFinish(courseWare.getCanSpeed() == 1);
        // The ware path is relative and gets IMAGE_PATH put before it.
        mnViderPlayer.playVideo(HttpConstant.IMAGE_PATH + courseWare.getPath(), courseWare.getFileName());
        // The questions come back through the question callback, which starts polling.
        videoModel.getCourseExam(courseWare.getWareId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground, for example when the face
        // screen or a question page opens over it.
        mnViderPlayer.pauseVideo();
    }

    @Override
    protected void onDestroy() {
        // The poll is removed before the player is destroyed, so questionCheck cannot run against
        // a released player.
        handler.removeCallbacksAndMessages(null);
        mnViderPlayer.destroyVideo();
        super.onDestroy();
    }
}
