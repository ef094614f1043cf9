// Stand-in for the X5 (TBS) web SDK's page client (com.tencent.smtt.sdk.WebViewClient): the WebView stand-in calls
// it for the system WebView's page events; the defaults behave like the platform's.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/**
 * Default page callbacks for the SDK's WebView. The request-based overloads fall back to the
 * URL-string versions and pass a null URL when the request or its URL is null, while
 * onReceivedError forwards main-frame errors only. The defaults cancel too many redirects, form
 * resubmission, SSL errors, client certificate requests and HTTP auth requests, and otherwise do
 * nothing or return false or null.
 */
public class WebViewClient {

    public abstract static class RenderProcessGoneDetail {
        public abstract boolean didCrash();

        public abstract int rendererPriorityAtExit();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request == null || request.getUrl() == null ? null : request.getUrl().toString());
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) { }

    public void onPageFinished(WebView view, String url) { }

    public void onLoadResource(WebView view, String url) { }

    public void onPageCommitVisible(WebView view, String url) { }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view, request == null || request.getUrl() == null ? null : request.getUrl().toString());
    }

    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        if (cancelMsg != null) {
            cancelMsg.sendToTarget();
        }
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && request.isForMainFrame() && error != null) {
            onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                    request.getUrl() == null ? null : request.getUrl().toString());
        }
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) { }

    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (dontResend != null) {
            dontResend.sendToTarget();
        }
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) { }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            handler.cancel();
        }
    }

    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (request != null) {
            request.cancel();
        }
    }

    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (handler != null) {
            handler.cancel();
        }
    }

    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return false;
    }

    public void onUnhandledKeyEvent(WebView view, KeyEvent event) { }

    public void onScaleChanged(WebView view, float oldScale, float newScale) { }

    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) { }

    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return false;
    }
}
