/*
 * Kakao SDK entry points: an initializer that does no work and an app-key getter that returns an
 * empty string.
 */
package com.obnevik.kakaowebtoon.framework.login

import android.app.Application
import android.content.Context

object KakaoSdkHelper {

    fun sdkInitialize(application: Application) {
    }

    fun getKakaoAppKey(context: Context?) : String {
        return ""
    }
}
