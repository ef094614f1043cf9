/*
 * Callbacks an explore screen raises for taps on topics, scheme-more buttons, related content and
 * likes. Two of them are re-declared from TopicListener and SchemeMoreListener.
 */
package app.main.listener2

import app.comment.RelatedData
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData

interface ExploreEventListener : TopicListener, SchemeMoreListener {
    fun onTopicItemClick(position: Int, expTopicItem: ExploreItem.ExploreGraphicItem)
    /**
     * Here item is nullable, so implementers must handle a tap that arrives with no item.
     */
    override fun goTopic(position: Int, item: ExploreItem.ExploreRootViewData?)
    override fun onSchemeMoreClickHolder(position: Int, item: ExploreItem.ExploreRootViewData)
    fun onRelatedContentClick(position: Int, item: GraphicViewData, relatedData: RelatedData?)
    fun onLikeClick(item: GraphicViewData, position: Int)
}
