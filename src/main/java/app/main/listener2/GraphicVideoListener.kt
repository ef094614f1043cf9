/*
 * Callbacks for graphic video items: play start and end, item, like, comment reply and
 * related-content clicks, and a jump to the video with its position and data.
 */
package app.main.listener2

import app.comment.RelatedData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData

interface GraphicVideoListener {
    fun onPlayStart(isLast: Boolean, data: GraphicViewData?, position: Int)
    /**
     * `countTimes` and `isMute` arrive only at play end, and data may be null in both playback
     * events.
     */
    fun onPlayEnd(isMute: Boolean, position: Int, isLast: Boolean, data: GraphicViewData?, countTimes: Int)
    fun onVideoItemClick(position: Int, data: GraphicViewData, allCount: Long)
    fun onLikeClick(data: GraphicViewData, position: Int)
    fun onCommentReplyClick(data: GraphicViewData, position: Int)
    fun goGraphicVideo(position: Int, data: GraphicViewData)
    fun onRelatedContentClick(position: Int, data: GraphicViewData, relatedData: RelatedData?)
}
