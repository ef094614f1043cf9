/*
 * Adds rank text and rank change text to the content card contract. It restates every inherited
 * property as an override with the same type.
 */
package app.ranking

import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData

interface RankingCardInfo : ContentCardInfo {
    val rankText: String?
    val rankUpDownText: String?
    override val backgroundImageResource: String?
    override val titleImageResource: String?
    override val thumbImageResource: String?
    override val backGroundColor: Int
    override val isSuperWaitToFree: Boolean
    override val brandList: List<ContentBrandData>?
}
