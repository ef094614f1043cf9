/*
 * Models a graphic post response as nullable Kotlin data classes mapped through Gson annotations.
 * GraphicApiData holds one post's Details, a list of GraphicInfo entries and topics, and Details
 * and GraphicInfo share the Media type, which carries images or a video. Every field is nullable,
 * so a key missing from the JSON leaves null and callers must check each value.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName
import com.obnevik.kakaowebtoon.serverapi.data.auth.RelatedApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.RoleInfo

data class GraphicApiData(
    val details: Details?,
    @SerializedName("mpodoList") val graphicInfoList: List<GraphicInfo>?,
    val topicList: List<Topic>?
)  {

    data class Details(
        val contentsInfo: List<ContentsInfo>?,
        val createdAt: String?,
        val id: Long?,
        val isOwner: Boolean?,
        val media: Media?,
        val nickname: String?,
        val avatar: String?,
        val crmShareUrl: String?,
        val status: String?,
        val text: String?,
        val title: String?,
        val topics: List<Topic>?,
        val mediaType: String?,
        val roleInfo: RoleInfo?
    ) {

        /**
         * Nested inside Details, so other code refers to it as Details.ContentsInfo.
         */
        data class ContentsInfo(
            val episodeDisplayCount: Long?,
            val genre: String?,
            val id: Long?,
            val onGoingStatus: String?,
            val sharingThumbnailImage: String?,
            val title: String?,
            val contentScheme: String?,
        )
    }

    data class Media(
        val images: List<Image>?,
        val video: Video?
    )

    data class Image(
        val height: Int?,
        val url: String?,
        val width: Int?,
        val size: Long?,
        val type: String?
    );

    data class Video(
        val coverImage: String?,
        val videoUrl: String?,
        val width:Int?,
        val height:Int?,
    );

    data class GraphicInfo(
        val commentCount: Long?,
        val id: Long?,
        val likeCount: Long?,
        val media: Media?,
        val avatar: String?,
        val nickname: String?,
        val status: String?,
        val text: String?,
        val title: String?,
        val feedback: String?,
        val contentId: String?,
        val contentTitle: String?,
        val contentScheme: String?,
        val mediaType: String?,
        val idStr: String? = null,
        val roleInfo: RoleInfo?,
        val contentsInfoList: List<RelatedApiData>? ,
    )

    data class Topic(
        val hotNum: Long?,
        @SerializedName(value = "id", alternate = ["topicId"]) val id: Long?,
        @SerializedName(value = "title", alternate = ["topicText"]) val title: String?,
        val topicDetail: TopicDetail?
    ){
        /**
         * Its title is separate from Topic.title, and both may be present.
         */
        data class TopicDetail(
            val backgroundImg: String?,
            val title: String?
        )
    }
}
