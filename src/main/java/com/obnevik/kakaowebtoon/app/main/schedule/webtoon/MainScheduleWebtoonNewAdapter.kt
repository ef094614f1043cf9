/*
 * Adapter for a schedule list of featured webtoon cards: each card shows a tag, description, like
 * button and images, and may play a short character video. A WeakReference to the hosting
 * ScrollHelperRecyclerView feeds image scroll offsets and attached-state checks. The full onBind
 * sets up images and video, and the payload onBind refreshes only the like state. During
 * scrolling, onScrolled fades card texts against alphaGuideLineTop, and onStateScrolled blocks
 * video playback. Playback starts again when the item at position 1 reaches a fixed top offset, or
 * when the list goes idle with a video card as the first visible child.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ScrollHelperRecyclerView

import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNewItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.home.updateSubscribeState
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.SectionType
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import com.tencent.podoteng.R

import java.lang.ref.WeakReference

import app.log.Logger
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils

import provider.DataProvider

class MainScheduleWebtoonNewAdapter(scrollHelperRecyclerView: ScrollHelperRecyclerView) : BaseAdapter<ScheduleWebtoonItem>() {
    /**
     * Weakly held, so get() returns null once the view is collected; getAttachedState falls back
     * to 0 in that case and resetScroll receives null.
     */
    private val scrollHelperView: WeakReference<ScrollHelperRecyclerView?> = WeakReference(scrollHelperRecyclerView)

    @IgnoreViewHolder
    class ScheduleNewHeaderItemViewHolder(itemView: View) :
        BaseViewHolder<ScheduleWebtoonItem>(itemView) {
        // Binds nothing; the header holder only carries its inflated view.
        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleWebtoonItem, position: Int) {}
        override fun onRecycled() {}
    }

    class ScheduleNewCompanyInfoItemViewHolder(itemView: View) :
        BaseViewHolder<ScheduleWebtoonItem>(itemView) {
        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleWebtoonItem, position: Int) {

        }

        override fun onRecycled() {
        }
    }

    inner class ScheduleNewItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<MainScheduleWebtoonNewItemViewHolderBinding, ScheduleWebtoonItem>(parent, R.layout.main_schedule_webtoon_new_item_view_holder),
        ScrollHelperRecyclerView.HolderScrollListener,
        ScrollHelperRecyclerView.ScrollStateListener, DataProvider {

        /**
         * Full bind: fills every view, chooses between the static thumbnail and the character
         * video, and installs click handlers that capture this data and position.
         */
        override fun onBind(
            adapter: BaseAdapter<*>,
            data: ScheduleWebtoonItem,
            position: Int,
            isAttachedTop: Boolean
        ) {
            binding.apply {
                // The cast throws if this holder is given any other ScheduleWebtoonItem subtype,
                // so only ScheduleWebtoonNewData items may reach it.
                this.data = data as ScheduleWebtoonItem.ScheduleWebtoonNewData
                labelTextView.text = binding.data?.tag ?: ""
                labelTextView.setTagBackgroundColor(data.rectBackgroundColor)
                descriptionTextView.text = data.description
                likeButton.isSelected = data.isLike
                likeButton.updateSubscribeState()
                ImageLoader.getInstance().loadImageIntoImageView(data.backgroundImageUrl, backgroundImageView, ImageLoader.ImageFormat.WEBP)
                ImageLoader.getInstance().loadImageIntoImageView(data.featuredCharacterImageA, thumbnailImageView, ImageLoader.ImageFormat.WEBP)
                ImageLoader.getInstance().loadImageIntoImageView(data.titleImageUrl, titleImageView, ImageLoader.ImageFormat.WEBP)
                backgroundImageView.resetScroll(scrollHelperView.get(), position, 0.2f, 1)

                val sideBySideView = binding.characterView
                // A null or empty characterMovieUrl shows the static thumbnail and hides the video
                // view; otherwise the reverse.
                if (data.characterMovieUrl.isNullOrEmpty()) {
                    binding.characterView.visibility = View.GONE
                    binding.thumbnailImageView.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImageIntoImageView(data.featuredCharacterImageA, thumbnailImageView, ImageLoader.ImageFormat.WEBP)

                } else {
                    binding.characterView.visibility = View.VISIBLE
                    binding.thumbnailImageView.visibility = View.GONE
                    ImageLoader.getInstance().loadImageIntoImageView(data.characterMovieFirstFrame, sideBySideView.imageView, ImageLoader.ImageFormat.WEBP)
                    // The last frame is requested ahead of time, because onVideoStarted later
                    // loads that same URL into the image view.
                    ImageLoader.getInstance().preLoadImage(data.characterMovieLastFrame, ImageLoader.ImageFormat.WEBP)
                    sideBySideView.setVideoControlListener(object :
                        SideBySideView.VideoControlListener {
                        override fun onVideoPreStart() {
                            ImageLoader.getInstance().loadImageIntoImageView(data.characterMovieFirstFrame, sideBySideView.imageView, ImageLoader.ImageFormat.WEBP)
                        }

                        override fun onVideoStarted() {
                            ImageLoader.getInstance().loadImageIntoImageView(data.characterMovieLastFrame, sideBySideView.imageView, ImageLoader.ImageFormat.WEBP)
                        }

                        override fun onVideoEnded() {}
                    })
                }

                // Both init calls run in either branch, so isInit() in the playback paths depends
                // on these calls, not on whether a movie URL exists.
                sideBySideView.initView()
                sideBySideView.initVideo()

                // Clicks arriving as a double click are ignored
                root.setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder?.onClick(data, position)
                    }
                }

                // The like button uses the same double-click guard as the card and reports to
                // clickHolder, which may be null, so clicks do nothing until it is set.
                likeButton.setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder?.onLikeClick(data, position)
                    }
                }
            }
        }

        /**
         * Looks up the item by adapter position, not the bound data, and quits if it is not
         * ScheduleWebtoonNewData or has no movie URL.
         */
        private fun playCharacterMovie(position: Int) {
            val selectedItem = this@MainScheduleWebtoonNewAdapter.getItem(position)
            if (selectedItem !is ScheduleWebtoonItem.ScheduleWebtoonNewData) {
                return
            }
            if (selectedItem.characterMovieUrl.isNullOrEmpty()) {
                return
            }
            val sideBySideView = binding.characterView
            if (sideBySideView.isInit()) {
                // Playback is allowed again here and turned off by onStateScrolled, so a video
                // only plays after scrolling has stopped.
                sideBySideView.playable = true

                // The ".mp4" suffix is added to the stored URL. The callback logs the result and
                // passes the file to playVideo.
                DownloadController.getInstance()
                    .requestDownload(
                        selectedItem.characterMovieUrl + ".mp4"
                    ) { file, error ->
                        Logger.d("processDownloadComplete : ${selectedItem.contentId}, $file / $error")
                        sideBySideView.playVideo(file)
                    }
            }
        }

        /**
         * Payload rebind touches only data and like state, leaving images, video setup and click
         * listeners from the full bind in place.
         */
        override fun onBind(
            data: ScheduleWebtoonItem,
            position: Int,
            payloads: List<Any>
        ) {
            binding.apply {
                this.data = data as ScheduleWebtoonItem.ScheduleWebtoonNewData
                likeButton.isSelected = data.isLike
                likeButton.updateSubscribeState()
            }
        }

        override fun onRecycled() {
            // Lets the video view drop its state before the holder is reused for another item.
            binding.characterView.recycled()
        }

        override fun provideData(): Any? {
            return binding.data
        }

        /**
         * Called during scrolling with the holder's top in pixels; it drives autoplay for position
         * 1 and per-view fading.
         */
        override fun onScrolled(
            dy: Int,
            top: Int,
            bottom: Int,
            position: Int,
            isScrollUp: Boolean
        ) {
            // Matches only when top equals the header height plus exactly 2dp. For example, with a
            // 56px header and 1dp = 3px, playback starts when top is 62 and position is 1.
            if (top - DensityUtils.dpToPx(1) * 2 == AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_height) && position == 1) {
                playCharacterMovie(position)
            }
            // Views fade out as they move above the alpha guide line
            if (top <= alphaGuideLineTop) {
                // Alpha scales linearly with top. With a guide line of 100px, a top of 50 gives
                // 0.5 and a top of 100 gives 1.
                val alphaValue = top.toFloat() / alphaGuideLineTop
                binding.labelTextView.alpha = alphaValue
            } else {
                binding.labelTextView.alpha = 1f
            }

            // The title's own offset inside the card is added, so it fades only once the title
            // itself reaches the guide line.
            val titleTop = binding.titleImageView.top + top
            if (titleTop <= alphaGuideLineTop) {
                val alphaValue = titleTop.toFloat() / alphaGuideLineTop
                binding.titleImageView.alpha = alphaValue
            } else {
                binding.titleImageView.alpha = 1f
            }

            // Subtracting 20dp makes the description start fading 20dp of scroll sooner than its
            // position alone would.
            val descTop = binding.descriptionTextView.top + top - DensityUtils.dpToPx(20)
            if (descTop <= alphaGuideLineTop) {
                val alphaValue = descTop.toFloat() / alphaGuideLineTop
                binding.descriptionTextView.alpha = alphaValue
            } else {
                binding.descriptionTextView.alpha = 1f
            }

            // The brand text uses a 30dp lead, so it starts fading sooner still.
            val brandTop = top + binding.brandTextView.top  - DensityUtils.dpToPx(30)
            if (brandTop <= alphaGuideLineTop) {
                val alphaValue = brandTop.toFloat() / alphaGuideLineTop
                binding.brandTextView.alpha = alphaValue
            } else {
                binding.brandTextView.alpha = 1f
            }
        }

        override fun onStateScrolled() {
            binding.characterView.playable = false
        }

        /**
         * Idle-state counterpart of playCharacterMovie. It uses the data passed in rather than a
         * position lookup, with the same type, URL and isInit checks.
         */
        override fun onVisibleFirstChildAtStateIdle(data: Any, isChildTop: Boolean) {
            if (data !is ScheduleWebtoonItem.ScheduleWebtoonNewData) {
                return
            }
            val sideBySideView = binding.characterView
            if (data.characterMovieUrl.isNullOrEmpty()) {
                return
            }
            if (sideBySideView.isInit()) {
                sideBySideView.playable = true

                DownloadController.getInstance().requestDownload(
                    data.characterMovieUrl + ".mp4"
                ) { file, error ->
                    Logger.d("processDownloadComplete : ${data.contentId}, $file / $error")
                    sideBySideView.playVideo(file)
                }
            }
        }
    }

    /**
     * Read once from resources when the adapter is built. Every holder divides by it to get its
     * alpha.
     */
    val alphaGuideLineTop: Int =
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)
    var clickHolder: WebtoonLikeClickListener? = null

    /**
     * Returns 0 when the recycler view is gone. It returns 1 when position lies above the first
     * visible child, and 2 otherwise. For example, with the first visible child at layout position
     * 3, position 1 gives 1 and position 5 gives 2.
     */
    override fun getAttachedState(position: Int): Int {
        val scrollHelperView = scrollHelperView.get() ?: return 0

        val top = scrollHelperView.getChildLayoutPosition(scrollHelperView.getChildAt(0))

        return if (top > position)
            1
        else
            2
    }

    /**
     * viewType is used as an index into SectionType's values, so it must be a valid ordinal.
     * Normal maps to the card holder.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (getEnumValues<SectionType>()[viewType]) {
            SectionType.Normal -> ScheduleNewItemViewHolder(parent)
        }

    override fun getItem(position: Int): ScheduleWebtoonItem = super.getItem(position)
}
