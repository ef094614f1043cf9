/*
 * Callback that hands the tapped keyword text to its listener.
 */
package com.obnevik.kakaowebtoon.app.home

interface KeywordClickListener {
    fun onKeywordClick(keyword: String)
}
