/*
 * Binds a comic card whose character area shows either a still image or a video, at a fixed height
 * and in the card's background colour. While bound, the holder watches the host lifecycle through
 * a weak reference so the character view follows resume and pause, and it stops watching when
 * recycled. Scrolling marks the video unplayable. When the list settles with this card first, the
 * video is downloaded and played if the view is initialised and playback has not ended. Label tags
 * are rebuilt on every bind.
 */
package com.obnevik.kakaowebtoon.app.booklist.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ScrollHelperRecyclerView

import com.jalvania.kakaowebtoon.databinding.ItemBooklistCustomComicsBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.download.DownloadManager
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.tencent.podoteng.R

import booklistdata.ComicsCardData

import java.lang.ref.WeakReference

import app.util.DensityUtils
import app.util.toColorInt

import dataprovider.DataProvider2

import viewext.loadImage
import viewext.setBtGradient
import viewext.setRadius

class BooklistCustomComicsViewHolder (
    val parent: ViewGroup,
    private val cardHeight: Int,
    private val lifecycleRef:WeakReference<Lifecycle>):
    BaseDataBindingViewHolder<ItemBooklistCustomComicsBinding, ComicsCardData>(parent, R.layout.item_booklist_custom_comics),
    DataProvider2,
    ScrollHelperRecyclerView.ScrollStateListener {
    /**
     * Forwards resume and pause to the character view, and on destroy unregisters itself so the
     * lifecycle stops holding this holder.
     */
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            binding.characterView.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            binding.characterView.onPause()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }
    }
    /**
     * Builds a 4 dp square drawable with no colour set, used only as spacing between label tags; a
     * new one is made on each call.
     */
    private fun createDividerDrawable(): Drawable {
        val drawable = GradientDrawable()
        val dividerSize = DensityUtils.dpToPx(4f)
        drawable.setSize(dividerSize, dividerSize)
        return drawable
    }

    /**
     * Builds one tag in bold, single-line, 9 sp black text on white, with 4/3 dp padding, a 4 dp
     * radius and an ending ellipsis. The label gets a "# " prefix, so "action" shows as "#
     * action".
     */
    private fun createLabelView(context: Context, label:String):AppCompatTextView{
        val urlView = AppCompatTextView(context)
        val padding4 = DensityUtils.dpToPx(4f)
        val padding3 = DensityUtils.dpToPx(3f)
        urlView.setPadding(padding4, padding3,padding4, padding3)
        urlView.paint.isFakeBoldText = true
        urlView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        urlView.maxLines = 1
        urlView.ellipsize = TextUtils.TruncateAt.END
        urlView.setTextColor(ContextCompat.getColor(context, R.color.any_black))
        urlView.setBackgroundColor(ContextCompat.getColor(context, R.color.any_white))
        urlView.setRadius(DensityUtils.dpToPxFloat(4f))
        urlView.text = "# $label"
        return urlView
    }

    /**
     * Undoes what onBind registered, removing the observer if the lifecycle is still reachable,
     * then releases the character view.
     */
    override fun onRecycled() {
        val lifecycle = lifecycleRef.get()
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver)
        }
        binding.characterView.recycled()
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ComicsCardData, position: Int) {
        // If the lifecycle has already been collected, no observer is added and the character view
        // won't follow resume or pause.
        val lifecycle = lifecycleRef.get()
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver)
        }

        // Forces the card to the height given to the adapter, overriding the layout's own value.
        val params = binding.root.layoutParams
        params.height = cardHeight
        binding.root.layoutParams = params

        binding.backgroundImage.loadImage(data.backgroundImage)

        val characterView = binding.characterView
        characterView.setUseParallax(false)

        // With no video URL only the static character image is shown, and no video listener is set
        // in this branch.
        if(data.characterVideoUrl.isNullOrEmpty()){
            ImageLoader.getInstance().loadImageIntoImageView(data.characterImageUrl, characterView.imageView, ImageFormat.WEBP)
        }
        else{
            // show the first video frame now and preload the last one for when playback starts
            val imageLoader = ImageLoader.getInstance()
            imageLoader.loadImageIntoImageView(data.characterVideoFirstFrameUrl, characterView.imageView, ImageFormat.WEBP)
            ImageLoader.getInstance().preLoadImage(data.characterVideoLastFrameUrl, ImageFormat.WEBP)

            // Swaps the still image around playback: the first frame just before start, then the
            // preloaded last frame once the video has started.
            characterView.setVideoControlListener(object: SideBySideView.VideoControlListener{
                override fun onVideoPreStart() {
                    ImageLoader.getInstance().loadImageIntoImageView(data.characterVideoFirstFrameUrl, characterView.imageView, ImageFormat.WEBP)
                }

                override fun onVideoStarted() {
                    ImageLoader.getInstance().loadImageIntoImageView(data.characterVideoLastFrameUrl, characterView.imageView, ImageFormat.WEBP)
                }

                override fun onVideoEnded() {

                }
            })
        }
        // Both branches initialise the view; onVisibleFirstChildAtStateIdle checks isInit before
        // playing.
        characterView.initView()
        characterView.initVideo()

        // The same colour string is converted twice, once for the gradient above and once for the
        // solid area below.
        binding.characterBottomBackground.setBtGradient(data.backgroundColor.toColorInt())
        binding.bottomLayoutBackground.setBackgroundColor(data.backgroundColor.toColorInt())

        binding.comicsTitle.text = data.comicTitle
        binding.comicsSynopsis.text = data.synopsis
        // Old tags are cleared first because holders are reused, and a null label list leaves the
        // row empty.
        binding.labelLayout.removeAllViews()
        data.labels?.forEach {
            val labelElem = createLabelView(parent.context, it)

            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.labelLayout.addView(labelElem,params)
            // The divider setup is repeated for every label and skipped entirely when there are no
            // labels.
            binding.labelLayout.setShowDivider(2)
            binding.labelLayout.setDividerDrawable(createDividerDrawable())
        }
    }

    /**
     * Any scroll makes the card unplayable until the list next settles with it first.
     */
    override fun onStateScrolled() {
        binding.characterView.setPlayable(false)
    }

    /**
     * The data arrives as Any, so non-comic data, a card without video, or an uninitialised view
     * ends here with nothing played.
     */
    override fun onVisibleFirstChildAtStateIdle(data: Any, isChildTop: Boolean) {
        if(data !is ComicsCardData){
            return
        }
        val characterVideoUrl = data.characterVideoUrl
        if(characterVideoUrl.isNullOrEmpty()){
            return
        }
        val characterView = binding.characterView
        if(!characterView.isInit()){
            return
        }
        characterView.setPlayable(true)

        // play the downloaded video unless playback has already ended
        DownloadManager.getInstance().requestDownload(data.characterVideoUrl){ targetFile, error ->
            if (error == null && !characterView.isPlayEnd()) {
                characterView.playVideo(targetFile)
            }
        }
    }


    /**
     * Always returns null.
     */
    override fun provideData(): Any? {
        return null
    }
}
