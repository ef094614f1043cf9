package com.obnevik.kakaowebtoon.app.home.webtoon

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class ThreeChoiceSecondReceiver(
    val callback: ((Int) -> Unit),
    handler: Handler
) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Only -1 maps to choice 2; other codes invoke no callback.
        if (resultCode == -1) {
            callback(2)
        }
    }
}
