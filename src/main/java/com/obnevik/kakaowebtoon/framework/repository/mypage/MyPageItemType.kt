/*
 * Enumerates the row kinds that my-page view data passes to MyPageViewData as its type.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

enum class MyPageItemType {
    HEADER,
    HEADER_TIP,
    TITLE,
    BUTTON,
    CONTENT,
    CONTENT_RECOMMEND,
    EPISODE,
    MORE,
    FOOTER,
    WAIT_FREE,
    LABEL
}
