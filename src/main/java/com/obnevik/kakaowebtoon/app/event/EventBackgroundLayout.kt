/*
 * Shows an event page's header background either as a video with a placeholder image or as static
 * images, and moves and fades those layers as the page scrolls. The child views are bound in
 * onFinishInflate, so the other methods rely on inflation having finished first.
 * showEventBackgroundData picks video or image mode depending on whether a video URL is present.
 * updateScrollY then derives each layer's offset and alpha from the scroll values and forwards
 * those values to the registered listener. animateEventBackgroundData fades the main and
 * background images in, and the main image starts from the zero alpha set when data is shown.
 */
package com.obnevik.kakaowebtoon.app.event

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.tencent.podoteng.R

class EventBackgroundLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var mainImageView : ImageView
    internal lateinit var backgroundImageView: ImageView
    private lateinit var videoView : ShaderMovieView
    internal lateinit var videoMaskView : View

    /**
     * With factor 1 this interpolator returns t squared, so in animateEventBackgroundData an
     * animated value of 0.5 becomes an alpha of 0.25.
     */
    private val interpolator = AccelerateInterpolator(1.0F)

    private var scrollChangeListener : OnScrollChangeListener? = null

    /** common Preference object */
    private val commonPref = ServiceLocator.getObj(CommonPref::class.java)

    /**
     * Binds the four children by id. The !! fails inflation at once if the layout lacks any of
     * them, and every other method depends on these lateinit fields.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mainImageView = findViewById<ImageView>(R.id.eventMainImageView)!!
        backgroundImageView = findViewById<ImageView>(R.id.backgroundImageView)!!
        videoView = findViewById<ShaderMovieView>(R.id.backgroundVideoView)!!
        videoMaskView = findViewById<View>(R.id.backgroundVideoMaskView)!!
    }

    private var debugLogging = false
    private val logTag = "EventBackgroundLayout"

    fun setOnScrollChangeListener(onScrollChangeListener: OnScrollChangeListener) {
        scrollChangeListener = onScrollChangeListener
    }

    /**
     * scroll change listener
     */
    interface OnScrollChangeListener {
        fun onScrollChanged(scrollY: Int, alpha: Float)
    }

    fun showEventBackgroundData(topData : EventViewData.EventTopModule) {
        setBackgroundInfo(topData)
    }

    private fun setBackgroundInfo(topModule : EventViewData.EventTopModule) {
        // The block runs with the video URL as receiver when videoUrl is non-null; the ?: run
        // fallback handles only the null case, because the block itself ends in Unit.
        topModule.videoUrl?.run {
            // A null background color falls back to 0.
            videoMaskView.setBackgroundColor(topModule.backgroundcolor ?: 0)
            mainImageView.alpha = 0F
            videoMaskView.alpha = 0.0F
            mainImageView.visibility = View.VISIBLE
            videoView.visibility = View.VISIBLE
            backgroundImageView.visibility = View.VISIBLE
            backgroundImageView.visibility = View.VISIBLE

            // In video mode the background view shows the event main image as a placeholder until
            // playback starts.
            ImageLoader.getInstance().loadImageIntoImageView(topModule.eventMainImage, backgroundImageView, ImageLoader.ImageFormat.WEBP)

            // Without the auto-play preference nothing is downloaded, and the placeholder image
            // stays.
            if(commonPref.isUseAutoPlay) {
                val controller = DownloadController.getInstance()
                // Here `this` is the video URL string. A null filePath skips playback and leaves
                // the placeholder visible.
                controller.requestDownload(this) { filePath: String?, error: Exception? ->
                    if(debugLogging) Log.e("preLoad", "processDownloadComplete, $filePath / $error")
                    filePath?.let {file ->
                        videoView.setOnVideoStartedListener {
                            backgroundImageView.visibility = View.GONE
                            videoView.visibility = View.VISIBLE
                            videoMaskView.alpha = 0.0F
                        }
                        videoView.playVideo(file)
                    }
                }
            }
        } ?: run {
            // Image mode hides the video and its mask. The main image starts at alpha 0 so
            // animateEventBackgroundData can fade it in.
            mainImageView.alpha = 0F
            videoView.visibility = View.GONE
            videoMaskView.visibility = View.GONE
            backgroundImageView.visibility = View.VISIBLE
            mainImageView.visibility = View.VISIBLE

            ImageLoader.getInstance().loadImageIntoImageView(topModule.imageUrl, backgroundImageView, ImageLoader.ImageFormat.WEBP)
            ImageLoader.getInstance().loadImageIntoImageView(topModule.eventMainImage, mainImageView, ImageLoader.ImageFormat.WEBP)
        }
    }

    fun updateScrollY(scrollY: Int, scrollOffset: Float) {
        if(debugLogging) {
            Log.e(logTag, "scrollY : $scrollY, scrollOffset : $scrollOffset, top : $top")
        }
        // The scroll distance at which the header sits fully under the status bar. Example: height
        // 800 and status bar 60 give 740; scrollY 100 with offset 0.2 moves the main image 70 px
        // with alpha 0.5 and the background 90 px with alpha 0.56, and sets mask alpha 0.4.
        val diff = measuredHeight - StatusBarManager.getInstance().statusBarHeight
        // Past that distance the image offsets stop at diff times their factor, both images are
        // hidden, and the mask becomes opaque.
        if(scrollY >= diff) {
            mainImageView.translationY = diff * 0.7F
            mainImageView.alpha = 0F

            backgroundImageView.translationY = diff * 0.9F
            backgroundImageView.alpha = 0F

            videoMaskView.alpha = 1F
        }
        else {
            mainImageView.translationY = scrollY * 0.7F
            mainImageView.alpha = ( 1 - scrollOffset * 2.5F)

            backgroundImageView.translationY = scrollY * 0.9F
            backgroundImageView.alpha = ( 1 - scrollOffset * 2.2F)

            videoMaskView.translationY = scrollY * 0.9F
            videoMaskView.alpha = ( scrollOffset * 2)
        }
        // Called in both branches, passing the raw scrollOffset as the listener's alpha argument.
        scrollChangeListener?.onScrollChanged(scrollY, scrollOffset)
    }

    /**
     * The animator's DecelerateInterpolator shapes the animated value, then the layout's
     * AccelerateInterpolator is applied on top for each alpha. The caller's listener receives the
     * animator's lifecycle events.
     */
    fun animateEventBackgroundData(animatorListener : AnimatorListenerAdapter) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { updateAnimation ->
                val alpha = updateAnimation.animatedValue as Float
                mainImageView.alpha = this@EventBackgroundLayout.interpolator.getInterpolation(alpha)
                backgroundImageView.alpha = this@EventBackgroundLayout.interpolator.getInterpolation(alpha)
            }
            addListener(animatorListener)
            interpolator = DecelerateInterpolator()
            duration = BG_ANI_DURATION
            start()
        }
    }

}

/**
 * Fade-in duration in milliseconds.
 */
private const val BG_ANI_DURATION  = 800L
