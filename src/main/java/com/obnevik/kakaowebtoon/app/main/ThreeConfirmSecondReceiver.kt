/*
 * Passes 2 to the callback only on RESULT_OK, so a callback shared with ThreeConfirmFirstReceiver,
 * which sends 1, can tell the two apart.
 */
package com.obnevik.kakaowebtoon.app.main

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class ThreeConfirmSecondReceiver(private val callback: (Int) -> Unit, handler: Handler) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            callback(2)
        }
    }
}
