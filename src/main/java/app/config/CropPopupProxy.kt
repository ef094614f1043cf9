/*
 * Forwards crop-popup requests to the most recently registered host; while none is registered, or
 * after unRegisterProxy, calls do nothing.
 */
package app.config

import androidx.fragment.app.FragmentManager

object CropPopupProxy : CropPopupHost {
    private var proxy: CropPopupHost? = null

    fun registerProxy(proxy: CropPopupHost) {
        this.proxy = proxy
    }

    override fun showCropPopup(fragmentManager: FragmentManager?, resultCallback: ResultCallback?) {
        proxy?.showCropPopup(fragmentManager, resultCallback)
    }

    fun unRegisterProxy() {
        proxy = null
    }
}
