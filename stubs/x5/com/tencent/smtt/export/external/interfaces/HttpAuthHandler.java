// Stand-in for the X5 (TBS) web SDK's HTTP auth handler (com.tencent.smtt.export.external.interfaces.HttpAuthHandler).
package com.tencent.smtt.export.external.interfaces;

public interface HttpAuthHandler {
    void proceed(String username, String password);

    void cancel();
}
