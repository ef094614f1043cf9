package com.obnevik.kakaowebtoon.app.home.webtoon

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class ThreeChoiceSecondReceiver(
    val callback: ((Int) -> Unit),
    handler: Handler
) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Only RESULT_OK maps to choice 2; other codes invoke no callback.
        if (resultCode == Activity.RESULT_OK) {
            callback(2)
        }
    }
}
