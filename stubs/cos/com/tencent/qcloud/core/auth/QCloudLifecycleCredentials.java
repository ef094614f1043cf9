// Stand-in for Tencent Cloud's time-limited credentials (com.tencent.qcloud.core.auth.QCloudLifecycleCredentials).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    /** Whether the credentials are valid at the given time (seconds since the epoch). */
    boolean isValid(long nowSeconds);
}
