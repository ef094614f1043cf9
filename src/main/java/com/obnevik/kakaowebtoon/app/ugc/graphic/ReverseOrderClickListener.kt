/*
 * Sends a GraphicIntent.FeedbackLike to the fragment's view model for this graphic, asking for
 * likeStatus.reverse() and passing the current likeCount. The listener only reads likeStatus and
 * likeCount and never changes them itself. With guarded set, no intent is sent when
 * ClickGuard.checkDoubleClick2() returns true.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.View
import app.comment.reverse
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.FeedbackLikeExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicIntent

class ReverseOrderClickListener(private val guarded: Boolean, private val fragment: GraphicDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                // isDetailTop = true marks the request as coming from this button. likeCount
                // is the value at click time.
                fragment.vm.sendIntent(GraphicIntent.FeedbackLike(
                    fragment.graphicId,
                    fragment.likeStatus.reverse(),
                    FeedbackLikeExtra(
                        fragment.likeCount,
                        isDetailTop = true
                    )
                ))
            }
        }
        else {
            // Unguarded: every click sends an intent, each built from whatever likeStatus and
            // likeCount read at that moment.
            fragment.vm.sendIntent(GraphicIntent.FeedbackLike(
                fragment.graphicId,
                fragment.likeStatus.reverse(),
                FeedbackLikeExtra(
                    fragment.likeCount,
                    isDetailTop = true
                )
            ))
        }
    }
}
