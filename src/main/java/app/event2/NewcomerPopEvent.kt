/*
 * Wraps a nullable MainNewcomerDeviceViewData, so receivers must handle a null payload.
 */
package app.event2

import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData

data class NewcomerPopEvent (val data: MainViewData.MainNewcomerDeviceViewData?)
