// Stand-in for the X5 (TBS) web SDK's permission request (com.tencent.smtt.export.external.interfaces.PermissionRequest).
package com.tencent.smtt.export.external.interfaces;

public interface PermissionRequest {
    String[] getResources();

    void grant(String[] resources);

    void deny();
}
