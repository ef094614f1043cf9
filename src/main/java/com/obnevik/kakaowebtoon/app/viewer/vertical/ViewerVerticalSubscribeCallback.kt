/*
 * Routes taps from the vertical viewer's rows to their effects. Some act in place, such as
 * scrolling the list or removing an ad row. Others go through the parent fragment (subscribe,
 * like, login), and the rest start another screen: comments, full-screen video, keyword results or
 * a recommended content's home. Episode id, content id, context and view model are read from the
 * fragment at the moment of each click.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import androidx.recyclerview.widget.RecyclerView
import app.common.model.MessageTargetType
import app.extensions.getSupportContext
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.comment.CommentActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.info.KeyWordResultActivity
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerClickHolder
import com.obnevik.kakaowebtoon.app.viewer.video.ViewerVideoActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiSessionStore
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonIntent
import com.tencent.podoteng.R

/**
 * The vertical viewer's item clicks (as the page viewer's end page answers the same clicks):
 * back to the top, comments, likes, subscribe, ads, the video's full screen, labels and
 * recommendations.
 */
class ViewerVerticalSubscribeCallback(
    private val fragment: ViewerVerticalFragment,
    private val recyclerView: RecyclerView
) : ViewerClickHolder {

    override fun goToTopClick() {
        // Jumps straight to the first row without animating, so the list does not scroll through
        // the whole episode.
        recyclerView.scrollToPosition(0)
    }

    override fun commentClick() {
        // Comments open for the episode rather than the content, with the viewer as their origin
        // and the session's viewer content attached for reporting.
        CommentActivity.startActivity(
            fragment.getSupportContext(), CommentParams(
                relationId = fragment.episodeId,
                relationType = MessageTargetType.EPISODE,
                contentId = fragment.contentId,
                fromType = CommentFromType.TYPE_VIEWER,
                biContent = BiSessionStore.getViewerContent(fragment.context)
            )
        )
    }

    override fun onAdCloseClick(position: Int, data: ViewerWebtoonViewData.ContentInfoViewData) {
        // Removes the ad by its adapter position, the same path the feed ad's dislike menu takes.
        fragment.removeTargetAd(position)
    }

    override fun onVideoFullScreenClick(browserUrl: String?) {
        ViewerVideoActivity.startActivity(fragment.activity, browserUrl)
    }

    override fun onSubscribeClick(adapterPosition: Int, data: ViewerWebtoonViewData.GoToTopViewData) {
        // Asks for the opposite of the row's current state: isSubscribe true requests an
        // unsubscribe. Nothing happens if the parent fragment is null.
        fragment.viewerParentFragment?.changeSubscribeStatus(data.contentId, !data.isSubscribe)
    }

    /** A negative score asks for login, zero is ignored, above 5 only shows a toast; 1 to 5 are saved. */
    override fun likeClick(position: Int) {
        when {
            // A score of -1, for example, reaches neither the parent's likeClick nor the review
            // intent; it only prompts for login.
            position < 0 -> fragment.viewerParentFragment?.needLoginForLike()
            position == 0 -> Unit
            // A score of 6 leaves the saved review untouched and only shows the snackbar string as
            // a toast.
            position > 5 -> ToastHelper.showAtMiddle(fragment.context, R.string.viewer_end_like_snackbar)
            else -> {
                fragment.viewerParentFragment?.likeClick(position)
                // The intent carries content, episode and score, so a score of 3 is stored for
                // this episode of this content. It is sent even when the parent fragment is null.
                fragment.vm.sendIntent(ViewerWebtoonIntent.MyReviewsIntent(fragment.contentId, fragment.episodeId, position))
            }
        }
    }

    // The ad holders open the banner's link and report it to ViewerBiTracker themselves.
    override fun bannerImpression(bannerUri: String?, topScheme: String?) {}

    override fun bannerClick(banner: String?, scheme: String?) {}

    override fun onLabelClick(label: String, position: Int) {
        // The label text itself is the keyword handed to the keyword result screen.
        KeyWordResultActivity.startActivity(fragment.activity, label)
    }

    override fun recommendClick(content: ViewerWebtoonViewData.MostSimilarRecommendation.Content, position: Int) {
        // When checkDoubleClick2 returns true, the click ends before tracking, so a rejected tap
        // is neither reported nor opens a screen.
        if (ClickGuard.checkDoubleClick2()) return
        // The click is reported with the recommended content before navigating away.
        fragment.trackRecommendContent(EventType.TYPE_CLICK, content)
        // The numeric content id is converted to a string for the home screen.
        HomeActivity.startActivity(fragment.activity, content.contentId.toString())
    }
}
