/*
 * Models one graphic topic item read from server JSON by Gson: author, images, size, likes,
 * comments, linked content and media. Every property is nullable, so callers must null-check each
 * one.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName
import com.obnevik.kakaowebtoon.serverapi.data.auth.RelatedApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.RoleInfo

/**
 * Alternate names let this one class read either JSON key, e.g. "coverImage" fills firstImage and
 * "avatar" fills headImage.
 */
data class TopicGraphicApiData(
    val author:String?,
    @SerializedName(value="firstImage",alternate = ["coverImage"])
    val firstImage:String?,
    val height:Int?,
    val likeCount:Long?,
    val mpodoId:Long?,
    val title:String?,
    val text:String?,
    val width:Int?,
    val userLike:Boolean?,
    @SerializedName(value="headImage",alternate = ["avatar"])
    val headImage:String?,
    val contentId:String?,
    @SerializedName(value="contentTitle",alternate = ["contentName"])
    val contentTitle:String?,
    val contentScheme:String?,
    val adminPub:Boolean?,
    val roleInfo: RoleInfo?,
    val mediaType:String?,
    val type:String?,
    val media: Media?,
    val commentCount:Long?,
    @SerializedName("contentsInfoList",alternate = ["contentInfoList"]) val contentsInfoList:List<RelatedApiData>?,
    val labelInfo: LabelInfo? = null

)
