/*
 * Declares the read-only image references, background color, super wait-to-free flag and brand
 * list that a content card exposes.
 */
package app.ranking

import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData

interface ContentCardInfo {
    val backgroundImageResource: String?
    val titleImageResource: String?
    val thumbImageResource: String?
    val backGroundColor: Int
    val isSuperWaitToFree: Boolean
    val brandList: List<ContentBrandData>?

}
