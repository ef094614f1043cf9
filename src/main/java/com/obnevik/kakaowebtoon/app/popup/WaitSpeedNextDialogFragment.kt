/*
 * Shows a bottom sheet with two episode cards, the episode last read and the next one, and opens
 * the viewer for whichever one the reader picks. newInstance puts the episodes and the content id
 * into the arguments Bundle, and onCreate reads them back, so onViewCreated and the click handlers
 * find them in fields. The selection callback is not put in the Bundle but set directly on the
 * instance. The four nested click listeners each keep a reference to the fragment and follow one
 * order: open the viewer, invoke the callback, record a button-click event, then dismiss. A
 * module-view event with the same page, module and context fields is recorded each time the view
 * is created.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.DialogWaitSpeedNextBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.home.SpeedEpisodeViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.extensions.ViewUtils
import app.util.ClickGuard

/**
 * 下一话加速提示弹窗：保留上次浏览与下一话信息，提供跳转继续阅读能力。
 */
class WaitSpeedNextDialogFragment :
    BaseBottomSheetViewDialogFragment<DialogWaitSpeedNextBinding>() {

    companion object {
        const val TAG: String = "WaitSpeedNextDialog"

        /**
         * @param onEpisodeSelected 选择某话后的回调
         */
        fun newInstance(
            contentId: String,
            lastEpisode: SpeedEpisodeViewData?,
            nextEpisode: SpeedEpisodeViewData?,
            onEpisodeSelected: ((SpeedEpisodeViewData?) -> Unit)? = null
        ): WaitSpeedNextDialogFragment {
            val fragment = WaitSpeedNextDialogFragment()
            val args = Bundle()
            // Either episode may be null. putParcelable stores the null, and the as? cast in
            // onCreate then gives null, so the matching card is left unbound.
            args.putParcelable("P_LAST", lastEpisode)
            args.putParcelable("P_NEXT", nextEpisode)
            args.putString("P_CONTENT_ID", contentId)
            fragment.arguments = args
            // Only this instance holds the callback, because it is assigned to the field and not
            // written into the Bundle.
            fragment.onEpisodeSelected = onEpisodeSelected
            return fragment
        }
    }

    private var onEpisodeSelected: ((SpeedEpisodeViewData?) -> Unit)? = null
    private var lastEpisode: SpeedEpisodeViewData? = null
    private var nextEpisode: SpeedEpisodeViewData? = null
    /**
     * Stays empty until onCreate reads the arguments. It is the context id in both tracking
     * events.
     */
    private var contentId: String = ""
    /**
     * This is the fixed page that both tracking events report.
     */
    private val pageType = PageType.CONTENT_HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, so bindEpisodeViews and the tracking calls read the
        // values stored here. Without arguments, all three fields keep their defaults.
        arguments?.let { bundle ->
            lastEpisode = bundle.getParcelable<Parcelable>("P_LAST") as? SpeedEpisodeViewData
            nextEpisode = bundle.getParcelable<Parcelable>("P_NEXT") as? SpeedEpisodeViewData
            // Falls back to an empty string when the key is absent.
            contentId = bundle.getString("P_CONTENT_ID", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding may be null. In that case no views are bound and no listeners are attached, but
        // the view event below is still recorded.
        binding?.let {
            bindEpisodeViews(it)
            bindClickListeners(it)
        }
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            it.pageId = pageType.id
            it.pageName = pageType.text
            it.modId = BiModule.WAIT_FOR_FREE_HINT.id
            it.modName = BiModule.WAIT_FOR_FREE_HINT.text
            it.contextId = contentId
            it.contextName = ContextNameCache.get(contentId)
            it.contextType = "comics"
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWaitSpeedNextBinding {
        return DialogWaitSpeedNextBinding.inflate(inflater, container, false)
    }

    /**
     * Each card is filled only when its episode is present. With a null episode, that card's views
     * keep whatever the layout set.
     */
    private fun bindEpisodeViews(binding: DialogWaitSpeedNextBinding) {
        lastEpisode?.let { last ->
            ImageLoader.instance.loadImageIntoImageView(
                last.thumbnailImage,
                binding.episodeImageViewLeft,
                ImageLoader.ImageFormat.WEBP
            )
            // progress is read as a fraction. For example, 0.42 sets the offset to 0.42 and the
            // label to 已阅读 42%. toInt truncates, so 0.999 shows 99%. Zero or a negative value
            // hides the progress bar and shows 上次读到 instead.
            if (last.progress > 0f) {
                binding.progressEpisodeViewLeft.setProgressOffset(last.progress)
                binding.regDateTextViewLeft.text = "已阅读 ${(last.progress * 100).toInt()}%"
            } else {
                ViewUtils.setVisibility(binding.progressEpisodeViewLeft, false)
                binding.regDateTextViewLeft.text = "上次读到"
            }
            binding.episodeTitleTextViewLeft.text = last.episodeTitle
        }
        nextEpisode?.let { next ->
            ImageLoader.instance.loadImageIntoImageView(
                next.thumbnailImage,
                binding.episodeImageView,
                ImageLoader.ImageFormat.WEBP
            )
            binding.episodeTitleTextView.text = next.episodeTitle
            // The button label is 继续看 followed by the next episode's title.
            binding.btnNext.text = "继续看${next.episodeTitle}"
        }
    }

    /**
     * Every listener is built with guardDoubleClick set to true, so each click goes through
     * ClickGuard.checkDoubleClick2.
     */
    private fun bindClickListeners(binding: DialogWaitSpeedNextBinding) {
        binding.episodeLeft.setOnClickListener(EpisodeLeftClickListener(true, this))
        binding.episodeRight.setOnClickListener(EpisodeRightClickListener(true, this))
        binding.btnClose.setOnClickListener(CloseClickListener(true, this))
        binding.btnNext.setOnClickListener(NextEpisodeClickListener(true, this))
    }

    /**
     * The start offset is always 0 and the entry point is always FROM_HOME_CONTINUE, whichever
     * card was tapped. activity is the fragment's host.
     */
    private fun openViewer(episodeId: String) {
        ViewerActivity.startActivity(
            activity,
            episodeId,
            0L,
            EntryPoint.FROM_HOME_CONTINUE
        )
    }

    /**
     * Uses the same page, module and context fields as the view event in onViewCreated and adds
     * only the button id and name.
     */
    private fun trackButtonClick(buttonType: ButtonType) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = pageType.id
            it.pageName = pageType.text
            it.modId = BiModule.WAIT_FOR_FREE_HINT.id
            it.modName = BiModule.WAIT_FOR_FREE_HINT.text
            it.contextId = contentId
            it.contextName = ContextNameCache.get(contentId)
            it.contextType = "comics"
            it.buttonId = buttonType.id
            it.buttonName = buttonType.text
        })
    }

    /**
     * The left card acts on lastEpisode and reports CURRENT_CHAPTER.
     */
    class EpisodeLeftClickListener(
        val guardDoubleClick: Boolean,
        private val fragment: WaitSpeedNextDialogFragment
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.openViewer(fragment.lastEpisode?.episodeId.toString())
                    fragment.onEpisodeSelected?.invoke(fragment.lastEpisode)
                    fragment.trackButtonClick(ButtonType.CURRENT_CHAPTER)
                    fragment.dismiss()
                }
            } else {
                fragment.openViewer(fragment.lastEpisode?.episodeId.toString())
                fragment.onEpisodeSelected?.invoke(fragment.lastEpisode)
                fragment.trackButtonClick(ButtonType.CURRENT_CHAPTER)
                fragment.dismiss()
            }
            // Runs on every click, including clicks the guard rejected.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The right card and the next button both act on nextEpisode. They differ only in the button
     * type they report, which is NEXT_CHAPTER here.
     */
    class EpisodeRightClickListener(
        val guardDoubleClick: Boolean,
        private val fragment: WaitSpeedNextDialogFragment
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.openViewer(fragment.nextEpisode?.episodeId.toString())
                    fragment.onEpisodeSelected?.invoke(fragment.nextEpisode)
                    fragment.trackButtonClick(ButtonType.NEXT_CHAPTER)
                    fragment.dismiss()
                }
            } else {
                fragment.openViewer(fragment.nextEpisode?.episodeId.toString())
                fragment.onEpisodeSelected?.invoke(fragment.nextEpisode)
                fragment.trackButtonClick(ButtonType.NEXT_CHAPTER)
                fragment.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Only records CLOSE and dismisses. No viewer opens and the callback is not invoked.
     */
    class CloseClickListener(
        val guardDoubleClick: Boolean,
        private val fragment: WaitSpeedNextDialogFragment
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.trackButtonClick(ButtonType.CLOSE)
                    fragment.dismiss()
                }
            } else {
                fragment.trackButtonClick(ButtonType.CLOSE)
                fragment.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Takes the same steps as the right card but reports CONTINUE_READING.
     */
    class NextEpisodeClickListener(
        val guardDoubleClick: Boolean,
        private val fragment: WaitSpeedNextDialogFragment
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.openViewer(fragment.nextEpisode?.episodeId.toString())
                    fragment.onEpisodeSelected?.invoke(fragment.nextEpisode)
                    fragment.trackButtonClick(ButtonType.CONTINUE_READING)
                    fragment.dismiss()
                }
            } else {
                fragment.openViewer(fragment.nextEpisode?.episodeId.toString())
                fragment.onEpisodeSelected?.invoke(fragment.nextEpisode)
                fragment.trackButtonClick(ButtonType.CONTINUE_READING)
                fragment.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
