/*
 * Runs script in an EngineView: loadScript wraps the code in an HTML page, and the WebViewClient
 * turns page completion or load errors into listener callbacks. invokeFunction evaluates a call
 * string, and the page answers through dispatch. The listener must be set before loadScript,
 * because every callback calls it directly.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

/** Runs the script in an {@link EngineView}; the script answers through {@code engine.dispatch}. */
public final class WebViewEngineHost implements EngineHost {

    public final EngineView webView;
    public EngineListener listener;
    /**
     * Volatile because isReady can be read on a different thread from the main thread that sets it
     * in onPageFinished.
     */
    public volatile boolean ready;
    /**
     * Once set it stays true, so any later page finish never reports loaded.
     */
    public boolean failed;

    public WebViewEngineHost(EngineView webView) {
        this.webView = webView;
        // Exposes this object to page script as engine; only methods annotated
        // @JavascriptInterface, here dispatch, are callable from the page.
        webView.addJavascriptInterface(this, "engine");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page that failed to load finishes too.
                if (!failed) {
                    ready = true;
                    listener.onLoaded();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                failed = true;
                listener.onLoadFailed();
            }
        });
    }

    @Override
    public void setListener(EngineListener engineEventsListener) {
        this.listener = engineEventsListener;
    }

    @Override
    public void loadScript(String js) {
        webView.loadDataWithBaseURL(null, "<html><body><script>" + js + "</script></body></html>",
                "text/html", "UTF-8", null);
    }

    @Override
    public void evaluate(String js) {
        webView.evaluateJavascript(js, null);
    }

    @Override
    public void invokeFunction(String name, JSONObject args) {
        // A JSONObject's string form is a valid JavaScript object literal, so name f with {"a":1}
        // evaluates f({"a":1});. The result is discarded because evaluate passes no callback.
        evaluate(name + "(" + args + ");");
    }

    @Override
    public void destroy() {
        webView.destroy();
    }

    @Override
    @JavascriptInterface
    public void dispatch(String jsonData) {
        // Runs on the WebView's JavaScript bridge thread, not the main thread, so the listener
        // must handle being called there.
        listener.onMessage(jsonData);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public EngineView getWebView() {
        return webView;
    }
}
