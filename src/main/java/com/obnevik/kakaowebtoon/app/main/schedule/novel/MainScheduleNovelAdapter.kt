/*
 * Feeds the novel schedule grid: a RecyclerView adapter turns each NovelScheduleItem into a card
 * holder chosen by its view type, and ad slots are remapped by region. Content holders load WEBP
 * images through ImageLoader, tie background scrolling to the recycler and header offset, fade
 * title and badge as the card scrolls past a guide line, and report taps to clickHolder with the
 * item and its position. Video cards fetch clips through DownloadManager and follow the host
 * Lifecycle and the recycler's scroll state to pause or allow playback. Ad cards span the full row
 * and choose an operation, AdFit, default or empty layout from the item's adType. The adapter's
 * adInitialized flag marks the first ad bind until initAD clears it.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.novel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManagerCopy
import com.obnevik.kakaowebtoon.app.base.BaseRecyclerAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.base.BindingViewHolder
import com.obnevik.kakaowebtoon.customview.widget.FlipView
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdFitLoader
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdType
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdvertisementData
import com.obnevik.kakaowebtoon.framework.download.DownloadManager
import com.obnevik.kakaowebtoon.framework.image.BitmapLoadCallback
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageType
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.NovelScheduleItem
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.NovelScheduleViewType
import com.tencent.podoteng.R
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelAdItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelAliveItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelEmptyItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelGlobalAdItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelLongImageItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelNoAdItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelNormalImageItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelVideoItemViewHolderBinding
import enums.enumMap
import listener.ScheduleClickHolder
import region.RegionChecker
import util.ActivityUtils
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.inflate
import androidx.core.net.toUri
import java.lang.ref.WeakReference

/**
 * Adapter for the staggered schedule grid. It also acts as the layout manager's loop listener
 * through getActualCount. headerOffset and the recycler reference are read by content holders when
 * they reset their background scroll.
 */
class MainScheduleNovelAdapter constructor(
    recyclerView: ScrollHelperStaggeredRecyclerView,
    lifecycle: Lifecycle,
    headerOffset: Int
) : BaseRecyclerAdapter<NovelScheduleItem>(),
    StaggeredGridLayoutManagerCopy.LoopAdapterListener {

    /**
     * Held weakly, so get() can return null once the lifecycle is collected. Video holders then
     * skip observer registration and removal.
     */
    private val lifecycleRef = WeakReference(lifecycle)
    /**
     * Also weak. A null result from get() is passed straight on to resetScroll and setVideoData.
     */
    private val recyclerRef = WeakReference<RecyclerView>(recyclerView)
    private val headerOffset = headerOffset
    var clickHolder: ScheduleClickHolder? = null
    /**
     * Adapter position that getItemViewType compares against. In Korea an AD item at exactly this
     * position is shown as the NoAD placeholder instead.
     */
    var initItemPosition: Int = 0

    var isVisible = false

    /**
     * Reports the base adapter's getOrgCount to the loop listener, not the value of getItemCount.
     */
    override fun getActualCount(): Int {
        return super.getOrgCount()
    }

    /**
     * Remaps only AD items. Example in Korea with initItemPosition = 3: an AD at position 3
     * becomes NoAD and an AD at position 7 stays AD. Outside Korea every AD becomes GlobalAD.
     * Every other type passes through as its ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        val itemViewType = super.getItemViewType(position)
        if (RegionChecker.isKorea()) {
            if (itemViewType == NovelScheduleViewType.AD.ordinal) {
                if (position == initItemPosition) {
                    return NovelScheduleViewType.NoAD.ordinal
                }
            }
        } else {
            if (itemViewType == NovelScheduleViewType.AD.ordinal) {
                return NovelScheduleViewType.GlobalAD.ordinal
            }
        }

        return itemViewType
    }

    /**
     * Returns the item's own viewHolderType without the regional AD remapping, so it can differ
     * from getItemViewType for ad slots.
     */
    fun getViewType(position: Int) : NovelScheduleViewType {
        return getItem(position).viewHolderType
    }

    /**
     * typeIndex is an ordinal produced by getItemViewType, so it indexes
     * NovelScheduleViewType.values() directly. An index outside that array throws.
     */
    override fun onCreateVH(parent: ViewGroup, typeIndex: Int): BaseViewHolder<*> {
        // enum values are cached per enum class
        if (enumMap[NovelScheduleViewType::class.java] == null) {
            // Filled once per enum class. Later calls reuse the stored array instead of building a
            // new values() copy.
            enumMap[NovelScheduleViewType::class.java] = NovelScheduleViewType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val viewType = (enumMap[NovelScheduleViewType::class.java] as Array<NovelScheduleViewType>)[typeIndex]
        when (viewType) {
            NovelScheduleViewType.NormalImage -> return NormalImageViewHolder(parent)
            NovelScheduleViewType.LongImage -> return LongImageViewHolder(parent)
            NovelScheduleViewType.Alive -> return AliveViewHolder(parent)
            NovelScheduleViewType.Video -> return ScheduleNovelVideoItemViewHolder(
                parent,
                lifecycleRef
            )
            // Ad-type holders are made full-span so they take a whole row of the staggered grid.
            // The cast requires the item view's layout params to be
            // StaggeredGridLayoutManagerCopy.LayoutParams.
            NovelScheduleViewType.AD -> return AdViewHolder(parent).apply {
                (this.itemView.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams).isFullSpan =
                    true
            }
            NovelScheduleViewType.GlobalAD -> return GlobalAdViewHolder(parent).apply {
                (this.itemView.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams).isFullSpan =
                    true
            }
            NovelScheduleViewType.NoAD -> return NoAdViewHolder(parent).apply {
                (this.itemView.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams).isFullSpan =
                    true
            }
            NovelScheduleViewType.Empty -> return EmptyViewHolder(parent)
            // Header rows inflate a plain layout and bind nothing.
            NovelScheduleViewType.Header -> return HeaderViewHolder(
                parent.inflate(
                    R.layout.header_item_view_holder
                )
            )
            else -> return NormalImageViewHolder(parent)
        }
    }

    override fun getItem(position: Int): NovelScheduleItem {
        return super.getItem(position)
    }

    /**
     * Image card that can play a flip-through preview while it is long-pressed. Preview bitmaps
     * are kept in cachedBitmaps after the first load so later long presses reuse them. isFlipping
     * blocks overlapping flips and suppresses clicks while one runs.
     */
    class NormalImageViewHolder(parent: ViewGroup) :
        BindingViewHolder<MainScheduleNovelNormalImageItemViewHolderBinding, NovelScheduleItem>(
            parent,
            R.layout.main_schedule_novel_normal_image_item_view_holder
        ), ScrollHelperStaggeredRecyclerView.HolderScrollListener {

        private val guideLine =
            AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)
        private var cachedBitmaps: ArrayList<Bitmap>? = null
        /**
         * Set on entry to startFlipAnimation and cleared when the fade-back animator ends or the
         * holder is recycled.
         */
        private var isFlipping = false

        /**
         * Drops the cached bitmaps and tears down the flip view. A reused holder therefore loads
         * the preview for its new item instead of showing the old one.
         */
        override fun onRecycled() {
            cachedBitmaps = null
            binding.flipView.cancelFlip()
            binding.flipView.destroy()
            isFlipping = false
        }

        override fun onScrolled(position: Int, dx: Int, top: Int, dy: Int, isScrolling: Boolean) {
            // The trigger point sits height/1.7 above the card's top. Example: top 400 and height
            // 340 give bottom = 400 − 200 = 200. With a guide line of 250, title and badge alpha
            // become 0.8. At or above the guide line they are fully opaque.
            val bottom = top - (binding.root.height / 1.7).toFloat()
            if (bottom <= guideLine) {
                binding.titleImageView.alpha = bottom / guideLine
                binding.badgeLayout.alpha = bottom / guideLine
            } else {
                binding.titleImageView.alpha = 1f
                binding.badgeLayout.alpha = 1f
            }
        }

        fun startFlipAnimation(bitmapList: ArrayList<Bitmap>) {
            // Only the first call while no flip is running has any effect. Repeated long presses
            // during a flip are ignored.
            if (!isFlipping) {
                isFlipping = true
                binding.flipView.apply {
                    visibility = View.VISIBLE
                    addBitmapList(bitmapList)
                    flip(object : FlipView.FlipListener {
                        override fun onAnimationStart() {
                            // Resolves to the flip view itself, raising it above the card layers
                            // while frames flip.
                            bringToFront()
                        }

                        override fun onAnimationEnd() {
                            // When the flip finishes, the card layers fade back in over 400 ms
                            // with a decelerating curve.
                            val animator = ValueAnimator.ofFloat(0f, 1f)

                            animator.apply {
                                interpolator = DecelerateInterpolator(1.5f)
                                duration = 400
                                addUpdateListener {
                                    val value = it.animatedValue as Float
                                    binding.apply {
                                        backgroundImageView.alpha = value
                                        thumbnailImageView.alpha = value
                                        gradientView.alpha = value
                                        titleImageView.alpha = value
                                        badgeLayout.alpha = value
                                    }
                                }
                                addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationStart(animation: Animator) {
                                        binding.apply {
                                            // All layers start transparent and are moved above the
                                            // flip view, so the fade-in covers it before it is
                                            // hidden.
                                            backgroundImageView.alpha = 0f
                                            thumbnailImageView.alpha = 0f
                                            gradientView.alpha = 0f
                                            titleImageView.alpha = 0f
                                            badgeLayout.alpha = 0f
                                            backgroundImageView.bringToFront()
                                            thumbnailImageView.bringToFront()
                                            gradientView.bringToFront()
                                            titleImageView.bringToFront()
                                            badgeLayout.bringToFront()
                                        }
                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                        // These are the flip view's visibility and destroy.
                                        // Clearing isFlipping last re-enables clicks and new flips
                                        // only after the fade completes.
                                        visibility = View.GONE
                                        destroy()
                                        isFlipping = false
                                    }
                                })
                                start()
                            }
                        }
                    })
                }
            }
        }

        override fun onBind(adapter: BaseRecyclerAdapter<*>, data: NovelScheduleItem, position: Int) {

            // Position −1 means the holder has no adapter position, so nothing is bound.
            if(position == -1) return
            val scheduleAdapter = adapter as? MainScheduleNovelAdapter?: return
            // The cast throws if a non-Content item reaches this holder.
            val itemData = data as NovelScheduleItem.Content
            binding.data = itemData

            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.titleImageUrl,
                binding.titleImageView,
                ImageType.WEBP
            )

            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.backgroundImageUrl,
                binding.backgroundImageView,
                ImageType.WEBP
            )

            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.thumbnailUrl,
                binding.thumbnailImageView,
                ImageType.WEBP
            )

            // Parallax for the background is computed from the recycler, this position and the
            // adapter's headerOffset. The recycler may be null if the weak reference was cleared.
            binding.backgroundImageView.resetScroll(
                scheduleAdapter.recyclerRef.get(),
                position,
                0.9f,
                scheduleAdapter.headerOffset
            )


            binding.root.setOnLongClickListener {
                // The flip view stays hidden until startFlipAnimation makes it visible, whether
                // the bitmaps come from the cache or from a new load.
                binding.flipView.visibility = View.INVISIBLE
                when (cachedBitmaps) {
                    null -> {
                        itemData.previewImage?.let { url ->
                            val context = itemView.context
                            ImageLoader.getInstance().loadBitmapCutting(
                                url,
                                ImageType.WEBP,
                                context,
                                callback = object : BitmapLoadCallback {
                                    override fun onResourceReady(resource: ArrayList<Bitmap>?) {
                                        // The holder may have been rebound to another item while
                                        // bitmaps were loading. Comparing the identity of
                                        // binding.data discards such stale results.
                                        if (binding.data !== itemData) return
                                        if (resource == null || resource.isEmpty()) return
                                        cachedBitmaps = resource
                                        startFlipAnimation(resource)
                                    }
                                })
                        } ?: return@setOnLongClickListener false
                    }
                    else -> {
                        cachedBitmaps?.let {
                            startFlipAnimation(it)
                        }
                    }
                }
                // Consumes the long press, so a click is not delivered for the same gesture.
                true
            }

            binding.root.setOnTouchListener { _, motionEvent ->
                if(MotionEvent.ACTION_UP == motionEvent.action || MotionEvent.ACTION_CANCEL == motionEvent.action) {
                    if(isFlipping) binding.flipView.cancelFlip()
                }
                false
            }

            binding.root.setOnClickListener {
                // ignore rapid repeated taps
                if (!ClickGuard.checkDoubleClick2()) {
                    if (!isFlipping) {
                        // Taps that arrive while a flip is running are dropped.
                        scheduleAdapter.clickHolder?.onClick(itemData, position)
                    }
                }
            }
        }
    }

    /**
     * Card with a tall image. It binds the same three images and background scroll as the normal
     * card but has no flip preview.
     */
    class LongImageViewHolder(parent: ViewGroup) :
        BindingViewHolder<MainScheduleNovelLongImageItemViewHolderBinding, NovelScheduleItem>(
            parent,
            R.layout.main_schedule_novel_long_image_item_view_holder
        ), ScrollHelperStaggeredRecyclerView.HolderScrollListener {

        private val guideLine =
            AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)

        override fun onScrolled(position: Int, dx: Int, top: Int, dy: Int, isScrolling: Boolean) {
            // Unlike the normal card, the trigger point is a quarter of the height. Example: top
            // 300 and height 400 give bottom 200, so with a guide line of 250 alpha is 0.8. The
            // math is Double and converted to Float.
            val bottom = top - (binding.root.height * 0.25)
            if (bottom <= guideLine) {
                binding.titleImageView.alpha = (bottom / guideLine).toFloat()
                binding.badgeLayout.alpha = (bottom / guideLine).toFloat()
            } else {
                binding.titleImageView.alpha = 1f
                binding.badgeLayout.alpha = 1f
            }
        }

        override fun onRecycled() { }

        override fun onBind(adapter: BaseRecyclerAdapter<*>, data: NovelScheduleItem, position: Int) {
            val scheduleAdapter = adapter as? MainScheduleNovelAdapter?: return
            val itemData = data as NovelScheduleItem.Content
            binding.data = itemData

            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.backgroundImageUrl,
                binding.backgroundImageView,
                ImageType.WEBP
            )
            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.thumbnailUrl,
                binding.thumbnailImageView,
                ImageType.WEBP
            )
            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.titleImageUrl,
                binding.titleImageView,
                ImageType.WEBP
            )

            binding.backgroundImageView.resetScroll(
                scheduleAdapter.recyclerRef.get(),
                position,
                0.9f,
                scheduleAdapter.headerOffset
            )

            binding.root.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    scheduleAdapter.clickHolder?.onClick(itemData, position)
                }
            }
        }
    }

    /**
     * Card whose background clip is downloaded and handed to aliveView together with the recycler
     * and position.
     */
    class AliveViewHolder(parent: ViewGroup) :
        BindingViewHolder<MainScheduleNovelAliveItemViewHolderBinding, NovelScheduleItem>(
            parent,
            R.layout.main_schedule_novel_alive_item_view_holder
        ), ScrollHelperStaggeredRecyclerView.HolderScrollListener {

        private val guideLine =
            AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)
        private var debug = false

        /**
         * Releases aliveView's resources when the holder is recycled.
         */
        override fun onRecycled() {
            binding.aliveView.destroy()
        }

        override fun onScrolled(position: Int, dx: Int, top: Int, dy: Int, isScrolling: Boolean) {
            val bottom = top - (binding.root.height * 0.25)
            if (bottom <= guideLine) {
                binding.titleImageView.alpha = (bottom / guideLine).toFloat()
                binding.badgeLayout.alpha = (bottom / guideLine).toFloat()
            } else {
                binding.titleImageView.alpha = 1f
                binding.badgeLayout.alpha = 1f
            }
        }

        override fun onBind(adapter: BaseRecyclerAdapter<*>, data: NovelScheduleItem, position: Int) {
            val scheduleAdapter = adapter as? MainScheduleNovelAdapter?: return
            val itemData = data as NovelScheduleItem.Content
            binding.data = itemData

            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.titleImageUrl,
                binding.titleImageView,
                ImageType.WEBP
            )
            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.backgroundImageUrl,
                binding.backgroundImageView,
                ImageType.WEBP
            )

            // ".mp4" is appended to clipUrl. A null or empty clipUrl becomes an empty request
            // string.
            val videoUrl = if (itemData.clipUrl.isNullOrEmpty()) "" else itemData.clipUrl + ".mp4"
            DownloadManager.getInstance()
                .requestDownload(videoUrl) { path, error ->
                    if (debug) {
                        Log.e("preLoad", "processDownloadComplete, $path / $error")
                    }
                    // Drops the download result if the holder has been rebound to a different item
                    // meanwhile.
                    if (binding.data !== itemData) return@requestDownload

                    path?.let {
                        binding.aliveView.setVideoData(
                            path,
                            scheduleAdapter.recyclerRef.get(),
                            position
                        )

                    }
                }

            binding.root.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    scheduleAdapter.clickHolder?.onClick(itemData, position)
                }
            }
        }
    }

    /**
     * Card with a character clip in characterView. It registers lifecycleObserver on each bind and
     * removes it on recycle, so the clip pauses and resumes with the host. The recycler's scroll
     * state then allows playback while the list is idle and blocks it while scrolling.
     */
    class ScheduleNovelVideoItemViewHolder(
        parent: ViewGroup,
        lifecycleRef: WeakReference<Lifecycle>
    ) : BindingViewHolder<MainScheduleNovelVideoItemViewHolderBinding, NovelScheduleItem>(
        parent,
        R.layout.main_schedule_novel_video_item_view_holder
    ), ScrollHelperStaggeredRecyclerView.HolderScrollListener, ScrollHelperStaggeredRecyclerView.ScrollStateListener {
        private val tag = "ScheduleNovelVideoVH"
        private val guideLine =
            AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)
        private var debug = false
        private val lifecycleRef: WeakReference<Lifecycle> = lifecycleRef

        /**
         * Local path of the downloaded clip. videoPlay reads it. It is set by the download
         * callback in onBind and may be null.
         */
        private var videoPath: String? = null

        /**
         * Unregisters the observer so a recycled holder no longer receives lifecycle events.
         */
        override fun onRecycled() {
            lifecycleRef.get()?.removeObserver(lifecycleObserver)
            binding.characterView.recycled()
        }

        override fun onScrolled(position: Int, dx: Int, top: Int, dy: Int, isScrolling: Boolean) {
            // Same quarter-height trigger point as the other video and image cards.
            val bottom = top - (binding.root.height * 0.25)
            if (bottom <= guideLine) {
                binding.titleImageView.alpha = (bottom / guideLine).toFloat()
                binding.badgeLayout.alpha = (bottom / guideLine).toFloat()
            } else {
                binding.titleImageView.alpha = 1f
                binding.badgeLayout.alpha = 1f
            }
        }


        /**
         * Starts the stored clip only if characterView reports it is not already playing.
         */
        fun videoPlay()
        {
            val characterView = binding.characterView

            if (!characterView.isPlaying()) {
                characterView.playVideo(videoPath)
            }
        }

        /**
         * Forwards resume and pause to characterView. LifecycleRegistry also sends catch-up events
         * to a newly added observer, so binding while resumed triggers onResume at once.
         */
        private val lifecycleObserver = object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                if (debug) Log.e(tag, "onResume")
                binding.characterView.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                if (debug) Log.e(tag, "onPause")
                binding.characterView.onPause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Detaches itself when the owner is destroyed, even if the holder is never
                // recycled.
                owner.lifecycle.removeObserver(this)
            }
        }

        override fun onBind(adapter: BaseRecyclerAdapter<*>, data: NovelScheduleItem, position: Int) {
            val scheduleAdapter = adapter as? MainScheduleNovelAdapter?: return
            // Registered before the data is bound. It is skipped if the lifecycle has been
            // collected.
            lifecycleRef.get()?.addObserver(lifecycleObserver)

            val itemData = data as NovelScheduleItem.Content
            binding.data = itemData

            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.backgroundImageUrl,
                binding.backgroundImageView,
                ImageType.WEBP
            )

            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.titleImageUrl,
                binding.titleImageView,
                ImageType.WEBP
            )

            binding.backgroundImageView.resetScroll(
                scheduleAdapter.recyclerRef.get(),
                position,
                0.9f,
                scheduleAdapter.headerOffset
            )
            val characterView = binding.characterView

            // Shows the clip's first frame in characterView's image view before any video is
            // available.
            ImageLoader.getInstance().loadImageIntoImageView(
                itemData.clipFirstImageUrl,
                characterView.getImageView(),
                ImageType.WEBP
            )
            characterView.setVideoControlListener(object :
                SideBySideView.VideoEventListener {
                override fun onVideoEnded() {
                    if (characterView.getDEBUG()) Log.e("test", "onVideoEnded")
                }
                override fun onVideoPreStart() {
                    if (characterView.getDEBUG()) Log.e("test", "onVideoPreStart")
                }
                override fun onVideoStarted() {
                    if (characterView.getDEBUG()) Log.e("test", "onVideoStarted")
                }
            })
            // The listener is attached first, then the view and its video are initialised, in that
            // order.
            characterView.initView()
            characterView.initVideo(true)

            // Unlike the alive card, clipUrl is used as is, with no extension appended. A null or
            // empty value becomes "".
            val videoUrl: String = if (itemData.clipUrl.isNullOrEmpty()) "" else itemData.clipUrl.orEmpty()
            DownloadManager.getInstance()
                .requestDownload(videoUrl) { path, error ->
                    if (debug) {
                        Log.e("preLoad", "processDownloadComplete, $videoUrl / $error")
                    }

                    // Stored whether or not the download succeeded, so a failed download leaves
                    // videoPath null.
                    videoPath = path

                    if (videoPath != null) {
                        // Playback is enabled only once the view has been initialised and a path
                        // exists.
                        if (characterView.isInit()) {
                            characterView.setPlayable(true)
                        }
                    }
                }

            binding.root.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    scheduleAdapter.clickHolder?.onClick(itemData, position)
                }
            }

        }

        /**
         * Called when scrolling stops. If the view is initialised and the item has a clipUrl, the
         * clip is requested again and played from the returned path when the request reports no
         * error.
         */
        override fun onStateIdle(data: Any) {
            if (data !is NovelScheduleItem.Content) return

            val videoUrl = data.clipUrl

            val characterView = binding.characterView
            if (videoUrl != null && characterView.isInit()) {
                characterView.setPlayable(true)
                DownloadManager.getInstance()
                    .requestDownload(videoUrl) { path, error ->
                        if (error == null) {
                            characterView.playVideo(path)
                        }
                    }
            }
        }

        /**
         * Any scroll blocks playback until the next idle state.
         */
        override fun onStateScrolled() {
            binding.characterView.setPlayable(false)
        }
    }

    class EmptyViewHolder(parent: ViewGroup) :
        BindingViewHolder<MainScheduleNovelEmptyItemViewHolderBinding, NovelScheduleItem>(
            parent,
            R.layout.main_schedule_novel_empty_item_view_holder
        ) {
        override fun onRecycled() {}
        override fun onBind(adapter: BaseRecyclerAdapter<*>, data: NovelScheduleItem, position: Int) {}
    }

    /**
     * Full-span placeholder that replaces an AD item at initItemPosition in Korea.
     */
    class NoAdViewHolder(parent: ViewGroup) :
        BindingViewHolder<MainScheduleNovelNoAdItemViewHolderBinding, NovelScheduleItem>(
            parent,
            R.layout.main_schedule_novel_no_ad_item_view_holder
        )

    /**
     * Full-span holder that getItemViewType uses for every AD item outside Korea.
     */
    class GlobalAdViewHolder(parent: ViewGroup) :
        BindingViewHolder<MainScheduleNovelGlobalAdItemViewHolderBinding, NovelScheduleItem>(
            parent,
            R.layout.main_schedule_novel_global_ad_item_view_holder
        )

    /**
     * Ad card that shows one of three states: an operation or default banner with text, image and
     * link; an AdFit container; or an empty black block. Every state sets or clears the click
     * listener on adView, so a reused holder never opens the previous ad's link.
     */
    @Suppress("SpellCheckingInspection")
    class AdViewHolder(parent: ViewGroup) :
        BindingViewHolder<MainScheduleNovelAdItemViewHolderBinding, NovelScheduleItem>(
            parent,
            R.layout.main_schedule_novel_ad_item_view_holder
        ) {

        private var debug = false
        private val adView: ViewGroup = binding.idAdView
        private val adContent: FrameLayout = binding.idAdContent
        private val bgColorView: View = binding.idBgColor
        private val defaultAdView: ConstraintLayout = binding.idAdDefault
        private val titleText: TextView = binding.idTitleText
        private val descriptionText: TextView = binding.idDescriptionText
        private val defaultAdImage: ImageView = binding.idDefaultAdImage
        private var adKey: String? = null
        /**
         * True when the bound item's adType is NONE. onRecycled reads it.
         */
        private var isNoAd = false

        /**
         * Picks the state from adType. OPERATION uses the item's ad* fields and DEFAULT the
         * defaultAd* fields; in both, defaultAd is true only when a subtitle exists. ADFIT builds
         * data from the defaultAd* text and image fields and switches to the AdFit container. Any
         * other type shows the empty state.
         */
        private fun bindAd(item: NovelScheduleItem.Content, isFirst: Boolean) {
            if (item.adType == AdType.OPERATION) {
                AdvertisementData(
                    adType = item.adType,
                    textField1 = item.adTitle,
                    textField2 = item.adSubTitle,
                    imageUrl = item.adThumbnailImage,
                    linkUrl = item.adUrl,
                    adKey = "MainScheduleNovel.list.${this@AdViewHolder.layoutPosition}",
                    adBackgroundColor = item.adBackgroundColor,
                    adTitleColor = item.adTitleColor,
                    defaultAd = !item.adSubTitle.isNullOrEmpty(),
                    cardGroupId = item.cardGroupId
                ).run { showDefaultAd(this) }
            } else if (item.adType == AdType.ADFIT) {
                val ad = AdvertisementData(
                    adType = item.adType,
                    textField1 = item.defaultAdTitle,
                    textField2 = item.defaultAdSubtitle,
                    imageUrl = item.defaultAdThumbnailImage,
                    linkUrl = item.defaultAdUrl,
                    adKey = "MainScheduleNovel.list.${this@AdViewHolder.layoutPosition}",
                    defaultAd = true,
                    cardGroupId = item.cardGroupId
                )
                showAdFitAd(ad, isFirst)
            } else if (item.adType == AdType.DEFAULT) {
                AdvertisementData(
                    adType = item.adType,
                    textField1 = item.defaultAdTitle,
                    textField2 = item.defaultAdSubtitle,
                    imageUrl = item.defaultAdThumbnailImage,
                    linkUrl = item.defaultAdUrl,
                    adKey = "MainScheduleNovel.list.${this@AdViewHolder.layoutPosition}",
                    adBackgroundColor = item.defaultAdBackgroundColor,
                    adTitleColor = item.defaultAdTitleColor,
                    defaultAd = !item.defaultAdSubtitle.isNullOrEmpty(),
                    cardGroupId = item.cardGroupId
                ).run { showDefaultAd(this) }
            } else {
                showEmptyAd()
            }
        }

        private fun createAdLoader(activity: FragmentActivity, adGroup: String?, adKey: String?) {
            if (debug) {
                Log.e("AdvertisementHolder", "createAdLoader key : $adKey")
            }
            AdFitLoader.getInstance().createAdLoader(activity, adGroup, adKey)
        }


        private fun openLink(item: AdvertisementData) {
            // Every "#" in the link is percent-encoded before parsing. Example: "a#b" becomes
            // "a%23b", so the part after "#" stays in the URI instead of becoming a fragment. A
            // null link opens nothing.
            val url = "#".toRegex().replace(item.linkUrl ?: return, "%23")
            // The link is opened as an ACTION_VIEW intent. Because the application context is
            // used, FLAG_ACTIVITY_NEW_TASK is set along with the other flags.
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            ActivityUtils.startActivitySafe(AppContextHolder.context, intent)
        }

        private fun showAdFitAd(advertisementData: AdvertisementData, isFirst: Boolean) {
            if (debug) Log.e("ScheduleAdHolder", "showAdFitAd")
            // Remembers the key so unbindView can find it when the holder is recycled.
            adKey = advertisementData.adKey

            bgColorView.setBackgroundColor(Color.parseColor("#FFF3F3F3"))
            defaultAdView.visibility = View.GONE
            adContent.visibility = View.VISIBLE
            // Clears any banner click listener left from an earlier bind of this holder.
            adView.setOnClickListener(null)

        }

        private fun showEmptyAd() {
            adContent.visibility = View.GONE
            defaultAdView.visibility = View.GONE
            titleText.visibility = View.GONE
            descriptionText.visibility = View.GONE
            defaultAdImage.visibility = View.GONE
            // The empty state hides every ad view and leaves only a black background with no click
            // action.
            bgColorView.setBackgroundColor(Color.BLACK)
            adView.setOnClickListener(null)
        }

        @UiThread
        private fun showDefaultAd(advertisementData: AdvertisementData) {
            if (debug) Log.e("AdvertisementHolder", "showDefaultAd advertisementData : $advertisementData")

            // adBackgroundColor and adTitleColor must be parseable color strings. Color.parseColor
            // throws IllegalArgumentException otherwise.
            bgColorView.setBackgroundColor(Color.parseColor(advertisementData.adBackgroundColor))
            defaultAdView.visibility = View.VISIBLE
            adContent.visibility = View.GONE
            titleText.visibility = View.VISIBLE
            defaultAdImage.visibility = View.VISIBLE
            val src = advertisementData.imageUrl

            titleText.text = advertisementData.textField1
            titleText.setTextColor(Color.parseColor(advertisementData.adTitleColor))
            descriptionText.text = advertisementData.textField2
            // The description uses the title color at alpha 204 of 255, about 80% opacity.
            descriptionText.setTextColor(ColorUtils.setAlphaComponent(Color.parseColor(advertisementData.adTitleColor), 204))

            // With a subtitle the title is limited to one line and the description is shown.
            // Without one the title may take two lines.
            if (!advertisementData.textField2.isNullOrEmpty()) {
                titleText.maxLines = 1
                descriptionText.visibility = View.VISIBLE
            } else {
                titleText.maxLines = 2
                descriptionText.visibility = View.GONE
            }

            ImageLoader.getInstance().loadImageIntoImageView(
                src,
                defaultAdImage,
                ImageType.WEBP,
                width = 600,
                height = 314,
                centerCrop = true
            )

            adView.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    openLink(advertisementData)
                }
            }
        }

        /**
         * When no AdFit key has been recorded it returns at once. Otherwise it only logs the key
         * if debug is set.
         */
        private fun unbindView() {
            adKey?.let {
                if (debug) Log.e("AdvertisementHolder", "unbindView key : $it")
            } ?: return
        }


        override fun onRecycled() {
            // NONE items skip unbindView.
            if (!isNoAd) {
                unbindView()
            }
        }

        override fun onBind(adapter: BaseRecyclerAdapter<*>, data: NovelScheduleItem, position: Int) {
            val scheduleAdapter = adapter as? MainScheduleNovelAdapter?: return
            val item = data as NovelScheduleItem.Content
            isNoAd = item.adType == AdType.NONE
            // NONE items go straight to the empty state and never create a loader.
            if (isNoAd) {
                showEmptyAd()
            } else {
                val adGroup = "ad.type.webtoon.schedule"
                // Key built from the layout position. Example: a holder at layout position 5 uses
                // "MainScheduleNovel.list.5", matching the key built in bindAd.
                val adKey = "MainScheduleNovel.list.${this@AdViewHolder.layoutPosition}"
                // Requires the item view's context to be a FragmentActivity. The cast throws
                // otherwise.
                createAdLoader(itemView.context as FragmentActivity, adGroup, adKey)

                // The flag lives on the adapter, so it is shared by every ad holder. Only the
                // first ad bind after initAD gets isFirst = true, and that bind sets the flag for
                // all later binds.
                if (scheduleAdapter.adInitialized) {
                    bindAd(item, false)
                } else {
                    scheduleAdapter.adInitialized = true
                    bindAd(item, true)
                }
            }
        }
    }

    class HeaderViewHolder(itemView: View) :
        BaseViewHolder<NovelScheduleItem>(itemView) {

        override fun onRecycled() {}

        override fun onBind(adapter: BaseRecyclerAdapter<*>, data: NovelScheduleItem, position: Int) {
        }

    }

    /**
     * Read and set by AdViewHolder.onBind and cleared by initAD.
     */
    private var adInitialized = false

    companion object {
        const val AD_KEY = "MainScheduleNovel"
    }

    var itemHeight = 0

    /**
     * Clears the shared flag so the next ad bind is treated as the first one again.
     */
    fun initAD() {
        adInitialized = false
    }


}
