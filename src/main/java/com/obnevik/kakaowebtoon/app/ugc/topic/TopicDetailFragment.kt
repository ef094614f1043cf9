/*
 * Shows one topic's detail page: a list of header, interaction and comic items, plus a draggable
 * bottom sheet with a two-page pager (hot and newest). onCreate reads the topic id and flag from
 * the arguments. onViewCreated observes the activity-scoped view model, hooks the sheet callback,
 * builds the list adapter, requests the topic data and binds the clicks. handleViewState sends
 * each UI state to the list, dialogs, toasts or navigation; on new data it stores the header's
 * title and share fields, which later tracking calls and the share dialog read. Sheet state
 * changes show or hide the bottom bar and post ExpandedState on RxBus, and back presses collapse
 * an expanded sheet before leaving.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.common.model.ApiErrorCode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.CustomBottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.TopicDetailFragmentBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomShareDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ShareData
import com.obnevik.kakaowebtoon.app.popup.TopicBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.ugc.push.VelteViaActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiTracker2
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.ReferFrom
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicDetailIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.event2.ExpandedState
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.loadImage
import app.log.Logger
import app.di.navigation.TopicData
import app.di.navigation.TopicGraphicType
import app.util.ClickGuard
import app.util.dpToPxFloat

class TopicDetailFragment : BaseViewModelFragment<TopicData, TopicDetailViewModel, TopicDetailFragmentBinding>() {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    companion object {
        private const val ARGS_TOPIC_ID = "ARGS_TOPIC_ID"
        private const val ARGS_SHOW_IN_MAIN = "ARGS_SHOW_IN_MAIN"

        /**
         * showInMain defaults to false; in this class it only decides whether closing the
         * not-found dialog also leaves the page.
         */
        fun newInstance(topicId: Long, showInMain: Boolean = false): TopicDetailFragment {
            val fragment = TopicDetailFragment()
            val bundle = Bundle()
            bundle.putLong(ARGS_TOPIC_ID, topicId)
            bundle.putBoolean(ARGS_SHOW_IN_MAIN, showInMain)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Every listener here is built with needDoubleCheck true, so a click that checkDoubleClick2
     * reports as a repeat is dropped. The Sensors tracking call still runs for every click,
     * whether or not the action ran.
     */
    private class BackClickListener(private val needDoubleCheck: Boolean, private val fragment: TopicDetailFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            if (needDoubleCheck) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    fragment.activity?.onBackPressed()
                }
            } else {
                fragment.activity?.onBackPressed()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Top-bar share button; it does the same as BottomShareClickListener, and both open the share
     * dialog.
     */
    private class ShareClickListener(private val needDoubleCheck: Boolean, private val fragment: TopicDetailFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            if (needDoubleCheck) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    fragment.showShareDialog()
                }
            } else {
                fragment.showShareDialog()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private class BottomShareClickListener(private val needDoubleCheck: Boolean, private val fragment: TopicDetailFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            if (needDoubleCheck) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    fragment.showShareDialog()
                }
            } else {
                fragment.showShareDialog()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Collapses the sheet, which reaches the COLLAPSED branch of the sheet callback and hides the
     * bottom bar again.
     */
    private class UnfoldClickListener(private val needDoubleCheck: Boolean, private val fragment: TopicDetailFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            if (needDoubleCheck) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    fragment.collapseBottomSheet()
                }
            } else {
                fragment.collapseBottomSheet()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Tracks the join click, then asks the view model to check publish permission. The answer
     * arrives later through handleViewState as UI_DATA_CHECK_OK or UI_DATA_CHECK_FAIL.
     */
    private class JoinClickListener(private val needDoubleCheck: Boolean, private val fragment: TopicDetailFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            if (needDoubleCheck) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    BiTracker2.trackPageButtonClick(
                        fragment.context,
                        fragment.trackPageId, fragment.trackPageName,
                        fragment.topicId.toString(), fragment.topicTitle,
                        button = ButtonType.JOIN_TOPIC_BUTTON
                    )
                    fragment.vm.sendIntent(TopicDetailIntent.CheckPublishPermission(fragment.topicId))
                }
            } else {
                BiTracker2.trackPageButtonClick(
                    fragment.context,
                    fragment.trackPageId, fragment.trackPageName,
                    fragment.topicId.toString(), fragment.topicTitle,
                    button = ButtonType.JOIN_TOPIC_BUTTON
                )
                fragment.vm.sendIntent(TopicDetailIntent.CheckPublishPermission(fragment.topicId))
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Page type reported by the base fragment's tracking.
     */
    override val trackPage: PageType = PageType.TOPIC_DETAILS

    /**
     * Stays 0 when no arguments were given, and that 0 is then sent in the load and permission
     * intents.
     */
    private var topicId: Long = 0

    private var adapter: TopicDetailAdapter? = null

    private var showInMain = false

    /**
     * Empty until the first header item arrives, so tracking events fired before loading finishes
     * carry an empty title.
     */
    private var topicTitle = ""

    /**
     * Tied to the current view: set in onViewCreated and cleared in onDestroyView.
     */
    private var bottomSheetBehavior: CustomBottomSheetBehavior<ConstraintLayout>? = null

    /**
     * shareUrl, shareTitle and shareContent are filled from the header data; opening the share
     * dialog before any data loads passes empty strings.
     */
    private var shareUrl = ""

    private var shareTitle = ""

    private var shareContent = ""

    override fun getLayoutResId(): Int = R.layout.topic_detail_fragment

    /**
     * Scoped to the activity, so the view model and its last state outlive this fragment's view.
     * NewInstanceFactory needs a no-argument constructor.
     */
    override fun initViewModel(): TopicDetailViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(TopicDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getLong and getBoolean return 0 and false when a key is missing, and the elvis operators
        // cover a null arguments bundle.
        topicId = arguments?.getLong(ARGS_TOPIC_ID) ?: 0
        showInMain = arguments?.getBoolean(ARGS_SHOW_IN_MAIN) ?: false

        useBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is removed before the reference is dropped, so a behavior bound to the
        // destroyed view no longer calls into this fragment.
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior = null
    }

    /**
     * Kept as one instance so the object added in onViewCreated is the same one removed in
     * onDestroyView.
     */
    private val bottomSheetCallback = SheetStateCallback()

    /**
     * Inner class, so it can reach binding and setBottomBarVisible of the enclosing fragment.
     */
    private inner class SheetStateCallback : CustomBottomSheetBehavior.BottomSheetCallback() {

        // Distance in pixels that the topic content moves up when the sheet is fully expanded.
        private val peekHeight = 100f.dpToPxFloat()

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // COLLAPSED hides the bar and posts false, DRAGGING only shows the bar, EXPANDED shows
            // it and posts true. Settling and any other state change nothing.
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    setBottomBarVisible(false)
                    RxBus.post(ExpandedState(false))
                }
                BottomSheetBehavior.STATE_DRAGGING -> {
                    setBottomBarVisible(true)
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    setBottomBarVisible(true)
                    RxBus.post(ExpandedState(true))
                }
                else -> {
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Sliding can still be reported after the view is gone, when binding is null.
            val binding = binding ?: return

            // The topic content fades out during the first half of the slide
            val contentBgAlpha = (1.0f - slideOffset).let {
                // Example: slideOffset 0.2 gives 0.8, then (0.8 - 0.5) * 2 = 0.6. From offset 0.5
                // onward the alpha stays 0.
                return@let if (it > 0.5f) (it - 0.5f) * 2.0f else 0.0f
            }
            var targetView = binding.topicContentLayout
            binding.contentViewGroup.setAlpha(targetView, contentBgAlpha)

            // Moves up in step with the slide: offset 0.5 lifts the content half of peekHeight,
            // offset 1 the full amount.
            val transY = -peekHeight * slideOffset
            targetView = binding.topicContentLayout
            binding.contentViewGroup.setTranslationY(targetView, transY)

            // The bottom sheet content fades in during the last quarter of the slide
            val bgAlpha = if (slideOffset > 0.75f) (slideOffset - 0.75f) * 4.0f else 0.0f
            // Example: slideOffset 0.9 gives (0.9 - 0.75) * 4 = 0.6, and offset 1 gives full
            // opacity.
            binding.bottomViewGroup.setAlpha(binding.bottomLayout, bgAlpha)

            // Grow the top spacer up to the status bar plus title bar height
            val space = binding.spaceBarAreaTop
            // The cast needs the spacer's parent to supply MarginLayoutParams, or it throws
            // ClassCastException.
            val lp = space.layoutParams as ViewGroup.MarginLayoutParams
            // Example: a 60px status bar and a 120px title bar at offset 0.5 give (30 + 60) =
            // 90px. The value is truncated to an int.
            lp.height = (StatusBarManager.getInstance().statusBarHeight * slideOffset +
                    slideOffset * space.resources.getDimension(R.dimen.common_title_bar_height)
                    ).toInt()
            // Setting layoutParams again asks for a new layout; changing the height field alone
            // would not.
            space.layoutParams = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bar starts hidden and disabled. Only the sheet callback shows it, on drag or expand.
        setBottomBarVisible(false)

        // Bound to the view lifecycle, so the observer goes away with the view. Because the view
        // model is activity-scoped, a recreated view can receive the last state again.
        vm.viewState.observe(viewLifecycleOwner, Observer(::handleViewState))

        binding?.bottomLayout?.let {
            // The behavior comes from bottomLayout, and the shared callback is attached so sheet
            // moves drive onStateChanged and onSlide.
            bottomSheetBehavior = CustomBottomSheetBehavior.from(it)
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        }

        binding?.rvTopic?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter = TopicDetailAdapter(object : TopicClickHandler {
                // Opens a dialog built from the item's button text, description and image. Its
                // confirm action sends the same permission check as the join button.
                override fun buttonClick(data: TopicData.TopicInteractionData) {
                    BiTracker2.trackPageButtonClick(
                        recyclerView.context,
                        trackPageId,
                        trackPageName,
                        topicId.toString(),
                        topicTitle, mod = BiModule.TOPIC_BUTTON,
                        button = ButtonType.TOPIC_BUTTON
                    )
                    val dialog = TopicBottomSheetDialogFragment.newInstance(
                        data.buttonText,
                        data.description,
                        data.image
                    )
                    // The show, confirm and cancel callbacks all record tracking under the topic
                    // popup module; only confirm also triggers the permission check.
                    dialog.showListener = {
                        BiTracker2.trackPopupView(
                            trackPageId,
                            trackPageName,
                            BiModule.TOPIC_POPUP,
                            topicId.toString(),
                            topicTitle
                        )
                    }
                    dialog.confirmListener = {
                        BiTracker2.trackPopupButtonClick(
                            trackPageId,
                            trackPageName,
                            topicId.toString(),
                            topicTitle,
                            button = ButtonType.PUSH_OPEN_POPUP,
                            mod = BiModule.TOPIC_POPUP
                        )
                        vm.sendIntent(
                            TopicDetailIntent.CheckPublishPermission(
                                topicId
                            )
                        )
                    }
                    dialog.cancelListener = {
                        BiTracker2.trackPopupButtonClick(
                            trackPageId,
                            trackPageName,
                            topicId.toString(),
                            topicTitle,
                            button = ButtonType.PUSH_CLOSE_POPUP,
                            mod = BiModule.TOPIC_POPUP
                        )
                    }
                    FragmentUtils.showDialogFragment(dialog, this@TopicDetailFragment, "TopicBottomSheetDialogFragment")
                }

                // A null comic is ignored. The order minus one is reported as the position, so
                // order 1 is reported as 0.
                override fun comicClick(comic: TopicData.ComicData?) {
                    comic?.let {
                        BiTracker2.trackTopicComic(
                            recyclerView.context,
                            trackPageId, trackPageName,
                            EventType.TYPE_CLICK,
                            it.contentId.toString(), it.contentTitle,
                            topicId.toString(), topicTitle, it.order - 1
                        )
                        // Opens the comic by passing its content id as a string.
                        HomeActivity.startActivity(activity, it.contentId.toString())
                    }
                }

                // Impression callback: records a view event only and never navigates.
                override fun onComicViewImp(comic: TopicData.ComicData?) {
                    comic?.let {
                        BiTracker2.trackTopicComic(
                            recyclerView.context,
                            trackPageId, trackPageName,
                            EventType.TYPE_VIEW,
                            it.contentId.toString(), it.contentTitle,
                            topicId.toString(), topicTitle, it.order - 1
                        )
                    }
                }

            })
            recyclerView.adapter = adapter
        }

        // Sent after the observer and adapter exist, so the resulting UI_DATA_CHANGED state has a
        // list to fill.
        vm.sendIntent(TopicDetailIntent.LoadTopicDetailData(topicId))

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding?.let {
            // All five buttons use the repeat-click guard.
            it.backButton.setOnClickListener(BackClickListener(true, this))
            it.shareButton.setOnClickListener(ShareClickListener(true, this))
            it.bottomShareButton.setOnClickListener(BottomShareClickListener(true, this))
            it.unfoldButton.setOnClickListener(UnfoldClickListener(true, this))
            it.pushTopic.setOnClickListener(JoinClickListener(true, this))

            // The pager and the hot/newest radio group keep each other in sync: each one updates
            // vm.topicGraphicType and moves the other.
            it.bottomViewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Only pages 0 and 1 are handled; any other position leaves the type and buttons
                // unchanged.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            vm.topicGraphicType = TopicGraphicType.TYPE_HOT
                            // check() fires the radio group listener below when the selection
                            // changes. That listener sets the pager to this same position and
                            // records the radio event.
                            it.buttonLayout.check(R.id.hotButton)
                        }
                        1 -> {
                            vm.topicGraphicType = TopicGraphicType.TYPE_NEWEST
                            it.buttonLayout.check(R.id.newestButton)
                        }
                    }
                }
            })

            it.buttonLayout.setOnCheckedChangeListener { group, checkedId ->
                var position = 0
                when (checkedId) {
                    R.id.hotButton -> {
                        vm.topicGraphicType = TopicGraphicType.TYPE_HOT
                        position = 0
                    }
                    R.id.newestButton -> {
                        vm.topicGraphicType = TopicGraphicType.TYPE_NEWEST
                        position = 1
                    }
                    else -> {
                        vm.topicGraphicType = TopicGraphicType.TYPE_HOT
                    }
                }
                // Moves the pager to match the checked button, which in turn calls onPageSelected
                // above.
                it.bottomViewPager.setCurrentItem(position)
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
            }
        }
    }

    /**
     * Hiding makes the bar INVISIBLE, keeping its layout space, and disables both buttons. It also
     * zeroes four alphas; showing only restores visibility and enabled state.
     */
    private fun setBottomBarVisible(visible: Boolean) {
        val binding = binding ?: return
        binding.bottomTabLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.unfoldButton.apply {
            isEnabled = visible
            isClickable = visible
        }
        binding.bottomShareButton.apply {
            isEnabled = visible
            isClickable = visible
        }

        if (!visible) {
            binding.topGradientView.alpha = 0f
            binding.bottomTabLayout.alpha = 0f
            binding.unfoldButton.alpha = 0f
            binding.bottomShareButton.alpha = 0f
        }
    }

    private fun handleViewState(viewState: TopicViewState?) {
        // A null state is ignored.
        viewState ?: return
        when (viewState.uiState) {
            TopicViewState.UiState.UI_DATA_CHANGED -> {
                viewState.data?.let { list ->
                    adapter?.submitList(list) {
                        // Only the first header item in the list is used; with no header the
                        // previous title and share values remain.
                        val headData = list.filter { it is TopicData.TopicHeaderData }
                            .firstOrNull() as? TopicData.TopicHeaderData

                        headData?.let {
                            loadBackground(it.backgroundImage)
                            // Null header fields become empty strings, so later tracking and share
                            // calls never get null.
                            topicTitle = it.topicTitle ?: ""
                            shareUrl = it.shareUrl ?: ""
                            shareTitle = it.shareTitle ?: ""
                            shareContent = it.shareContent ?: ""
                        }

                        // Called on every data change, but the pager adapter is only created the
                        // first time.
                        setupViewPager()
                        BiTracker2.trackPageView(
                            context,
                            trackPageId,
                            trackPageName,
                            topicId.toString(),
                            topicTitle
                        )
                    }
                }
            }
            TopicViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // Error types are matched by the enum name string; a missing topic gets a dialog,
                // and any other failure is logged and shown as a generic toast.
                if (viewState.errorInfo?.errorType == ApiErrorCode.NOT_FOUND_TOPIC.name) {
                    showTopicNotFound()
                } else {
                    viewState.errorInfo?.let {
                        Logger.e("UI_DATA_LOAD_FAILURE: $it")
                    }
                    ToastHelper.showAtBottom(
                        getSupportContext(),
                        getString(R.string.error_server_toast)
                    )
                }
            }

            TopicViewState.UiState.UI_NEED_LOGIN -> {
                // Shown through the child fragment manager of this fragment.
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }

            TopicViewState.UiState.UI_DATA_CHECK_OK -> {
                // Permission granted: opens VelteViaActivity for this topic.
                VelteViaActivity.startActivity(
                    activity, params = VelteViaActivity.VelteViaParams(topicId = topicId)
                )
            }
            TopicViewState.UiState.UI_DATA_CHECK_FAIL -> {
                // With check details, the regulated popup tells a permanent ban apart from a timed
                // one; without them, a generic permission toast is shown.
                val result = viewState.checkResult
                if (result != null) {
                    showRegulatedPopup(
                        result.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.PERMANENT_BAN,
                        result.effectiveTime, result.noneffectiveTime
                    )
                } else {
                    ToastHelper.showAtBottom(
                        getSupportContext(),
                        getString(R.string.error_check_permission)
                    )
                }
            }
            else -> {
            }
        }
    }

    private fun setupViewPager() {
        val binding = binding ?: return
        // The adapter is created once and only while state is not saved, because the pager's
        // fragment transactions cannot be committed after onSaveInstanceState. A later data change
        // retries the setup.
        if (binding.bottomViewPager.adapter == null && isStateSaved.not()) {
            binding.bottomViewPager.adapter =
                TopicGraphicPageAdapter(
                    childFragmentManager,
                    topicId,
                    topicTitle,
                    trackPageId, trackPageName
                )
            // Tabs are taken from the pager adapter's pages.
            binding.bottomTabLayout.setupWithViewPager(binding.bottomViewPager)
            binding.bottomViewPager.setPagingEnabled(true)
        }
    }

    private fun showTopicNotFound() {
        // Outside the main screen, closing the dialog also leaves this page
        val receiver: ResultReceiver? = if (!showInMain) {
            // Handler() is bound to the looper of the calling thread, so the result callback runs
            // on that thread.
            object : ResultReceiver(Handler()) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    when (resultCode) {
                        // Both OK and cancel leave the page; other result codes are ignored.
                        Activity.RESULT_OK -> activity?.onBackPressed()
                        Activity.RESULT_CANCELED -> activity?.onBackPressed()
                    }
                }
            }
        } else null
        val title = resources.getString(R.string.topic_no_exist)
        // With showInMain true the receiver is null, so closing the dialog keeps the user on this
        // page.
        FragmentUtils.showDialogFragment(
            CommonBottomSheetCenterDialogFragment.newInstance(
                title,
                useCloseButton = false,
                actionButtonText = resources.getString(R.string.common_ok),
                clickReceiver = receiver
            ),
            this,
            "CommonBottomSheetCenterDialogFragment"
        )
    }

    /**
     * Public because the share click listeners call it. It shares whatever title, content and URL
     * the last header item supplied.
     */
    fun showShareDialog() {
        BiTracker2.trackPageButtonClick(
            context,
            trackPageId,
            trackPageName,
            topicId.toString(),
            topicTitle,
            mod = BiModule.TOPIC_SHARE,
            button = ButtonType.SHARE_BUTTON
        )

        val shareData = ShareData(
            topicId.toString(),
            shareTitle,
            shareContent,
            shareFromType = ReferFrom.TYPE_FROM_TOPIC, customUrl = shareUrl
        )

        // The dialog callbacks only record tracking: popup view, chosen channel and close.
        val dialog = CommonBottomShareDialogFragment.buildInstance(
            shareData = shareData,
            showListener = {
                BiTracker2.trackPopupView(
                    trackPageId,
                    trackPageName,
                    BiModule.TOPIC_SHARE_VIEW,
                    topicId.toString(),
                    topicTitle
                )
            },
            postBiTrackingAction = { channel ->
                BiTracker2.trackPopupButtonClick(
                    trackPageId,
                    trackPageName,
                    topicId.toString(),
                    topicTitle,
                    channel = channel,
                    mod = BiModule.TOPIC_SHARE_VIEW
                        )
            },
            cancelListener = {
                BiTracker2.trackPopupButtonClick(
                    trackPageId,
                    trackPageName,
                    topicId.toString(),
                    topicTitle,
                    button = ButtonType.CLOSE_BUTTON, mod = BiModule.TOPIC_SHARE_VIEW
                )
            }
        )

        FragmentUtils.showDialogFragment(
            dialog,
            this,
            "CommonBottomShareDialogFragment"
        )
    }

    private fun showRegulatedPopup(
        isPermanentBan: Boolean,
        startTime: String?, endTime: String?
    ) {
        // A permanent ban shows four lines. A timed ban shows five: a date range built from the
        // start and end times, then detail_1, followed by the same three detail lines.
        val subTextList = if (isPermanentBan) {
            arrayListOf(
                resources.getString(R.string.ugc_regulated_popup_date_permanent),
                resources.getString(R.string.ugc_regulated_popup_detail_2),
                resources.getString(R.string.ugc_regulated_popup_detail_3),
                resources.getString(R.string.ugc_regulated_popup_detail_4)
            )
        } else {
            arrayListOf(
                String.format(
                    resources.getString(R.string.ugc_regulated_popup_date_range),
                    startTime, endTime
                ),
                resources.getString(R.string.ugc_regulated_popup_detail_1),
                resources.getString(R.string.ugc_regulated_popup_detail_2),
                resources.getString(R.string.ugc_regulated_popup_detail_3),
                resources.getString(R.string.ugc_regulated_popup_detail_4)
            )
        }
        FragmentUtils.showDialogFragment(
            CommonBottomSheetDialogFragment.newInstance(
                title = getString(R.string.ugc_regulated_popup_title),
                descriptions = subTextList,
                buttonType = CommonBottomSheetDialogFragment.ButtonType.Vertical,
                useCloseButton = false,
                actionButtonText = resources.getString(R.string.common_ok)
            ),
            this,
            "CommonBottomSheetDialogFragment"
        )
    }

    /**
     * Skipped when the view is gone; the URL can be null and is passed to loadImage as is.
     */
    private fun loadBackground(url: String?) {
        val binding = binding ?: return
        binding.background.loadImage(url)
    }

    /**
     * Has no effect before the behavior exists or after the view is destroyed.
     */
    fun collapseBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Back from an expanded sheet only collapses it. Any other sheet state, or no behavior at all,
     * falls through to the default back handling.
     */
    override fun onBackPressed() {
        bottomSheetBehavior?.let {
            if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                collapseBottomSheet()
            } else {
                super.onBackPressed()
            }
        } ?: run { super.onBackPressed() }
    }
}
