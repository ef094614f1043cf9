/*
 * Enumerates content categories, with NONE as the catch-all value.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

enum class ContentCategory {
    EPISODE,EVENT,MICRO_PODO,NONE
}
