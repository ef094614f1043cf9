/*
 * Feeds schedule items into a staggered-grid RecyclerView, mapping each item's view-type ordinal
 * to a holder class and making ad, header and title rows span all columns. The adapter keeps the
 * state its nested holders read: weak references to the RecyclerView and Lifecycle, the span
 * count, itemHeight and the adInitialized flag. Holders cast the bound data to
 * ScheduleWebtoonData, load images through ImageLoader and start clip downloads through
 * DownloadController. Each async callback compares binding.data by identity, so a result for an
 * earlier bind is dropped. Scroll callbacks fade title images near a guide line, and the video
 * holder also follows scroll state and lifecycle pause and resume.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView
import androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView.HolderScrollListener
import androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView.ScrollStateListener
import androidx.recyclerview.widget.StaggeredGridLayoutManagerCopy
import com.jalvania.kakaowebtoon.databinding.ItemWeekHeaderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonAdItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonAliveItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonDayHeaderItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonEmptyItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonGlobalAdItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonLongImageItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNextDayTitleItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNoAdItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNormalImageItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonVideoItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdManager
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdvertisementData
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.image.ImageResourceCallback
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.WebtoonViewType
import com.tencent.podoteng.R
import java.lang.ref.WeakReference
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.inflate
import androidx.core.net.toUri
import enums.enumMap
import provider.DataProvider

/**
 * The RecyclerView and Lifecycle are only stored as weak references, so every holder that reads
 * them must cope with get() returning null. spanCount is handed to the background scroll reset of
 * the image and video rows.
 */
class MainScheduleWebtoonAdapter(recyclerView: ScrollHelperStaggeredRecyclerView, lifecycle: Lifecycle, private val spanCount: Int) : BaseAdapter<ScheduleItemData>(), StaggeredGridLayoutManagerCopy.LoopAdapterListener {

    companion object {
        const val AD_KEY = "MainScheduleWebtoon"
    }

    var isVisible = false

    /**
     * Pixel height of the main tab, applied as the fixed height of each DayHeader row when its
     * holder is created.
     */
    private val headerHeight = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_tab_height)
    /**
     * Cleared by initAD and set by the first ad holder bound after that; only that holder passes
     * createAdLoaderIsNeeded as true.
     */
    private var adInitialized = false
    /**
     * Held weakly so the adapter does not keep the lifecycle or the list alive; once either is
     * collected, get() returns null and the holders either pass that null on or skip the call.
     */
    private val lifecycleRef = WeakReference<Lifecycle>(lifecycle)
    private val recyclerRef = WeakReference<RecyclerView>(recyclerView)
    /**
     * Height handed to each NextDayTitle holder at creation to place its switch line. It must be
     * set before those holders are created, because later changes do not reach holders that
     * already exist.
     */
    var itemHeight = 0
    internal var clickHolder: ScheduleWebtoonClickListener? = null

    override fun getActualCount(): Int = super.getOrgCount()

    fun setClickHolder(p: ScheduleWebtoonClickListener?) {
        clickHolder = p
    }

    fun getClickHolder(): ScheduleWebtoonClickListener? = clickHolder

    /**
     * The returned int is a WebtoonViewType ordinal, which onCreateVH uses as an index into the
     * values array. Every type other than AD passes through unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        val superResult = super.getItemViewType(position)
        return if(RegionSettings.isKorea() || superResult != WebtoonViewType.AD.ordinal) superResult
        else WebtoonViewType.GlobalAD.ordinal // outside Korea, ad items use the global ad layout
    }

    /**
     * Reads viewHolderType straight from the item and skips the regional mapping in
     * getItemViewType. For an ad item outside Korea it therefore returns AD, while the row was
     * built as GlobalAD.
     */
    fun getViewType(position: Int): WebtoonViewType = getItem(position).viewHolderType

    /**
     * Only clears the flag. The next ad holder bound then passes createAdLoaderIsNeeded as true
     * into bindAdData.
     */
    fun initAD() {
        adInitialized = false
    }

    /**
     * viewType must be a valid WebtoonViewType ordinal, as produced by getItemViewType; an
     * out-of-range value throws when the values array is indexed.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum values are cached per enum class
        if (enumMap.get(WebtoonViewType::class.java) == null) {
            enumMap.put(WebtoonViewType::class.java, WebtoonViewType.values())
        }
        @Suppress("UNCHECKED_CAST")
        val webtoonViewType = (enumMap.get(WebtoonViewType::class.java) as Array<WebtoonViewType>)[viewType]

        // The full-span branches cast the item view's params to
        // StaggeredGridLayoutManagerCopy.LayoutParams, so the inflated view must already carry
        // that type or the cast throws. WeekHeader is different: it checks the type in its own
        // init.
        return when (webtoonViewType) {
            WebtoonViewType.Empty -> ScheduleEmptyItemViewHolder(parent)
            WebtoonViewType.Header -> ScheduleHeaderItemViewHolder(parent.inflate(R.layout.header_item_view_holder))
            WebtoonViewType.NormalImage -> ScheduleNormalImageItemViewHolder(parent)
            WebtoonViewType.LongImage -> ScheduleLongImageItemViewHolder(parent)
            WebtoonViewType.Video -> ScheduleVideoItemViewHolder(parent, lifecycleRef)
            WebtoonViewType.Alive -> ScheduleAliveItemViewHolder(parent)
            WebtoonViewType.DayHeader -> ScheduleDayHeaderItemViewHolder(parent).also {
                (it.itemView.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams).apply {
                    isFullSpan = true
                    // DayHeader rows are also pinned to the main tab height instead of the height
                    // their layout declares.
                    height = headerHeight
                }
            }
            WebtoonViewType.AD -> ScheduleAdItemViewHolder(parent).also {
                (it.itemView.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams).apply {
                    isFullSpan = true
                }
            }
            WebtoonViewType.NoAD -> ScheduleNoAdItemViewHolder(parent).also {
                (it.itemView.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams).apply {
                    isFullSpan = true
                }
            }
            WebtoonViewType.GlobalAD -> ScheduleGlobalAdItemViewHolder(parent).also{
                (it.itemView.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams).apply {
                    isFullSpan = true
                }
            }
            // itemHeight is read at this moment, so the holder keeps whatever value the adapter
            // had when it was created.
            WebtoonViewType.NextDayTitle -> ScheduleNextDayTitleItemViewHolder(parent, itemHeight).also{
                (it.itemView.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams).apply {
                    isFullSpan = true
                }
            }
            WebtoonViewType.WeekHeader -> WeekHeaderItemViewHolder(parent)
            else -> ScheduleNormalImageItemViewHolder(parent)
        }
    }

    override fun getItem(position: Int): ScheduleItemData {
        return super.getItem(position)
    }

    /**
     * Header row holder whose overrides are both empty, so binding and recycling change nothing in
     * its view.
     */
    class ScheduleHeaderItemViewHolder(itemView: View) : BaseViewHolder<ScheduleItemData>(itemView) {

        @SuppressLint("ClickableViewAccessibility")
        override fun onRecycled() {
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleItemData, position: Int) {

        }
    }

    /**
     * Day header holder with no overrides of its own; its full span and fixed height are set in
     * onCreateVH.
     */
    class ScheduleDayHeaderItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<MainScheduleWebtoonDayHeaderItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_day_header_item_view_holder)

    /**
     * Week header row that spans every column and shows the item's id as the binding model and its
     * title as the subtitle.
     */
    class WeekHeaderItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ItemWeekHeaderBinding, ScheduleItemData>(parent, R.layout.item_week_header) {

        init {
            // The safe checks skip the full-span setting, instead of throwing, when the params are
            // missing or of another type.
            itemView.layoutParams?.let { param ->
                if(param is StaggeredGridLayoutManagerCopy.LayoutParams) {
                    param.apply {
                        isFullSpan = true
                    }
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleItemData, position: Int) {
            super.onBind(adapter, data, position)
            (data as? ScheduleItemData.ScheduleWebtoonData)?.let {
                binding.model = it.itemId
                binding.tvSubTitle.text = it.title ?: ""
            }
        }
    }

    /**
     * Image row whose long press plays a flip animation of bitmaps cut from the preview image, and
     * whose title fades as the row nears the top guide line.
     */
    class ScheduleNormalImageItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<MainScheduleWebtoonNormalImageItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_normal_image_item_view_holder), HolderScrollListener, DataProvider {
        companion object {
            /**
             * Hides the flip view, then loads and caches the cut preview bitmaps on the first long
             * press; later presses reuse bitmapList. Returns false, leaving the long press
             * unconsumed, when the item has no preview image. Otherwise it returns true, even
             * while the load is still pending.
             */
            private val onItemLongClick = onItemLongClick@{ holder: ScheduleNormalImageItemViewHolder, data: ScheduleItemData, v: View ->
                holder.binding.flipView.visibility = View.INVISIBLE

                if(holder.bitmapList == null) {
                    // Throws ClassCastException if a row bound to another ScheduleItemData subtype
                    // is long-pressed before the bitmaps are cached.
                    data as ScheduleItemData.ScheduleWebtoonData
                    val previewImage = data.previewImage ?: return@onItemLongClick false
                    ImageLoader.getInstance().loadBitmapCutting(previewImage, ImageFormat.WEBP, holder.itemView.context, callback = object: ImageResourceCallback{
                        override fun onResourceReady(list: ArrayList<Bitmap>?) {
                            // A null or empty result leaves bitmapList null, so the next long
                            // press tries the load again.
                            if(list.isNullOrEmpty()) return
                            // If the holder has since been bound to another item, these bitmaps
                            // belong to the old item and are dropped without starting a flip.
                            if(holder.binding.data !== data) return
                            holder.bitmapList = list

                            holder.startFlipAnimation(holder.bitmapList)
                        }
                    })
                } else {
                    holder.startFlipAnimation(holder.bitmapList)
                }

                true
            }

            /**
             * Stops a running flip when the finger lifts or the gesture is cancelled. Returning
             * false leaves the event to the view's own click and long-click handling.
             */
            private val onItemTouch = { holder: ScheduleNormalImageItemViewHolder, v: View, event: MotionEvent ->
                if(MotionEvent.ACTION_UP == event.action || MotionEvent.ACTION_CANCEL == event.action) {
                    if(holder.flipping) {
                        holder.binding.flipView.cancelFlip()
                    }
                }

                false
            }
        }

        /**
         * Cut preview bitmaps for the bound item, cached across long presses and cleared on
         * recycle.
         */
        private var bitmapList: ArrayList<Bitmap>? = null
        /**
         * Stops startFlipAnimation from starting a second flip. It is set there and reset in
         * onRecycled.
         */
        var flipping = false

        /**
         * Distance in pixels below which the title and badge start to fade.
         */
        private val guideLineHeight = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)

        /**
         * Cancels and destroys the flip, resets its flag, and clears all three images and their
         * pending loads, so a reused view shows nothing of its previous item.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onRecycled() {
            bitmapList = null
            binding.flipView.cancelFlip()
            binding.flipView.destroy()
            flipping = false
            binding.titleImageView.setImageResource(0)
            binding.thumbnailImageView.setImageResource(0)
            binding.backgroundImageView.setImageResource(0)
            ImageLoader.getInstance().apply {
                clear(binding.titleImageView)
                clear(binding.thumbnailImageView)
                clear(binding.backgroundImageView)
            }
        }

        /**
         * Example: a root height of 850 and a bottom of 600 give baseY = 600 - 500 = 100. With a
         * guide line of 200, the title and badge get alpha 0.5. Any baseY above 200 restores full
         * opacity.
         */
        override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
            val baseY = bottom.toFloat() - (binding.root.height / 1.7).toFloat()

            if (baseY <= guideLineHeight) {
                val alphaValue = baseY / guideLineHeight
                binding.titleImageView.alpha = alphaValue
                binding.imgSuperWaitFree.alpha = alphaValue
            } else {
                binding.titleImageView.alpha = 1f
                binding.imgSuperWaitFree.alpha = 1f
            }
        }

        override fun provideData(): Any? = binding.data

        /**
         * The long-press, touch and click listeners are replaced on every bind, so they capture
         * this bind's data and position.
         */
        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleItemData, position: Int) {
            // Nothing is bound for a detached position.
            if(position == RecyclerView.NO_POSITION) return
            // Only this adapter type binds the row; with any other adapter the row stays unbound.
            adapter as? MainScheduleWebtoonAdapter ?: return

            binding.apply {
                // Throws ClassCastException if an item of another ScheduleItemData subtype reaches
                // this holder.
                data as ScheduleItemData.ScheduleWebtoonData

                setData(data)

                ImageLoader.getInstance().loadImageIntoImageView(data.titleImageUrl, this.titleImageView, ImageFormat.WEBP, callback = NormalImageItemThumbnailLoader(data, this@ScheduleNormalImageItemViewHolder))
                backgroundImageView.apply {
                    setBackgroundColor(data.backgroundColor)
                    // recyclerRef.get() may be null here. The 0.9 factor and the span count are
                    // passed on unchanged.
                    resetScroll(adapter.recyclerRef.get(), position, 0.9f, adapter.spanCount)
                }

                root.setOnLongClickListener { v -> onItemLongClick(this@ScheduleNormalImageItemViewHolder, data, v) }
                root.setOnTouchListener { v, event -> onItemTouch(this@ScheduleNormalImageItemViewHolder, v, event) }

                // Double-click checking is on. The listener receives the holder, adapter, item and
                // position of this bind.
                root.setOnClickListener(NormalImageItemClickListener(checkDoubleClick = true, holder = this@ScheduleNormalImageItemViewHolder, adapter = adapter, item = data, position = position))
            }
        }

        /**
         * Ignores calls while a flip is already running. Otherwise it shows the flip view, hands
         * it the bitmaps and starts the flip with a FadeInFlipListener built from the view and
         * this holder.
         */
        fun startFlipAnimation(bitmapList: ArrayList<Bitmap>?) {
            if(flipping) return
            flipping = true
            binding.flipView.apply {
                visibility = View.VISIBLE
                addBitmapList(bitmapList)
                flip(FadeInFlipListener(this, this@ScheduleNormalImageItemViewHolder))
            }
        }
    }

    /**
     * Long image row. Unlike the normal row it has no long-press flip, and it measures its fade
     * from a quarter of its height.
     */
    class ScheduleLongImageItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<MainScheduleWebtoonLongImageItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_long_image_item_view_holder), HolderScrollListener, DataProvider {

        private val guideLineHeight = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)

        /**
         * Clears the three images and their pending loads so a reused view starts blank.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onRecycled() {
            binding.apply {
                titleImageView.setImageResource(0)
                thumbnailImageView.setImageResource(0)
                backgroundImageView.setImageResource(0)
                ImageLoader.getInstance().apply {
                    clear(titleImageView)
                    clear(thumbnailImageView)
                    clear(backgroundImageView)
                }
            }
        }

        /**
         * Example: a root height of 800 and a bottom of 300 give baseY = 300 - 200 = 100. With a
         * guide line of 200 the alpha is 0.5, computed as a Double and then narrowed to Float.
         */
        override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
            val baseY = (bottom - (binding.root.height * 0.25))

            if (baseY <= guideLineHeight) {
                val alphaValue = (baseY / guideLineHeight).toFloat()
                binding.titleImageView.alpha = alphaValue
                binding.imgSuperWaitFree.alpha = alphaValue
            } else {
                binding.titleImageView.alpha = 1f
                binding.imgSuperWaitFree.alpha = 1f
            }
        }

        override fun provideData(): Any? = binding.data

        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleItemData, position: Int) {
            adapter as? MainScheduleWebtoonAdapter ?: return
            binding.apply {
                data as ScheduleItemData.ScheduleWebtoonData
                setData(data)

                // The title image result goes to LongImageItemThumbnailLoader, together with the
                // data and this holder.
                ImageLoader.getInstance().loadImageIntoImageView(data.titleImageUrl, titleImageView, ImageFormat.WEBP, callback = LongImageItemThumbnailLoader(data, this@ScheduleLongImageItemViewHolder))

                backgroundImageView.apply {
                    setBackgroundColor(data.backgroundColor)
                    resetScroll(adapter.recyclerRef.get(), position, 0.9f, adapter.spanCount)
                }

                root.setOnClickListener(LongImageItemClickListener(checkDoubleClick = true, adapter = adapter, item = data, position = position))
            }
        }
    }

    /**
     * Alive row that downloads a clip and hands the local file to aliveView. debugEnabled only
     * controls log output.
     */
    class ScheduleAliveItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<MainScheduleWebtoonAliveItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_alive_item_view_holder), HolderScrollListener, DataProvider {

        private var debugEnabled = false
        private val guideLineHeight = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)

        /**
         * Destroys the alive view and clears both images and their pending loads.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onRecycled() {
            with(binding) {
                aliveView.destroy()
                titleImageView.setImageResource(0)
                backgroundImageView.setImageResource(0)
                ImageLoader.getInstance().apply {
                    clear(titleImageView)
                    clear(backgroundImageView)
                }
            }
        }

        /**
         * Uses the same quarter-height fade as the long image row.
         */
        override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
            val baseY = (bottom - (binding.root.height * 0.25))

            if (baseY <= guideLineHeight) {
                val alphaValue = (baseY / guideLineHeight).toFloat()
                binding.titleImageView.alpha = alphaValue
                binding.imgSuperWaitFree.alpha = alphaValue
            } else {
                binding.titleImageView.alpha = 1f
                binding.imgSuperWaitFree.alpha = 1f
            }
        }

        override fun provideData(): Any? = binding.data

        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleItemData, position: Int) {
            adapter as? MainScheduleWebtoonAdapter ?: return
            binding.apply {
                data as ScheduleItemData.ScheduleWebtoonData
                setData(data)
                setPosition(position)

                ImageLoader.getInstance().loadImageIntoImageView(data.titleImageUrl, titleImageView, ImageFormat.WEBP, callback = AliveItemBackgroundLoader(data, this@ScheduleAliveItemViewHolder))

                // Example: a clipUrl of "clip/abc" becomes "clip/abc.mp4". A null or empty clipUrl
                // yields an empty string, which is still passed to requestDownload.
                val url = (data.clipUrl?.takeIf { it.isNotEmpty() }?.let { "$it.mp4" }) ?: ""

                DownloadController.getInstance().run {
                    requestDownload(url, fun(file: String?, error: Exception?) {
                        if (debugEnabled) {
                            Log.e("preLoad", "processDownloadComplete, $file / $error")
                        }
                        // Drops the result if the holder was rebound to another item during the
                        // download; a null file is ignored as well.
                        if (this@ScheduleAliveItemViewHolder.binding.data !== data) return
                        file?.let {
                            aliveView.setVideoData(it, adapter.recyclerRef.get(), position)
                        }
                    })
                }

                root.setOnClickListener(AliveItemClickListener(checkDoubleClick = true, adapter = adapter, item = data, position = position))
            }
        }
    }

    /**
     * Video row. The clip downloads on bind, characterView may play only while scrolling is idle,
     * and a lifecycle observer forwards pause and resume to the view while the holder is bound.
     */
    class ScheduleVideoItemViewHolder(parent: ViewGroup, private val lifecycleRef: WeakReference<Lifecycle>) : BaseDataBindingViewHolder<MainScheduleWebtoonVideoItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_video_item_view_holder), HolderScrollListener, ScrollStateListener, DataProvider {

        private var debugEnabled = false
        private val logTag = "ScheduleVideoItemVH"
        private val guideLineHeight = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)
        /**
         * Local path of the downloaded clip for the current item, used by videoPlay. It is null
         * until the download callback runs and again after recycle.
         */
        private var videoPath: String? = null

        @SuppressLint("ClickableViewAccessibility")
        override fun onRecycled() {
            // Detaches the observer added in onBind, so pause and resume stop reaching a recycled
            // view.
            lifecycleRef.get()?.removeObserver(lifecycleObserver)

            videoPath = null

            videoPath = null
            // Marks the view as not playable, then lets it reset itself.
            with(binding.characterView) {
                playable = false
                recycled()
            }
            binding.titleImageView.setImageResource(0)
            binding.backgroundImageView.setImageResource(0)
            ImageLoader.getInstance().apply {
                clear(binding.titleImageView)
                clear(binding.backgroundImageView)
            }
        }

        /**
         * Uses the same quarter-height fade as the long image row.
         */
        override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
            val baseY = (bottom - (binding.root.height * 0.25))

            if (baseY <= guideLineHeight) {
                val alphaValue = (baseY / guideLineHeight).toFloat()
                binding.titleImageView.alpha = alphaValue
                binding.imgSuperWaitFree.alpha = alphaValue
            } else {
                binding.titleImageView.alpha = 1f
                binding.imgSuperWaitFree.alpha = 1f
            }
        }

        /**
         * Runs when scrolling settles. If the item has a clip and the view is initialised,
         * playback is allowed and the clip is requested again with a DownloadCompleteCallback for
         * this view and data. Data of another type returns with no change.
         */
        override fun onStateIdle(data: Any) {
            data as? ScheduleItemData.ScheduleWebtoonData ?: return

            binding.characterView.apply {
                val clipUrl = data.clipUrl
                if (clipUrl != null && isInit()) {
                    playable = true

                    DownloadController.getInstance().requestDownload(clipUrl, DownloadCompleteCallback(this, data))
                }
            }
        }

        /**
         * Any scrolling makes the view unplayable until the next idle state.
         */
        override fun onStateScrolled() {
            binding.characterView.playable = false
        }

        override fun provideData(): Any? = binding.data

        /**
         * Plays videoPath unless the view is already playing. videoPath may still be null if the
         * download has not finished.
         */
        fun videoPlay() {
            binding.characterView.apply {
                if (!isPlaying()) playVideo(videoPath)
            }
        }

        /**
         * Added on every bind and removed on recycle. A LifecycleRegistry keeps a given observer
         * object only once, so repeated binds do not stack it.
         */
        private val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removes itself when the lifecycle is destroyed, since no later events will
                // arrive.
                owner.lifecycle.removeObserver(this)
            }

            override fun onPause(owner: LifecycleOwner) {
                if (debugEnabled) {
                    Log.e(logTag, "onPause")
                }
                binding.characterView.onPause()
            }

            override fun onResume(owner: LifecycleOwner) {
                if (debugEnabled) {
                    Log.e(logTag, "onResume")
                }
                binding.characterView.onResume()
            }
        }

        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleItemData, position: Int) {
            adapter as? MainScheduleWebtoonAdapter ?: return
            // When the lifecycle reference is null, registration is skipped and pause and resume
            // never reach the view.
            lifecycleRef.get()?.addObserver(lifecycleObserver)

            binding.apply {
                data as ScheduleItemData.ScheduleWebtoonData
                setData(data)

                ImageLoader.getInstance().loadImageIntoImageView(data.titleImageUrl, titleImageView, ImageFormat.WEBP, callback = ThumbnailLoadCallback(data, this@ScheduleVideoItemViewHolder))

                backgroundImageView.apply {
                    setBackgroundColor(data.backgroundColor)
                    resetScroll(adapter.recyclerRef.get(), position, 0.9f, adapter.spanCount)
                }

                // Loads the first clip frame into the view's image. The control listener shows the
                // view when the video starts and hides it when it ends. initView and
                // initVideo(true) run again on every bind.
                val characterView = characterView.apply {
                    ImageLoader.getInstance().loadImageIntoImageView(data.clipFirstImageUrl, imageView, ImageFormat.WEBP)

                    setVideoControlListener(object: SideBySideView.VideoControlListener{
                        override fun onVideoPreStart() {}

                        override fun onVideoStarted() {
                            visibility = View.VISIBLE
                        }

                        override fun onVideoEnded() {
                            visibility = View.GONE
                        }
                    })

                    initView()
                    initVideo(true)
                }

                // Unlike the alive row, no ".mp4" suffix is added. A null or empty clipUrl still
                // sends an empty string.
                val url = data.clipUrl?.takeIf { it.isNotEmpty() } ?: ""

                DownloadController.getInstance().run {
                    requestDownload(url, fun(file: String?, error: Exception?) {
                        if (debugEnabled) {
                            Log.e("preLoad", "processDownloadComplete, $file / $error")
                        }
                        // Results from an earlier bind are dropped. A null file sets videoPath to
                        // null and leaves playability unchanged.
                        if (this@ScheduleVideoItemViewHolder.binding.data !== data) return
                        videoPath = file
                        videoPath?.let {
                            // playable is only set once the view reports that it is initialised.
                            if (characterView.isInit()) characterView.playable = true
                        }
                    })
                }

                root.setOnClickListener(ItemClickListener(guardDoubleClick = true, adapter = adapter, item = data, position = position))
            }
        }
    }

    /**
     * The no-ad and global-ad rows have no code of their own; their full span is set in
     * onCreateVH.
     */
    @SuppressLint("SetTextI18n")
    class ScheduleNoAdItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<MainScheduleWebtoonNoAdItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_no_ad_item_view_holder) {

    }

    @SuppressLint("SetTextI18n")
    class ScheduleGlobalAdItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<MainScheduleWebtoonGlobalAdItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_global_ad_item_view_holder) {

    }

    /**
     * Ad row. onBind requests an ad loader and picks operation, ADFIT or default content by
     * adType, while NONE hides everything.
     */
    class ScheduleAdItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<MainScheduleWebtoonAdItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_ad_item_view_holder) {

        private var debugEnabled = false
        /**
         * Views taken once from the binding: container receives the click, adFrame holds the ADFIT
         * content, and defaultAdView shows the operation or default ad.
         */
        private val container = binding.idAdView
        private val adFrame = binding.idAdContent
        private val backgroundView = binding.idBgColor
        private val defaultAdView = binding.idAdDefault
        private val titleView = binding.idTitleText
        private val descriptionView = binding.idDescriptionText
        private val imageView = binding.idDefaultAdImage
        /**
         * True when the last bound item had adType NONE; onRecycled then skips unbindView.
         */
        private var isNoAd = false
        /**
         * Key of the last ADFIT ad shown, read by unbindView for its log line.
         */
        private var adKey: String? = null

        /**
         * Every branch builds its key from the current layoutPosition; position 7, for example,
         * gives "MainScheduleWebtoon.list.7". OPERATION uses the ad fields and colors, DEFAULT
         * uses the defaultAd fields and colors, and ADFIT uses the defaultAd text with no colors.
         * Any other type hides the row.
         */
        private fun bindAdData(data: ScheduleItemData.ScheduleWebtoonData, createAdLoaderIsNeeded: Boolean) {
            when (data.adType) {
                AdOperationType.OPERATION -> {
                    with(data) {
                        // A null or empty subtitle makes the ad single-line.
                        val ad = AdvertisementData(
                                operationType = adType, adKey = "MainScheduleWebtoon.list.$layoutPosition",

                                textField1 = adTitle, textField2 = adSubTitle,

                                imageUrl = adThumbnailImage, linkUrl = adUrl,

                                isSingleLineType = adSubTitle.isNullOrEmpty(),
                                adBackgroundColor = adBackgroundColor,
                                adTitleColor = adTitleColor,

                                cardGroupId = cardGroupId
                        )
                        showOperationAd(ad)
                    }
                }
                AdOperationType.ADFIT -> {
                    with(data) {
                        // The ADFIT entry is never single-line, whatever the subtitle holds.
                        val ad = AdvertisementData(
                                operationType = adType, adKey = "MainScheduleWebtoon.list.$layoutPosition",

                                textField1 = defaultAdTitle, textField2 = defaultAdSubtitle,

                                imageUrl = defaultAdThumbnailImage, linkUrl = defaultAdUrl,

                                isSingleLineType = false,

                                cardGroupId = cardGroupId
                        )
                        showAdFitAd(ad, createAdLoaderIsNeeded)
                    }
                }
                AdOperationType.DEFAULT -> {
                    with(data) {
                        val ad = AdvertisementData(
                                operationType = adType, adKey = "MainScheduleWebtoon.list.$layoutPosition",

                                textField1 = defaultAdTitle, textField2 = defaultAdSubtitle,

                                imageUrl = defaultAdThumbnailImage, linkUrl = defaultAdUrl,

                                isSingleLineType = defaultAdSubtitle.isNullOrEmpty(),

                                adBackgroundColor = defaultAdBackgroundColor, adTitleColor = defaultAdTitleColor,

                                cardGroupId = cardGroupId
                        )
                        showOperationAd(ad)
                    }
                }
                else -> {
                    hideAd()
                }
            }
        }

        /**
         * Asks AdManager for a loader with the given category and key; debugEnabled only adds a
         * log line.
         */
        private fun createAdLoader2(activity: FragmentActivity, adCategory: String, adKey: String) {
            if (debugEnabled) {
                Log.e("ScheduleAdHolder", "createAdLoader key : $adKey")
            }

            AdManager.instance.createAdLoader(activity, adCategory, adKey)
        }

        /**
         * Escapes every '#' as "%23" before parsing, so "page#2" becomes "page%232" and the text
         * after '#' is not read as a URI fragment. FLAG_ACTIVITY_NEW_TASK is required because the
         * activity is started from the application context rather than an Activity. A null linkUrl
         * does nothing.
         */
        fun openLink(advertisementData: AdvertisementData) {
            advertisementData.linkUrl?.let { url ->
                val intent = Intent(Intent.ACTION_VIEW, url.replace("#".toRegex(), "%23").toUri())
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                ActivityTransitionHelper.startActivitySafe(AppContextHolder.context, intent)
            }
        }

        /**
         * Only records the key, paints a light gray background and swaps the default view for
         * adFrame; no ad content is loaded in this method.
         */
        private fun showAdFitAd(advertisementData: AdvertisementData, createAdLoaderIsNeeded: Boolean) {
            if (debugEnabled) {
                Log.e("ScheduleAdHolder", "showAdFitAd")
            }

            adKey = advertisementData.adKey

            backgroundView.setBackgroundColor(Color.parseColor("#FFF3F3F3"))

            defaultAdView.visibility = View.GONE
            adFrame.visibility = View.VISIBLE
        }

        /**
         * Hides the ad frame, default view, both texts and the image, leaving a black background.
         */
        private fun hideAd() {
            adFrame.visibility = View.GONE
            defaultAdView.visibility = View.GONE
            titleView.visibility = View.GONE
            descriptionView.visibility = View.GONE
            imageView.visibility = View.GONE

            backgroundView.setBackgroundColor(Color.BLACK)
        }

        /**
         * The color strings must be valid for Color.parseColor, for example "#FF112233"; otherwise
         * it throws IllegalArgumentException.
         */
        @UiThread
        private fun showOperationAd(advertisementData: AdvertisementData) {
            if (debugEnabled) {
                Log.e("ScheduleAdHolder", "showOperationAd advertisementData : $advertisementData")
            }

            backgroundView.setBackgroundColor(Color.parseColor(advertisementData.adBackgroundColor))

            defaultAdView.visibility = View.VISIBLE
            adFrame.visibility = View.GONE

            val defaultAdImageUrl = advertisementData.imageUrl

            titleView.text = advertisementData.textField1
            titleView.setTextColor(Color.parseColor(advertisementData.adTitleColor))
            descriptionView.text = advertisementData.textField2
            descriptionView.setTextColor(
                    ColorUtils.setAlphaComponent(
                            Color.parseColor(advertisementData.adTitleColor),
                            204 //80%
                    )
            )
            // Without a subtitle the description is hidden and the title may wrap to two lines;
            // with one, each text is limited to a single line.
            if(advertisementData.textField2.isNullOrEmpty()) {
                descriptionView.visibility = View.GONE
                titleView.maxLines = 2
            } else {
                descriptionView.visibility = View.VISIBLE
                titleView.maxLines = 1
            }

            // The image is requested at 600 by 314 pixels, with circle crop.
            ImageLoader.getInstance().loadImageIntoImageView(defaultAdImageUrl, imageView, ImageFormat.WEBP, width = 600, height = 314, circleCrop = true)

            // The click listener receives this holder and the ad data, with double-click checking
            // on.
            container.setOnClickListener(AdItemClickListener(checkDoubleClick = true, holder = this, ad = advertisementData))
        }

        /**
         * Has an effect only when debugEnabled is set, in which case it logs the stored key.
         */
        private fun unbindView() {
            adKey?.let {
                if (debugEnabled) {
                    Log.e("ScheduleAdHolder", "unbindView key : $it")
                }
            }
        }

        /**
         * Rows bound as NONE never stored a key, so they skip unbindView.
         */
        override fun onRecycled() {
            if (!isNoAd) unbindView()
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleItemData, position: Int) {
            adapter as? MainScheduleWebtoonAdapter ?: return

            data as ScheduleItemData.ScheduleWebtoonData

            // Worked case for the flag passed to bindAdData below: after initAD, the first ad bind
            // reads adInitialized as false, apply returns that false while setting the field to
            // true, and bindAdData receives true. Every later bind reads true and receives false.
            if (data.adType !== AdOperationType.NONE) {
                isNoAd = false

                // itemView.context must be a FragmentActivity, or this cast throws. A loader is
                // requested on every bind of a non-NONE item, keyed by layoutPosition.
                createAdLoader2(itemView.context as FragmentActivity, "ad.type.webtoon.schedule", "MainScheduleWebtoon.list.$layoutPosition")

                // the ad loader is only requested for the first ad bound after initAD()
                bindAdData(data, !adapter.adInitialized.apply { adapter.adInitialized = true })
            } else {
                isNoAd = true

                hideAd()
            }
        }
    }

    /**
     * Empty row; binding and recycling do nothing.
     */
    class ScheduleEmptyItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<MainScheduleWebtoonEmptyItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_empty_item_view_holder) {

        override fun onRecycled() {

        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleItemData, position: Int) {

        }
    }

    /**
     * Title row that switches from the current weekday label to the next one as its center crosses
     * a line halfway down the list, offset by half the tab height.
     */
    @SuppressLint("SetTextI18n")
    class ScheduleNextDayTitleItemViewHolder(parent: ViewGroup, parentHeight: Int) : BaseDataBindingViewHolder<MainScheduleWebtoonNextDayTitleItemViewHolderBinding, ScheduleItemData>(parent, R.layout.main_schedule_webtoon_next_day_title_item_view_holder), HolderScrollListener {

        private val tabHeight = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_tab_height)

        /**
         * Example: a parentHeight of 1000 and a tab height of 150 give 500 + 75 = 575 pixels,
         * using integer division.
         */
        private val targetOffset = parentHeight / 2 + tabHeight / 2

        /**
         * Example with targetOffset 575: a top of 400 and a bottom of 600 give a center of 500 and
         * targetY 75, so the current-day arrow and text show. Once the center reaches 575 or more,
         * targetY is 0 or less and the next-day pair shows instead. Opacity jumps between 0 and 1
         * with no fade.
         */
        override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
            val centerY = (top + bottom) / 2

            val targetY = targetOffset - centerY

            with(binding) {
                currentDayTitleArrowImageView.alpha = if (targetY > 0) 1f else 0f
                currentDayTitleTextView.alpha = if (targetY > 0) 1f else 0f

                nextDayTitleArrowImageView.alpha = if (targetY > 0) 0f else 1f
                nextDayTitleTextView.alpha = if (targetY > 0) 0f else 1f
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleItemData, position: Int) {
            // -1 is the value of RecyclerView.NO_POSITION.
            if(position == -1) return
            val webtoonData = data as? ScheduleItemData.ScheduleWebtoonData
            adapter as? MainScheduleWebtoonAdapter ?: return

            with(binding) {
                root.setOnClickListener(NextDayTitleItemClickListener(checkDoubleClick = true, adapter = adapter))

                // For data of another subtype the previous labels stay, while the click listener
                // is still replaced.
                webtoonData?.let {
                    currentDayTitleTextView.text = it.getWeekdayStr()
                    nextDayTitleTextView.text = it.nextWeekdayStr
                }
            }
        }
    }
}
