/*
 * Handles the click and playback callbacks of a graphic post's detail list by reporting them
 * through PictureTracker and routing to the next screen. Each report reads the post id, share
 * title and media status from the owning GraphicDetailFragment, so tracking names both the page's
 * post and the item touched. Navigation goes to HomeActivity, CommentActivity,
 * GraphicDetailActivity, TopicDetailActivity, the image preview or SchemeRouter. Like and save
 * actions are handed back to the fragment's view model or popup. Where a handler pushes ids to
 * BiIdManager, it does so before starting the next page.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import androidx.recyclerview.widget.RecyclerView

import com.obnevik.kakaowebtoon.app.comment.CommentActivity
import app.comment.RelatedData
import app.comment.reverse
import app.comment.toBiItemType
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import app.graphic.listener.GraphicContentListener
import app.common.model.MessageTargetType
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.popup.GraphicPopupDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicDetailActivity
import com.obnevik.kakaowebtoon.app.util.ProgressCache
import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ButtonKind
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.InteractionType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.FeedbackLikeExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicIntent
import com.tencent.podoteng.R

/**
 * 图片帖子内容相关监听器封装
 */
class GraphicDetailListener internal constructor(private val view: RecyclerView, private val fragment: GraphicDetailFragment) : GraphicContentListener {

    /**
     * 点击跳转到作品
     */
    override fun comicReadClick(comicData: GraphicItem.GraphicComicData) {
        // Reports a text-kind tap with the comic's index in the list, then opens the home screen
        // for that comic id.
        PictureTracker.trackGraphicComic(view.context
            , EventType.TYPE_CLICK
            , comicData.comicId.toString()
            , comicData.comicTitle
            , comicData.index
            , fragment.graphicId.toString()
            , fragment.shareTitle
            , fragment.mediaStatus.toBiItemType()
            , ButtonKind.TYPE_TEXT
        )
        HomeActivity.startActivity(fragment.activity, comicData.comicId.toString())
    }

    /**
     * Same report as comicReadClick, but it is marked as a GO_READ button tap and carries the
     * comic's scheme; the report is sent even when the scheme is null.
     */
    override fun comicsGoReadClick(comicData: GraphicItem.GraphicComicData) {
        PictureTracker.trackGraphicComic(view.context
            , EventType.TYPE_CLICK
            , comicData.comicId.toString()
            , comicData.comicTitle
            , comicData.index
            , fragment.graphicId.toString()
            , fragment.shareTitle
            , fragment.mediaStatus.toBiItemType()
            , ButtonKind.TYPE_BUTTON
            , comicData.contentScheme
            , ButtonType.GO_READ
        )
        // Routing happens only when a scheme exists, so a null scheme leaves the user on this
        // page.
        comicData.contentScheme?.let {
            SchemeRouter.parseScheme(fragment, it)
        }
    }

    /**
     * Write mode is on only when total is exactly 1: total 1 opens the keyboard, while 0 or 5 open
     * in read mode. The screen is started before the preview-button click is reported.
     */
    override fun commentClick(total: Int) {
        CommentParams(fragment.graphicId, MessageTargetType.GRAPHIC, isWriteMode = total == 1, fromType = CommentFromType.TYPE_GRAPHIC_DETAIL).also {
            CommentActivity.startActivity(view.context, it)
        }
        PictureTracker.trackPageButtonClick(ButtonType.COMMENTS_PREVIEW_BUTTON, fragment.graphicId.toString(), fragment.shareTitle)
    }

    /**
     * Does nothing when item or its graphicData is null. Otherwise it reports the related post
     * with the page's fields and the fragment's tracking position, pushes this page id with the
     * module id, then opens a new detail page for the related post.
     */
    override fun graphicContentClick(item: GraphicItem.GraphicContentData?, position: Int) {
        item?.graphicData?.apply {
            PictureTracker.trackGraphicContent(view.context
                , EventType.TYPE_CLICK
                , id.toString()
                , title
                , graphicMediaStatus.toBiItemType()
                , fragment.graphicId.toString()
                , fragment.shareTitle
                , fragment.mediaStatus.toBiItemType()
                , fragment.getTrackPosition(position)
            )
            BiIdManager.pushIds(fragment.trackPageId, BiModule.PICTURE_GRASS_MODULE.id)
            GraphicDetailActivity.start(fragment.activity, this.id)
        }
    }

    /**
     * Same flow as graphicContentClick, plus the inline player's progress is kept before leaving.
     */
    override fun graphicContentVideoClick(videoPlayer: PodoVideoPlayer, item: GraphicItem.GraphicContentData?, position: Int) {
        item?.graphicData?.apply {
            PictureTracker.trackGraphicContent(view.context
                , EventType.TYPE_CLICK
                , id.toString()
                , title
                , graphicMediaStatus.toBiItemType()
                , fragment.graphicId.toString()
                , fragment.shareTitle
                , fragment.mediaStatus.toBiItemType()
                , fragment.getTrackPosition(position)
            )
            // Stores the player's current position under the related post's video URL; when video
            // is null, the URL passed is null.
            ProgressCache.saveProgress(video?.videoUrl, videoPlayer.currentPositionWhenPlaying.toLong())
            BiIdManager.pushIds(fragment.trackPageId, BiModule.PICTURE_GRASS_MODULE.id)
            GraphicDetailActivity.start(fragment.activity, this.id)
        }
    }

    override fun onCommentReplyClick(data: GraphicViewData, position: Int) {
        // Opens comments for the list entry's own id rather than the page's post. The keyboard is
        // raised only when that entry's comment count is zero.
        CommentParams(data.id, MessageTargetType.GRAPHIC, isWriteMode = data.commentCount == 0L, fromType = CommentFromType.TYPE_GRAPHIC_LIST).also {
            CommentActivity.startActivity(view.context, it)
        }
    }

    /**
     * Only requests the toggle: the intent carries the reversed current like status and is flagged
     * as a like click, and the view model decides what changes.
     */
    override fun onLikeClick(data: GraphicViewData, position: Int) {
        fragment.vm.sendIntent(GraphicIntent.FeedbackLike(data.id, data.likeStatus.reverse(), FeedbackLikeExtra(isLikeClick = true)))
    }

    /**
     * With data, the report names the list entry, the page's post and the tracked position.
     * Without data, the page's own post fills the id and title slots, the module and page-side
     * fields are null and the position is 0. The flags become strings: auto-play with complete
     * false gives "auto" and "not_complete".
     */
    override fun onPlayEnd(isAutoPlay: Boolean, duration: Int, complete: Boolean, data: GraphicViewData?, position: Int) {
        if (data != null) {
            PictureTracker.trackGraphicVideo(view.context
                , EventType.TYPE_VIDEO_PLAY_END
                , BiModule.PICTURE_GRASS_MODULE
                , data.id.toString()
                , data.title
                , ItemType.TYPE_IMAGE_VIDEO
                , fragment.graphicId.toString()
                , fragment.shareTitle
                , fragment.mediaStatus.toBiItemType()
                , fragment.getTrackPosition(position)
                , if (isAutoPlay) "auto" else "manual"
                , if (complete) "complete" else "not_complete"
                , duration
            )
        } else {
            PictureTracker.trackGraphicVideo(view.context
                , EventType.TYPE_VIDEO_PLAY_END
                , null
                , fragment.graphicId.toString()
                , fragment.shareTitle
                , ItemType.TYPE_IMAGE_VIDEO
                , null
                , null
                , null
                , 0
                , if (isAutoPlay) "auto" else "manual"
                , if (complete) "complete" else "not_complete"
                , duration
            )
        }
    }

    /**
     * Mirrors onPlayEnd's two report shapes, without the completion flag and duration.
     */
    override fun onPlayStart(isAutoPlay: Boolean, data: GraphicViewData?, position: Int) {
        if (data != null) {
            PictureTracker.trackGraphicVideo(view.context
                , EventType.TYPE_VIDEO_PLAY_START
                , BiModule.PICTURE_GRASS_MODULE
                , data.id.toString()
                , data.title
                , ItemType.TYPE_IMAGE_VIDEO
                , fragment.graphicId.toString()
                , fragment.shareTitle
                , fragment.mediaStatus.toBiItemType()
                , fragment.getTrackPosition(position)
                , if (isAutoPlay) "auto" else "manual"
            )
        } else {
            PictureTracker.trackGraphicVideo(view.context
                , EventType.TYPE_VIDEO_PLAY_START
                , null
                , fragment.graphicId.toString()
                , fragment.shareTitle
                , ItemType.TYPE_IMAGE_VIDEO
                , null
                , null
                , null
                , 0
                , if (isAutoPlay) "auto" else "manual"
            )
        }
    }

    /**
     * Nothing happens when relatedData is null. Otherwise the related scheme is reported against
     * the list entry and then routed.
     */
    override fun relatedContentClick(data: GraphicViewData, relatedData: RelatedData?) {
        relatedData?.apply {
            PictureTracker.trackGraphicRelatedComic(view.context
                , EventType.TYPE_CLICK
                , data.id.toString()
                , data.title
                , data.graphicMediaStatus.toBiItemType()
                , this.contentScheme)

            SchemeRouter.parseScheme(fragment, this.contentScheme)
        }
    }

    /**
     * Reports a left-right swipe on the banner of the page's post; the new position is not part of
     * the report.
     */
    override fun topBannerChange(newPosition: Int) {
        PictureTracker.trackGraphicPicture(fragment.graphicId.toString(), fragment.shareTitle, InteractionType.TYPE_LEFT_RIGHT_PRESS)
    }

    /**
     * Runs only while the fragment has an activity; when it is detached, neither the report nor
     * the preview happens.
     */
    override fun topBannerClick(list: List<ImageData>?, clickPosition: Int) {
        fragment.activity?.apply {
            PictureTracker.trackGraphicPicture(fragment.graphicId.toString(), fragment.shareTitle, InteractionType.TYPE_CLICK_PRESS)
            PreviewParams(clickPosition, list, fragment.graphicId, fragment.shareTitle).also {
                GraphicImagePreviewActivity.start(this, it)
            }
            // The enter animation is set right after the preview starts; the preview's finish()
            // sets the matching exit animation.
            this.overridePendingTransition(R.anim.ps_anim_enter, R.anim.ps_anim_fade_in)
        }
    }

    /**
     * The pressed image is stored on the fragment before the save popup opens, so the popup's save
     * action can read it there.
     */
    override fun topBannerLongClick(data: ImageData?) {
        fragment.imageData = data
        PictureTracker.trackImageLongPress(fragment.graphicId.toString(), fragment.shareTitle)
        fragment.showPopup(GraphicPopupDialogFragment.Mode.MODE_SAVE)
    }

    /**
     * Only the page id is pushed here, while graphicContentClick also pushes a module id.
     */
    override fun topTopicClick(id: Long) {
        BiIdManager.pushIds(fragment.trackPageId)
        TopicDetailActivity.start(fragment.activity, id)
    }

    /**
     * Does nothing for a null topic. Otherwise it reports a topic item without a list position,
     * pushes the page id and opens the topic page.
     */
    override fun topicClick(item: GraphicItem.TopicData?) {
        item?.apply {
            PictureTracker.trackGraphicContent(view.context
                , EventType.TYPE_CLICK
                , id.toString()
                , title
                , ItemType.TYPE_TOPIC
                , fragment.graphicId.toString()
                , fragment.shareTitle
                , fragment.mediaStatus.toBiItemType()
            )
            BiIdManager.pushIds(fragment.trackPageId)
            TopicDetailActivity.start(fragment.activity, this.id)
        }
    }
}
