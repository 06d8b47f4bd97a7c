/*
 * Feeds raw HTTP 200 bodies to ResponseHandlerAdapter and records in calls which callback of the
 * wrapped HttpHandlerAdapter ran. A result of 1 passes the whole body to onSuccess, a result of 0
 * passes msg to onFailure, and a non-JSON body fails with the body itself. A result of 2 calls
 * neither callback and leaves DataUtils.checkUser false.
 */
package dalbelia.com.aqsc.http;

import com.http.session.HttpHandlerAdapter;
import com.http.session.HttpRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import dalbelia.com.aqsc.utils.DataUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerAdapterTest {

    /**
     * Shared by every adapter built in a test, so it is cleared before each further answer.
     */
    private final StringBuilder calls = new StringBuilder();

    private ResponseHandlerAdapter adapter() {
        return new ResponseHandlerAdapter(new HttpRequest("https://portal.example/x", null), new HttpHandlerAdapter() {
            @Override
            public void onSuccess(String content) {
                calls.append("success:").append(content);
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                calls.append("failure:").append(content).append(error);
            }
        });
    }

    private void answer(String json) {
        adapter().onSuccess(200, null, json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void routesTheServersResult() {
        answer("{\"result\":1,\"msg\":\"\"}");
        assertEquals("success:{\"result\":1,\"msg\":\"\"}", calls.toString());

        calls.setLength(0);
        answer("{\"result\":0,\"msg\":\"密码错误\"}");
        // The trailing null is the Throwable appended by onFailure: a result of 0 arrives with no
        // error.
        assertEquals("failure:密码错误null", calls.toString());

        calls.setLength(0);
        answer("<html>502</html>");
        // Only the start is compared, because the error text appended after the body is not fixed
        // here.
        assertTrue(calls.toString().startsWith("failure:<html>502</html>"));

        calls.setLength(0);
        DataUtils.saveUid(1001);
        answer("{\"result\":2,\"msg\":\"登录已失效\"}");
        assertEquals("", calls.toString());
        assertFalse(DataUtils.checkUser());
    }
}
