package app.net.wrap;

import com.tencent.qmethod.monitor.ext.traffic.NetworkCaptureHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * The stages of one tracked URL connection for the privacy monitor's network capture: stage 2 is
 * the request being sent, stage 4 the response being read. The request (method, url and response
 * code) is reported to NetworkCaptureHelper once, at the first stage 4.
 */
class ConnectionTracker {

    final String url;
    String method;
    private boolean reported;

    ConnectionTracker(String url) {
        this.url = url;
    }

    void recordStage(int stage, HttpURLConnection connection) {
        if (stage < 4 || reported) {
            return;
        }
        reported = true;
        int code;
        try {
            code = connection.getResponseCode();
        } catch (IOException e) {
            code = -1;
        }
        NetworkCaptureHelper.record(method != null ? method : connection.getRequestMethod(), url, code);
    }

    OutputStream wrapOutputStream(HttpURLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    InputStream wrapErrorStream(HttpURLConnection connection) {
        return connection.getErrorStream();
    }
}
