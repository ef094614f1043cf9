/*
 * Holds one card on the special main page: its id, link, title, background, decoration and
 * character image or video URLs, labels, and section placement. The view type defaults to
 * SPECIAL_CONTENT, and the list key is specialId.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.special

import app.common.model.GraphicMediaType
import app.page.empty.ViewHolderItem

data class MainSpecialViewData(override val viewHolderType: MainSpecialViewType = MainSpecialViewType.SPECIAL_CONTENT
        , val specialId: String
        , val linkUrl: String?
        , val titleImageUrl: String? = null, val labels: List<String>? = null
        , val labelEmphasizedIndex: Int = -1
        , val bgImageUrl: String? = null
        ,  val characterResourceTypes: List<GraphicMediaType>? = null
        ,  val characterImageUrls: List<String>? = null
        ,  val characterVideoUrls: List<String>? = null
        ,  val decoImageUrls: List<String>? = null
        , val sectionId: String? = null
        , val index: Int = 0
        , val cardGroupId: String?= null
) : ViewHolderItem<MainSpecialViewType>() {

    /**
     * The key is specialId alone, so two cards with the same specialId but different sectionId or
     * index get equal keys.
     */
    override val dataSourceKey: String get() = specialId


}
