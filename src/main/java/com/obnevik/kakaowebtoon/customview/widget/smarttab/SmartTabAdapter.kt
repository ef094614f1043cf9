package com.obnevik.kakaowebtoon.customview.widget.smarttab

/**
 * A pager adapter for [InfinityTabLayout] whose list may hold copies of other pages (so that it
 * can go round).
 */
interface SmartTabAdapter {
    /** The position that the page at [position] copies: 0 marks a copy of the first page; -1 none. */
    fun getCopyPosition(position: Int): Int
}
