// Stand-in for the X5 (TBS) web SDK's WebView (com.tencent.smtt.sdk.WebView). There is no X5 kernel here, so, as the
// SDK does when its kernel is missing, the view holds a system android.webkit.WebView, hands every call to it and
// turns its page and chrome events into calls on the SDK's WebViewClient and WebChromeClient (its progress is the one
// last reported to the chrome client). Touch and scroll
// events go through a WebViewCallbackClient when one is set, else to the super_ methods.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

import java.util.Map;

public class WebView extends FrameLayout {

    /** Carries the WebView that a chrome client creates for a new window. */
    public class WebViewTransport {
        private WebView webView;

        public synchronized void setWebView(WebView webView) {
            this.webView = webView;
        }

        public synchronized WebView getWebView() {
            return webView;
        }
    }

    private final SystemWebView system;
    private final WebSettings settings;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private WebViewCallbackClient callbackClient;
    /** The page's load progress as the system view last reported it to the chrome client; -1 before any. */
    private int progress = -1;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        system = new SystemWebView(context);
        addView(system, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        settings = new WebSettings(system.getSettings());
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** The X5 kernel's extension; null, because there is no X5 kernel. */
    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    public WebSettings getSettings() { return settings; }
    public void loadUrl(String url) { system.loadUrl(url); }
    public void loadUrl(String url, Map<String, String> headers) { system.loadUrl(url, headers); }
    public void evaluateJavascript(String script, ValueCallback<String> callback) { system.evaluateJavascript(script, callback); }
    public void addJavascriptInterface(Object object, String name) { system.addJavascriptInterface(object, name); }
    public void removeJavascriptInterface(String name) { system.removeJavascriptInterface(name); }
    public boolean canGoBack() { return system.canGoBack(); }
    public void goBack() { system.goBack(); }
    public void reload() { system.reload(); }
    public void stopLoading() { system.stopLoading(); }
    public void clearCache(boolean includeDiskFiles) { system.clearCache(includeDiskFiles); }
    public void onResume() { system.onResume(); }
    public void onPause() { system.onPause(); }
    public void pauseTimers() { system.pauseTimers(); }
    public void resumeTimers() { system.resumeTimers(); }
    public void destroy() { system.destroy(); }
    public String getUrl() { return system.getUrl(); }
    public String getTitle() { return system.getTitle(); }
    /**
     * Until a chrome client has reported progress, this reads the system view directly; after that
     * it returns the last value that client was given. Setting the chrome client to null leaves
     * that value as it was, so it can fall behind the page, while the X5 and platform WebView
     * always give the current page's progress.
     */
    public int getProgress() { return progress >= 0 ? progress : system.getProgress(); }
    public void setNetworkAvailable(boolean networkUp) { system.setNetworkAvailable(networkUp); }
    public void setDownloadListener(android.webkit.DownloadListener listener) { system.setDownloadListener(listener); }
    public void setVerticalScrollbarOverlay(boolean overlay) { system.setVerticalScrollbarOverlay(overlay); }
    public void setHorizontalScrollbarOverlay(boolean overlay) { system.setHorizontalScrollbarOverlay(overlay); }

    public WebBackForwardList copyBackForwardList() {
        return new WebBackForwardList(system.copyBackForwardList());
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        system.setBackgroundColor(color);
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
        system.setWebViewClient(client == null ? new android.webkit.WebViewClient() : new SystemClient(client));
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void setWebChromeClient(WebChromeClient client) {
        webChromeClient = client;
        system.setWebChromeClient(client == null ? null : new SystemChrome(client));
    }

    public void setWebViewCallbackClient(WebViewCallbackClient client) {
        callbackClient = client;
    }

    // The system view's own handling of each touch and scroll event.
    public void super_computeScroll() { system.superComputeScroll(); }
    public boolean super_dispatchTouchEvent(MotionEvent event) { return system.superDispatchTouchEvent(event); }
    public boolean super_onInterceptTouchEvent(MotionEvent event) { return system.superOnInterceptTouchEvent(event); }
    public boolean super_onTouchEvent(MotionEvent event) { return system.superOnTouchEvent(event); }
    public void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) { system.superOnOverScrolled(scrollX, scrollY, clampedX, clampedY); }
    public void super_onScrollChanged(int l, int t, int oldl, int oldt) { system.superOnScrollChanged(l, t, oldl, oldt); }

    public boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                      int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return system.superOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    private final class SystemWebView extends android.webkit.WebView {
        SystemWebView(Context context) {
            super(context);
        }

        @Override
        public void computeScroll() {
            if (callbackClient != null) callbackClient.computeScroll(this); else WebView.this.super_computeScroll();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            return callbackClient != null ? callbackClient.dispatchTouchEvent(event, this) : WebView.this.super_dispatchTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return callbackClient != null ? callbackClient.onInterceptTouchEvent(event, this) : WebView.this.super_onInterceptTouchEvent(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return callbackClient != null ? callbackClient.onTouchEvent(event, this) : WebView.this.super_onTouchEvent(event);
        }

        @Override
        protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            if (callbackClient != null) callbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, this);
            else WebView.this.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            if (callbackClient != null) callbackClient.onScrollChanged(l, t, oldl, oldt, this);
            else WebView.this.super_onScrollChanged(l, t, oldl, oldt);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                       int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            if (callbackClient != null) {
                return callbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                        maxOverScrollX, maxOverScrollY, isTouchEvent, this);
            }
            return WebView.this.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        void superComputeScroll() { super.computeScroll(); }
        boolean superDispatchTouchEvent(MotionEvent event) { return super.dispatchTouchEvent(event); }
        boolean superOnInterceptTouchEvent(MotionEvent event) { return super.onInterceptTouchEvent(event); }
        boolean superOnTouchEvent(MotionEvent event) { return super.onTouchEvent(event); }
        void superOnOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) { super.onOverScrolled(scrollX, scrollY, clampedX, clampedY); }
        void superOnScrollChanged(int l, int t, int oldl, int oldt) { super.onScrollChanged(l, t, oldl, oldt); }

        boolean superOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                  int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
    }

    /** The system WebView's page events, handed to the SDK client with this view. */
    private final class SystemClient extends android.webkit.WebViewClient {
        private final WebViewClient client;

        SystemClient(WebViewClient client) {
            this.client = client;
        }

        @Override public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) { return client.shouldOverrideUrlLoading(WebView.this, Wrappers.request(request)); }
        @Override public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) { client.onPageStarted(WebView.this, url, favicon); }
        @Override public void onPageFinished(android.webkit.WebView view, String url) { client.onPageFinished(WebView.this, url); }
        @Override public void onLoadResource(android.webkit.WebView view, String url) { client.onLoadResource(WebView.this, url); }
        @Override public void onPageCommitVisible(android.webkit.WebView view, String url) { client.onPageCommitVisible(WebView.this, url); }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return Wrappers.systemResponse(client.shouldInterceptRequest(WebView.this, Wrappers.request(request)));
        }

        @Override public void onTooManyRedirects(android.webkit.WebView view, Message cancelMsg, Message continueMsg) { client.onTooManyRedirects(WebView.this, cancelMsg, continueMsg); }
        @Override public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) { client.onReceivedError(WebView.this, Wrappers.request(request), Wrappers.error(error)); }

        @Override
        public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse errorResponse) {
            client.onReceivedHttpError(WebView.this, Wrappers.request(request), errorResponse == null ? null
                    : new com.tencent.smtt.export.external.interfaces.WebResourceResponse(errorResponse.getMimeType(), errorResponse.getEncoding(),
                    errorResponse.getStatusCode(), errorResponse.getReasonPhrase(), errorResponse.getResponseHeaders(), errorResponse.getData()));
        }

        @Override public void onFormResubmission(android.webkit.WebView view, Message dontResend, Message resend) { client.onFormResubmission(WebView.this, dontResend, resend); }
        @Override public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) { client.doUpdateVisitedHistory(WebView.this, url, isReload); }
        @Override public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) { client.onReceivedSslError(WebView.this, Wrappers.sslHandler(handler), Wrappers.sslError(error)); }
        @Override public void onReceivedClientCertRequest(android.webkit.WebView view, android.webkit.ClientCertRequest request) { client.onReceivedClientCertRequest(WebView.this, Wrappers.certRequest(request)); }
        @Override public void onReceivedHttpAuthRequest(android.webkit.WebView view, android.webkit.HttpAuthHandler handler, String host, String realm) { client.onReceivedHttpAuthRequest(WebView.this, Wrappers.authHandler(handler), host, realm); }
        @Override public boolean shouldOverrideKeyEvent(android.webkit.WebView view, KeyEvent event) { return client.shouldOverrideKeyEvent(WebView.this, event); }
        @Override public void onUnhandledKeyEvent(android.webkit.WebView view, KeyEvent event) { client.onUnhandledKeyEvent(WebView.this, event); }
        @Override public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) { client.onScaleChanged(WebView.this, oldScale, newScale); }
        @Override public void onReceivedLoginRequest(android.webkit.WebView view, String realm, String account, String args) { client.onReceivedLoginRequest(WebView.this, realm, account, args); }
        @Override public boolean onRenderProcessGone(android.webkit.WebView view, android.webkit.RenderProcessGoneDetail detail) { return client.onRenderProcessGone(WebView.this, Wrappers.renderGone(detail)); }
    }

    /** The system WebView's chrome events, handed to the SDK client with this view. */
    private final class SystemChrome extends android.webkit.WebChromeClient {
        private final WebChromeClient client;

        SystemChrome(WebChromeClient client) {
            this.client = client;
        }

        @Override public void onProgressChanged(android.webkit.WebView view, int newProgress) { progress = newProgress; client.onProgressChanged(WebView.this, newProgress); }
        @Override public void onReceivedTitle(android.webkit.WebView view, String title) { client.onReceivedTitle(WebView.this, title); }
        @Override public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) { client.onReceivedIcon(WebView.this, icon); }
        @Override public void onReceivedTouchIconUrl(android.webkit.WebView view, String url, boolean precomposed) { client.onReceivedTouchIconUrl(WebView.this, url, precomposed); }
        @Override public void onShowCustomView(View view, CustomViewCallback callback) { client.onShowCustomView(view, callback == null ? null : callback::onCustomViewHidden); }
        @Override public void onHideCustomView() { client.onHideCustomView(); }

        @Override
        public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, final Message resultMsg) {
            if (resultMsg == null || !(resultMsg.obj instanceof android.webkit.WebView.WebViewTransport)) {
                return client.onCreateWindow(WebView.this, isDialog, isUserGesture, null);
            }
            final android.webkit.WebView.WebViewTransport systemTransport = (android.webkit.WebView.WebViewTransport) resultMsg.obj;
            final WebViewTransport transport = new WebViewTransport();
            Handler handler = new Handler(Looper.getMainLooper(), msg -> {
                WebView created = transport.getWebView();
                if (created != null) {
                    systemTransport.setWebView(created.system);
                    resultMsg.sendToTarget();
                }
                return true;
            });
            return client.onCreateWindow(WebView.this, isDialog, isUserGesture, Message.obtain(handler, 0, transport));
        }

        @Override public void onRequestFocus(android.webkit.WebView view) { client.onRequestFocus(WebView.this); }
        @Override public void onCloseWindow(android.webkit.WebView window) { client.onCloseWindow(WebView.this); }
        @Override public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) { return client.onJsAlert(WebView.this, url, message, Wrappers.jsResult(result)); }
        @Override public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) { return client.onJsConfirm(WebView.this, url, message, Wrappers.jsResult(result)); }
        @Override public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result) { return client.onJsPrompt(WebView.this, url, message, defaultValue, Wrappers.jsResult(result)); }
        @Override public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) { return client.onJsBeforeUnload(WebView.this, url, message, Wrappers.jsResult(result)); }
        @Override public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) { client.onGeolocationPermissionsShowPrompt(origin, Wrappers.geolocation(callback)); }
        @Override public void onGeolocationPermissionsHidePrompt() { client.onGeolocationPermissionsHidePrompt(); }
        @Override public void onPermissionRequest(android.webkit.PermissionRequest request) { client.onPermissionRequest(Wrappers.permission(request)); }
        @Override public void onPermissionRequestCanceled(android.webkit.PermissionRequest request) { client.onPermissionRequestCanceled(Wrappers.permission(request)); }
        @Override public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) { return client.onConsoleMessage(Wrappers.consoleMessage(consoleMessage)); }
        @Override public Bitmap getDefaultVideoPoster() { return client.getDefaultVideoPoster(); }
        @Override public View getVideoLoadingProgressView() { return client.getVideoLoadingProgressView(); }
        @Override public void getVisitedHistory(android.webkit.ValueCallback<String[]> callback) { client.getVisitedHistory(callback == null ? null : callback::onReceiveValue); }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return client.onShowFileChooser(WebView.this, filePathCallback == null ? null : filePathCallback::onReceiveValue,
                    Wrappers.fileChooser(fileChooserParams));
        }
    }
}
