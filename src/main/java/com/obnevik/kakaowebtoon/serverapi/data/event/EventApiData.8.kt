package com.obnevik.kakaowebtoon.serverapi.data.event

/**
 * Holds no state of its own; it only groups nested event types.
 */
class EventApiData {

    /**
     * Only the last four fields have defaults, so calls may omit them; an omitted luckyDrawId is
     * 0, not null.
     */
    data class CustomModuleJsomModule(
        val moduleType: String?,
        val imageUrl:String?,
        val subscribeImgUrl: String?,
        val unsubscribeImgUrl: String?,
        val subscribeContentId: Long?,
        val subscribeContentTitle: String?,
        val subscribeStatus: Boolean?,
        val images: List<CustomImage>?,
        val firstFrame: VideoFirstFrame?,
        val videoType: String?,
        val externalVideoFrom: String?,
        val externalVideoKey: String?,
        val videoTitle: String?,
        val buttonTitle: String?,
        val landingUrl: String?,
        val luckyDrawId: Long = 0,
        val rule: String? = null,
        val raffle: CustomRaffle? = null,
        val rewards:List<CustomReward>? = null,
    )

}
