package com.obnevik.kakaowebtoon.serverapi.request

import androidx.annotation.Keep

/**
 * Subscribe or unsubscribe Body
 *
 * @property contentIds en:[contentIds] Content Ids.
 *           ko:컨텐츠id목록.
 * @property follow en:[follow] follow or not
 *                  ko: 팔로우여부
 * */
@Keep
data class SubscribeEditBody(
    val contentIds: List<Long>? = null,
    val up  : Boolean = false,
    val follow  : Boolean = false
)
