/*
 * Wraps one graphic item with the pagination cursor and last-page flag of the response page it
 * came from.
 */
package app.di.navigation

import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData

data class TopicGraphicViewData(
    val cursor: String = "",
    val isLast: Boolean = false,
    val graphicData: GraphicViewData = GraphicViewData()
) : NeedProvidable {
    override fun needProvide(): Boolean {
        return super.needProvide()
    }
}
