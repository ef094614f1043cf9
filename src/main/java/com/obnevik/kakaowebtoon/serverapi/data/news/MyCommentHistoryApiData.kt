/*
 * Holds one entry of a user's comment history as Gson reads it from JSON. It carries no logic of
 * its own, and MyCommentHistoryListApiData holds a list of these entries.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

import com.google.gson.annotations.SerializedName

data class MyCommentHistoryApiData(
        @SerializedName("commentableTitle")
        val commentableTitle:String?,
        @SerializedName("commentableId")
        val commentableId:Long?,
        @SerializedName("contentId")
        val contentId:Long?,
        @SerializedName("contentTitle")
        val contentTitle:String?,
        @SerializedName("createdDateTime")
        val createdDateTime:String?,
        @SerializedName("dislikeCount")
        val dislikeCount:Long?,
        @SerializedName("id")
        val id:Long?,
        @SerializedName("likeCount")
        val likeCount:Long?,
        @SerializedName("originText")
        val originText:String?,
        @SerializedName("parentCommentId")
        val parentCommentId:Long?,
        @SerializedName("receiver")
        val receiverUser:String?,
        @SerializedName("replyCount")
        val replyCount:Long?,
        @SerializedName("spoiling")
        val spoiling:Boolean?,
        @SerializedName("status")
        val status:String?,
        @SerializedName("text")
        val text:String?,
        @SerializedName("type")
        val type:String?,
        @SerializedName("withdraw")
        val withdraw:Boolean?,
        @SerializedName("wonderful")
        val wonderful:Boolean?,
        @SerializedName("writer")
        val writer:String?,
        @SerializedName("thumbnailUrl")
        val thumbnailUrl:String?,
        @SerializedName("landingUrl")
        val landingUrl:String?,
        val my:My? = null,
        val originIllegal:Boolean?,
        val illegal:Boolean?,
        val receiverUnregistered:Boolean?,
        @SerializedName("commentableType")
        val commentableType:String?,
        @SerializedName("microPodoImages")
        val topicImages: List<String>?,
        @SerializedName("directInteraction")
        val directInteraction:Boolean?
)
