/*
 * On a true result, clears the wifiView preference, then loads the held pass data through the pass
 * view.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref

internal class ClearWifiViewAndLoad(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (!p1) return

        // Set before the load call, so any read of wifiView during loading sees false.
        ServiceLocator.getObj(CommonPref::class.java).wifiView = false
        passView.loadDataForPass(passData)
    }
}
