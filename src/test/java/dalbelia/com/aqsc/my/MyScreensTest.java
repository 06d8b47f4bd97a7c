/*
 * Robolectric tests that drive the my tab of MainActivity and every screen its rows open, against
 * the server that StandIn.waitForServer readies before each test. login stores a logged-in user in
 * DataUtils first, and myTab, start and follow then walk the app's real navigation: they click a
 * view, check that the next started intent names the expected activity, and build that activity
 * from the same intent so its extras arrive. Clicks go through click, which idles the main looper
 * so posted work runs before any check. Anything that waits on a server answer is polled with
 * StandIn.until instead of being asserted at once. The password test changes the account's
 * password on the server and then sets it back.
 */
package dalbelia.com.aqsc.my;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.maning.mnvideoplayerlibrary.player.MNViderPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dalbelia.com.aqsc.MainActivity;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.http.entity.HomeClassResp;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;
import dalbelia.com.aqsc.vm.collect.CollectActivity;
import dalbelia.com.aqsc.vm.evaluate.MyEvaluateActivity;
import dalbelia.com.aqsc.vm.login.LoginActivity;
import dalbelia.com.aqsc.vm.more.MyFacePicActivity;
import dalbelia.com.aqsc.vm.notes.MyNotesActivity;
import dalbelia.com.aqsc.vm.set.ChangePsdActivity;
import dalbelia.com.aqsc.vm.set.SetActivity;
import dalbelia.com.aqsc.vm.study.MyStudyActivity;
import dalbelia.com.aqsc.vm.study.OffLineStudyActivity;
import dalbelia.com.aqsc.vm.user.InfoChangeActivity;
import dalbelia.com.aqsc.vm.user.UserCodeActivity;
import dalbelia.com.aqsc.vm.user.UserInfoActivity;
import dalbelia.com.aqsc.vm.videotest.TestVideoActivity;
import dalbelia.com.aqsc.widget.ChickUpDateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

    /**
     * Runs before every test, so each one starts logged in as uid 1001 under domain "hxhg" with
     * the stored name, department and photo path. Tests that need another state call clearLogin or
     * saveUid after this. The header text checked in the camera test comes from the user name
     * saved here.
     */
    @Before
    public void login() throws Exception {
        StandIn.waitForServer();
        DataUtils.saveDomain("hxhg");
        DataUtils.saveMD5("md5");
        DataUtils.saveUid(1001);
        DataUtils.saveUserName("张伟");
        DataUtils.saveDeptName("安全环保部");
        DataUtils.saveUserPhoto("/upload/head/1001.jpg");
    }

    /**
     * setup() runs the whole create, start and resume sequence before the tab click, so the header
     * shows whatever login DataUtils holds at that moment.
     */
    private static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_my);
        return main;
    }

    /**
     * Opens the my tab, clicks the given row id and returns the activity that row started. The
     * assertion in follow fails if the row started a different class.
     */
    private static <T extends Activity> T start(int row, Class<T> cls) {
        MainActivity main = myTab();
        click(main, row);
        return follow(main, cls);
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so calling it twice reads
     * two different starts. If the click started nothing, intent is null and the next line throws
     * NullPointerException.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Measuring and laying out at 1080x1920 binds the first rows, which
     * findViewHolderForAdapterPosition needs. Without it, the holders for those rows come back
     * null. The wait comes first because layout before the data arrives would bind nothing.
     */
    private static RecyclerView loadedList(Activity activity) throws Exception {
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        StandIn.until(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Works only for a position that the layout in loadedList actually bound. Any other position
     * gives a null holder and a NullPointerException.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper after performClick runs whatever the click posted, such as activity
     * starts, toasts, dialogs and popups, before the caller looks for it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * After clearLogin the header shows the login button, and a row that needs an account, here
     * the collection, starts LoginActivity instead of its own screen.
     */
    @Test
    public void loggedOutHeaderLeadsToLogin() {
        DataUtils.clearLogin();
        MainActivity main = myTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_my_login).getVisibility());
        click(main, R.id.rl_my_collection);
        follow(main, LoginActivity.class);
    }

    @Test
    public void avatarFromTheCameraAfterThePermissionIsCroppedAndUploaded() throws Exception {
        MainActivity main = myTab();
        assertEquals("姓名：张伟", text(main, R.id.tv_my_name));
        // Tapping the head opens a popup window. Its first entry leads to the camera, as the
        // ACTION_IMAGE_CAPTURE check below shows.
        click(main, R.id.iv_my_head);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.getLatestPopupWindow().getContentView().findViewById(R.id.pop_first_show).performClick();
        // Robolectric records the runtime permission request as an activity started for result,
        // with the ACTION_REQUEST_PERMISSIONS action.
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.intent.getAction());
        // Granting in the shadow application and then calling onRequestPermissionsResult with 0,
        // which is PERMISSION_GRANTED, plays the user allowing the camera.
        app.grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(ask.requestCode, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A null data intent is what a camera returns when it writes the photo to the output file
        // it was given. The activity must still go on to the crop.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The 150x150 bitmap travels under the "data" extra, the form a crop result can take when
        // it returns the image inline.
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        // The upload is asynchronous, so this polls until the saved photo path equals the path the
        // server returns for the new head.
        StandIn.until(() -> "/upload/head/new.jpg".equals(DataUtils.getUserPhoto()));

        // A camera that answers with an intent has still written the photo to the file.
        click(main, R.id.iv_my_head);
        // The permission is still granted from the first pass, so this click starts the camera
        // directly, without a second permission request.
        app.getLatestPopupWindow().getContentView().findViewById(R.id.pop_first_show).performClick();
        camera = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals("com.android.camera.action.CROP", shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void avatarFromTheGalleryIsReadFromTheCroppedFile() throws Exception {
        MainActivity main = myTab();
        click(main, R.id.iv_my_head);
        // The popup's second entry picks from the gallery. The picked content URI is sent back as
        // the result's data.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_second_show).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The crop writes its output file and answers with no intent.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, null);
        // The upload runs only after the crop's output file is read, so the same new path shows
        // that the null-data branch completed.
        StandIn.until(() -> "/upload/head/new.jpg".equals(DataUtils.getUserPhoto()));
    }

    @Test
    public void userInfoEditsThePhone() throws Exception {
        // The phone and birthday fields fill in asynchronously from the server. The wait on the
        // phone value also covers the birthday assertion.
        UserInfoActivity info = start(R.id.rl_my_info_change, UserInfoActivity.class);
        StandIn.until(() -> text(info, R.id.tv_phone_value).equals("13805310012"));
        assertEquals("1986-05-12", text(info, R.id.tv_birthday_value));
        click(info, R.id.rl_phone);
        InfoChangeActivity change = follow(info, InfoChangeActivity.class);
        ((EditText) change.findViewById(R.id.et_input)).setText("13905310099");
        // rl_title_more is the title bar's save action. The activity finishes only after the
        // server accepts the change, which the wait on isFinishing relies on.
        click(change, R.id.rl_title_more);
        StandIn.until(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A fresh UserInfoActivity loads the profile again, so the new number can only come from
        // the server and not from leftover view state.
        UserInfoActivity again = Robolectric.setupActivity(UserInfoActivity.class);
        StandIn.until(() -> text(again, R.id.tv_phone_value).equals("13905310099"));
    }

    @Test
    public void birthdayComesFromTheDatePicker() {
        // With activity_type 0, a click on the input field opens a DatePickerDialog instead of
        // taking typed text.
        InfoChangeActivity change = Robolectric.buildActivity(InfoChangeActivity.class,
                new Intent().putExtra("activity_type", 0)).setup().get();
        click(change, R.id.et_input);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so (1990, 2, 7) is 7 March. The field shows it as
        // "1990-3-7", without zero padding.
        dialog.updateDate(1990, 2, 7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-3-7", text(change, R.id.et_input));
    }

    /**
     * Opens InfoChangeActivity in the given mode, enters the input and presses save. It asserts
     * that the screen stays open, meaning the input was refused, and returns the latest toast. No
     * wait is needed because these refusals come before any request.
     */
    private static String save(int type, String input) {
        InfoChangeActivity change = Robolectric.buildActivity(InfoChangeActivity.class,
                new Intent().putExtra("activity_type", type)).setup().get();
        ((EditText) change.findViewById(R.id.et_input)).setText(input);
        click(change, R.id.rl_title_more);
        assertFalse(change.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void emptyWrongPhoneAndWrongEmailAreRefused() {
        // Mode 1 is the phone field and mode 2 the email field. An empty phone is refused with the
        // empty-input message, before any format check.
        assertEquals("输入内容不能为空", save(1, ""));
        // "1390531009" has ten digits, one short of a mobile number, and is refused by format.
        assertEquals("请输入正确的手机号", save(1, "1390531009"));
        // The address has no dot after the @, so it fails the email check.
        assertEquals("请输入正确的邮箱", save(2, "zhangwei@hxhg"));
    }

    /**
     * The name is shown straight from DataUtils, while the code image arrives later, hence the
     * wait on its drawable only.
     */
    @Test
    public void myCodeShowsTheUserAndTheCode() throws Exception {
        UserCodeActivity code = start(R.id.rl_my_my_code, UserCodeActivity.class);
        assertEquals("张伟", text(code, R.id.tv_code_name));
        ImageView ivMyCode = code.findViewById(R.id.iv_my_code);
        StandIn.until(() -> ivMyCode.getDrawable() != null);
    }

    @Test
    public void facePhotoIsCollectedAndUploaded() throws Exception {
        // Uid 1002 is an account with no collected face photo, so the button starts in its
        // first-collection state.
        DataUtils.saveUid(1002);
        MyFacePicActivity face = start(R.id.rl_my_pic, MyFacePicActivity.class);
        StandIn.until(() -> text(face, R.id.tv_cj).equals("立即采集"));
        click(face, R.id.tv_cj);
        Intent capture = shadowOf(face).getNextStartedActivityForResult().intent;
        // Building FaceDetectActivity from the capture intent runs the detection screen that the
        // app launched, before its result is delivered back.
        Robolectric.buildActivity(FaceDetectActivity.class, capture).setup();
        shadowOf(face).receiveResult(capture, Activity.RESULT_OK, null);
        // After the upload the button changes to recollect and the message names the history
        // photo.
        StandIn.until(() -> text(face, R.id.tv_cj).equals("重新采集"));
        assertEquals("历史采集照片", text(face, R.id.tv_pic_message));
    }

    @Test
    public void offLineVideosPageAndPlayAfterHandleVideo() throws Exception {
        OffLineStudyActivity list = start(R.id.rl_my_off_line_study, OffLineStudyActivity.class);
        RecyclerView rv = loadedList(list);
        // The first page holds 16 rows. Load-more adds 2, for 18, so this pages past the first
        // screenful.
        assertEquals(16, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.srl)).autoLoadMore();
        StandIn.until(() -> rv.getAdapter().getItemCount() == 18);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestVideoActivity video = follow(list, TestVideoActivity.class);
        MNViderPlayer player = video.findViewById(R.id.mn_video_player);
        // tv_js sends the handle-video request. The player starts only when it answers, hence the
        // wait on isPlaying before the path and title checks.
        click(video, R.id.tv_js);
        StandIn.until(player::isPlaying);
        assertEquals("https://file.safety-training.example/upload/video/offline/v18.mp4", player.getVideoPath());
        assertEquals("有限空间气体检测操作演示", player.getVideoTitle());
    }

    /** The system closes the video screen, its player released, before the server answers. */
    @Test
    public void offLineVideoClosedBeforeHandleVideoAnswers() throws Exception {
        OffLineStudyActivity list = start(R.id.rl_my_off_line_study, OffLineStudyActivity.class);
        loadedList(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<TestVideoActivity> video = Robolectric.buildActivity(TestVideoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        // Keeps the list screen's loading dialog, so the wait below can tell the video screen's
        // own dialog apart from it.
        Dialog listLoading = ShadowDialog.getLatestDialog();
        video.get().findViewById(R.id.tv_js).performClick();
        // The whole lifecycle is torn down right after the click, so the server's answer reaches a
        // destroyed activity whose player is released.
        video.pause().stop().destroy();
        // Passes once a dialog newer than the list's one exists and is no longer showing. The
        // video screen's loading dialog was therefore dismissed after destruction without a crash.
        StandIn.until(() -> ShadowDialog.getLatestDialog() != listLoading && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myStudyOpensTheCourseOfItsPlan() throws Exception {
        MyStudyActivity study = start(R.id.rl_my_my_study, MyStudyActivity.class);
        RecyclerView rv = loadedList(study);
        assertEquals("有限空间作业安全", rowText(rv, 0, android.R.id.text1));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(study).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The course id travels as an int extra, while relationId travels as a String, "8".
        assertEquals(3, intent.getIntExtra("course_id", 0));
        assertEquals("8", intent.getStringExtra("relationId"));
    }

    @Test
    public void collectionEditSelectAllAndUncollect() throws Exception {
        CollectActivity collect = start(R.id.rl_my_collection, CollectActivity.class);
        ListView lv = collect.findViewById(R.id.lv_collect);
        StandIn.until(() -> lv.getAdapter().getCount() > 0);
        // In this screen rl_title_more switches to edit mode, which shows the select-all and
        // delete bar.
        click(collect, R.id.rl_title_more);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.ly_collect_edit).getVisibility());
        click(collect, R.id.cb_collect_all);
        click(collect, R.id.btn_collect_delete);
        // Select-all followed by delete must remove every row. The list empties only after the
        // server confirms.
        StandIn.until(() -> lv.getAdapter().getCount() == 0);
    }

    @Test
    public void collectionCheckSurvivesTheRowBeingRecycled() throws Exception {
        CollectActivity collect = start(R.id.rl_my_collection, CollectActivity.class);
        ListView lv = collect.findViewById(R.id.lv_collect);
        // The wait uses an exact count of 5 so that the final count of 4 proves exactly one row
        // was deleted.
        StandIn.until(() -> lv.getAdapter().getCount() == 5);
        click(collect, R.id.rl_title_more);
        // A null convertView makes the adapter inflate a new row for position 0, whose checkbox is
        // then ticked.
        View row = lv.getAdapter().getView(0, null, lv);
        row.findViewById(R.id.cb_item_collect).performClick();
        // Passing the same view back for position 3 imitates ListView recycling. The checked state
        // must stay with course 0 and not with the reused view.
        lv.getAdapter().getView(3, row, lv);
        click(collect, R.id.btn_collect_delete);
        StandIn.until(() -> lv.getAdapter().getCount() == 4);
        // After the delete, the remaining first course has id 10.
        assertEquals(10, ((HomeClassResp.DataListBean) lv.getAdapter().getItem(0)).getCourseId());
    }

    @Test
    public void collectionRowOpensTheCourse() throws Exception {
        CollectActivity collect = start(R.id.rl_my_collection, CollectActivity.class);
        ListView lv = collect.findViewById(R.id.lv_collect);
        StandIn.until(() -> lv.getAdapter().getCount() > 0);
        // The view argument is null, so the click handler must work from the position alone. Row 0
        // is course 13.
        lv.performItemClick(null, 0, 0);
        Intent intent = shadowOf(collect).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(13, intent.getIntExtra("course_id", 0));
    }

    @Test
    public void myEvaluationsAreListed() throws Exception {
        RecyclerView rv = loadedList(start(R.id.rl_my_evaluate, MyEvaluateActivity.class));
        assertEquals("安全生产法律法规解读", rowText(rv, 0, android.R.id.text1));
    }

    @Test
    public void myNotesAreListed() throws Exception {
        RecyclerView rv = loadedList(start(R.id.rl_my_my_note, MyNotesActivity.class));
        // Position 4 must fall inside the 1920-pixel layout from loadedList, or its holder would
        // be null.
        assertEquals("安全帽下颏带必须系紧，帽衬与帽壳间距保持25～50毫米。", rowText(rv, 4, android.R.id.text2));
    }

    @Test
    public void changePasswordChecksFieldsAndKeepsTheNewOne() throws Exception {
        ChangePsdActivity psd = start(R.id.rl_my_change_psd, ChangePsdActivity.class);
        click(psd, R.id.rl_title_more);
        // Empty fields are caught locally in order: first the old password, then the new one, each
        // with its own toast.
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        ((EditText) psd.findViewById(R.id.et_old_psd)).setText("654321");
        click(psd, R.id.rl_title_more);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        ((EditText) psd.findViewById(R.id.et_new_psd)).setText("abc123");
        click(psd, R.id.rl_title_more);
        // "654321" is not the current password, so the server refuses it and the screen stays
        // open.
        StandIn.until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(psd.isFinishing());
        ((EditText) psd.findViewById(R.id.et_old_psd)).setText("123456");
        click(psd, R.id.rl_title_more);
        StandIn.until(psd::isFinishing);
        // On success the new password is kept in the "an_pei_zai_xian" preferences under
        // "pass_word".
        assertEquals("abc123", RuntimeEnvironment.getApplication()
                .getSharedPreferences("an_pei_zai_xian", 0).getString("pass_word", null));
        // The server now takes the new password as the old one; this gives zhangwei his own back.
        ChangePsdActivity back = Robolectric.setupActivity(ChangePsdActivity.class);
        ((EditText) back.findViewById(R.id.et_old_psd)).setText("abc123");
        ((EditText) back.findViewById(R.id.et_new_psd)).setText("123456");
        click(back, R.id.rl_title_more);
        StandIn.until(back::isFinishing);
    }

    @Test
    public void settingsSwitchUpdateAndLogOut() throws Exception {
        // The controller is kept so the test can pause and resume MainActivity after logging out.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.tv_tab_my);
        click(main, R.id.rl_my_sys_set);
        SetActivity set = follow(main, SetActivity.class);
        // Toggling the network switch sets the mobile-data flag in DataUtils to true.
        click(set, R.id.sw_set_net);
        assertTrue(DataUtils.getCanUse3GNet());
        click(set, R.id.tv_set_update);
        // The update check is asynchronous. The dialog must be a ChickUpDateDialog that shows the
        // version "1.1.0" from the server.
        StandIn.until(() -> ShadowDialog.getLatestDialog() instanceof ChickUpDateDialog);
        assertEquals("1.1.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update_dialog_version_content)).getText().toString());
        click(set, R.id.btn_set_login_out);
        StandIn.until(set::isFinishing);
        // Logging out finishes SetActivity and clears the stored user, so checkUser turns false.
        assertFalse(DataUtils.checkUser());
        // Pausing and resuming MainActivity makes the my tab read the login state again, so the
        // header switches to the logged-out layout.
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_my_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ly_my_message).getVisibility());
    }
}
