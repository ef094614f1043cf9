/*
 * Describes one N-page item as back and front layers, each an image or a video with a loop flag
 * and first frame, identified by its page id.
 */
package app.bridge

import app.common.model.GraphicMediaType

data class MainSpecialBridgeNPageViewData(
    val nPageId: String,
    val backImage: String? = null,
    val backVideoLoop: Boolean = false,
    val backVideo: String? = null,
    val backVideoFirstFrame: String? = null,
    val backResourceType: GraphicMediaType = GraphicMediaType.IMAGE,
    val frontImage: String? = null,
    val frontVideoLoop: Boolean = false,
    val frontVideo: String? = null,
    val frontVideoFirstFrame: String? = null,
    val frontResourceType: GraphicMediaType = GraphicMediaType.IMAGE,
): MainSpecialViewItem(PageType.N_PAGE) {

    /**
     * Items with the same nPageId report the same key.
     */
    override val dataSourceKey: String
        get() = nPageId
}
