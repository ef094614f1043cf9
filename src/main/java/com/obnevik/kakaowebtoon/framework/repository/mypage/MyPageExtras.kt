/*
 * Holds optional my-page request inputs; every field has a default, so callers set only the values
 * a call needs.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

import app.common.model.PushSortType

data class MyPageExtras(
    val sortOrder: PushSortType = PushSortType.UPDATE,
    val contentId: Long = 0L,
    val contentList: List<MyPageContentViewData>? = null,
    val followStatus: FollowType = FollowType.FOLLOWING,
    val contentIds: List<Long>? = null,
    val up: Boolean = false // 위로보내기, 아래로보내기 조건.
)
