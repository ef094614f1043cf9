/*
 * Returns the clipboard-content set gathered by NetworkCaptureHelper, typed as a HashSet.
 */
package com.tencent.qmethod.monitor.ext.traffic

import capture.NetworkCaptureHelper

/**
 * 剪贴板内容信息
 */
internal object ClipBoardSet : () -> HashSet<String> {
    override fun invoke(): HashSet<String> {
        return NetworkCaptureHelper.sClipBoardSet
    }

}
