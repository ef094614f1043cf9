/*
 * Contract for showing a crop popup that reports back via a callback.
 */
package app.config

import androidx.fragment.app.FragmentManager

interface CropPopupHost {
    fun showCropPopup(fragmentActivity: FragmentManager?, callback: ResultCallback?)
}
