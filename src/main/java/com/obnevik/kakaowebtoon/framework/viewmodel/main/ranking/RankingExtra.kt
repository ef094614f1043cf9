package com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking

/**
 * The extra of a ranking list request: the grid's span count (an ad is placed after every
 * spanCount * 3 cards) and the genre code the ranking API takes as its placement.
 */
data class RankingExtra(val spanCount: Int, val genreCode: String)
