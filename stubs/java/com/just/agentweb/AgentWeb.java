// Stand-in for AgentWeb: a thin wrapper over android.webkit.WebView with the members the app's web screens use.
package com.just.agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView filling its parent, with JavaScript and DOM storage on; pages and their links load
 * inside it.
 */
public class AgentWeb {

    private final WebView webView;
    private final AgentWebSettings settings = new AgentWebSettings();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    /**
     * Adds a new web view to the parent.
     */
    public static AgentWeb with(Context context, ViewGroup parent) {
        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        parent.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new AgentWeb(webView);
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public AgentWeb loadUrl(String url) {
        webView.loadUrl(url);
        return this;
    }

    /**
     * Goes one page back in the web view's history.
     *
     * @return false when there is no page to go back to
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public class AgentWebSettings {

        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public class JsInterfaceHolder {

        /**
         * Page script sees the object under the name from the next page load on.
         */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }
}
