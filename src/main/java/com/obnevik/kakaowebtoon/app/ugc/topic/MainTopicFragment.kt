/*
 * Shows a topic detail screen. The topic id and the source code and title are read from the
 * arguments, a load request is sent for that id, and each view state that comes back is applied to
 * the list, the header background, a two-page bottom pager and a set of dialogs. The pager's page
 * and the radio buttons in buttonLayout are kept in step, and both set vm.topicGraphicType. App
 * bar scrolling posts RxBus events that hide the top bar and later signal a refresh. Clicks on the
 * topic button, views of comics and page, popup and button events are all reported to BiTracker2,
 * tagged with the topic id and title.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.common.model.ApiErrorCode
import com.google.android.material.appbar.AppBarLayout
import com.jalvania.kakaowebtoon.databinding.MainTopicFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.TopicBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.ugc.push.VelteViaActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiTracker2
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicDetailIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.event2.RxBus
import app.event2.ScheduleRefreshEvent
import event.TopBarHideEvent
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.loadImage
import app.log.Logger
import app.di.navigation.TopicData
import app.di.navigation.TopicGraphicType
import kotlin.math.abs

// 主题详情
class MainTopicFragment :
    BaseViewModelFragment<TopicData, TopicDetailViewModel, MainTopicFragmentBinding>() {
    /**
     * newInstance is the way to build this screen: onCreate reads these three keys back, and a
     * fragment made without them falls back to topic id 0 and empty source strings.
     */
    companion object {
        private const val ARGS_TOPIC_ID = "ARGS_TOPIC_ID"
        private const val ARGS_FROM_CODE = "ARGS_FROM_CODE"
        private const val ARGS_FROM_TITLE = "ARGS_FROM_TITLE"
        fun newInstance(topicId: Long, fromCode: String?, fromTitle: String?) = MainTopicFragment().apply {
            arguments = Bundle().apply {
                putLong(ARGS_TOPIC_ID, topicId)
                putString(ARGS_FROM_CODE, fromCode)
                putString(ARGS_FROM_TITLE, fromTitle)
            }
        }
    }

    /**
     * Created in onViewCreated and read with ?. in handleViewState, so a state that arrives before
     * the list exists is dropped silently.
     */
    private var adapter: TopicDetailAdapter? = null
    private var topicId = 0L
    /**
     * The last vertical offset reported by the app bar; it starts at 0, the expanded value, and
     * onAppBarOffsetChanged uses it to work out the scroll direction.
     */
    private var scrollOffset = 0

    /**
     * Makes sure each hide or refresh event is posted once per change rather than on every offset
     * callback.
     */
    private var isTopBarHidden = false
    /**
     * Stays empty until a data state with a TopicHeaderData arrives, so any tracking or pager
     * setup that runs before that sends an empty context name.
     */
    private var topicTitle = ""
    override fun getLayoutResId(): Int = R.layout.main_topic_fragment
    override val trackPage: PageType
        get() = PageType.TOPIC_DETAILS

    /**
     * Combines the page id with fromCode, giving "<id>_<fromCode>"; with no fromCode argument this
     * is "<id>_" with nothing after the underscore.
     */
    override val trackPageId: String
        get() = PageType.TOPIC_DETAILS.id + "_" + fromCode

    override val trackPageName: String
        get() = fromTitle

    /**
     * Set in onCreate, which runs before any getter that reads these values.
     */
    private var fromCode = ""
    private var fromTitle = ""

    /**
     * Kept as one field so that the instance added in setupListeners is the same one removed in
     * onDestroyView.
     */
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            onAppBarOffsetChanged(layout, verticalOffset)
        }

    override fun initViewModel(): TopicDetailViewModel {
        // The ViewModel is scoped to the host activity rather than to this fragment, so the same
        // instance outlives this fragment's view and is shared with anything else that asks the
        // activity for a TopicDetailViewModel.
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(
            TopicDetailViewModel::class.java
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the add in setupListeners; binding is read after super.onDestroyView, so the
        // listener is removed only if binding is still set at that point.
        binding?.appBarLayout?.removeOnOffsetChangedListener(
            offsetListener
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, or a key is missing, topicId becomes 0 and the two strings
        // become "", never null.
        topicId = arguments?.getLong(ARGS_TOPIC_ID) ?: 0
        fromCode = arguments?.getString(ARGS_FROM_CODE, "") ?: ""
        fromTitle = arguments?.getString(ARGS_FROM_TITLE, "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, and LiveData only delivers once that
        // lifecycle is started, so the adapter created below already exists when the first state
        // comes in.
        vm.viewState.observe(viewLifecycleOwner, Observer {
            handleViewState(it)
        })
        binding?.rvTopic?.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter is stored on the fragment as well as set on the RecyclerView, because
            // handleViewState submits lists to it later.
            this@MainTopicFragment.adapter = TopicDetailAdapter(object : TopicClickHandler {
                override fun buttonClick(data: TopicData.TopicInteractionData) {
                    BiTracker2.trackPageButtonClick(
                        pageId = trackPageId,
                        pageName = trackPageName,
                        contextId = "" + topicId,
                        contextName = topicTitle,
                        mod = BiModule.TOPIC_BUTTON,
                        button = ButtonType.TOPIC_BUTTON
                    )
                    FragmentUtils.showDialogFragment(
                        TopicBottomSheetDialogFragment.newInstance(
                            data.buttonText,
                            data.description,
                            data.image
                        ).apply {
                            // The popup callbacks only track events, apart from confirm, which
                            // also starts the publish permission check for this topic; the
                            // observer then handles the states that come back.
                            showListener = {
                                BiTracker2.trackPopupView(trackPageId, trackPageName, BiModule.PUSH_POPUP, "" + topicId, topicTitle)
                            }
                            confirmListener = {
                                BiTracker2.trackPopupButtonClick(trackPageId, trackPageName, "" + topicId, topicTitle, ButtonType.PUSH_OPEN_POPUP, mod = BiModule.TOPIC_POPUP)
                                vm.sendIntent(TopicDetailIntent.CheckPublishPermission(topicId))
                            }
                            cancelListener = {
                                BiTracker2.trackPopupButtonClick(trackPageId, trackPageName, "" + topicId, topicTitle, ButtonType.PUSH_CLOSE_POPUP, mod = BiModule.TOPIC_POPUP)
                            }
                        },
                        this@MainTopicFragment,
                        "TopicBottomSheetDialogFragment"
                    )
                }

                override fun comicClick(comic: TopicData.ComicData?) {
                    comic?.apply {
                        // itemSeq is the comic's order minus one, so the comic with order 1 is
                        // reported as item 0; comicClick and onComicViewImp send the same fields
                        // and differ only in event type.
                        BiTracker2.trackTopicComic(
                            pageId = trackPageId,
                            pageName = trackPageName,
                            eventType = EventType.TYPE_CLICK,
                            itemId = "" + contentId,
                            itemName = contentTitle,
                            contextId = "" + topicId,
                            contextName = topicTitle,
                            itemSeq = order - 1
                        )
                        HomeActivity.startActivity(
                            activity,
                            "" + contentId
                        )
                    }
                }

                override fun onComicViewImp(comic: TopicData.ComicData?) {
                    comic?.apply {
                        BiTracker2.trackTopicComic(
                            pageId = trackPageId,
                            pageName = trackPageName,
                            eventType = EventType.TYPE_VIEW,
                            itemId = "" + contentId,
                            itemName = contentTitle,
                            contextId = "" + topicId,
                            contextName = topicTitle,
                            itemSeq = order - 1
                        )
                    }
                }
            })
            adapter = this@MainTopicFragment.adapter
        }
        // Sent on every onViewCreated, so a recreated view requests the topic again instead of
        // relying only on an earlier state.
        vm.sendIntent(TopicDetailIntent.LoadTopicDetailData(topicId))
        setupListeners()
    }

    /**
     * Returns without doing anything if there is no binding. The pager listener and the radio
     * group listener update each other, but RadioGroup.check on a button that is already checked,
     * or setting ViewPager.currentItem to the page already shown, does not fire the listener
     * again, so the two do not loop.
     */
    private fun setupListeners() {
        val binding = binding ?: return
        binding.bottomViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only pages 0 (hot) and 1 (newest) are mapped; any other position leaves both the
                // type and the checked button unchanged.
                when (position) {
                    0 -> {
                        vm.topicGraphicType = TopicGraphicType.TYPE_HOT
                        binding.buttonLayout.check(R.id.hotButton)
                    }
                    1 -> {
                        vm.topicGraphicType =
                            TopicGraphicType.TYPE_NEWEST
                        binding.buttonLayout.check(
                            R.id.newestButton
                        )
                    }
                }
            }
        })
        binding.buttonLayout.setOnCheckedChangeListener { group, checkedId ->
            onButtonGroupChecked(binding, group, checkedId)
        }
        binding.appBarLayout.addOnOffsetChangedListener(
            offsetListener
        )
    }

    @SensorsDataInstrumented
    private fun onButtonGroupChecked(binding: MainTopicFragmentBinding, group: RadioGroup?, checkedId: Int) {
        // A checked id that is neither button, including -1 when the group is cleared, falls back
        // to the hot type and page 0.
        binding.bottomViewPager.currentItem = when (checkedId) {
            R.id.hotButton -> {
                vm.topicGraphicType =
                    TopicGraphicType.TYPE_HOT
                0
            }
            R.id.newestButton -> {
                vm.topicGraphicType =
                    TopicGraphicType.TYPE_NEWEST
                1
            }
            else -> {
                vm.topicGraphicType =
                    TopicGraphicType.TYPE_HOT
                0
            }
        }
        // Reports the radio group change to the Sensors Data autotrack helper after the pager has
        // been switched.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    private fun setupPagerAdapter() {
        val binding = binding ?: return
        val viewPager = binding.bottomViewPager
        // The adapter is attached only once, and never while the fragment's state is saved; a call
        // skipped because of that leaves the adapter null, so the next data change tries again.
        if (viewPager.adapter == null && !isStateSaved) {
            viewPager.adapter = TopicGraphicPageAdapter(
                childFragmentManager, topicId, topicTitle,
                trackPageId, trackPageName
            )
            // Passes false to the pager's setPagingEnabled when the adapter is first attached.
            viewPager.setPagingEnabled(false)
        }
    }

    private fun onAppBarOffsetChanged(appBar: AppBarLayout, offset: Int) {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses. Example:
        // going from 0 to -30 gives diff 30 and posts the hide event; from -30 to -10 (diff -20)
        // nothing happens; from -10 to 0 posts the refresh event and clears the hidden flag.
        val lastOffset = scrollOffset
        val diff = lastOffset - offset
        scrollOffset = offset
        // A diff of 0 changes nothing, so repeated reports of the same offset never post events.
        if (diff > 0) {
            if (!isTopBarHidden) {
                RxBus.post(TopBarHideEvent())
                isTopBarHidden = true
            }
        } else if (diff < 0) {
            // The refresh event is sent only once the bar is fully expanded again, not on every
            // upward scroll.
            if (abs(offset) == 0) {
                if (isTopBarHidden) {
                    RxBus.post(ScheduleRefreshEvent())
                    isTopBarHidden = false
                }
            }
        }
    }

    private fun handleViewState(state: TopicViewState?) {
        // A null state is ignored; the else branch below also makes any UiState without a case
        // here do nothing.
        state ?: return
        when (state.uiState) {
            TopicViewState.UiState.UI_DATA_CHANGED -> {
                // A state with null data does nothing, so no list is submitted, no pager is set up
                // and no page view is tracked.
                state.data?.also { dataList ->
                    adapter?.submitList(dataList)
                    // 顶部背景
                    dataList.filterIsInstance<TopicData.TopicHeaderData>()
                        .firstOrNull()?.apply {
                            loadBackground(backgroundImage)
                            // The title is set before setupPagerAdapter and the page view
                            // tracking, so both receive it; a null header title becomes "".
                            this@MainTopicFragment.topicTitle = topicTitle ?: ""
                            shareUrl
                            shareTitle
                            shareContent
                        }

                    // Called on every data change, but it only takes effect the first time,
                    // because of its own null-adapter check.
                    setupPagerAdapter()
                    // Sent on every data change, not once, so a reload tracks another page view.
                    BiTracker2.trackPageView(
                        pageId = trackPageId,
                        pageName = trackPageName,
                        contextId = "" + topicId,
                        contextName = topicTitle
                    )
                }
            }
            TopicViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // The error is matched by comparing errorType with the enum constant's name. Every
                // other failure, including one with no errorInfo, shows the generic server error
                // toast, and is logged only when errorInfo is present.
                if (state.errorInfo?.errorType == ApiErrorCode.NOT_FOUND_TOPIC.name) {
                    // 主题未找到
                    showTopicNotFoundDialog()
                } else {
                    state.errorInfo?.also { errorItem -> Logger.e("UI_DATA_LOAD_FAILURE: $errorItem") }
                    ToastHelper.showAtBottom(getSupportContext(), getString(R.string.error_server_toast))
                }
            }
            TopicViewState.UiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }
            TopicViewState.UiState.UI_DATA_CHECK_OK -> {
                VelteViaActivity.startActivity(
                    activity,
                    params = VelteViaActivity.VelteViaParams(
                        topicId = topicId
                    )
                )
            }
            TopicViewState.UiState.UI_DATA_CHECK_FAIL -> {
                // If a failed check has no checkResult, the permission error toast is shown
                // instead of the popup.
                state.checkResult?.also {
                    showRegulatedPopup(
                        it.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.PERMANENT_BAN,
                        it.effectiveTime,
                        it.noneffectiveTime
                    )
                } ?: ToastHelper.showAtBottom(getSupportContext(), getString(R.string.error_check_permission))
            }
            else -> {}
        }
    }

    private fun loadBackground(backgroundImageUrl: String?) {
        val binding = this.binding ?: return
        binding.background.loadImage(backgroundImageUrl)
    }


    private fun showTopicNotFoundDialog() {
        val message = resources.getString(R.string.topic_no_exist)
        FragmentUtils.showDialogFragment(
            CommonBottomSheetCenterDialogFragment.newInstance(
                title = message,
                useCloseButton = false,
                cancelable = true,
                actionButtonText = resources.getString(R.string.common_ok),
                closeButtonText = null
            ), this@MainTopicFragment, "CommonBottomSheetCenterDialogFragment"
        )
    }

    private fun showRegulatedPopup(isPermanent: Boolean, startDate: String?, endDate: String?) {
        // A permanent ban gets a permanent date line followed by details 2 to 4; any other status
        // gets a date range line built from the start and end dates, followed by details 1 to 4.
        ArrayList<String>().apply {
            if (isPermanent) {
                add(resources.getString(R.string.ugc_regulated_popup_date_permanent))
                add(resources.getString(R.string.ugc_regulated_popup_detail_2))
                add(resources.getString(R.string.ugc_regulated_popup_detail_3))
                add(resources.getString(R.string.ugc_regulated_popup_detail_4))
            } else {
                // The range template is filled with startDate and then endDate, in that order.
                add(String.format(resources.getString(R.string.ugc_regulated_popup_date_range), startDate, endDate))
                add(resources.getString(R.string.ugc_regulated_popup_detail_1))
                add(resources.getString(R.string.ugc_regulated_popup_detail_2))
                add(resources.getString(R.string.ugc_regulated_popup_detail_3))
                add(resources.getString(R.string.ugc_regulated_popup_detail_4))
            }
        }.also {
            FragmentUtils.showDialogFragment(
                CommonBottomSheetDialogFragment.newInstance(
                    title = getString(R.string.ugc_regulated_popup_title),
                    actionButtonText = resources.getString(R.string.common_ok),
                    buttonType = CommonBottomSheetDialogFragment.ButtonType.Vertical,
                    descriptions = it,
                    useCloseButton = false
                ),
                this@MainTopicFragment,
                "CommonBottomSheetDialogFragment"
            )
        }
    }
}
