/*
 * Extends AppWebView with one WebViewClient dispatcher and one composite WebChromeClient, which
 * hold the listeners added through addWebViewClient and addWebChromeClient. initializeWebView must
 * run before the view is used. It applies the base configuration and id, the default settings and
 * a lifecycle observer, links the chrome client to the dispatcher and to this view, installs both
 * clients, and sends downloads to an external ACTION_VIEW intent. destroyInternal drops all of
 * this after the base teardown. Equality follows the id taken from AppWebViewInfo.
 */
package com.obnevik.kakaowebtoon.framework.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebView;
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo;
import com.obnevik.kakaowebtoon.framework.webview.webkit.CompositeWebChromeClient;
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebChromeClientListener;
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewClient;
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewClientDispatcher;
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewLifecycleObserver;
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewSettings;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView 확장
 */

public class BrowserWebView extends AppWebView {

    /**
     * Single instance that initializeWebView installs as the view's WebViewClient. Listeners from
     * addWebViewClient are stored in it, and clear() removes them in destroyInternal.
     */
    private WebViewClientDispatcher webViewClient = new WebViewClientDispatcher();
    /**
     * Single instance installed as the WebChromeClient. It is linked to this view and to the
     * dispatcher above, and it reports the custom view state that onBackPressed checks.
     */
    private CompositeWebChromeClient webChromeClient = new CompositeWebChromeClient();
    /**
     * Zero means the scale is not known yet, and getWebViewScale then fills it from getScale().
     */
    private  float webViewScale;

    public BrowserWebView(Context context) {
        super(context);
    }

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Renders the whole view onto a Canvas the caller supplies.
     */
    public void drawContent(Canvas canvas) {
        draw(canvas);
    }

    /**
     * 초기화
     * @param info
     *        webview 정보
     * @param lifecycle
     *        lifecycle instance
     */
    public void initializeWebView(@NonNull AppWebViewInfo info, @NonNull Lifecycle lifecycle) {
        // Same setup with isInViewer set to false.
        initializeWebView(info, lifecycle, false);
    }

    /**
     * 초기화
     * @param info
     *        webview 정보
     * @param lifecycle
     *        lifecycle instance
     * @param isInViewer
     *        뷰어 여부
     */
    public void initializeWebView(@NonNull AppWebViewInfo info, @NonNull Lifecycle lifecycle, Boolean isInViewer) {
        // Runs first so that the id used by equals and hashCode is set from info before the
        // clients are installed.
        super.configureWebView(info);

        Context context = getContext();

        // This is a static call, so remote content debugging is switched off for every WebView in
        // the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);

        // 1. WebView 설정
        WebViewSettings.defaultWebViewSetting(context, this);
        lifecycle.addObserver(new WebViewLifecycleObserver(this));

        // 2. Client 초기화 및 설정
        webViewClient.linkWebChromeClient(webChromeClient);
        // The chrome client is linked both to the dispatcher and to this view before either client
        // is installed below.
        webChromeClient.linkWebView(this);
        webChromeClient.setInViewer(isInViewer);

        setWebViewClient(webViewClient);
        setWebChromeClient(webChromeClient);

        // 구버전에서는 소프트웨어 레이어 사용
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Devices below KitKat draw this view with a software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 3. 다운로드 리스너 설정
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> openExternalUrl(context, url, userAgent, contentDisposition, mimetype, contentLength));
    }

    public void addWebViewClient(@NonNull AppWebViewClient l) {
        webViewClient.addWebViewClient(l);
    }

    public void addWebChromeClient(@NonNull WebChromeClientListener l) {
        webChromeClient.addWebChromeClient(l);
    }

    public void setWebViewScale(float currentResolution){
        webViewScale = currentResolution;
    }

    public float getWebViewScale(){
        // The cached value is filled only while the view is not destroyed and the value is still
        // zero. Example: after setWebViewScale(0), a call returns getScale(), say 2.0, and keeps
        // returning 2.0 until the scale is set again. A destroyed view with a zero value returns
        // 0.
        if(!isDestroyed() && webViewScale == 0 )
        {
            webViewScale = this.getScale();
        }

        return webViewScale;
    }

    @Override
    protected void destroyInternal() {
        // The base teardown runs first and marks the view destroyed. Then both composites are
        // cleared and the download listener is removed.
        super.destroyInternal();

        webViewClient.clear();
        webChromeClient.clear();
        setDownloadListener(null);
    }

    /**
     * url 로딩 (요청 및 referer)
     * @param url
     * @param referer
     */
    public void loadRequest(String url, String referer) {

        // Does nothing after destruction or for a null or empty url.
        if (isDestroyed() || TextUtils.isEmpty(url)) return;

        try {
            // Only a null referer skips the header. An empty string still produces a Referer
            // header with an empty value.
            if (referer == null) {
                this.loadUrl(url);
                JSHookAop.loadUrl(this, url);
            } else {
                Map<String, String> extHeaders = new HashMap<>();
                extHeaders.put("Referer", referer);
                // Goes through AppWebView.loadUrl(url, headers), which records a new load unless
                // the url starts with javascript.
                this.loadUrl(url, extHeaders);
                JSHookAop.loadUrl(this, url, extHeaders);
            }
        } catch (NullPointerException npe) {
            // NoOp.
        }
    }

    /**
     * 뷰어에서 뷰별 커스텀뷰 콜백 제거 처리
     */
    public void removeCustomViewCallback() {
        webChromeClient.removeViewerCustomViewCallback();
    }

    @Override
    public boolean onBackPressed() {
        // A showing custom view is hidden first and the press is consumed. Otherwise the base
        // class goes back in history if it can.
        if (webChromeClient.isCustomViewShowing()) {
            webChromeClient.hideCustomView();
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * Builds an ACTION_VIEW intent from the url and starts it with the given context. Any
     * exception, such as no activity handling the url, is caught and printed, so a download click
     * cannot crash the view.
     */
    private static void openExternalUrl(Context context,
                                       String url,
                                       String userAgent,
                                       String contentDisposition,
                                       String mimetype,
                                       long contentLength) {
        try
        {
            Uri uri_url = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri_url);
            context.startActivity(intent);
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrowserWebView webView = (BrowserWebView) o;

        // Two views are equal when their ids match, and two null ids also count as a match. An
        // object of a different class is never equal.
        return getWebViewId() != null ? getWebViewId().equals(webView.getWebViewId()) : webView.getWebViewId() == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0.
        return getWebViewId() != null ? getWebViewId().hashCode() : 0;
    }


}
