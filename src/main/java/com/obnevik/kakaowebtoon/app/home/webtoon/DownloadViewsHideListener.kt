/*
 * Hides the download status views of an alive item once an animation ends, so they stay visible
 * while the animation moves them.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.jalvania.kakaowebtoon.databinding.HomeAliveItemViewHolderBinding

internal class DownloadViewsHideListener(private val binding: HomeAliveItemViewHolderBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        //移动完成后，才隐藏
        binding.downloadLoadingView.visibility = View.GONE
        // These text views become INVISIBLE and keep their layout space, unlike the loading view
        // above, which is GONE.
        binding.aliveTitleTextView.visibility = View.INVISIBLE
        binding.fileSizeTextView.visibility = View.INVISIBLE
        binding.fileDownloadCompleteTextView.visibility = View.INVISIBLE
    }
}
