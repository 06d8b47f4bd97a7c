/*
 * Shows whether the user has a stored face photo and lets them capture a new one. FaceModel is
 * created in initBoot with two callbacks: the upload callback queries the stored photo again, and
 * the photo callback sets the button label and message and, for result 1, loads the image. Tapping
 * the capture button opens a face capture screen under request code 1, and a RESULT_OK return
 * uploads the bitmap held by IntentUtils, which then leads back to the query. onResume also
 * queries, so the display is refreshed each time the screen returns to the front.
 */
package dalbelia.com.aqsc.vm.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.AppApplication;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.CommonActivity;
import dalbelia.com.aqsc.utils.ImageOptions;
import dalbelia.com.aqsc.utils.rbar.RxBarTool;
import dalbelia.com.aqsc.vm.face.FaceModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyFacePicActivity extends CommonActivity {
    /**
     * Fields are package-private so the view binder in this package can assign them.
     */
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cj)
    TextView tvCj;
    @BindView(R.id.tv_pic_message)
    TextView tvPicMessage;
    @BindView(R.id.iv_user_face_pic)
    ImageView ivUserFacePic;


    /**
     * Created in initBoot; onResume and onActivityResult both use it, so initBoot must have run
     * before them.
     */
    private FaceModel faceModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_face_pic);
        RxBarTool.setStatusBarColor(activity, R.color.color_2282be);
        // Binding comes after setContentView, so the views exist when they are looked up by id.
        ButterKnife.bind(activity);
    }

    @Override
    public void initBoot() {
        faceModel = new FaceModel(activity);
        faceModel.setUpLoadPicInterface(new FaceModel.UpLoadPicInterface() {
            @Override
            public void result() {
                faceModel.userFacePic();
            }
        });
        faceModel.setUserFacePicInterface(new FaceModel.UserFacePicInterface() {
            @Override
            public void result(int result, String userImgUrl) {
                // Result 0 changes only the texts, result 1 also shows the stored image, and other
                // values leave the screen as it was.
                if (result == 0) {
                    tvCj.setText("立即采集");
                    tvPicMessage.setText("还未采集，请立即采集照片");
                } else if (result == 1) {
                    tvCj.setText("重新采集");
                    tvPicMessage.setText("历史采集照片");

                    // userImgUrl is appended directly to the file host prefix with no separator
                    // added.
                    ImageLoader.getInstance().displayImage("https://files.server.example" + userImgUrl, ivUserFacePic, ImageOptions.getUserIconOptions());
                }
            }
        });
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText("人脸采集");

    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AppApplication.isActionLive chooses the liveness flow over plain detection; both
                // are started under request code 1.
                startActivityForResult(new Intent(activity, AppApplication.isActionLive ? FaceLivenessActivity.class : FaceDetectActivity.class), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any RESULT_OK return counts as a capture. The bitmap
        // comes from IntentUtils rather than from the returned Intent.
        if (resultCode == RESULT_OK) {
            faceModel.upLoadFacePic(IntentUtils.getInstance().getBitmap());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a capture, onActivityResult runs before this method, so this query may still
        // return the old photo; the upload callback queries again once the upload completes.
        faceModel.userFacePic();
    }
}
