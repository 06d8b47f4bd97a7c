/*
 * Runs the "my" profile page: signed in, it shows name, department and head image and opens a
 * screen per tapped row; signed out, any tap goes to login. Tapping the head image opens a
 * camera/gallery popup. The camera path first checks permission through EasyPermissions, and the
 * result comes back here tagged with the chosen request code. Either image is sent to a square
 * crop, then shown and passed to MyFragmentModel for upload. tempUri carries the camera's file
 * address from openCamera to onActivityResult, and popupWindow is set when the popup opens and
 * dismissed by its buttons.
 */
package dalbelia.com.aqsc.vm.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.AppApplication;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.ImageOptions;
import dalbelia.com.aqsc.utils.webutils.FileManager;
import dalbelia.com.aqsc.vm.collect.CollectActivity;
import dalbelia.com.aqsc.vm.evaluate.MyEvaluateActivity;
import dalbelia.com.aqsc.vm.exam.MyExamActivity;
import dalbelia.com.aqsc.vm.login.LoginActivity;
import dalbelia.com.aqsc.vm.main.model.MyFragmentModel;
import dalbelia.com.aqsc.vm.more.MyFacePicActivity;
import dalbelia.com.aqsc.vm.notes.MyNotesActivity;
import dalbelia.com.aqsc.vm.plan.StudyPlanActivity;
import dalbelia.com.aqsc.vm.set.ChangePsdActivity;
import dalbelia.com.aqsc.vm.set.SetActivity;
import dalbelia.com.aqsc.vm.study.MyStudyActivity;
import dalbelia.com.aqsc.vm.study.OffLineStudyActivity;
import dalbelia.com.aqsc.vm.user.UserCodeActivity;
import dalbelia.com.aqsc.vm.user.UserInfoActivity;
import dalbelia.com.aqsc.widget.PopShowUtils;

import cn.trinea.android.common.base.CommonFragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的界面
 */
public class MyFragment extends CommonFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * The popup's content layout, not the fragment's root view; it is inflated once and the same
     * instance is handed to PopShowUtils on every show.
     */
    private View view;
    private Button btnMyLogin;

    private LinearLayout lyMyMessage;

    private TextView tvMyName;

    private TextView tvMyDeptName;

    private ImageView ivMyHead;

    private RelativeLayout rlMyArchives;

    private RelativeLayout rlMyOffLineStudy;

    private RelativeLayout rlMyMyNote;

    private RelativeLayout rlMyMyStudy;

    private RelativeLayout rlMyCollection;

    private RelativeLayout rlMyEvaluate;

    private RelativeLayout rlMySysSet;

    private RelativeLayout rlMyChangePsd;

    private RelativeLayout rlMyMyCode;

    private RelativeLayout rlMyInfoChange;

    private RelativeLayout rlMyPic;

    private RelativeLayout rlMyExam;

    private TextView popFirstShow;

    private TextView popSecondShow;

    private TextView popCancelShow;

    /**
     * Null until the head image is first tapped; its buttons only exist inside the shown popup, so
     * they see it set.
     */
    private PopupWindow popupWindow;

    /**
     * setUserData draws through this, so it must be assigned before initData or onResume reach
     * setUserData.
     */
    private ImageLoader imageLoader;
    /**
     * Where the camera writes its capture. It is kept in a field because it is read again when the
     * camera result arrives.
     */
    public Uri tempUri;
    /**
     * Does the upload and reports back through the MyInterface callback given in initBoot.
     */
    private MyFragmentModel myFragmentModel;

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, null, false);
    }

    @Override
    public void initBoot() {
        // Builds the popup first so the three text views exist before initEvents attaches their
        // listeners.
        initPopWindow();
        imageLoader = ImageLoader.getInstance();

        // On success the model's photo path is saved as the user's photo and the head image is
        // reloaded from it, so later setUserData calls show the new picture too.
        myFragmentModel = new MyFragmentModel(activity, new MyFragmentModel.MyInterface() {
            @Override
            public void onSuccess() {
                DataUtils.saveUserPhoto(myFragmentModel.getPhoto());
                imageLoader.displayImage("https://static.example"+myFragmentModel.getPhoto(), ivMyHead, ImageOptions.getUserIconOptions());
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void initPopWindow() {
        // Inflated without a parent because PopShowUtils places it in its own window.
        view = LayoutInflater.from(activity).inflate(
                R.layout.pop_show_select_img, null);
        popFirstShow= (TextView)view.findViewById( R.id.pop_first_show );
        popSecondShow= (TextView)view.findViewById( R.id.pop_second_show );
        popCancelShow= (TextView)view.findViewById( R.id.pop_cancel_show );
    }

    @Override
    public void initViews() {

        ivMyHead = (ImageView) findView(R.id.iv_my_head);

        btnMyLogin = (Button) findView(R.id.btn_my_login);

        lyMyMessage = (LinearLayout) findView(R.id.ly_my_message);

        tvMyName = (TextView) findView(R.id.tv_my_name);

        tvMyDeptName = (TextView) findView(R.id.tv_my_deptName);

        rlMyArchives = (RelativeLayout) findView(R.id.rl_my_archives);

        rlMyOffLineStudy = (RelativeLayout) findView(R.id.rl_my_off_line_study);

        rlMyMyNote = (RelativeLayout) findView(R.id.rl_my_my_note);

        rlMyMyStudy = (RelativeLayout) findView(R.id.rl_my_my_study);

        rlMyMyCode = (RelativeLayout) findView(R.id.rl_my_my_code);

        rlMyCollection = (RelativeLayout) findView(R.id.rl_my_collection);

        rlMyEvaluate = (RelativeLayout) findView(R.id.rl_my_evaluate);

        rlMyChangePsd = (RelativeLayout) findView(R.id.rl_my_change_psd);

        rlMySysSet = (RelativeLayout) findView(R.id.rl_my_sys_set);

        rlMyInfoChange = (RelativeLayout) findView(R.id.rl_my_info_change);

        rlMyPic = (RelativeLayout) findView(R.id.rl_my_pic);

        rlMyExam = (RelativeLayout) findView(R.id.rl_my_exam);

        // Every row and the head image route to this fragment's onClick, which picks the action by
        // view id.
        ivMyHead.setOnClickListener(this);
        btnMyLogin.setOnClickListener(this);
        rlMyArchives.setOnClickListener(this);
        rlMyOffLineStudy.setOnClickListener(this);
        rlMyMyNote.setOnClickListener(this);
        rlMyMyStudy.setOnClickListener(this);
        rlMyMyCode.setOnClickListener(this);
        rlMyCollection.setOnClickListener(this);
        rlMyEvaluate.setOnClickListener(this);
        rlMyChangePsd.setOnClickListener(this);
        rlMySysSet.setOnClickListener(this);
        rlMyInfoChange.setOnClickListener(this);
        rlMyPic.setOnClickListener(this);
        rlMyExam.setOnClickListener(this);

    }

    @Override
    public void initData(Bundle bundle) {
        setUserData();
    }

    /**
     * Runs from initData and again in onResume, so returning from login or user-info screens
     * refreshes the header.
     */
    private void setUserData() {
        if (DataUtils.checkUser()) {
            btnMyLogin.setVisibility(View.GONE);
            lyMyMessage.setVisibility(View.VISIBLE);
            tvMyName.setText(getString(R.string.my_fragment_name)+DataUtils.getUserName());
            tvMyDeptName.setText(getString(R.string.my_fragment_work)+DataUtils.getDeptName());
            // The stored value is a path, joined to the fixed base address to form the image URL.
            imageLoader.displayImage("https://static.example"+DataUtils.getUserPhoto(), ivMyHead, ImageOptions.getUserIconOptions());
            rlMyInfoChange.setVisibility(View.VISIBLE);
        } else {
            btnMyLogin.setVisibility(View.VISIBLE);
            lyMyMessage.setVisibility(View.GONE);
            ivMyHead.setImageResource(R.mipmap.my_img_head);
            // The user-info row is hidden while signed out, along with the name block.
            rlMyInfoChange.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvents() {
        popCancelShow.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        } );

        popFirstShow.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Only the camera branch goes through a permission check; the gallery branch opens
                // directly.
                cameraTask();//动态请求摄像机的权限
            }
        } );

        popSecondShow.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                openGallery();
            }
        } );
    }

    @Override
    public void onClick(View v) {
        // This guard runs before the switch, so a signed-out user is sent to login whichever view
        // was tapped, and the switch only sees signed-in taps.
        if (!DataUtils.checkUser()) {
            startActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.btn_my_login:
                startActivity(LoginActivity.class);
                break;

            case R.id.iv_my_head:
                if (DataUtils.checkUser()) {
                    popFirstShow.setText(R.string.my_pop_camera);
                    popSecondShow.setText(R.string.my_pop_pic);
                    // The returned window is kept so the popup buttons can dismiss it.
                    popupWindow= PopShowUtils.showPopwindow( view,activity.getWindow() );
                }
                break;

            case R.id.rl_my_archives:
                startActivity(StudyPlanActivity.class);
                break;

            case R.id.rl_my_off_line_study:
                startActivity(OffLineStudyActivity.class);
                break;

            case R.id.rl_my_my_note:
                startActivity(MyNotesActivity.class);
                break;

            case R.id.rl_my_my_study:
                startActivity(MyStudyActivity.class);
                break;

            case R.id.rl_my_my_code:
                startActivity(UserCodeActivity.class);
                break;

            case R.id.rl_my_collection:
                startActivity(CollectActivity.class);
                break;

            case R.id.rl_my_evaluate:
                startActivity(MyEvaluateActivity.class);
                break;

            case R.id.rl_my_change_psd:
                startActivity(ChangePsdActivity.class);
                break;

            case R.id.rl_my_sys_set:
                startActivity(SetActivity.class);
                break;

            case R.id.rl_my_info_change:
                startActivity(UserInfoActivity.class);
                break;

            case R.id.rl_my_pic:
                startActivity(MyFacePicActivity.class);
                break;

            case R.id.rl_my_exam:
                startActivity(MyExamActivity.class);
                break;

            // Unlisted ids fall through and do nothing.
            default:
        }
    }

    public void openCamera() {
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        // Stored before launching so onActivityResult can hand the same address to the crop step.
        tempUri = getOutputMediaFileUri();
        // Asks the camera app to write the full-size image to this address.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        // 开启一个带有返回值的Activity，请求码为10
        getActivity().startActivityForResult(intent, Constant.OPEN_CAMERA_CODE);

    }

    private Uri getOutputMediaFileUri() {
        Uri tempUri=null;
        if (Build.VERSION.SDK_INT >= 24) {
            tempUri= FileProvider.getUriForFile(getActivity(), "dalbelia.com.aqsc.fileprovider", FileManager.getImgFile(AppApplication.getContext()));
        }else{
            tempUri=Uri.fromFile(FileManager.getImgFile(AppApplication.getContext()));
        }
        return tempUri;

    }

    public void openGallery(){
        //获取系统相册的图片
        Intent intent = new Intent( Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI );
        getActivity().startActivityForResult( intent, Constant.OPEN_GALLERY_CODE);
    }

    /**
     * 对返回的结果做分支处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on request code to drive the chain: camera or gallery result goes to crop, crop
        // result goes to display and upload.
        switch (requestCode) {
            //当请求码为10时，进行如下的操作
            case Constant.OPEN_CAMERA_CODE:
                // The file saved at tempUri goes on to cropping, whether or not the camera answers
                // with an intent. A preview bitmap in "data" is read but not passed on.
                if (data != null) {
                    if (data.hasExtra("data")) {
                        Bitmap previewBitmap = data.getParcelableExtra( "data" );  // 从Intent中获取预览图像

                    }
                }
                startPhotoZoom(tempUri);
                break;

            case Constant.OPEN_GALLERY_CODE:
                // A null intent, as when the picker returns nothing, ends the chain here.
                if (data != null) {
                    Uri photoUri = data.getData();//采用ContentProvider形式
                    startPhotoZoom(photoUri);
                }
                break;

            case Constant.CROP_SMALL_PICTURE:
                // The crop result is passed on as is; setImageToView copes with a null intent
                // itself.
                setImageToView( data );
                break;

            default:

                break;
        }
        // Called after the branches, so the base class sees the result once this fragment has
        // acted on it.
        super.onActivityResult( requestCode, resultCode, data );
    }

    /**
     * 裁剪图片
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i( "tag", "The uri is not exist." );
        }

        //截取图片，使用intent 实现图片的截取
        Intent intent = new Intent( "com.android.camera.action.CROP" );
        //把原始的照片使用uri标示进行传递给对方
        intent.setDataAndType( uri, "image/*" );
        // 设置裁剪
        intent.putExtra( "crop", "true" );
        // aspectX aspectY 是裁剪框宽高的比例
        intent.putExtra( "aspectX", 1 );
        // A 1:1 ratio fixes the crop frame to a square.
        intent.putExtra( "aspectY", 1 );
        // outputX outputY 是裁剪图片的宽高像素尺寸
        intent.putExtra( "outputX", 150 );
        // The crop is scaled to 150x150 px; for example, a square cut from a 3000x2000 photo comes
        // back as 150x150.
        intent.putExtra( "outputY", 150 );
        // Asks the crop app to return the bitmap in the "data" extra, which setImageToView checks
        // first.
        intent.putExtra( "return-data", true );
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 图像输出格式
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24+ the camera image is a FileProvider content URI, so the crop app needs
            // this read grant to open it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // setImageToView reads from this same getImgFile location when the result holds no bitmap.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(FileManager.getImgFile(AppApplication.getContext())));

        //返回请求码为12，由setImageToView()方法处理
        getActivity().startActivityForResult( intent, Constant.CROP_SMALL_PICTURE );
    }

    public void setImageToView(Intent data) {
        Bitmap photo=null;
        // With no bitmap in the result, the image is read back from the crop's output file.
        if (data == null || !data.hasExtra("data")) {
            try {
                // A failed read throws IOException, which is logged; photo then stays null and the
                // early return below applies.
                photo = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(FileManager.getImgFile(AppApplication.getContext())));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Bundle extras = data.getExtras();
            if(extras != null){
                // 取得裁剪后的图片
                 photo = extras.getParcelable( "data" );
            }
        }
        // With no image read, nothing is shown or uploaded.
        if (photo == null) {
            return;
        }
        // The bitmap is shown before the upload starts, so the head image changes without waiting
        // for the server.
        ivMyHead.setImageBitmap( photo);//把裁割后的图片展示出来
        //然后对选中的图片进行上传
        myFragmentModel.upLoadPhoto(photo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies sign-in state each time the page becomes visible again.
        setUserData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // and runs methods marked with a matching @AfterPermissionGranted code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * When the request with this code is granted, EasyPermissions calls this method again, so the
     * camera opens after a grant without any code in onPermissionsGranted.
     */
    @AfterPermissionGranted(Constant.REQUEST_CAMERA_PERM)
    public void cameraTask() {
        String[] perms = {Manifest.permission.CAMERA};
        // Already granted: the camera opens at once and no request is made.
        if (EasyPermissions.hasPermissions(activity, perms)) {
            openCamera();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, ConstantNotice.CAMERA_PERMISSION,
                    Constant.REQUEST_CAMERA_PERM, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial ("don't ask again") opens the settings dialog; an ordinary
        // denial does nothing, and the next camera tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, ConstantNotice.CAMERA_PERMISSION_QUESTION)
                    .setTitle(ConstantNotice.PERMISSION_REQ)
                    .setPositiveButton(ConstantNotice.PERMISSION_OK)
                    .setNegativeButton(ConstantNotice.PERMISSION_NO, null)
                    .setRequestCode(Constant.REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
}
