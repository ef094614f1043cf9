/*
 * Viewer states, each mapped to a lowercase snake_case string value.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

enum class ViewerStatus(val value: String) {
    NOT_LOGIN("not_login"),
    NOT_SUBSCRIBE("not_subscribe"),
    NOT_READ("not_read"),
    READ("read"),
    RECOMMEND("recommend")
}
