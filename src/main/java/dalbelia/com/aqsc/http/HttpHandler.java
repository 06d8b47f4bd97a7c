/*
 * Subclasses HttpHandlerAdapter without adding or overriding any members.
 */
package dalbelia.com.aqsc.http;

import com.http.session.HttpHandlerAdapter;

public class HttpHandler extends HttpHandlerAdapter {

}
