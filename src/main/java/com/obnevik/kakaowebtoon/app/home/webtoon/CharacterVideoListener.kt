/*
 * Keeps the side-by-side view's still image in step with the character video's playback stages,
 * and asks the fragment to play the video again when it ends.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

class CharacterVideoListener(
    val webtoonInfo: HomeWebtoonViewData.WebtoonInfo,
    val view: SideBySideView,
    val fragment: HomeWebtoonFragment
) : SideBySideView.VideoControlListener {

    override fun onVideoStarted() {
        ImageLoader.instance.loadImageIntoImageView(webtoonInfo.characterVideoLastFrameUrl,
            view.imageView, ImageLoader.ImageFormat.WEBP)
    }

    /**
     * Before playback, the first frame is shown and the last-frame URL is preloaded, ahead of
     * onVideoStarted, which loads that same URL into the image view.
     */
    override fun onVideoPreStart() {
        ImageLoader.instance.loadImageIntoImageView(webtoonInfo.characterVideoFirstFrameUrl,
            view.imageView,
            ImageLoader.ImageFormat.WEBP
        )

        ImageLoader.instance.preLoadImage(webtoonInfo.characterVideoLastFrameUrl,
            ImageLoader.ImageFormat.WEBP)
    }

    override fun onVideoEnded() {
        fragment.playCharacterVideo()
    }
}
