/*
 * Wraps newcomer device data whose type allows null, so consumers must handle a missing payload.
 */
package app.event2

import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData

data class NewcomerTipEvent(
        val data : MainViewData.MainNewcomerDeviceViewData?
)
