/*
 * Carries event parameters; numeric fields default to -1, subscribe type to recommended content.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

data class EventApiExtra(val eventId:Long = -1, val id:Long? = -1, val rewardName:String? = null,
                         val position:Int = -1, val subscribeType:ItemViewType = ItemViewType.TYPE_RECOMMEND_CONTENT
)
