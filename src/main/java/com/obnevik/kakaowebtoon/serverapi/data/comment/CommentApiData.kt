/*
 * Models comment API responses as Gson data classes; one response object carries whichever
 * comment, comment list, parent comment or ban details a call returned.
 */
package com.obnevik.kakaowebtoon.serverapi.data.comment

import com.google.gson.annotations.SerializedName

/**
 * All fields are optional, so missing keys leave them null or false.
 */
data class CommentApiData(
    val parentComment: Comment? = null,
    val commentList: ArrayList<Comment>? = null,
    val created: Boolean = false,
    val comment: Comment? = null,
    val banInfo: BanInfo? = null,
){


    data class BanInfo(
        val bannedFromDateTime: String? = null,
        val bannedToDateTime: String? = null,
        val permanentBan: Boolean = false
    )


    /**
     * With every parameter defaulted, Kotlin emits a no-arg constructor, so Gson keeps these
     * defaults for absent keys; best reads a wonderful or best key.
     */
    data class Comment(
        val id: Long? = 0,
        val relationType: String? = "EPISODE",
        val parentCommentId: Long? = 0,
        @SerializedName(value = "wonderful", alternate = ["best"])
        val best: Boolean = false,
        val writer: String? = null,
        val receiver: String? = null,
        val text: String? = null,
        val commentableTitle: String? = null,
        val contentTitle: String? = null,
        val episodeTitle: String? = null,
        val type: String? = null,
        val spoiling: Boolean = false,
        val createdDateTime: String? = null,
        val likeCount: Long? = 0,
        val dislikeCount: Long? = 0,
        val replyCount: Long? = 0,
        val totalReplyCount: Long? = 0,
        val my: My? = null,
        val withdraw: Boolean = false,
        val exposedReply: Comment? = null,

    ) {

        /**
         * True only for an exact, case-sensitive TEMPORARY type; a null type gives false.
         */
        val isTemporary get() = "TEMPORARY" == type

    }

    data class My(
        val feedback: String? = null,
        val mine: Boolean = false
    )

    /**
     * sort falls back to -LIKE when the key is absent.
     */
    data class Meta(
        val sort: String? = "-LIKE",
        val pagination: Pagination? = null
    )

    data class Pagination(
        val offset: Int? = 0,
        val limit: Int? = 0,
        val totalCount: Int? = 0,
        val last: Boolean = false
    )

}
