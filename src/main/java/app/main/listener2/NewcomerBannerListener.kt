/*
 * Single click callback for the newcomer banner, whose data argument may be null.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData

interface NewcomerBannerListener {
    fun onBannerNewcomerClick(data: MainViewData.MainNewcomerDeviceViewData?)
}
