/*
 * Makes the back, like and more buttons fully opaque again as soon as any result arrives, whatever
 * resultCode and resultData hold.
 */
package com.obnevik.kakaowebtoon.app.home

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.jalvania.kakaowebtoon.databinding.HomeFragmentBinding

/**
 * The handler decides which thread onReceiveResult runs on. MoreClickListener passes a main-looper
 * handler, so the view changes happen on the UI thread.
 */
class BindClickResultReceiver internal constructor(private val binding: HomeFragmentBinding, handler: Handler) :
    ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        binding.backButton.alpha = 1f
        binding.likeButton.alpha = 1f
        binding.moreButton.alpha = 1f
    }
}
