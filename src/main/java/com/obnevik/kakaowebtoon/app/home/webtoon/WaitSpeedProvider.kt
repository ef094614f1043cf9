/*
 * The single member returns wait-speed info as LiveData, which may be null.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import androidx.lifecycle.LiveData
import com.obnevik.kakaowebtoon.framework.repository.home.WaitSpeedInfo

interface WaitSpeedProvider {
    fun providerWaitSpeed(): LiveData<WaitSpeedInfo>?
}
