/*
 * Factory singleton that returns a new, empty MutableLiveData of WaitSpeedInfo on each call, with
 * no initial value.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import androidx.lifecycle.MutableLiveData
import com.obnevik.kakaowebtoon.framework.repository.home.WaitSpeedInfo

internal object RechargeLiveDataFactory : () -> MutableLiveData<WaitSpeedInfo> {

    override fun invoke(): MutableLiveData<WaitSpeedInfo> {
        return MutableLiveData()
    }
}
