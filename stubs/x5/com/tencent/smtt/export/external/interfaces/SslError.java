// Stand-in for the X5 (TBS) web SDK's SSL error (com.tencent.smtt.export.external.interfaces.SslError).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
