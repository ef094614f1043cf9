/*
 * A hook that receives a service's onStartCommand arguments and original return code, and returns
 * the replacement code.
 */
package com.tencent.qmethod.pandoraex.api;

import android.app.Service;
import android.content.Intent;

public interface ServiceStartCallback {
    //用于在服务的返回onStartCommand之前，对返回值进行处理
    int afterOnStartCommand(int oldCode, Service service, Intent intent, int flags, int startId);
}
