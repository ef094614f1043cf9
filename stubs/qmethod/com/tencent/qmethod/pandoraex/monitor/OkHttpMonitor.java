// Stand-in for the privacy monitor's OkHttp hook (com.tencent.qmethod.pandoraex.monitor.OkHttpMonitor): builds the
// client with an interceptor that reports each request to the network capture when capture is on.
package com.tencent.qmethod.pandoraex.monitor;

import com.tencent.qmethod.monitor.ext.traffic.NetworkCaptureHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpMonitor {
    private static final int TRACE_PROVIDER_TYPE = 1;

    public static OkHttpClient inspectOkHttp(OkHttpClient.Builder builder) {
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);
            if (NetworkCaptureHelper.sampleReqCapture(request.url().host(), TRACE_PROVIDER_TYPE)) {
                NetworkCaptureHelper.record(request.method(), request.url().toString(), response.code());
            }
            return response;
        });
        return builder.build();
    }
}
