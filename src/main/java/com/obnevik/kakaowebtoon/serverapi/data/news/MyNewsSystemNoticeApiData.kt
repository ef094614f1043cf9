/*
 * Holds a notice payload split into two nullable lists, history and non-history, both of the same
 * nested entry type. Readers must handle null for either list and for every entry field.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

data class MyNewsSystemNoticeApiData(
    val historyNews: List<NewsData>?,
    val nonHistoryNews: List<NewsData>?
){
    /**
     * Both lists share this one entry type, so only the list an entry sits in tells history from
     * non-history.
     */
    data class NewsData(
        val id: Long?,
        val commentId: Long?,
        val commentableId: Long?,
        val commentableTitle: String?,
        val commentableType: String?,
        val contentId: Long?,
        val contentTitle: String?,
        val landingUrl: String?,
        val readStatus: Int?,
        val receivedTimeStamp: Long?,
        val replyText: String?,
        val text: String?,
        val title: String?,
        val toUserName: String?,
        val type: String?,
        val subType: String?,
        val userName: String?,
        val microPodoImages: List<String>?,
        val content: String?
    )
}
