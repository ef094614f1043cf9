/*
 * Combines graphic item, tag and top bar callbacks with video playback and click events for
 * graphic content, and redeclares the inherited members unchanged. Its video methods match
 * GraphicVideoListener's parameter types under different names, and MainListenerAdapter does not
 * implement this interface.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.app.ugc.topic.GraphicItemClickListener
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData

interface UgcListener: GraphicItemClickListener, TagClickListener, TopBarListener {
    fun onVideoItemClick(position: Int, data: GraphicViewData, id: Long)
    /**
     * Has the same parameter types as GraphicVideoListener.onPlayStart, so a class implementing
     * both would supply one method for the two.
     */
    fun onPlayStart(navigateToAllContents: Boolean, data: GraphicViewData?, position: Int)
    fun onPlayEnd(stopByTimeout: Boolean, position: Int, navigateToAllContents: Boolean, data: GraphicViewData?, countOfPlayed: Int)
    override fun relatedContentClick(data: GraphicViewData?)
    override fun onTagClick(data: CommentTopicViewData, position: Int)
    override fun itemClick(data: GraphicViewData?, position: Int)
    override fun onLikeClick(data: GraphicViewData, position: Int)
    override fun onTopBarClick(data: MainTopBarViewData?)
}
