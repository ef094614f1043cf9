package com.obnevik.kakaowebtoon.app.main.gift

import androidx.lifecycle.LiveData

/**
 * 신규 혜택 푸시 설정 인터페이스
 */
interface NewComerPushSource {

    /**
     * 신규 혜택 푸시 설정 상태를 제공합니다
     */
    fun providerNewComerPush(): LiveData<Boolean>

    /**
     * 신규 혜택 푸시 설정을 변경합니다
     */
    fun setNewComerPush(pushChange: Boolean)
}
