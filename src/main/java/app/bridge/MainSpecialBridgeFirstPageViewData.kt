/*
 * Holds the first bridge page's content as a FIRST_PAGE MainSpecialViewItem: a background image, a
 * title image and a front layer whose frontResourceType selects either the image or the video
 * fields.
 */
package app.bridge

import app.common.model.GraphicMediaType

data class MainSpecialBridgeFirstPageViewData(
        val firstPageId : String = "main.special.bridge.first.page",

        // 배경
        val backgroundImage : String? = null,

        // 타이틀
        val titleImageUrl : String? = null,

        // front
        val frontVideoLoop : Boolean = false,
        val frontImage : String? = null,
        val frontVideo : String? = null,
        val frontVideoFirstFrame : String? = null,
        val frontResourceType : GraphicMediaType = GraphicMediaType.IMAGE
) : MainSpecialViewItem(PageType.FIRST_PAGE) {
    /**
     * Returns firstPageId, so instances built with the default id all report the same key.
     */
    override val dataSourceKey: String
        get() = firstPageId
}
