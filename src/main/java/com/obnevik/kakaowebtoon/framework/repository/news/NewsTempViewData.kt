/*
 * Holds the comment and system red-dot flags, both false by default.
 */
package com.obnevik.kakaowebtoon.framework.repository.news

data class NewsTempViewData(val isNewComment: Boolean = false, val isNewSystem: Boolean = false)
