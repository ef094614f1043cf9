/*
 * Replaces URL.openConnection with a version that opens the connection as usual and, when
 * NetworkCaptureHelper samples the host, returns a tracked wrapper around it instead. The static
 * openConnection reaches the instance through getInstance, which tests can swap via sInstance.
 */
package com.tencent.qmethod.pandoraex.monitor;

import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import com.tencent.qmethod.monitor.ext.traffic.NetworkCaptureHelper;
import app.net.wrap.TrackedHttpURLConnection;
import app.net.wrap.TrackedHttpsURLConnection;
import com.tencent.qmethod.pandoraex.core.LogHelper;

public class HttpConnectionHook {

    private static final String TAG = "NetHttpMonitor";

    private static final int TRACE_PROVIDER_TYPE = 3;

    @VisibleForTesting
    public static HttpConnectionHook sInstance = new HttpConnectionHook();

    @VisibleForTesting
    HttpConnectionHook() {
    }

    public static HttpConnectionHook getInstance() {
        return sInstance;
    }

    public static URLConnection openConnection(URL thiz) throws IOException {
        // The real connection is opened outside the try, so its IOException reaches the caller,
        // while any error in sampling or wrapping is only logged and the plain connection is
        // returned.
        URLConnection connection = thiz.openConnection();
        try {
            if (NetworkCaptureHelper.sampleReqCapture(thiz.getHost(), TRACE_PROVIDER_TYPE)) {
                return getInstance().wrapConnection(connection);
            }
        } catch (Throwable th) {
            LogHelper.d(TAG, "", th);
        }
        return connection;
    }

    URLConnection wrapConnection(URLConnection connection) {
        String url = connection.getURL().toString();
        // HTTPS is tested first because HttpsURLConnection extends HttpURLConnection and would
        // otherwise take the plain HTTP branch; other connection types, such as file URLs, pass
        // through unwrapped.
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsUrlConn = (HttpsURLConnection) connection;
            return new TrackedHttpsURLConnection(url, httpsUrlConn);
        }
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection httpUrlConn = (HttpURLConnection) connection;
            return new TrackedHttpURLConnection(url, httpUrlConn);
        }
        return connection;
    }
}
