/*
 * Display state of one quiz entry; the mutable data field lets a mission be attached later.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

data class EventQuizViewData (
    val rewardText: String,
    val active: Boolean,
    val completed: Boolean,
    val position: Int,
    var data: EventViewData.EventQuizMission? = null
)
