/*
 * A ResultReceiver that is delivered on the given handler's thread and discards every result.
 */
package com.obnevik.kakaowebtoon.app.event

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class QuizResultReceiver(
    handler: Handler,
) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // The result is ignored.
    }
}
