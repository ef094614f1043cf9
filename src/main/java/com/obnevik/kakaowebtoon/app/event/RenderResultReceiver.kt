/*
 * Provides a ResultReceiver whose callbacks are delivered through the given Handler and then
 * discarded, so sending a result causes no effect.
 */
package com.obnevik.kakaowebtoon.app.event

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class RenderResultReceiver(handler: Handler) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // result is ignored
    }
}
