/*
 * Holds a graphic's comment payload as Gson parses it, with each comment mapped to a nested
 * Comment record; every field is nullable, so a key missing from the JSON becomes null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName

data class GraphicCommentApiData(
    val commentCount: Long?,
    @SerializedName(value = "commentList", alternate = ["commentViewList"])
    val commentList: List<Comment>?,
    val feedback: String?,
    val likeCount: Long?,
    @SerializedName("microPodoId")
    val graphicId: Long?,
) {
    data class Comment(
        val commentableTitle: String?,
        val contentTitle: String?,
        val createdDateTime: String?,
        val id: Long?,
        val likeCount: Long?,
        val parentCommentId: Long?,
        val replyCount: Long?,
        val spoiling: Boolean?,
        val status: String?,
        val text: String?,
        val type: String?,
        val withdraw: Boolean?,
        @SerializedName(value = "wonderful", alternate = ["best"])
        val best: Boolean?,
        val writer: String?,
    )
}
