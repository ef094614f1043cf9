/*
 * Names the kinds of news list item; NORMAL is the only one.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.gidamoo

enum class GidamooNewsType {
    NORMAL
}
