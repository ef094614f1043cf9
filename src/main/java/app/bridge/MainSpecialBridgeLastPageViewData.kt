/*
 * Holds the last bridge page as a LAST_PAGE MainSpecialViewItem: the linked content's id and
 * title, a button with its text, color, decoration image and landing URL, an event flag, and back
 * and front media layers whose resource type selects image or video fields.
 */
package app.bridge

import android.graphics.Color
import app.common.model.GraphicMediaType

data class MainSpecialBridgeLastPageViewData(
        val lastPageId : String = "main.special.bridge.last.page",
        val contentId : String? = null,
        val contentTitle : String? = null,
        val buttonDecorationImage : String? = null,
        val buttonText : String? = null,
        val buttonColor : Int = Color.BLACK,
        val landingUrl : String? = null,
        val hasEvent : Boolean = false,

        // back
        val backImage : String? = null,
        val backVideoLoop : Boolean = false,
        val backVideo : String? = null,
        val backVideoFirstFrame : String? = null,
        val backResourceType : GraphicMediaType = GraphicMediaType.IMAGE,

        // front
        val frontImage : String? = null,
        val frontVideoLoop : Boolean = false,
        val frontVideo : String? = null,
        val frontVideoFirstFrame : String? = null,
        val frontResourceType : GraphicMediaType = GraphicMediaType.IMAGE
) : MainSpecialViewItem(PageType.LAST_PAGE) {
    /**
     * Returns lastPageId, not contentId, so instances built with the default id share one key
     * whatever content they link to.
     */
    override val dataSourceKey: String
        get() = lastPageId
}
