/*
 * Follow-relation filter whose string values match the constant names exactly.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

enum class FollowType(val value: String) {
    ALL("ALL"),
    FOLLOWING("FOLLOWING"),
    FOLLOWED("FOLLOWED");
}
