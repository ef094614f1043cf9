/*
 * Numbers the ways a search can be started, from 1 to 6.
 */
package com.obnevik.kakaowebtoon.framework.bi

enum class SearchType(val type: Int) {
    /**
     * 历史，推荐
     */
    HISTORY_RECOMMEND(1),
    /**
     * SearchTracker stores this integer, not the name.
     */
    RECOMMEND(2),
    ASSOCIATE(3),
    /**
     * 关键词手动输入
     */
    MANUAL_INPUT(4),
    /**
     * 推荐标签点击
     */
    TAG_CLICK(5),

    /**
     * 推荐关键词
     */
    RECOMMEND_WORD(6)
}
