/*
 * Holds the ids for marking news read: a single id, a list, or neither. Every field defaults to
 * null, and toString prints MyNewsReadApiExtra.
 */
package com.obnevik.kakaowebtoon.framework.repository.news

data class NewsMyNewsReadRequest(
    val userId: String? = null,
    val myNewsId:String? = null,
    val myNewsIds:List<String>? = null
) {

    override fun toString(): String {
        return "MyNewsReadApiExtra(userId=$userId, myNewsId=$myNewsId, myNewsIds=$myNewsIds)"
    }
}
