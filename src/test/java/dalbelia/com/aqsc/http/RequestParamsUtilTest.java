/*
 * Checks RequestParamsUtil.toRequestParams on a small subclass and on null: only the fields
 * PageReq declares itself show up in the params string, the field from BaseReq does not, and null
 * gives an empty string.
 */
package dalbelia.com.aqsc.http;

import com.loopj.android.http.RequestParams;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RequestParamsUtilTest {

    /**
     * Its field has a getter as well, so its absence from the output shows that inherited fields
     * are left out, not that a getter is missing.
     */
    static class BaseReq {
        private String inherited = "x";

        public String getInherited() {
            return inherited;
        }
    }

    static class PageReq extends BaseReq {
        private int page = 2;
        private String domain = "demo";

        public int getPage() {
            return page;
        }

        public String getDomain() {
            return domain;
        }
    }

    @Test
    public void sendsOwnDeclaredFieldsThroughTheirGetters() {
        RequestParams params = RequestParamsUtil.toRequestParams(new PageReq());
        String sent = params.toString();
        assertTrue(sent, sent.contains("page=2"));
        assertTrue(sent, sent.contains("domain=demo"));
        assertFalse(sent, sent.contains("inherited"));
    }

    @Test
    public void nullGivesEmptyParams() {
        assertEquals("", RequestParamsUtil.toRequestParams(null).toString());
    }
}
