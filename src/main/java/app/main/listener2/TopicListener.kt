/*
 * Deprecated topic callback, still implemented by MainListenerAdapter, whose data argument may be
 * null.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

@Deprecated("")
interface TopicListener {
    fun goTopic(position: Int, data: ExploreItem.ExploreRootViewData?)
}
