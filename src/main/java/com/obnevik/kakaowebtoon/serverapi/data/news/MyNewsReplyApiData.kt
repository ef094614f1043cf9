/*
 * Holds one JSON object decoded by Gson as read-only, nullable properties, each bound to its JSON
 * key by @SerializedName, so renaming a Kotlin property leaves the expected JSON unchanged while
 * renaming a key string breaks the mapping.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a missing or JSON-null key as null without
 * Kotlin's null checks, so callers must handle null for each field. The property topicImages reads
 * the key "microPodoImages". Being a data class, equality, hashCode and copy cover all listed
 * properties.
 */
data class MyNewsReplyApiData(
        @SerializedName("commentId") val commentId: Long?,
        @SerializedName("commentStatus") val commentStatus: String?,
        @SerializedName("commentableId") val commentableId: Long?,
        @SerializedName("commentableTitle") val commentableTitle: String?,
        @SerializedName("commentableType") val commentableType: String?,
        @SerializedName("contentId") val contentId: Long?,
        @SerializedName("contentTitle") val contentTitle: String?,
        @SerializedName("id") val id: Long?,
        @SerializedName("landingUrl") val landingUrl: String?,
        @SerializedName("likeCount") val likeCount: Long?,
        @SerializedName("readStatus") val readStatus: Int?,
        @SerializedName("receivedTimeStamp") val receivedTimeStamp: Long?,
        @SerializedName("replyCount") val replyCount: Long?,
        @SerializedName("replyText") val replyText: String?,
        @SerializedName("subCommentId") val subCommentId: Long?,
        @SerializedName("text") val text: String?,
        @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("toUserName") val toUserName: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("userName") val userName: String?,
        @SerializedName("feedback") val feedback: String?,
        @SerializedName("illegal") val illegal: Boolean?,
        @SerializedName("userUnregistered") val userUnregistered: Boolean?,
        @SerializedName("toUserUnregistered") val toUserUnregistered: Boolean?,
        @SerializedName("parentCommentId") val parentCommentId: Long?,
        @SerializedName("adminMsg") val adminMsg: Boolean?,
        @SerializedName("microPodoImages") val topicImages: List<String>?,
        @SerializedName("directInteraction") val directInteraction: Boolean?
)
