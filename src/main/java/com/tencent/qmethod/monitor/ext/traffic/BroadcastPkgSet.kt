/*
 * Hands callers the broadcast package-name set held by NetworkCaptureHelper, exposed as a function
 * returning that set.
 */
package com.tencent.qmethod.monitor.ext.traffic

import capture.NetworkCaptureHelper

/**
 * 广播相关的包名集合
 */
internal object BroadcastPkgSet : () -> LinkedHashSet<String> {
    override fun invoke(): LinkedHashSet<String> {
        return NetworkCaptureHelper.sBroadcastPkgSet
    }

}
