/*
 * Names the two attendance row kinds, title and daily sign-in.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

enum class AttendanceViewType {
    TITLE, SIGN_ITEM
}
