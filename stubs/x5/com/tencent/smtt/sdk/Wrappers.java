// Part of the X5 (TBS) web SDK stand-in: the SDK's callback objects, each handing on to the system WebView's object
// that it wraps.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ClientCertRequest;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

/**
 * Adapts the system WebView's callback objects to the SDK's interfaces through anonymous classes
 * that forward calls to the wrapped object, and builds a system response from an SDK response;
 * every adapter returns null for null input.
 */
final class Wrappers {
    private Wrappers() {
    }

    static WebResourceRequest request(final android.webkit.WebResourceRequest r) {
        if (r == null) {
            return null;
        }
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return r.getUrl(); }
            @Override public boolean isForMainFrame() { return r.isForMainFrame(); }
            @Override public boolean isRedirect() { return r.isRedirect(); }
            @Override public boolean hasGesture() { return r.hasGesture(); }
            @Override public String getMethod() { return r.getMethod(); }
            @Override public Map<String, String> getRequestHeaders() { return r.getRequestHeaders(); }
        };
    }

    static WebResourceError error(final android.webkit.WebResourceError e) {
        if (e == null) {
            return null;
        }
        return new WebResourceError() {
            @Override public int getErrorCode() { return e.getErrorCode(); }
            @Override public CharSequence getDescription() { return e.getDescription(); }
        };
    }

    static android.webkit.WebResourceResponse systemResponse(WebResourceResponse r) {
        if (r == null) {
            return null;
        }
        android.webkit.WebResourceResponse response = new android.webkit.WebResourceResponse(r.getMimeType(), r.getEncoding(), r.getData());
        if (r.getResponseHeaders() != null) {
            response.setResponseHeaders(r.getResponseHeaders());
        }
        // The constructor above already reports 200 with reason OK, and Android's setter throws on
        // an empty reason phrase, so the status is replaced only when it is not 200 and a
        // non-empty phrase is given.
        if (r.getStatusCode() != 200 && r.getReasonPhrase() != null && !r.getReasonPhrase().isEmpty()) {
            response.setStatusCodeAndReasonPhrase(r.getStatusCode(), r.getReasonPhrase());
        }
        return response;
    }

    static JsPromptResult jsResult(final android.webkit.JsResult result) {
        if (result == null) {
            return null;
        }
        return new JsPromptResult() {
            @Override public void confirm() { result.confirm(); }
            @Override public void cancel() { result.cancel(); }

            @Override
            public void confirm(String value) {
                // A plain system JsResult cannot take a value, so the prompt text is dropped and
                // the result is only confirmed.
                if (result instanceof android.webkit.JsPromptResult) {
                    ((android.webkit.JsPromptResult) result).confirm(value);
                } else {
                    result.confirm();
                }
            }
        };
    }

    static SslErrorHandler sslHandler(final android.webkit.SslErrorHandler handler) {
        return handler == null ? null : new SslErrorHandler() {
            @Override public void proceed() { handler.proceed(); }
            @Override public void cancel() { handler.cancel(); }
        };
    }

    static SslError sslError(final android.net.http.SslError error) {
        return error == null ? null : new SslError() {
            @Override public int getPrimaryError() { return error.getPrimaryError(); }
            @Override public String getUrl() { return error.getUrl(); }
        };
    }

    static HttpAuthHandler authHandler(final android.webkit.HttpAuthHandler handler) {
        return handler == null ? null : new HttpAuthHandler() {
            @Override public void proceed(String username, String password) { handler.proceed(username, password); }
            @Override public void cancel() { handler.cancel(); }
        };
    }

    static com.tencent.smtt.export.external.interfaces.ClientCertRequest certRequest(final ClientCertRequest request) {
        return request == null ? null : new com.tencent.smtt.export.external.interfaces.ClientCertRequest() {
            @Override public String getHost() { return request.getHost(); }
            @Override public void cancel() { request.cancel(); }
        };
    }

    static ConsoleMessage consoleMessage(final android.webkit.ConsoleMessage message) {
        return message == null ? null : new ConsoleMessage() {
            @Override public String message() { return message.message(); }
            @Override public String sourceId() { return message.sourceId(); }
            @Override public int lineNumber() { return message.lineNumber(); }
        };
    }

    static GeolocationPermissionsCallback geolocation(final android.webkit.GeolocationPermissions.Callback callback) {
        return callback == null ? null : callback::invoke;
    }

    static PermissionRequest permission(final android.webkit.PermissionRequest request) {
        return request == null ? null : new PermissionRequest() {
            @Override public String[] getResources() { return request.getResources(); }
            @Override public void grant(String[] resources) { request.grant(resources); }
            @Override public void deny() { request.deny(); }
        };
    }

    static WebChromeClient.FileChooserParams fileChooser(final android.webkit.WebChromeClient.FileChooserParams params) {
        return params == null ? null : new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return params.getMode(); }
            @Override public String[] getAcceptTypes() { return params.getAcceptTypes(); }
            @Override public boolean isCaptureEnabled() { return params.isCaptureEnabled(); }
            @Override public CharSequence getTitle() { return params.getTitle(); }
            @Override public String getFilenameHint() { return params.getFilenameHint(); }
            @Override public Intent createIntent() { return params.createIntent(); }
        };
    }

    static WebViewClient.RenderProcessGoneDetail renderGone(final android.webkit.RenderProcessGoneDetail detail) {
        return detail == null ? null : new WebViewClient.RenderProcessGoneDetail() {
            @Override public boolean didCrash() { return detail.didCrash(); }
            @Override public int rendererPriorityAtExit() { return detail.rendererPriorityAtExit(); }
        };
    }
}
