/*
 * Tests the entries of the More tab's menu in MainActivity, the screens they open and the gates on
 * them. The tap helper opens the tab, lays out the menu's RecyclerView and clicks the entry whose
 * adapter position is the given type, returning the intent that click started. Each test then
 * builds the started screen with Robolectric and follows it. Setup saves a manager user with Kq
 * and Xj both 1, and the gate test lowers these flags one at a time to see which entries are
 * refused.
 */
package dalbelia.com.aqsc.more;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dalbelia.com.aqsc.MainActivity;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.base.BaseOrganizationActivity;
import dalbelia.com.aqsc.base.WebActivity;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.search.ScanActivityTest;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.census.CensusListActivity;
import dalbelia.com.aqsc.vm.census.TrainFilterActivity;
import dalbelia.com.aqsc.vm.manage.OrganizeActivity;
import dalbelia.com.aqsc.vm.more.ExamineActivity;
import dalbelia.com.aqsc.vm.more.FaceWebActivity;
import dalbelia.com.aqsc.vm.more.InvDetailsActivity;
import dalbelia.com.aqsc.vm.more.InvestigationListActivity;
import dalbelia.com.aqsc.vm.more.competition.CompetitionListActivity;
import dalbelia.com.aqsc.vm.law.LawDetailsOfficeActivity;
import dalbelia.com.aqsc.vm.read.ScanOfficeActivity;
import dalbelia.stub.CameraStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More tab's entries, and its manager and Kq / Xj gates. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /**
     * Kq and Xj start at 1 so entries 5 and 6 pass their gates unless a test clears them.
     */
    @Before
    public void login() throws Exception {
        StandIn.waitForServer();
        DataUtils.saveUid(1001);
        DataUtils.saveTid(11);
        DataUtils.saveDomain("hxhg");
        DataUtils.saveMD5("md5");
        DataUtils.saveIsManager(1);
        DataUtils.saveKq(1);
        DataUtils.saveXj(1);
    }

    /** Opens the More tab and taps the entry of the given type; returns the screen it starts. */
    private static Intent tap(MainActivity main, int type) {
        main.findViewById(R.id.tv_tab_more).performClick();
        // Idling the main looper lets the tab switch's posted work run, so the menu view is in
        // place before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = main.findViewById(R.id.rv_more_menu);
        // A RecyclerView only creates view holders once laid out, so it is measured and laid out
        // at 1080 by 1920; without this, findViewHolderForAdapterPosition would return null.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(type).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Does the same on a fresh MainActivity, for tests that need nothing else from it.
     */
    private static Intent tap(int type) {
        return tap(Robolectric.setupActivity(MainActivity.class), type);
    }

    @Test
    public void deviceCertificateOpensOnceTheCameraIsAllowed() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Entry 1 first asks for the camera permission, which Robolectric records as a started
        // intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(main, 1).getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting CAMERA and then delivering the result is what makes MainActivity start
        // ScanOfficeActivity.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanOfficeActivity.class.getName(), scan.getComponent().getClassName());
        ScanOfficeActivity office = Robolectric.buildActivity(ScanOfficeActivity.class, scan).setup().get();
        // Built with nothing given to CameraStandIn.setImage, the scan screen toasts QR_CODE_ERROR
        // and starts nothing.
        assertEquals(ConstantNotice.QR_CODE_ERROR, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(office).getNextStartedActivity());

        // A QR code for the certificate path is given to CameraStandIn and cleared in finally, so
        // no later test sees it even if building the screen throws.
        CameraStandIn.setImage(ScanActivityTest.qrCode("/upload/cert/DEV-1001.pdf"));
        try {
            office = Robolectric.buildActivity(ScanOfficeActivity.class, scan).setup().get();
        } finally {
            CameraStandIn.setImage(null);
        }
        Intent doc = shadowOf(office).getNextStartedActivity();
        assertEquals(LawDetailsOfficeActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals("/upload/cert/DEV-1001.pdf", doc.getStringExtra("law_path"));
        assertEquals("设备身份认证证书", doc.getStringExtra("file_name"));
    }

    @Test
    public void menuKeepsItsEntriesWhenItsViewIsMadeAgain() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Detaching and reattaching the fragment at index 1 makes its view anew; the menu must
        // still list 9 entries afterwards.
        android.support.v4.app.Fragment more = main.getSupportFragmentManager().getFragments().get(1);
        main.getSupportFragmentManager().beginTransaction().detach(more).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(more).commitNow();
        RecyclerView menu = main.findViewById(R.id.rv_more_menu);
        assertEquals(9, menu.getAdapter().getItemCount());
    }

    @Test
    public void censusListsBatchesAndAppliesTheFilterWithItsDepartment() throws Exception {
        Intent intent = tap(2);
        CensusListActivity census = Robolectric.buildActivity(CensusListActivity.class, intent).setup().get();
        ListView rows = census.findViewById(R.id.lv_show);
        // The census list is expected to show 12 batches before any filter.
        StandIn.until(() -> rows.getAdapter() != null && rows.getCount() == 12);

        census.findViewById(R.id.rl_title_more).performClick();
        ShadowActivity.IntentForResult forFilter = shadowOf(census).getNextStartedActivityForResult();
        assertEquals(222, forFilter.requestCode);
        // The controller is kept so the department chosen later can reach this same filter
        // instance through newIntent.
        ActivityController<TrainFilterActivity> filterController = Robolectric.buildActivity(TrainFilterActivity.class, new Intent(forFilter.intent)).setup();
        TrainFilterActivity filter = filterController.get();
        filter.findViewById(R.id.tv_dept).performClick();
        Intent toOrganize = shadowOf(filter).getNextStartedActivity();
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class, toOrganize).setup().get();
        ListView depts = organize.findViewById(R.id.lv_show);
        StandIn.until(() -> depts.getAdapter() != null && depts.getCount() == 6);
        // Picking the first department sends an intent back to the filter; SINGLE_TOP means it
        // reaches the open filter as a new intent, which newIntent on the controller plays.
        shadowOf(depts).performItemClick(0);
        Intent back = shadowOf(organize).getNextStartedActivity();
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        filterController.newIntent(back);
        assertEquals("安全环保部", ((TextView) filter.findViewById(R.id.tv_dept)).getText().toString());

        ((EditText) filter.findViewById(R.id.et_name)).setText("危化品");
        ((Spinner) filter.findViewById(R.id.sp_list)).setSelection(3);
        // Idling lets the spinner's selection of item 3 reach its listener before the filter is
        // applied.
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.btn_filter).performClick();
        // The chosen department's id, 21, comes back in the filter's result.
        assertEquals("21", shadowOf(filter).getResultIntent().getStringExtra("train_dept_id"));
        // Robolectric keys a request code by the intent without its extras, so OrganizeActivity's
        // answer to TrainFilterActivity has replaced 222: the filter is asked for once more.
        census.findViewById(R.id.rl_title_more).performClick();
        // Handing the filter's result to the census list is expected to narrow it from 12 rows to
        // 2.
        shadowOf(census).receiveResult(forFilter.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        StandIn.until(() -> rows.getCount() == 2);
    }

    @Test
    public void organisationPageIsForManagersAndItsBridgeClosesIt() {
        Intent intent = tap(3);
        // The URL carries the domain, the saveMD5 value as codon and the uid saved in setup.
        assertTrue(intent.getStringExtra("question_url").contains("/appManage/appDeptTree.action?domain=hxhg&codon=md5&uid=1001"));
        BaseOrganizationActivity org = Robolectric.buildActivity(BaseOrganizationActivity.class, intent).setup().get();
        // Calling the bridge's bridgeOrgValue with a department id finishes the page.
        org.new WebViewJavascriptBridge().bridgeOrgValue("21");
        assertTrue(org.isFinishing());
    }

    @Test
    public void hazardListRefreshesAfterItsLastPageAndReviewsPassAndReject() throws Exception {
        InvestigationListActivity list = Robolectric.buildActivity(InvestigationListActivity.class, tap(4)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        SmartRefreshLayout srl = list.findViewById(R.id.srl);
        // The first page holds 10 rows and the second adds 4, giving 14; a third load finds
        // nothing and toasts 未找到更多数据, yet autoRefresh still starts and brings the list back to the
        // first 10.
        StandIn.until(() -> rows.getAdapter().getItemCount() == 10);
        srl.autoLoadMore();
        StandIn.until(() -> rows.getAdapter().getItemCount() == 14);
        srl.autoLoadMore();
        StandIn.until(() -> "未找到更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(srl.autoRefresh());
        StandIn.until(() -> rows.getAdapter().getItemCount() == 10);

        // Laid out so the view holders at positions 0 and 1 exist: row 1 opens the details, and
        // row 0 opens the review for item 1414.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(InvDetailsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent review = shadowOf(list).getNextStartedActivity();
        assertEquals(ExamineActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(1414, review.getIntExtra("inv_item_id", 0));

        ExamineActivity pass = Robolectric.buildActivity(ExamineActivity.class, review).setup().get();
        TextView place = pass.findViewById(R.id.tv_problem_please);
        StandIn.until(() -> "二号罐区东侧防火堤".equals(place.getText().toString()));
        pass.findViewById(R.id.btn_pass).performClick();
        // Passing asks for confirmation; confirming is expected to finish the screen with the
        // toast 通过成功.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_chick_open).performClick();
        StandIn.until(pass::isFinishing);
        assertEquals("通过成功", ShadowToast.getTextOfLatestToast());

        // A second screen built from the same intent tests rejection, which needs a reason typed
        // into the dialog before it is confirmed.
        ExamineActivity reject = Robolectric.buildActivity(ExamineActivity.class, review).setup().get();
        reject.findViewById(R.id.btn_no_pass).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("整改照片不清晰");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_chick_open).performClick();
        StandIn.until(reject::isFinishing);
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void attendanceAndInspectionPagesOpenUnderTheirTitles() {
        // Entries 5 and 6 both open FaceWebActivity and are told apart by their URLs and titles.
        Intent attendance = tap(5);
        assertTrue(attendance.getStringExtra("question_url").contains("/appFace/index.action?domain=hxhg"));
        FaceWebActivity page = Robolectric.buildActivity(FaceWebActivity.class, attendance).setup().get();
        assertEquals("劳务考勤", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        Intent inspection = tap(6);
        assertEquals("安全巡检", inspection.getStringExtra("activity_title"));
        assertTrue(inspection.getStringExtra("question_url").contains("/appSafety/index.action"));
    }

    @Test
    public void gatesStopNonManagersAndManagersWithoutKqOrXj() {
        // With Kq at 0 only entry 5 is refused and entry 6 still opens; with Kq back at 1 and Xj
        // at 0 only entry 6 is refused.
        DataUtils.saveKq(0);
        assertNull(tap(5));
        assertEquals("没有权限！", ShadowToast.getTextOfLatestToast());
        assertEquals(FaceWebActivity.class.getName(), tap(6).getComponent().getClassName());
        DataUtils.saveKq(1);
        DataUtils.saveXj(0);
        assertNull(tap(6));
        assertEquals("没有权限！", ShadowToast.getTextOfLatestToast());

        // Once the manager flag is 0, entries 2, 3, 5 and 6 are each refused with the non-manager
        // toast; this includes entry 6 while Xj is still 0, so the manager check is expected to
        // come first.
        DataUtils.saveIsManager(0);
        for (int type : new int[]{2, 3, 5, 6}) {
            // Toasts are cleared each time so the assertion sees the toast from this tap, not one
            // left by the previous entry.
            ShadowToast.reset();
            assertNull(tap(type));
            assertEquals("非管理员无法查看！", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void healthQuestionnaireOpensItsPage() {
        Intent intent = tap(7);
        // The URL carries the saved uid as userId, along with the domain.
        assertTrue(intent.getStringExtra("question_url").contains("/appHealth/healthFill.action?userId=1001&domain=hxhg"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("健康上报", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void competitionsAreListed() throws Exception {
        CompetitionListActivity list = Robolectric.buildActivity(CompetitionListActivity.class, tap(8)).setup().get();
        ListView rows = list.findViewById(R.id.lv_show);
        // The list is expected to show 4 competitions, the first with this title.
        StandIn.until(() -> rows.getAdapter() != null && rows.getCount() == 4);
        TextView title = rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_item_title);
        assertEquals("“安全生产月”全员安全知识竞赛", title.getText().toString());
    }
}
