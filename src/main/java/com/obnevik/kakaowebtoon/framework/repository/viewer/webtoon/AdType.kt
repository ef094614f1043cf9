package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

/**
 * Each ad type selects the viewer item type used for its view holder.
 */
enum class AdType(val viewHolderType: ViewerItemType) {
    /**
     * AD Event
     */
    AD_NORMAL_EVENT(ViewerItemType.EPISODE_ADVERTISEMENT_EVENT),
    /**
     * AD Special Event
     */
    AD_SPECIAL_EVENT(ViewerItemType.EPISODE_ADVERTISEMENT_SPECIAL),
    /**
     * AD BIG Moment
     */
    AD_BIG_MOMENT(ViewerItemType.EPISODE_ADVERTISEMENT_MOMENT)
}
