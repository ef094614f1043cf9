/*
 * Shows one onboarding page chosen by the position argument: a static background image, a caption
 * image and, unless ClickGuard.playerDeviceBlackList() returns true, a looping video fetched from
 * the CDN that hides the image once its first frame is drawn. onCreate reads the position, and
 * onViewCreated picks the drawables and starts the download. Both the download callback and
 * visibleToUser route into playVideo, which stores the url in cmd and plays only while the page is
 * visible and the binding exists. onDestroyView clears the download callback.
 */
package com.obnevik.kakaowebtoon.app.onboarding

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.OnboardingFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.SplashTracker
import com.obnevik.kakaowebtoon.framework.download.DownloadController

import app.config.ServerConfig

import app.util.ClickGuard

import com.tencent.podoteng.R

class OnboardingFragment : BaseViewFragment<OnboardingFragmentBinding>() {
    companion object {
        private const val ARG_POSITION = "args.position"

        /**
         * Puts the position into the fragment arguments, so onCreate can read it again when the
         * framework recreates the fragment.
         */
        fun newInstance(position: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only gates the log line written when the video's first surface update arrives.
     */
    private var debugEnabled = false
    private val TAG: String = "OnboardingFragment"

    /**
     * Values 0 to 3 each select their own assets; any other value falls through to the fifth set.
     */
    private var position: Int = 0
    /**
     * Kept so onDestroyView can clear the callback, which stops a late download result from
     * reaching playVideo after the view is gone.
     */
    private var task: DownloadController.DownloadJob? = null
    private var cmd: String? = null

    // Remembers the last non-empty url and plays it once the page is visible
    private fun playVideo(url: String?) {
        if (!url.isNullOrEmpty()) {
            cmd = url
        }
        // Example: the download finishes while the page is off screen, so cmd is set and the
        // method returns here; a later visibleToUser(true) calls playVideo(null), which reuses
        // cmd.
        val playUrl = cmd ?: return
        if (!isVisibleToUser()) {
            return
        }

        // The binding is null once the view is destroyed, so nothing is played then.
        val binding = binding ?: return
        binding.movieView.playVideo(playUrl)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingFragmentBinding {
        return OnboardingFragmentBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when there are no arguments; getInt also returns 0 for a missing key.
        position = arguments?.getInt(ARG_POSITION) ?: 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        task?.clearCallback()
        task = null
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        // Always reports TYPE_ON_BOARDING_VIEW with the page position, whatever type is passed in.
        SplashTracker.trackSplashGuidePage(EventType.TYPE_ON_BOARDING_VIEW, position);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        // Example: position 2 gives onboarding3, and 7 gives onboarding5.
        val bgResId = when (position) {
            0 -> R.drawable.onboarding1
            1 -> R.drawable.onboarding2
            2 -> R.drawable.onboarding3
            3 -> R.drawable.onboarding4
            else -> R.drawable.onboarding5
        }

        binding.firstImageView.apply {
            when {
                // Decodes with inSampleSize 4, so the bitmap has a quarter of the width and
                // height, which is one sixteenth of the pixels.
                ClickGuard.playerDeviceBlackList() -> {
                    var opts = BitmapFactory.Options().apply {
                        inSampleSize = 4
                    }
                    setImageBitmap(BitmapFactory.decodeResource(resources, bgResId, opts))
                }
                else -> {
                    setImageResource(bgResId)
                }
            }
        }
        binding.movieView.apply {

            // On the other path no video is set up, and the static image stays visible.
            if (!ClickGuard.playerDeviceBlackList()) {
                setScaleType(1)
                setOnFirstSurfaceUpdateListener {
                    if (debugEnabled) {
                        Log.e(TAG,"OnVideoStarted")
                    }
                    // Runs the hide on the main thread; isStateSaved and checkBinding() are
                    // checked again when the posted block runs.
                    Handler(Looper.getMainLooper()).post {
                        if (!isStateSaved) {
                            if (checkBinding()) {
                                binding.firstImageView.setVisibility(View.INVISIBLE)
                            }
                        }
                    }
                }
                setLooping(true)
                setLifecycle(this@OnboardingFragment.lifecycle)
                // Example: position 1 requests cdnBaseUrl +
                // "/image-asset/onboarding/onboarding2.mp4"; if cdnServer is null, only the path
                // is requested.
                task = DownloadController.getInstance().requestDownload(
                    cdnBaseUrl + videoPath(position)) { url, _ ->
                    this@OnboardingFragment.playVideo(url)
                }
            }
        }

        binding.textImageView.setImageResource(
            when (position) {
                0 -> R.drawable.ic_boarding_font_1
                1 -> R.drawable.ic_boarding_font_2
                2 -> R.drawable.ic_boarding_font_3
                3 -> R.drawable.ic_boarding_font_4
                else -> R.drawable.ic_boarding_font_5
            }
        )

    }

    /**
     * Passing null keeps the stored url, so a finished download starts playing when the page
     * appears.
     */
    override fun visibleToUser(isVisibleToUser: Boolean) {
        super.visibleToUser(isVisibleToUser)
        if (isVisibleToUser) {
            playVideo(null)
        }
    }

    /**
     * Uses the same position mapping as the background and caption drawables.
     */
    private fun videoPath(position: Int): String {
        return when (position) {
            0 -> "/image-asset/onboarding/onboarding1.mp4"
            1 -> "/image-asset/onboarding/onboarding2.mp4"
            2 -> "/image-asset/onboarding/onboarding3.mp4"
            3 -> "/image-asset/onboarding/onboarding4.mp4"
            else -> "/image-asset/onboarding/onboarding5.mp4"
        }
    }

    /**
     * Reads ServerConfig on each access rather than caching the value.
     */
    private val cdnBaseUrl: String
        get() = ServerConfig.cdnServer ?: ""



}
