/*
 * Supplies the RecyclerView rows for a schedule list of completed webtoons, turning each
 * ScheduleWebtoonCompleteViewData item into one of five row kinds picked by its viewHolderType.
 * onCreateVH maps the integer view type back to a ViewType constant by index and builds the
 * matching holder. The wide holder binds images, picks either a still thumbnail or a character
 * video, and reacts to scroll callbacks from the ScrollHelperRecyclerView. Those callbacks fade
 * the row's text and images as they rise past a guide line, and start the video when the row sits
 * just below the header. Normal rows receive clickHolder when they are created, while wide rows
 * read it on each click.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonCompleteEmptyItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonCompleteWideItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonContentNormalViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ViewType
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.tencent.podoteng.R
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.inflate
import enums.EnumValueCache
import provider.DataProvider
import java.lang.ref.WeakReference

/**
 * @Description 웹툰 스케줄 완결 화면 어댑터
 */
class MainScheduleWebtoonCompleteAdapter(recyclerView: ScrollHelperRecyclerView) : BaseAdapter<ScheduleWebtoonCompleteViewData>() {

    /**
     * Normal holders are handed this value once at construction, so setting it later only reaches
     * wide rows and normal rows created afterwards.
     */
    var clickHolder: WebtoonItemClickListener? = null

    /**
     * Pixel threshold for the fades in onScrolled, where alpha is a view's top divided by this
     * value. For example, with 200 px and a top of 50 px the alpha is 0.25.
     */
    val alphaGuideLineTop = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)

    /**
     * Header rows are forced to this height in onCreateVH, so the first row reserves the tab bar's
     * space.
     */
    private val tabHeight = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_tab_height)

    /**
     * Held weakly so the adapter does not keep the list alive; resetScroll is passed whatever
     * get() returns, which is null once the list is gone.
     */
    private val recyclerRef = WeakReference(recyclerView)

    /**
     * The view type comes from the item itself, not from a separate table kept by the adapter.
     */
    fun getViewType(position: Int): ViewType {
        return getItem(position).viewHolderType
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum 값 배열을 캐시해 두고 재사용
        val enumMap = EnumValueCache.getEnumMap()
        // The values() array is stored in the shared cache on the first call and reused on later
        // calls instead of being rebuilt.
        if (enumMap[ViewType::class.java] == null) {
            enumMap[ViewType::class.java] = ViewType.values()
        }
        val viewTypes = enumMap[ViewType::class.java] as Array<*>
        // viewType is used as an index into ViewType.values(), so 2 selects values()[2]. The when
        // covers every constant, so no else branch is needed.
        return when (viewTypes[viewType] as ViewType) {
            ViewType.Header -> {
                ScheduleCompleteHeaderItemViewHolder(parent.inflate(R.layout.header_item_view_holder)).also { vh ->
                    vh.itemView.layoutParams.height = tabHeight
                }
            }
            ViewType.Wide -> ScheduleCompleteWideItemViewHolder(parent)
            ViewType.Normal -> CommonContentNormalViewHolder<ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData>(parent, clickHolder)
            ViewType.Empty -> ScheduleCompleteEmptyItemViewHolder(parent)
            ViewType.CompanyInfo -> ScheduleCompleteCompanyInfoItemViewHolder(parent.inflate(R.layout.company_item_view_holder))
        }
    }

    override fun getItem(position: Int): ScheduleWebtoonCompleteViewData {
        return super.getItem(position)
    }

    /**
     * The header holder binds nothing; its only setup is the height applied in onCreateVH.
     */
    @IgnoreViewHolder
    class ScheduleCompleteHeaderItemViewHolder(itemView: View) : BaseViewHolder<ScheduleWebtoonCompleteViewData>(itemView) {

        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleWebtoonCompleteViewData, position: Int) {
        }

        override fun onRecycled() {
        }
    }

    inner class ScheduleCompleteWideItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<MainScheduleWebtoonCompleteWideItemViewHolderBinding,
                ScheduleWebtoonCompleteViewData>(parent, R.layout.main_schedule_webtoon_complete_wide_item_view_holder), ScrollHelperRecyclerView.HolderScrollListener, DataProvider,
        ScreenTransitionHelper.TargetViewProvider {

        /**
         * Always returns the background image as the transition target, whatever the position.
         */
        override fun providerTargetView(position: Int): View? {
            return binding.backgroundImageView
        }

        /**
         * Reads the item through the adapter at the given position rather than the bound data.
         * Rows that are not ScheduleWebtoonCompleteData and rows without a movie URL are skipped.
         */
        private fun loadCharacterMovie(position: Int) {
            val data = getItem(position)
            if (data !is ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData) {
                return
            }
            if (data.characterMovieUrl.isNullOrEmpty()) {
                return // 동영상 Url이 없다면 처리 안함
            }
            // Playback needs the view to be initialised, which onBind does with initView, and it
            // starts only when the download of the URL plus ".mp4" calls back.
            binding.characterView.let { view ->
                if (view.isInit()) {
                    view.playable = true
                    DownloadController.getInstance().requestDownload("${data.characterMovieUrl}.mp4") { url, _ ->
                        view.playVideo(url)
                    }
                }
            }
        }

        override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
            // Needs position 1 and an exact match: with a 100 px header height and 1 dp = 3 px,
            // top must be exactly 106. A scroll step that jumps past that pixel does not start the
            // video from here.
            if (top - DensityUtils.dpToPx(1) * 2 == AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_height) && position == 1) {// 첫 아이템이 헤더 바로 아래에 닿으면 동영상 재생
                loadCharacterMovie(position)
            }

            if (top <= alphaGuideLineTop) {// 스크롤에 따라 tag, adult alpha 변경
                val tmpAlpha = top / alphaGuideLineTop.toFloat()
                binding.tagTextView.alpha = tmpAlpha
                binding.adultImageView.alpha = tmpAlpha
            } else {
                binding.tagTextView.alpha = 1f
                binding.adultImageView.alpha = 1f
            }

            // Each element fades by its own offset inside the row, not by the row's top.
            val titleTop = top + binding.titleImageView.top
            if (titleTop <= alphaGuideLineTop) {// 스크롤에 따라 title alpha 변경
                binding.titleImageView.alpha = titleTop / alphaGuideLineTop.toFloat()
            } else {
                binding.titleImageView.alpha = 1f
            }

            // Subtracting 20 dp here, and 30 dp for the brand view below, makes the value reach
            // the guide line while the real top is still that far below it, so these fade sooner.
            val descriptionTop = top + binding.descriptionTextView.top - DensityUtils.dpToPx(20)
            if (descriptionTop <= alphaGuideLineTop) {// 스크롤에 따라 description alpha 변경
                binding.descriptionTextView.alpha = descriptionTop / alphaGuideLineTop.toFloat()
            } else {
                binding.descriptionTextView.alpha = 1f
            }

            val brandTop = top + binding.brandView.top - DensityUtils.dpToPx(30)
            if (brandTop <= alphaGuideLineTop) {// 스크롤에 따라 brandView alpha 변경
                binding.brandView.alpha = brandTop / alphaGuideLineTop.toFloat()
            } else {
                binding.brandView.alpha = 1f
            }
        }

        /**
         * Returns null until the holder has been bound for the first time.
         */
        override fun provideData(): Any? {
            return binding.data
        }

        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleWebtoonCompleteViewData, position: Int) {
            binding.apply {
                // Wide rows must carry ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData; any other subtype throws
                // ClassCastException here.
                this.data = data as ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData
                // A null tag shows as empty text.
                tagTextView.text = this.data?.tag ?: ""

                ImageLoader.getInstance().loadImageIntoImageView(data.backgroundImageUrl, backgroundImageView, ImageLoader.ImageFormat.WEBP)
                ImageLoader.getInstance().loadImageIntoImageView(data.featuredCharacterImageA, thumbnailImageView, ImageLoader.ImageFormat.WEBP)
                ImageLoader.getInstance().loadImageIntoImageView(data.anchorTitleImageUrl, titleImageView, ImageLoader.ImageFormat.WEBP)
                // Called on every bind with the current position, a factor of 0.2 and the weakly
                // held list.
                backgroundImageView.resetScroll(recyclerRef.get(), position, 0.2f, 1)
                val characterView = characterView
                // Without a movie URL the static thumbnail replaces the character view.
                if (data.characterMovieUrl.isNullOrEmpty()) {// 동영상 Url이 없다면 없는거로 처리
                    binding.characterView.visibility = View.GONE
                    binding.thumbnailImageView.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImageIntoImageView(data.featuredCharacterImageA, thumbnailImageView, ImageLoader.ImageFormat.WEBP)
                } else {
                    binding.characterView.visibility = View.VISIBLE
                    binding.thumbnailImageView.visibility = View.GONE
                    // character 첫 이미지 설정
                    ImageLoader.getInstance().loadImageIntoImageView(data.characterMovieFirstFrame, characterView.imageView, ImageLoader.ImageFormat.WEBP)
                    // 마지막 이미지 미리 저장
                    ImageLoader.getInstance().preLoadImage(data.characterMovieLastFrame, ImageLoader.ImageFormat.WEBP)

                    // When the video starts, the still under it switches to the last frame, which
                    // was preloaded just above.
                    characterView.videoControlListener = object : SideBySideView.VideoControlListener {
                        override fun onVideoStarted() {
                            ImageLoader.getInstance().loadImageIntoImageView(data.characterMovieLastFrame, characterView.imageView, ImageLoader.ImageFormat.WEBP)
                        }

                        override fun onVideoPreStart() {}

                        override fun onVideoEnded() {}
                    }
                }
                // Both calls run in either branch, so isInit() in loadCharacterMovie can pass once
                // the row scrolls into place.
                characterView.initView()
                characterView.initVideo()

                // Clicks that the guard reports as a double click are dropped. The position passed
                // on is the one captured at bind time.
                root.setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder?.onItemClick(data, position)
                    }
                }
            }
        }

        override fun onRecycled() {
        }
    }

    /**
     * Also casts to ScheduleWebtoonCompleteData, so empty rows must carry that subtype too.
     */
    class ScheduleCompleteEmptyItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<MainScheduleWebtoonCompleteEmptyItemViewHolderBinding,
                ScheduleWebtoonCompleteViewData>(parent, R.layout.main_schedule_webtoon_complete_empty_item_view_holder) {

        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleWebtoonCompleteViewData, position: Int) {
            binding.apply {
                this.data = data as ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData
            }
        }

        override fun onRecycled() {
        }
    }

    /**
     * The company-info row is a fixed layout with nothing bound to it.
     */
    class ScheduleCompleteCompanyInfoItemViewHolder(itemView: View) :
        BaseViewHolder<ScheduleWebtoonCompleteViewData>(itemView) {

        override fun onBind(adapter: BaseAdapter<*>, data: ScheduleWebtoonCompleteViewData, position: Int) {
        }

        override fun onRecycled() {
        }
    }
}
