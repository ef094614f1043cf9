/*
 * Supplies default WebView client callbacks for a fragment that hosts web pages, so subclasses
 * override only the events they care about. Most callbacks just log and give a conservative
 * answer: auth, certificate, SSL and permission requests are refused, and JavaScript dialogs are
 * left to the WebView. Three pieces hold real logic: a page-load counter shared by navigation,
 * page-start and page-finish callbacks; an optional OkHttp proxy for plain http resource requests;
 * and lifecycle overrides that forward to the analytics fragment tracker.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.log.Logger;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements the app's WebView client, chrome-listener and custom-client interfaces with default
 * behaviour. Subclasses read isLoading and may turn on shouldInterceptHttp.
 */
abstract class BaseWebViewFragment extends Fragment implements AppWebViewClient, WebChromeClientListener, WebCustomClient {
    /**
     * 是否拦截网络请求，默认不开启
     */
    protected boolean shouldInterceptHttp = false;
    /**
     * h5是否正在加载中
     */
    protected boolean isLoading = false;
    /**
     * h5加载计数
     */
    private int loadCount = 0;

    private WebResourceResponse proxyHttpRequest(WebResourceRequest request) {
        Response response = null;
        try {
            String url = request.getUrl().toString();
            if (url.toLowerCase(Locale.ROOT).startsWith("http://")) {// 使用OkHttp 代理 http请求
                // A new client is built for each request, and execute() below blocks the calling
                // thread until the response headers arrive.
                OkHttpClient client = new OkHttpClient();
                // A fixed referer is added first; the WebView's own headers are then copied in one
                // by one, so a referer from the page is added as well rather than replacing it.
                Request.Builder builder = new Request.Builder().url(url.trim()).addHeader("referer", "h5.aisee.qq.com");
                Map<String, String> headers = request.getRequestHeaders();
                for (String headerKey : headers.keySet()) {
                    builder.addHeader(headerKey, headers.get(headerKey));
                }

                response = client.newCall(builder.build()).execute();
                // Uses the Content-Type header when present, otherwise the body's top-level media
                // type. A body with no media type throws here, which ends in the null fallback.
                String contentType = response.header("Content-Type", response.body().contentType().type());
                if (contentType.toLowerCase().contains("charset=utf-8")) {
                    // Removes a UTF-8 charset parameter in any letter case, because the encoding
                    // goes in its own WebResourceResponse argument.
                    contentType = contentType.replaceAll("(?i)charset=utf-8", "");
                }
                if (contentType.contains(";")) {
                    // Keeps only the MIME type. Example: "text/html; charset=UTF-8" becomes
                    // "text/html; " after the removal above, then "text/html" here.
                    contentType = contentType.substring(0, contentType.indexOf(';')).trim();
                }
                // The encoding is the body's declared charset, or UTF-8 if none is declared. The
                // open body stream goes to the WebView, so the response is not closed on this
                // path.
                return new WebResourceResponse(contentType, response.body().contentType().charset(StandardCharsets.UTF_8).name(), response.body().byteStream());
            }
        } catch (Exception e) {
            // 代理失败，那么执行默认处理
            if (response != null) {
                // Releases the connection only when the call got as far as a response; on the
                // success path the stream passed to the WebView still owns it.
                response.close();
            }
        }
        return null;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

        Logger.INSTANCE.i("Call : doUpdateVisitedHistory(WebView view, String url, boolean isReload) - " + url + " " + isReload);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public Bitmap getDefaultVideoPoster() {

        Logger.INSTANCE.i("Call : getDefaultVideoPoster()");

        return null;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public View getVideoLoadingProgressView() {

        Logger.INSTANCE.i("Call : getVideoLoadingProgressView()");

        return null;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void getVisitedHistory(ValueCallback<String[]> callback) {

        Logger.INSTANCE.i("Call : getVisitedHistory(ValueCallback<String[]> callback)");
    }

    @Override
    public void onCloseWindow(WebView window) {

        Logger.INSTANCE.i("Call : onCloseWindow(WebView window)");
    }

    @Override
    @Deprecated
    final public void onConsoleMessage(String message, int lineNumber, String sourceID) {

        Logger.INSTANCE.i("Call : onConsoleMessage(String message, int lineNumber, String sourceID)");
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

        Logger.INSTANCE.i("Call : onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)");

        return false;
    }

    @Override
    @Deprecated
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {

        Logger.INSTANCE.i("Call : onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater)");

        // Passes back the current quota unchanged, so the page gets no extra database storage.
        quotaUpdater.updateQuota(quota);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {

        Logger.INSTANCE.i("Call : onFormResubmission(WebView view, Message dontResend, Message resend)");

        // Sends the "don't resend" message, so a form POST is never reposted on reload or back
        // navigation.
        dontResend.sendToTarget();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public void onGeolocationPermissionsHidePrompt() {

        Logger.INSTANCE.i("Call : onGeolocationPermissionsHidePrompt()");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

        Logger.INSTANCE.i("Call : onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void onHideCustomView() {

        Logger.INSTANCE.i("Call : onHideCustomView()");
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        Logger.INSTANCE.i("Call : onJsAlert(WebView view, String url, String message, JsResult result) - " + url);

        // Returning false lets the WebView show its default dialog. The JS beforeunload, confirm
        // and prompt handlers below do the same.
        return false;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {

        Logger.INSTANCE.i("Call : onJsBeforeUnload(WebView view, String url, String message, JsResult result) - " + url);

        return false;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

        Logger.INSTANCE.i("Call : onJsConfirm(WebView view, String url, String message, JsResult result) - " + url);

        return false;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

        Logger.INSTANCE.i("Call : onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) - " + url);

        return false;
    }

    @Override
    @Deprecated
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public boolean onJsTimeout() {

        Logger.INSTANCE.i("Call : onJsTimeout()");

        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {

        Logger.INSTANCE.i("Call : onLoadResource(WebView view, String url) - " + url);
    }

    @Override
    @TargetApi(23)
    public void onPageCommitVisible(WebView view, String url) {

        Logger.INSTANCE.i("Call : onPageCommitVisible(WebView view, String url) - " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url, boolean pageStarted) {

        Logger.INSTANCE.i("Call=== : onPageFinished(WebView view, String url, boolean pageStarted) - " + url);

        // Floored at 0, so extra finish events, such as one per frame or redirect, cannot drive
        // the counter negative.
        loadCount = Math.max(loadCount - 1, 0);
        isLoading = loadCount != 0;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        Logger.INSTANCE.i("Call=== : onPageStarted(WebView view, String url, Bitmap favicon) - " + url);

        // max rather than increment: a start that follows an override (counter already 1 or more)
        // does not count the same navigation twice.
        loadCount = Math.max(loadCount, 1);
        isLoading = true;
    }

    @Override
    @TargetApi(21)
    public void onPermissionRequest(PermissionRequest request) {

        Logger.INSTANCE.i("Call : onPermissionRequest(PermissionRequest request)");

        // Every web permission request (camera, microphone and so on) is refused.
        request.deny();
    }

    @Override
    @TargetApi(21)
    public void onPermissionRequestCanceled(PermissionRequest request) {

        Logger.INSTANCE.i("Call : onPermissionRequestCanceled(PermissionRequest request)");
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        Logger.INSTANCE.i("Call : onProgressChanged(WebView view, int newProgress)");
    }

    @Override
    @Deprecated
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {

        Logger.INSTANCE.i("Call : onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater)");

        // Like the database quota handler, re-grants the existing quota only.
        quotaUpdater.updateQuota(quota);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {

        Logger.INSTANCE.i("Call : onReceivedClientCertRequest(WebView view, ClientCertRequest request)");

        // Client-certificate requests are cancelled, so pages that need one fail to authenticate.
        request.cancel();
    }

    @Override
    @Deprecated
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        Logger.INSTANCE.i("Call : onReceivedError(WebView view, int errorCode, String description, String failingUrl) - "
                + errorCode + " " + description + " " + failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

        Logger.INSTANCE.i("Call : onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) - " + host + " " + realm);

        // HTTP auth challenges are cancelled, so the protected page loads its error response.
        handler.cancel();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

        Logger.INSTANCE.i("Call : onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)");
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {

        Logger.INSTANCE.i("Call :  onReceivedIcon(WebView view, Bitmap icon)");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {

        Logger.INSTANCE.i("Call : onReceivedLoginRequest(WebView view, String realm, String account, String args)");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.FROYO)
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        Logger.INSTANCE.i("Call : onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) - " + error.toString());

        // Cancelling makes any SSL certificate error stop the load instead of proceeding.
        handler.cancel();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

        // The title is passed as a format argument to the logger, not joined into the string.
        Logger.INSTANCE.i("Call : onReceivedTitle(WebView view, String title) - %s", title);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {

        Logger.INSTANCE.i("Call : onReceivedTouchIconUrl(WebView view, String url, boolean precomposed)");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {

        Logger.INSTANCE.i("Call : onRenderProcessGone(WebView view, RenderProcessGoneDetail detail)");

        return false;
    }

    @Override
    public void onRequestFocus(WebView view) {

        Logger.INSTANCE.i("Call : onRequestFocus(WebView view)");
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {

        Logger.INSTANCE.i("Call : onScaleChanged(WebView view, float oldScale, float newScale)");
    }

    @Override
    public void onScrollAvailable(boolean canScroll) {
        Logger.INSTANCE.i("Call : onScrollAvailable(boolean scrollAvailable)");
    }

    @Override
    public void onScrollChanged(WebView view, int l, int t, int oldl, int oldt) {
        Logger.INSTANCE.i("Call : onScrollChanged(WebView view, int l, int t, int oldl, int oldt)");
    }


    @Override
    public void onSelectionDone(WebView view) {
        Logger.INSTANCE.i("Call : onSelectionDone(WebView view)");
    }

    @Override
    public void onSelectionStart(WebView view) {
        Logger.INSTANCE.i("Call : onSelectionStart(WebView view)");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        Logger.INSTANCE.i("Call : onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

        Logger.INSTANCE.i("Call : onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams)");

        return false;
    }

    @Override
    final public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {

        Logger.INSTANCE.i("Call : onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) - " + cancelMsg);

        // Stops the navigation once too many redirects are reported.
        cancelMsg.sendToTarget();
    }

    @Override
    final public void onUnhandledKeyEvent(WebView view, KeyEvent event) {

        Logger.INSTANCE.i("Call : onUnhandledKeyEvent(WebView view, KeyEvent event)");
    }

    @Deprecated
    final public void openFileChooser(ValueCallback<Uri> uploadFile) {

        Logger.INSTANCE.i("Call : openFileChooser(ValueCallback<Uri> uploadFile)");
    }

    @Override
    public void setupAutoFill(Message msg) {

        Logger.INSTANCE.i("Call : setupAutoFill(Message msg)");
    }

    @Override
    @Deprecated
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        Logger.INSTANCE.i("Call : shouldInterceptRequest(WebView view, String url) - " + url);

        return null;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {

        Logger.INSTANCE.i("Call : shouldOverrideKeyEvent(WebView view, KeyEvent event)");

        return false;
    }

    @Override
    @Deprecated
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Pre-N form of the navigation hook; it applies the same rules as the WebResourceRequest
        // overload below.
        Logger.INSTANCE.i("Call=== : shouldOverrideUrlLoading(WebView view, String url) - " + url);

        if (url == null) {

            return false;
        }

        // The "http" prefix also covers "https"; other schemes (for example tel: or intent:)
        // return false and are left to the WebView.
        if (url.startsWith("http") || url.startsWith("https")) {

            // Counted before loading so a finish event cannot drop isLoading to false while this
            // navigation is still pending.
            loadCount++;
            view.loadUrl(url);
            // Reports the load to the analytics JS bridge hook; with the explicit loadUrl,
            // returning true stops the WebView from also navigating on its own.
            JSHookAop.loadUrl(view, url);

            return true;
        }

        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.FROYO)
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

        // Gson turns the message into a quoted, escaped JSON string, so line breaks and quotes
        // stay on one log line.
        Logger.INSTANCE.i("Call : onConsoleMessage(ConsoleMessage consoleMessage) - " + new Gson().toJson(consoleMessage.message()));

        return false;
    }

    @Override
    @Deprecated
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        Logger.INSTANCE.i("Call : onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback)");
    }

    @Deprecated
    final public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {

        Logger.INSTANCE.i("Call : openFileChooser(ValueCallback<Uri> uploadFile, String acceptType)");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        Logger.INSTANCE.i("Call : onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)");
    }

    @Override
    @Deprecated
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {

        Logger.INSTANCE.i("Call : openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture)");

        // Completes the legacy upload request with null, meaning no file was picked; the WebView
        // waits for this callback.
        uploadFile.onReceiveValue(null);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Logger.INSTANCE.i("Call : shouldInterceptRequest(WebView view,WebResourceRequest request) - " + request.getUrl());
        // Null tells the WebView to fetch the resource itself; proxyHttpRequest also returns null
        // for anything it does not handle.
        if (shouldInterceptHttp) {
            return proxyHttpRequest(request);
        } else {
            return null;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Logger.INSTANCE.i("Call=== : shouldOverrideUrlLoading(WebView view, WebResourceRequest request) - " + request.getUrl());

        String url = request.getUrl().toString();
        if (url == null) {

            return false;
        }

        // Same rule as the String overload: http(s) URLs are counted, loaded in this view and
        // reported to the analytics hook; any other scheme goes to the WebView.
        if (url.startsWith("http") || url.startsWith("https")) {

            loadCount++;
            view.loadUrl(url);
            JSHookAop.loadUrl(view, url);

            return true;
        }

        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // In each lifecycle override the super call runs first, then the analytics tracker is told
        // of the change.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
