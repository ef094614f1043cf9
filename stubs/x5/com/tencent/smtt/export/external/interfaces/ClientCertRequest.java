// Stand-in for the X5 (TBS) web SDK's client certificate request (com.tencent.smtt.export.external.interfaces.ClientCertRequest).
package com.tencent.smtt.export.external.interfaces;

public interface ClientCertRequest {
    String getHost();

    void cancel();
}
