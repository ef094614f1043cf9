/*
 * Callbacks around a lottery draw; the start call receives the gift data and returns a Boolean.
 */
package com.obnevik.kakaowebtoon.app.widget

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData

interface LotteryDrawListener {
    fun onDrawLotteryStart(lotteryData: EventViewData.EventCustom.GiftLotteryData): Boolean
    fun onDrawLotteryEnd()
}
