/*
 * Returns the device identifier that the Sensors Data SDK utility gives for a context.
 */
package com.obnevik.kakaowebtoon.app.bi

import android.content.Context
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils

object DeviceIdHelper {
    fun getAndroidID(context: Context?): String {
        return SensorsDataUtils.getIdentifier(context)
    }
}
