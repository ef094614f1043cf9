/*
 * Holds flags showing which news sections have something new. isNewComment and isNewSystem are
 * mutable and default to false.
 */
package com.obnevik.kakaowebtoon.framework.repository.news

data class NewsRedDotViewData(
    val id:Long,
    val isNewMyNews: Boolean,
    val isNewGidamoo:Boolean,
    val isNewNotice:Boolean,
    var isNewComment:Boolean = false,
    var isNewSystem:Boolean = false
): NewsViewData() {

    /**
     * The id is turned into a string, so id 42 gives the key "42".
     */
    override val dataSourceKey: String
        get() = "$id"

    override fun toString(): String {
        return "NewsRedDotViewData(id=$id, isNewMyNews=$isNewMyNews, isNewGidamoo=$isNewGidamoo, isNewNotice=$isNewNotice, isNewComment=$isNewComment, isNewSystem=$isNewSystem)"
    }


}
