package dalbelia.com.aqsc.vm.login;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.utils.DataUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        StandIn.waitForServer();
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    /**
     * Clicking the company field loads the list. The wait needs adapter items and laid-out
     * children, because getChildAt(0) has nothing to return until the RecyclerView has laid out a
     * row.
     */
    private void chooseFirstCompany() throws Exception {
        login.findViewById(R.id.et_login_net).performClick();
        StandIn.until(() -> companies() != null && companies().getAdapter().getItemCount() > 0
                && companies().getChildCount() > 0);
        companies().getChildAt(0).performClick();
    }

    /**
     * rvList is private in LoginActivity, so it is read by reflection.
     */
    private RecyclerView companies() throws Exception {
        java.lang.reflect.Field field = LoginActivity.class.getDeclaredField("rvList");
        field.setAccessible(true);
        RecyclerView rv = (RecyclerView) field.get(login);
        // The list is measured and laid out at 480 by 800 on every call, so that rows loaded since
        // the last call get child views to click. measure(0, 0) means UNSPECIFIED width and
        // height.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    @Test
    public void choosesACompanyFromTheList() throws Exception {
        chooseFirstCompany();
        // A chosen company leaves a non-empty domain, and its display name is shown in the same
        // field that opened the list.
        assertFalse(DataUtils.getDomain().isEmpty());
        assertEquals(DataUtils.getDomainName(), ((TextView) login.findViewById(R.id.et_login_net)).getText().toString());
    }

    @Test
    public void logsInWithEachCheckAndTheServersAnswer() throws Exception {
        // With no company chosen, the first check fails before any request, so the toast is
        // already there and needs no wait.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(ConstantNotice.PLEASE_INPUT_NET, ShadowToast.getTextOfLatestToast());

        chooseFirstCompany();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("");
        // Now that the company check passes, an empty user name is the next thing caught.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(ConstantNotice.PLEASE_INPUT_NAME, ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_login_username)).setText("zhangwei");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(ConstantNotice.PLEASE_INPUT_PASSWORD, ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_login_password)).setText("wrong");
        // A wrong password gets past the local checks, so the error toast comes from the server's
        // answer and has to be waited for.
        login.findViewById(R.id.btn_login).performClick();
        StandIn.until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(DataUtils.checkUser());

        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Success shows as the screen finishing, and after it the saved uid is the server's 1001.
        StandIn.until(() -> login.isFinishing());
        assertTrue(DataUtils.checkUser());
        assertEquals(1001, DataUtils.getUid());
    }

    @Test
    public void registerPageClosesThroughItsBridge() throws Exception {
        login.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // No view id is used to find the WebView, so the decor view's tree is searched.
        WebView webView = findWebView(register.getWindow().getDecorView());
        assertEquals("https://portal.example/appRegisterUser/index.action", shadowOf(webView).getLastLoadedUrl());
        // This gives the object registered under that name with the WebView. Calling extLogin on
        // it by reflection stands in for the page's script calling the bridge.
        Object bridge = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridge");
        Method extLogin = bridge.getClass().getMethod("extLogin");
        // getMethod returns only public methods, but the bridge's class may not be reachable from
        // this package, so setAccessible lets invoke run.
        extLogin.setAccessible(true);
        extLogin.invoke(bridge);
        assertTrue(register.isFinishing());
    }

    /**
     * Searches depth-first in child order and returns the first WebView met, or null when the tree
     * holds none.
     */
    static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
