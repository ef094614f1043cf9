// Stand-in for Tencent Cloud's credential provider base (com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider):
// the app supplies fresh credentials when they are asked for.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {
    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    public QCloudLifecycleCredentials getCredentials() {
        return fetchNewCredentials();
    }
}
