/*
 * Holds the nullable fields of a topic detail: header data, two lists of content entries, a button
 * and share link, with nested data classes for entries, their images and the button; there is no
 * logic here.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

data class TopicDetailApiData(
    val backgroundImg: String?,
    val contentDescription: String?,
    val copyright: String?,
    val focus: Boolean?,
    val hotNum: Long?,
    val id: Long?,
    val title: String?,
    val subTitle: String?,
    val topContentByAdmins: List<TopicContent>?,
    val topContentByUsers: List<TopicContent>?,
    val topicButton: TopicButton?,
    val topicShareSchemaUrL: String?,
    val topicType: String?,
    val headImages: List<String>?
) {
    /**
     * Used for both the admin-picked and the user-picked content lists; images holds one image
     * set, not a list.
     */
    data class TopicContent(
        val contentId: Long?,
        val title: String?,
        val cosPreUrl: String?,
        val images: TopContentImage?,
        val objectDescription: String?
    )

    /**
     * Every field defaults to null, so callers may pass only the ones present.
     */
    data class TopContentImage(
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val titleImageA: String? = null,
        val titleImageB: String? = null,
        val backgroundImage: String? = null,
        val backgroundColor: String? = null
    )

    /**
     * Unlike headImages, images here is a single String.
     */
    data class TopicButton(
        val buttonColor: String?,
        val buttonTitle: String?,
        val buttonType: String?,
        val description: String?,
        val images: String?,
        val width: Int?,
        val height: Int?
    )
}
