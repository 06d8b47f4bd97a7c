/*
 * Tests screens that are built straight from an intent: safety-file categories, search and the
 * user's library, sign photos, role info, the face check entry and the WeChat pay result. Each
 * test builds an activity with Robolectric, acts on its views and reads the next started intent
 * through next(), often building the following screen from that intent. The shared setup saves
 * uid, tid, domain, the saveMD5 value and the manager flag through DataUtils before every test.
 * Conditions given to StandIn.until mark when loaded data has reached a list.
 */
package dalbelia.com.aqsc.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayResp;

import dalbelia.com.aqsc.AppApplication;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.find.view.FindForSafetyActivity;
import dalbelia.com.aqsc.vm.law.LawDetailsOfficeActivity;
import dalbelia.com.aqsc.vm.manage.RoleActivity;
import dalbelia.com.aqsc.vm.safety.MyLibActivity;
import dalbelia.com.aqsc.vm.safety.SafeMenuActivity;
import dalbelia.com.aqsc.vm.safety.SafetyActivity;
import dalbelia.com.aqsc.vm.sign.SignPhotoActivity;
import dalbelia.com.aqsc.vm.sign.UpSignPhotoActivity;
import dalbelia.com.aqsc.vm.videotest.TestActivity;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;
import dalbelia.com.aqsc.wxapi.PayUtil;
import dalbelia.com.aqsc.wxapi.WXPayEntryActivity;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens that are started by intent. */
@RunWith(RobolectricTestRunner.class)
public class MoreByIntentTest {

    /**
     * Every test runs as uid 1001 of domain hxhg with the manager flag at 1; the role test below
     * expects the manager mark this flag gives.
     */
    @Before
    public void login() throws Exception {
        StandIn.waitForServer();
        DataUtils.saveUid(1001);
        DataUtils.saveTid(11);
        DataUtils.saveDomain("hxhg");
        DataUtils.saveMD5("md5");
        DataUtils.saveIsManager(1);
    }

    /**
     * Takes the next intent the activity started off Robolectric's record, or null if there is
     * none.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void safetyCategoriesDrillDownAndBackGoesUpALevelFirst() throws Exception {
        SafeMenuActivity menu = Robolectric.buildActivity(SafeMenuActivity.class).setup().get();
        ListView lv = menu.findViewById(R.id.lv_lay_center_menu);
        // The top level is expected to list 4 categories; clicking the first drills into a level
        // of 2 whose first entry is 国家法律.
        StandIn.until(() -> lv.getAdapter() != null && lv.getCount() == 4);
        shadowOf(lv).performItemClick(0);
        StandIn.until(() -> lv.getCount() == 2);
        assertEquals("国家法律", ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());

        // A full back press while the sub-level is shown returns to the 4 top categories and keeps
        // the activity open; at the top level, the ACTION_DOWN of the next press is enough to
        // finish it.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StandIn.until(() -> lv.getCount() == 4);
        assertFalse(menu.isFinishing());
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void safetyFilesLoadMoreAndOpenADocument() throws Exception {
        SafeMenuActivity menu = Robolectric.buildActivity(SafeMenuActivity.class).setup().get();
        ListView lv = menu.findViewById(R.id.lv_lay_center_menu);
        StandIn.until(() -> lv.getCount() == 4);
        shadowOf(lv).performItemClick(0);
        StandIn.until(() -> lv.getCount() == 2);
        // A click on a second-level entry leaves the menu and starts SafetyActivity for that
        // category's files.
        shadowOf(lv).performItemClick(0);
        Intent files = next(menu);
        assertEquals(SafetyActivity.class.getName(), files.getComponent().getClassName());

        SafetyActivity safety = Robolectric.buildActivity(SafetyActivity.class, files).setup().get();
        ListView rows = safety.findViewById(R.id.pl_home_show);
        // The first page has 16 rows and there are 18 after onLoadMore, so position 17 is the last
        // row of the second page; clicking it starts the document view with that row's path.
        StandIn.until(() -> rows.getAdapter() != null && rows.getCount() == 16);
        safety.onLoadMore((PullToRefreshLayout) safety.findViewById(R.id.rl_menu_home));
        StandIn.until(() -> rows.getCount() == 18);
        rows.getAdapter().getView(17, null, rows).performClick();
        Intent doc = next(safety);
        assertEquals("/upload/law/1118.pdf", doc.getStringExtra("law_path"));

        LawDetailsOfficeActivity law = Robolectric.buildActivity(LawDetailsOfficeActivity.class, doc).setup().get();
        // The document screen shows the file_name extra as its title.
        assertEquals(doc.getStringExtra("file_name"), ((TextView) law.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void safetySearchKeepsItsHistoryAndMyLibraryOpens() throws Exception {
        SafeMenuActivity menu = Robolectric.buildActivity(SafeMenuActivity.class).setup().get();
        // rl_title_more_class opens the user's library, which is expected to hold 3 files; the one
        // at position 2 opens in LawDetailsOfficeActivity marked as ACTIVITY_LIB.
        menu.findViewById(R.id.rl_title_more_class).performClick();
        Intent lib = next(menu);
        assertEquals(MyLibActivity.class.getName(), lib.getComponent().getClassName());
        MyLibActivity myLib = Robolectric.buildActivity(MyLibActivity.class, lib).setup().get();
        ListView files = myLib.findViewById(R.id.pl_home_show);
        StandIn.until(() -> files.getAdapter() != null && files.getCount() == 3);
        files.getAdapter().getView(2, null, files).performClick();
        Intent doc = next(myLib);
        assertEquals(LawDetailsOfficeActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals(Constant.ACTIVITY_LIB, doc.getIntExtra(Constant.ACTIVITY_TYPE, 0));
        assertEquals("有限空间作业安全操作规程", doc.getStringExtra("file_name"));
        assertEquals("/upload/rule/4001.pdf", doc.getStringExtra("law_path"));
        menu.findViewById(R.id.rl_title_more_find).performClick();
        Intent find = next(menu);

        FindForSafetyActivity search = Robolectric.buildActivity(FindForSafetyActivity.class, find).setup().get();
        // This first click with an empty keyword is expected to toast and add nothing, since the
        // history count checked below is 1 after the one real search.
        search.findViewById(R.id.btn_find).performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_find)).setText("规程");
        search.findViewById(R.id.btn_find).performClick();
        ListView lv = search.findViewById(R.id.lv_show);
        // Before a search the screen lists its history through an ArrayAdapter, so the count of 2
        // only counts once the results adapter has replaced it.
        StandIn.until(() -> lv.getCount() == 2 && !(lv.getAdapter() instanceof android.widget.ArrayAdapter));
        // The one keyword searched is stored as one history row in the DAO.
        assertEquals(1, AppApplication.getDaoSession().getHistoryForSafetyDao().count());

        // A second screen built from the same intent lists that one history entry; tapping it runs
        // the search again and yields the same 2 results.
        FindForSafetyActivity again = Robolectric.buildActivity(FindForSafetyActivity.class, find).setup().get();
        ListView history = again.findViewById(R.id.lv_show);
        assertEquals(1, history.getCount());
        shadowOf(history).performItemClick(0);
        StandIn.until(() -> !(history.getAdapter() instanceof android.widget.ArrayAdapter));
        StandIn.until(() -> history.getCount() == 2);
    }

    @Test
    public void signPhotosDeleteTheSlotsOwnPhotoAndReplaceOne() throws Exception {
        // The sign screen is built from the batch_id and SIGN_end_time extras; its fourth slot is
        // titled 结业考试现场 once loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignPhotoActivity.class)
                .putExtra("batch_id", "11").putExtra("SIGN_end_time", "2024-06-04 17:30");
        SignPhotoActivity sign = Robolectric.buildActivity(SignPhotoActivity.class, intent).setup().get();
        TextView four = sign.findViewById(R.id.tv_title_four);
        StandIn.until(() -> "结业考试现场".equals(four.getText().toString()));

        // The fourth slot holds the photo numbered 3, the third of only three in the list.
        sign.findViewById(R.id.ly_delete_four).performClick();
        // Confirming the dialog deletes the photo, after which the slot's title reads 图片标题.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_chick_open).performClick();
        StandIn.until(() -> "图片标题".equals(four.getText().toString()));

        sign.findViewById(R.id.ly_edit_three).performClick();
        Intent edit = next(sign);
        // The third slot's edit carries item_position 2, a zero-based index, together with the id
        // of the photo it holds.
        assertEquals("52", edit.getStringExtra("phone_id"));
        assertEquals("2", edit.getStringExtra("item_position"));

        UpSignPhotoActivity up = Robolectric.buildActivity(UpSignPhotoActivity.class, edit).setup().get();
        // Uploading before an image is picked toasts 请选择图片, and the screen stays usable for the
        // real upload below.
        up.findViewById(R.id.btn_up).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // An 8 by 8 PNG is registered under a content uri, so the screen can read real image bytes
        // from the uri in the pick result.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(up.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        up.findViewById(R.id.iv_image).performClick();
        Intent pick = next(up);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result is handed back with RESULT_OK and the registered uri as its data.
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        ((EditText) up.findViewById(R.id.et_title)).setText("现场实操");
        up.findViewById(R.id.btn_up).performClick();
        // With an image and the title 现场实操 set, the upload ends by finishing the screen.
        StandIn.until(up::isFinishing);
    }

    @Test
    public void personInfoShowsTheUserAndTheManagerMark() throws Exception {
        // The user_name extra selects the user; the screen is expected to show 张伟 as 安全主管 with the
        // manager yes mark checked and the no mark gone, matching the manager flag 1 saved in
        // setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoleActivity.class).putExtra("user_name", "zhangwei");
        RoleActivity role = Robolectric.buildActivity(RoleActivity.class, intent).setup().get();
        TextView name = role.findViewById(R.id.tv_name);
        StandIn.until(() -> "张伟".equals(name.getText().toString()));
        assertEquals("安全主管", ((TextView) role.findViewById(R.id.tv_post)).getText().toString());
        assertTrue(((RadioButton) role.findViewById(R.id.rb_item_yes)).isChecked());
        assertEquals(View.GONE, role.findViewById(R.id.rb_item_no).getVisibility());
    }

    @Test
    public void faceTestScreenOpensTheFaceStandIn() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.findViewById(R.id.btn_check).performClick();
        assertEquals(FaceLivenessActivity.class.getName(), next(test).getComponent().getClassName());
    }

    @Test
    public void weChatPayIsNotInstalledAndTheResultScreenToastsErrorAndCancel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The JSON carries the fields of a WeChat pay request; WxPay is expected to start no
        // activity on the host.
        new PayUtil().WxPay(host, "{\"appid\":\"wx1\",\"partnerid\":\"1\",\"prepayid\":\"p\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        assertNull(next(host));

        WXPayEntryActivity error = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // An errCode of -1 is expected to toast 支付错误 and finish the screen; the same PayResp is
        // then reused with -2, which toasts 用户取消了订单.
        resp.errCode = -1;
        error.onResp(resp);
        assertEquals("支付错误", ShadowToast.getTextOfLatestToast());
        assertTrue(error.isFinishing());

        WXPayEntryActivity cancel = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        resp.errCode = -2;
        cancel.onResp(resp);
        assertEquals("用户取消了订单", ShadowToast.getTextOfLatestToast());
    }
}
