/*
 * Wraps the comment-history entries; commentList stays null when the JSON lacks it.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

data class MyCommentHistoryListApiData(
        val commentList:List<MyCommentHistoryApiData>?
)
