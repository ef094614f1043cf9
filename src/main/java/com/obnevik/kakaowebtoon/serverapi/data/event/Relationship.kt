/*
 * Wraps one optional Content value, which stays null when none is supplied.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

import com.obnevik.kakaowebtoon.serverapi.data.common.Content

data class Relationship (
    /**
     * 퀴즈작의 정보입니다.
     */
    val content: Content? = null,
)
