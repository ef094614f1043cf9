/*
 * Callback contract that delivers click, like, comment, related-content, topic and top banner
 * events, as well as video play start and end, to one implementer. Most callbacks carry the item
 * data and its list position. Several take nullable data, so implementations must handle null
 * items.
 */
package app.graphic.listener

import app.comment.RelatedData
import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData

interface GraphicContentListener {

    fun comicsGoReadClick(comicData: GraphicItem.GraphicComicData)

    fun comicReadClick(comicData: GraphicItem.GraphicComicData)

    fun graphicContentVideoClick(view : PodoVideoPlayer, contentData: GraphicItem.GraphicContentData?, position: Int)

    fun graphicContentClick(contentData: GraphicItem.GraphicContentData?, position: Int)

    fun onCommentReplyClick(data: GraphicViewData, position: Int)

    fun relatedContentClick(data : GraphicViewData, relatedData : RelatedData?)

    fun commentClick(position: Int)

    fun onLikeClick(data: GraphicViewData, position: Int)

    /**
     * Reports the end of playback with the autoplay flag, like state and playlist index; data may
     * be null.
     */
    fun onPlayEnd(isAutoPlay : Boolean, id : Int, isLiked : Boolean, data : GraphicViewData?, playlistIndex : Int)

    fun onPlayStart(isAutoPlay : Boolean, data: GraphicViewData?, position: Int)

    fun topicClick(topicData: GraphicItem.TopicData?)

    fun topTopicClick(topicId : Long)

    /**
     * Receives the banner image list, which may be null, and the tapped position.
     */
    fun topBannerClick(imageList: List<ImageData>?, position : Int)

    fun topBannerChange(position : Int)

    fun topBannerLongClick(imageData: ImageData?)

}
