/*
 * On devices from API 15 up to but not including KitKat, the WebView request for the ad script
 * show_ads.js is fetched here instead. The response body is a short script that sets
 * window.DeviceMotionEvent to undefined, followed by the downloaded script. Returning null lets
 * the WebView load the resource itself, which happens for any other URL, any other API level and
 * any failure.
 */
package app.webview;

import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.log.Logger;

import com.tencent.qmethod.pandoraex.monitor.HttpConnectionHook;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AdsenseWorkaroundInterceptor {

    public static WebResourceResponse shouldInterceptRequest(
            WebView view
            , String url
    ) {

        // The URL is matched with endsWith, so a query string or fragment after show_ads.js lets
        // the request pass through untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
                !url.endsWith("pagead2.googlesyndication.com/pagead/show_ads.js")) {
            return null;
        }

        HttpURLConnection urlConnection = null;
        try {
            URL ws = new URL(url);
            urlConnection = (HttpURLConnection)HttpConnectionHook.openConnection(ws);
            urlConnection.setRequestMethod("GET");

            BufferedInputStream bis = new BufferedInputStream(urlConnection.getInputStream());

            // Prepend a script that disables DeviceMotionEvent
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write("window.DeviceMotionEvent = undefined;\nconsole.log('Adsense Android 4.0.3+ devicemotion crash workaround activated');\n".getBytes());

            byte[] chunk = new byte[8192];
            int read;
            while ((read = bis.read(chunk))!=-1) {
                baos.write(chunk, 0, read);
            }

            // The whole body is copied into a byte array first, so the stream returned here stays
            // readable after the finally block disconnects the connection.
            return new WebResourceResponse("text/javascript", "UTF-8",new ByteArrayInputStream(baos.toByteArray()));
        } catch (Exception e) {
            // fall back to the normal request
            Logger.INSTANCE.error("shouldInterceptRequest error:"+e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // Reached only when the fetch threw.
        return null;
    }
}
