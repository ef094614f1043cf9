/*
 * Continues a chain of popup notices when one reports back: a forceExit notice finishes the
 * hosting activity, otherwise the fragment shows items at index + 1.
 */
package com.obnevik.kakaowebtoon.app.main

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData

class PopUpResultReceiver(private val notice: Any,
                          private val fragment: MainContentFragment,
                          private val index: Int,
                          private val items: List<MainViewData>,
                          handler: Handler)
    : ResultReceiver(handler) {

    /**
     * The result code and data are ignored, so any reply advances the chain; notice must be a
     * MainPopupNoticeViewData or the cast throws.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        val nt = notice as MainViewData.MainPopupNoticeViewData
        when(nt.forceExit) {
            true -> fragment.activity?.finish()
            else -> fragment.showPopUp(index + 1, items)
        }
    }
}
