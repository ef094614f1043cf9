package com.obnevik.kakaowebtoon.app.viewer.vertical

import app.feedback.DislikeListener

/** The feed ad's dislike menu: the disliked ad leaves the list. */
class ViewerVerticalMenuCallback(private val fragment: ViewerVerticalFragment) : DislikeListener {
    override fun onDisLikeSelected(feedbackType: Int, filterWord: String?, position: Int) {
        fragment.removeTargetAd(position)
    }
}
