/*
 * Shows the signed-in user's subscribed titles as a paged grid with a header and a footer, and
 * turns taps, long presses and popups into intents for the keep view model. onViewCreated builds a
 * PagePager whose refresh and load-more callbacks send LoadData intents, and the view model's
 * viewState comes back through render, which switches on uiState. Successful loads pass through
 * updateList, which replaces or appends rows depending on whether the pager is refreshing. The
 * fields dataLoaded, userStatus, keepAdapter and pagePager are shared between these paths, and
 * dataLoaded controls when page-view analytics fire. Bus subscriptions made in onCreate refresh
 * the list after login, logout and follow-status changes, including the changes this fragment
 * posts itself.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mypage.click.MyPageItemListener
import app.mypage.action.SubscribeAction
import com.jalvania.kakaowebtoon.databinding.MyKeepFragmentBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.info.KeyWordResultActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.mypage.FooterAdapter
import com.obnevik.kakaowebtoon.app.mypage.MyPageHeaderAdapter
import com.obnevik.kakaowebtoon.app.popup.MyKeepWaitFreeDialogFragment
import com.obnevik.kakaowebtoon.app.popup.SubscribePopupDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.customview.widget.EasyGuideLayer
import com.obnevik.kakaowebtoon.customview.widget.GuideHighlight
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.InteractionType
import com.obnevik.kakaowebtoon.framework.bi.PageBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.mypage.FollowType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyKeepWaitFreeData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.ViewerStatus
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewState
import com.tencent.podoteng.R
import app.viewmodel2.getViewModel
import app.config.AppSessionState
import app.paging2.PagePager
import app.extensions.getSupportChildFragmentManager
import app.extensions.showPushPopup
import app.common.model.LoginEvent
import app.event2.ErrorUtils
import app.event2.FollowStatusState
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.mypage.MyPageButtonViewData
import app.mypage.MyPageLabelViewData
import app.mypage.MyPageViewData
import app.mypage.MyPageWaitFreeViewData
import app.mypage.getSafeContentId
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.DeviceInfo
import io.reactivex.rxkotlin.addTo
import app.util.color
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure

class MyKeepFragment :
    BaseViewModelFragment<MyPageViewData, MyKeepViewModel, MyKeepFragmentBinding>() {

    companion object {
        const val TAG = "MyKeepFragment"
        /**
         * Key under which onSaveInstanceState stores dataLoaded and onViewStateRestored reads it
         * back.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        fun newInstance(): MyKeepFragment {
            return MyKeepFragment()
        }
    }

    private var pagePager: PagePager? = null
    /**
     * Built lazily. When pagePager is null, this creates a PagePager over the current binding's
     * refreshLayout, which is null while there is no binding, and caches it. Because onDestroyView
     * clears pagePager, any call after that builds a new one.
     */
    internal val refreshHelper: PagePager
        get() = pagePager ?: PagePager(binding?.refreshLayout).also { pagePager = it }
    /**
     * Dropped in onDestroyView and rebuilt in onViewCreated when null. footerAdapter is never
     * cleared, so the same instance is reused across recreated views.
     */
    private var keepAdapter: MyKeepAdapter? = null
    private var footerAdapter: FooterAdapter? = null
    /**
     * Stays false until the first refreshed list reaches updateBottomLayout. trackPageViewIfNeeded
     * does nothing while it is false, and the value is saved with the instance state.
     */
    private var dataLoaded = false
    /**
     * Invoked on every onResume. requestDeviceAlarm sets it to a lambda that only clears itself,
     * so it runs once after returning from the notification settings.
     */
    internal var resumeCallback: (() -> Unit)? = null
    /**
     * Taken from the title row of the last refreshed list and used to choose which page and module
     * views are tracked.
     */
    private var userStatus: ViewerStatus? = ViewerStatus.NOT_LOGIN
    /**
     * Only read in this class. Its value is posted in FollowStatusState events and selects the
     * button type and toast text for follow-status results.
     */
    private var followStatus: FollowType = FollowType.FOLLOWING
    internal val pref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on so that ScreenTransitionHelper can handle returns from screens it
        // opened.
        ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than in the view callbacks, so the subscriptions outlive
        // view recreation. They are added to mDisposable.
        registerBusEvents()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away. keepAdapter and pagePager are then
        // dropped so the next onViewCreated binds fresh ones to the new views.
        binding?.myPageRecyclerView?.adapter = null
        super.onDestroyView()
        keepAdapter = null
        pagePager = null
    }

    override fun onResume() {
        super.onResume()
        // Lets a one-shot action, set before leaving the app, run when the user comes back.
        resumeCallback?.invoke()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        // Runs the fragment's own tracking as well, which still waits until data has loaded and
        // the page is visible.
        trackPageViewIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any cached pager so that refreshHelper works on this view's refreshLayout.
        pagePager = PagePager(binding?.refreshLayout)
        refreshHelper.configRefresh {
            // The refresh header starts below the main header plus the status bar, because the
            // list scrolls underneath them.
            it.setHeaderInsetStartPx(resources.getDimensionPixelSize(R.dimen.main_header_height)+ StatusBarManager.getInstance().getStatusBarHeight())
            it.setOnRefreshListener { refreshData4(true) }
            it.setOnLoadMoreListener { loadMoreData2(true) }
            it.setEnableAutoLoadMore(true)
            // Starts the first page load as soon as the pager is configured.
            refreshData4(true)
        }

        resources.getInteger(R.integer.main_grid_list_column_count)
        val binding = binding ?: return
        binding.myPageRecyclerView.apply {
            setHasFixedSize(true)
            // At most one TITLE view holder is kept in the recycled pool.
            recycledViewPool.setMaxRecycledViews(MyPageItemType.TITLE.ordinal, 1)
            val column = resources.getInteger(R.integer.main_grid_list_column_count)
            val layoutManager = GridLayoutManager(context, column)
            // Positions here are ConcatAdapter positions: 0 is the header, the last one is the
            // footer, and everything between maps to keepAdapter index position - 1. For example,
            // with 3 columns and 5 keep items the total is 7, so positions 0 and 6 fill the row,
            // position 3 reads keep item 2, and content items take 1 span each, three per row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // An empty keep list also makes every row full width.
                    if (position == 0 || keepAdapter?.itemCount == 0) {
                        return column
                    }
                    // The last position belongs to the footer
                    if (adapter != null && position + 1 == requireNotNull(adapter).itemCount) {
                        return column
                    }
                    // Subtracts one to skip the header row.
                    val itemType = keepAdapter?.getItemViewType(position - 1)
                    val spanSize = when (itemType) {
                        MyPageItemType.TITLE.ordinal,
                        MyPageItemType.MORE.ordinal,
                        MyPageItemType.BUTTON.ordinal,
                        MyPageItemType.WAIT_FREE.ordinal,
                        MyPageItemType.LABEL.ordinal -> column
                        else -> 1
                    }
                    return spanSize
                }
            }
            this.layoutManager = layoutManager
            if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                // On tablets or in landscape, the cell width is measured once after the first
                // layout: (width - left padding - right padding) / column. For example, 1000 px
                // wide with 20 px of padding on each side and 4 columns gives 240. The listener
                // removes itself after that first pass.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val parentWidth = width - paddingLeft - paddingRight
                        val itemWidth = parentWidth / column
                        val listAdapter = keepAdapter
                        listAdapter?.imageWidth = itemWidth
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
            if (keepAdapter == null) {
                val keepAdapter = MyKeepAdapter()
                // Delays restoring the scroll position until the adapter holds items, so a saved
                // position is not applied to an empty list.
                keepAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                this@MyKeepFragment.keepAdapter = keepAdapter
            }
            if (footerAdapter == null) {
                footerAdapter = FooterAdapter()
            }
            // Header height plus status bar height, both converted to dp. The header adapter is
            // given 2 less than this sum.
            val height = DensityUtils.pxToDp(resources.getDimensionPixelSize(R.dimen.main_header_height))+ DensityUtils.pxToDp(StatusBarManager.getInstance().getStatusBarHeight())
            // The order header, keep list, footer is what the span lookup and startHomeTransition
            // depend on when they shift positions by one.
            adapter = ConcatAdapter(MyPageHeaderAdapter(height - 2), keepAdapter, footerAdapter)
        }
        val layerWidth = CommonGridItemDecoration(2)
        binding.myPageRecyclerView.addItemDecoration(layerWidth)
        // Reports list items as they are exposed. Content items log a view under
        // LIBRARY_SUBSCRIBE, recommended items log a view under LIBRARY_REC_RECOMMEND, and label
        // items log a module view each time one is exposed.
        binding.myPageRecyclerView.exposure<Any?> { data, _ ->
            when (data) {
                is MyPageContentViewData -> {
                    PageBiTracker.trackMyKeepContent(
                        type = EventType.TYPE_VIEW,
                        module = BiModule.LIBRARY_SUBSCRIBE,
                        itemId = data.contentId.toString(),
                        itemName = data.title,
                        itemSeq = data.currentIndex,
                        comicsFrom = data.comicsSource
                    )
                }
                is MyPageRecommendContentViewData -> {
                    // Only the first recommended item also logs the module view, so the module is
                    // reported once per exposure of its first item rather than once per item.
                    if(data.currentIndex == 0) {
                        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, params = BiParams.obtain {
                            pageId = trackPage?.id
                            pageName = trackPage?.text
                            modId = BiModule.LIBRARY_REC_RECOMMEND.id
                            modName = "recommend"
                        })
                    }
                    PageBiTracker.trackMyKeepContent(
                        type = EventType.TYPE_VIEW,
                        module = BiModule.LIBRARY_REC_RECOMMEND,
                        itemId =  data.contentId.toString(),
                        itemName = data.title,
                        itemSeq = data.currentIndex,
                        testGroup = data.experimentCode,
                        comicsFrom = data.comicsSource
                    )

                }
                is MyPageLabelViewData -> {
                        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, params = BiParams.obtain {
                            pageId = trackPage?.id
                            pageName = trackPage?.text
                            modName = "myself_interest_tag"
                            modId = BiModule.MYSELF_INTEREST_TAG.id
                        })
                }
            }
        }
        // Observes with the view's lifecycle, so render never runs against a destroyed view.
        vm.viewState.observe(viewLifecycleOwner) { state -> render(state) }
        // Must run after keepAdapter exists, since it sets the adapter's click holder.
        setupListeners()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Without an adapter the saved flag is not restored, and dataLoaded keeps its current
            // value.
            if (keepAdapter == null) {
                return
            }
            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        if (isVisible) {
            // Each time the page becomes visible it may show the subscribe push popup and the
            // first-run guide.
            showPushPopup(PushNotificationHelper.PushType.SUBSCRIBE)
            showGuideIfNeeded()
        }
    }

    override val trackPage: PageType
        get() {
            return PageType.LIBRARY_FAVORITE
        }

    override fun initViewModel(): MyKeepViewModel {
        return getViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.my_keep_fragment
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun setupListeners() {
        val binding = binding ?: return
        binding.editBtnTextView.setOnClickListener(ManageButtonClickListener(guardDoubleClick = true, fragment = this))
        binding.sortBtnTextView.setOnClickListener(RefreshButtonClickListener(guardDoubleClick = true, fragment = this))
        keepAdapter?.clickHolder = object : MyPageItemListener {
            override fun onItemLongClick(data: MyPageContentViewData, index: Int) {
                showSubscribePopup(data)
            }

            override fun onContentTitleClick(data: MyPageViewData, index: Int) {
                // Records a click time for the item's content id, using the safe accessor because
                // data may not be a content item.
                pref.setMyKeepContentClickTime(data.getSafeContentId())
                if (data is MyPageContentViewData) {
                    ContextNameCache.put(data.contentId, data.title)
                    PageBiTracker.trackMyKeepEpisode(
                        itemId = data.contentId.toString(),
                        itemName = data.title,
                        itemSeq = data.currentIndex,
                        chapterId = data.episodeId.toString(),
                        chapterName = data.episodeTitle
                    )

                    // UpdateBrand leads to UI_DATA_BRAND_CHANGE, whose handler removeBrand strips
                    // the update badges from this item.
                    vm.sendIntent(SubscribeAction.UpdateBrand(data))
                }
                // openViewer ignores anything that is not a content item.
                openViewer(data)
            }

            override fun onContentImageClick(data: MyPageViewData, index: Int) {
                // Content items record a click time and request a badge update. The home
                // transition is attempted for any item, and analytics are logged separately for
                // content and recommended items.
                val isContentData = data is MyPageContentViewData
                if (isContentData) {
                    pref.setMyKeepContentClickTime(data.getSafeContentId())
                    vm.sendIntent(SubscribeAction.UpdateBrand(data as MyPageContentViewData))
                }
                startHomeTransition(data, index)
                if (isContentData) {
                    val contentData = data as MyPageContentViewData
                    PageBiTracker.trackMyKeepContent(
                        type = EventType.TYPE_CLICK,
                        module = BiModule.LIBRARY_SUBSCRIBE,
                        itemId = contentData.contentId.toString(),
                        itemName = contentData.title,
                        itemSeq = contentData.currentIndex,
                        comicsFrom = contentData.comicsSource
                    )
                }
                if(data is MyPageRecommendContentViewData){
                    PageBiTracker.trackMyKeepContent(
                        type = EventType.TYPE_CLICK,
                        module = BiModule.LIBRARY_REC_RECOMMEND,
                        itemId = data.contentId.toString(),
                        itemName = data.title,
                        itemSeq = data.currentIndex,
                        testGroup = data.experimentCode,
                        comicsFrom = data.comicsSource
                    )
                }
            }

            override fun onButtonClick(data: MyPageButtonViewData) {
                // Only NOT_LOGIN, which opens the login popup, and NOT_READ, which tracks the
                // click and opens subscription management, act. Every other status ignores the
                // tap.
                when (data.status) {
                    ViewerStatus.NOT_LOGIN -> {
                        LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.LoginButton)
                    }

                    ViewerStatus.NOT_READ -> {
                        PageBiTracker.trackButtonClick(
                            pageType = trackPage,
                            buttonType = ButtonType.MANAGER_BUTTON,
                            module = BiModule.MANAGER_MODULE
                        )
                        SubscribeManageActivity.startActivity(activity)
                    }

                    else -> {}
                }
            }

            override fun onLabelClick(label: String, index: Int) {
                KeyWordResultActivity.startActivity(activity, label)
                // The clicked label is sent as the module name.
                BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, params = BiParams.obtain {
                    pageId = trackPage?.id
                    pageName = trackPage?.text
                    buttonId = ButtonType.MYSELF_INTEREST_TAG_CLICK.id
                    buttonName = ButtonType.MYSELF_INTEREST_TAG_CLICK.text
                    modId = BiModule.MYSELF_INTEREST_TAG.id
                    modName = label
                })
            }

            override fun onWaitForFreeClick(data: MyKeepWaitFreeData?) {
                (data?.waitForFreeAvailableCount ?: 0).let {
                    if (it > 0) {
                        val fm = getSupportChildFragmentManager()
                        // The dialog is shown only when a child fragment manager exists and its
                        // state is not yet saved, because showing a dialog after
                        // onSaveInstanceState throws IllegalStateException.
                        if (fm != null && !fm.isStateSaved) {
                            BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, params = BiParams.obtain {
                                pageId = trackPage?.id
                                pageName = trackPage?.text
                                buttonId = ButtonType.REMINDER_WAITING_PRESS.id
                                buttonName = ButtonType.REMINDER_WAITING_PRESS.text
                            })
                            MyKeepWaitFreeDialogFragment.newInstance(data).apply {
                                BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, params = BiParams.obtain {
                                    pageId = trackPage?.id
                                    pageName = trackPage?.text
                                    modName = "reminder_waiting_popover"
                                    modId = BiModule.REMINDER_WAITING_POPOVER.id
                                })
                                // Popover item actions are handled by PopoverItemListener, which
                                // receives both this fragment and the dialog.
                                waitFreeEvent = PopoverItemListener(this@MyKeepFragment, this)
                                show(fm, "MyKeepWaitFreeDialogFragment")
                            }
                        }

                    } else {
                        ToastHelper.showAtMiddle(context, "【订阅-在看】中没有等就免费的作品~")
                    }
                }
            }
        }
    }

    /**
     * Called only when updateList handles a refresh. The first MyPageTitleViewData in the list
     * supplies userStatus. If no title row exists, the status becomes null and the bottom layout
     * is hidden.
     */
    private fun updateBottomLayout(list: List<MyPageViewData>) {
        val binding = binding ?: return

        val titleData =
            list.asSequence().filterIsInstance<MyPageTitleViewData>().firstOrNull()
        this.userStatus = titleData?.status
        // The first refresh marks the data as loaded and fires the page view that may have been
        // held back earlier.
        if (!this.dataLoaded) {
            this.dataLoaded = true
            trackPageViewIfNeeded()
        }
        val isUserRead = titleData?.status == ViewerStatus.READ
        // The bottom layout is shown only for READ, and showGuideIfNeeded relies on that
        // visibility.
        binding.bottomLayout.visibility = if (isUserRead) View.VISIBLE else View.GONE
        showGuideIfNeeded()

    }

    /**
     * index is the position inside keepAdapter, so one is added to reach the ConcatAdapter
     * position. Only items that implement TransitionOriginInfo animate. A holder that is not a
     * TargetViewProvider passes a null target view.
     */
    private fun startHomeTransition(data: MyPageViewData, index: Int) {
        if (data !is TransitionOriginInfo) {
            return
        }
        // Position 0 is taken by the header adapter
        val targetView = (binding?.myPageRecyclerView?.findViewHolderForAdapterPosition(index + 1) as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(0)
        ScreenTransitionHelper.transitionByHomeAnimation(this, targetView, data, HomeTransitionCallback())
    }

    private fun openViewer(data: MyPageViewData) {
        if (data !is MyPageContentViewData) {
            return
        }
        // Opens the item's episode in the viewer by episode id and content id.
        ViewerActivity.startActivity(activity, data.episodeId.toString(), data.contentId, EntryPoint.FROM_RECENT)
    }

    /**
     * A null list is ignored. The last item's hasMoreData tells the pager whether another page
     * exists, and an empty list skips that step. On refresh the list replaces the adapter's
     * content and updates the bottom layout. Otherwise it is appended.
     */
    private fun updateList(list: List<MyPageViewData>?) {
        if (list == null) {
            return
        }
        val lastData = list.lastOrNull()
        if (lastData != null) {
            refreshHelper.handleSuccessPage(lastData.hasMoreData)
        }
        if (refreshHelper.isRefreshData) {
            keepAdapter?.submitList(list)
            updateBottomLayout(list)
        } else {
            keepAdapter?.appendList(list)
        }
    }

    private fun loadMoreData2(isRetry: Boolean) {
        // The pager supplies current and next page numbers. Both load paths send the same
        // LoadData, and updateList tells them apart through isRefreshData.
        refreshHelper.loadMoreData { currentPage, nextPage ->
            vm.sendIntent(SubscribeAction.LoadData(isRetry, currentPage, nextPage))
        }
    }

    private fun refreshData4(isRetry: Boolean) {
        refreshHelper.refreshData { currentPage, nextPage ->
            vm.sendIntent(SubscribeAction.LoadData(isRetry, currentPage, nextPage))
        }
    }

    private fun requestDeviceAlarm() {
        // If the device-alarm popup is confirmed, a self-clearing resume callback is armed and the
        // system notification settings are opened when a context exists.
        PopupHelper.checkDeviceAlarm(childFragmentManager) {
            resumeCallback = { resumeCallback = null }
            context?.let(DeviceInfo::openDeviceNotificationSettings)
        }
    }

    private fun requestAppAlarm() {
        PopupHelper.checkAppAlarm(childFragmentManager) {
            // On confirm, both notification preferences are set to true before ClickAlarm is sent,
            // so the intent carries the value just stored.
            pref.deviceNotification = true
            pref.episodeUpdateNotification = true
            vm.sendIntent(
                SubscribeAction.ClickAlarm(
                    settingEpisodeUpdateNotification = pref.episodeUpdateNotification
                )
            )
        }
    }

    private fun registerBusEvents() {
        RxBus.receive(LoginResultEvent::class.java) {
            // Only login success and logout success reload the list. Other login results are
            // ignored.
            if (it.loginResult == LoginEvent.LOGIN_SUCCESS || it.loginResult == LoginEvent.LOGOUT_SUCCESS) {
                refreshData4(true)
            }
        }.addTo(mDisposable)
        RxBus.receive(FollowStatusState::class.java) {
            // This fragment itself posts FollowStatusState with followStatus or ALL after deletes,
            // pin changes and follow changes, and those values match this filter.
            if (it.followStatus == FollowType.FOLLOWING || it.followStatus == FollowType.ALL) {
                refreshData4(true)
            }
        }.addTo(mDisposable)
    }

    private fun render(state: MyKeepViewState?) {
        // A null state is ignored.
        state ?: return
        when (state.uiState) {
            MyKeepViewState.UiState.UI_DATA_CHANGED -> {
                updateList(state.data)
                // After a refresh, and only when logged in, a further Load intent is sent.
                // Load-more pages skip it.
                if (LoginManager.getInstance().isLogin) {
                    if (refreshHelper.isRefreshData) {
                        vm.sendIntent(SubscribeAction.Load)
                    }
                }
            }

            MyKeepViewState.UiState.UI_DATA_DELETED -> {
                PageBiTracker.trackButtonClick(
                    pageType = trackPage,
                    buttonType = ButtonType.DELETE_SUBSCRIBE,
                    actionState = ActionState.TYPE_SUCCESS
                )
                ToastHelper.showAtMiddle(context, "已删除订阅作品")
                RxBus.post(FollowStatusState(followStatus))
            }

            MyKeepViewState.UiState.UI_DATA_DELETED_FAILURE -> {
                PageBiTracker.trackButtonClick(
                    pageType = trackPage,
                    buttonType = ButtonType.DELETE_SUBSCRIBE,
                    actionState = ActionState.TYPE_FAIL
                )
                ToastHelper.showAtMiddle(context, "服务请求失败")
            }

            MyKeepViewState.UiState.UI_DATA_CHANGED_WAIT_FOR_FREE -> {
                val waitForFreeData = state.waitForFreeData ?: return
                // Gathers the ids, as strings, of entries marked free. A missing list gives an
                // empty set.
                val freeContentIds =
                    waitForFreeData.list?.filter { it.isFree }?.map { it.id.toString() }
                        ?.toSet() ?: emptySet()
                var changedRedDot = false
                // A red dot is flagged only while the session flag is set and some newly free id
                // is missing from the stored set. For example, stored {1,2} and new {2,3} flags it
                // because 3 is new. An empty new set never flags.
                if (AppSessionState.checkWaitForFreeRedDot) {
                    val localFreeContentIds = pref.myKeepWaitFreeData
                    if (freeContentIds.isNotEmpty() && (localFreeContentIds.isEmpty() || !localFreeContentIds.containsAll(
                            freeContentIds
                        ))
                    ) {
                        changedRedDot = true
                    }
                }
                // The stored set is overwritten every time, so the next comparison is made against
                // this response.
                pref.myKeepWaitFreeData = freeContentIds
                var insertPositionHeader: Int = -1
                val currentList = keepAdapter?.currentList
                if (currentList != null) {
                    // Only the first wait-free row is updated. The session red-dot flag is cleared
                    // once it has been applied to that row, and the row is then redrawn by its
                    // keepAdapter index.
                    for ((index, item) in currentList.withIndex()) {
                        if (item is MyPageWaitFreeViewData) {
                            item.waitForFreeData = waitForFreeData
                            if (AppSessionState.checkWaitForFreeRedDot) {
                                item.waitForFreeRedDot = changedRedDot
                                AppSessionState.checkWaitForFreeRedDot = false
                            }
                            insertPositionHeader = index
                            break
                        }
                    }
                }
                if (insertPositionHeader != -1) {
                    keepAdapter?.notifyItemChanged(insertPositionHeader)
                }

            }

            MyKeepViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // The pager is told about the failure first. A retry popup appears only for a
                // visible refresh, and only when ErrorUtils.filterType returns non-null for the
                // code and type.
                refreshHelper.handleFailurePage()
                if (isVisibleToUser() && refreshHelper.isRefreshData) {
                    val code = state.errorInfo?.errorCode
                    val status = state.errorInfo?.errorType
                    ErrorUtils.filterType(code, status) ?: return
                    PopupHelper.serverError(getSupportChildFragmentManager()) {
                        refreshData4(true)
                    }
                }
            }

            MyKeepViewState.UiState.UI_DATA_BRAND_CHANGE -> {
                // Only the first item in the state's data is used as the item whose badges change.
                val data = state.data?.firstOrNull()
                if(data is MyPageContentViewData){
                    removeBrand(data)
                }
            }

            MyKeepViewState.UiState.UI_OPEN_DEVICE_ALARM_SETTING -> {
                requestDeviceAlarm()
            }

            MyKeepViewState.UiState.UI_POPUP_APP_ALARM_SETTING -> {
                requestAppAlarm()
            }

            MyKeepViewState.UiState.UI_DATA_CHANGED_SORT_UPDATE -> {
                // Sort results go through updateList, so whether they replace or append depends on
                // the pager's current mode.
                updateList(state.data)
                ToastHelper.showAtMiddle(
                    context,
                    R.string.library_tab_favorites_sort_update_toast
                )
                // After this sort result, the button label is set to a fixed text.
                binding?.sortBtnTextView?.text = "订阅"
                PageBiTracker.trackButtonClick(
                    pageType = trackPage,
                    buttonType = ButtonType.CHANGE_ORDER,
                    module = BiModule.CHANGE_ORDER,
                    interaction = InteractionType.TYPE_UPDATE_TIME
                )
            }

            MyKeepViewState.UiState.UI_DATA_CHANGED_SORT_KEEP -> {
                updateList(state.data)
                ToastHelper.showAtMiddle(
                    context,
                    R.string.library_tab_favorites_sort_added_toast
                )
                // After this sort result, the button label is set to a different fixed text.
                binding?.sortBtnTextView?.text = "更新"
                PageBiTracker.trackButtonClick(
                    pageType = trackPage,
                    buttonType = ButtonType.CHANGE_ORDER,
                    module = BiModule.CHANGE_ORDER,
                    interaction = InteractionType.TYPE_SUBSCRIBE_TIME
                )
            }

            MyKeepViewState.UiState.UI_DATA_ALARM_FAILURE -> {
                // The retry popup, which reloads the list, is shown only while the page is
                // visible.
                if (isVisibleToUser()) {
                    PopupHelper.serverError(getSupportChildFragmentManager()) {
                        refreshData4(true)
                    }
                }

            }

            MyKeepViewState.UiState.UI_DATA_ALARM_CHANGED -> {
                // Submitted directly, which skips the pager bookkeeping and bottom-layout update
                // done by updateList.
                keepAdapter?.submitList(state.data)
            }

            MyKeepViewState.UiState.UI_DATA_FOLLOW_STATUS_CHANGE -> {
                // The button type and toast are chosen from followStatus. ALL is then posted,
                // which also triggers a refresh here through registerBusEvents.
                PageBiTracker.trackButtonClick(
                    pageType = trackPage,
                    buttonType = if (followStatus == FollowType.FOLLOWING) ButtonType.ALREADY_READ else ButtonType.CHASING,
                    actionState = ActionState.TYPE_SUCCESS
                )
                val message =
                    if (followStatus == FollowType.FOLLOWING) "已标记为看过" else "已标记为在看"
                ToastHelper.showAtMiddle(context, message)
                RxBus.post(FollowStatusState(FollowType.ALL))
            }

            MyKeepViewState.UiState.UI_DATA_UP_STATUS_CHANGE -> {
                if (state.isUp == true) {
                    ToastHelper.showAtMiddle(context, "已置顶")
                    PageBiTracker.trackButtonClick(
                        pageType = trackPage,
                        buttonType = ButtonType.SET_TOP,
                        module = BiModule.SET_TOP_POPUP,
                        actionState = ActionState.TYPE_SUCCESS
                    )
                    // Posting defers the scroll to top until work already queued on the view has
                    // run.
                    binding?.myPageRecyclerView?.post {
                        binding?.myPageRecyclerView?.scrollToPosition(0)
                    }
                } else {
                    ToastHelper.showAtMiddle(context, "取消置顶")
                    PageBiTracker.trackButtonClick(
                        pageType = trackPage,
                        buttonType = ButtonType.CANCEL_SET_TOP,
                        module = BiModule.SET_TOP_POPUP,
                        actionState = ActionState.TYPE_SUCCESS
                    )
                }
                // Posted for both pin and unpin, which makes this fragment refresh through its own
                // bus subscription.
                RxBus.post(FollowStatusState(followStatus))
            }

            MyKeepViewState.UiState.UI_DATA_FOLLOW_STATUS_FAILURE -> {
                PageBiTracker.trackButtonClick(
                    pageType = trackPage,
                    buttonType = if (followStatus == FollowType.FOLLOWING) ButtonType.ALREADY_READ else ButtonType.CHASING,
                    actionState = ActionState.TYPE_FAIL
                )
                ToastHelper.showAtMiddle(context, "服务请求失败")
            }
            else -> {}
        }
    }

    private fun showGuideIfNeeded() {
        val binding = binding ?: return
        // The guide needs the page to be visible, the bottom layout to be shown and the guide not
        // yet seen. The flag is saved before the guide is built, so the guide appears at most once
        // even if showing it fails.
        if (isVisibleToUser() && binding.bottomLayout.visibility == View.VISIBLE && !pref.myKeepGuideShow) {
            val activity = activity ?: return
            pref.myKeepGuideShow = true
            // Highlights the manage button. The guide layout's x offset is -(dpToPx(highlight
            // width) / 2) * 0.45, and its y offset is left unchanged.
            val item = GuideHighlight.newInstance(binding.editBtnTextView)
                .setOnDrawHighLightCallback(RoundRectDrawer)
                .setLayout(R.layout.my_keep_guide_layout)
                .setGravity(Gravity.TOP)
                .setOffsetProvider { highlight, offset ->
                    offset.set(
                        (-DensityUtils.dpToPx(highlight.width) / 2) * 0.45f,
                        offset.y
                    )
                }
            EasyGuideLayer.with(activity)
                .addItem(item)
                .setBackgroundColor(color(R.color.any_black_alpha_60, context))
                .setOnGuideShownListener {
                }
                .setDismissOnClickOutside(true)
                .show()
        }
    }

    /**
     * The popup is built from the item's pin state and title. READ sends UpdateFollowStatus with
     * FOLLOWING, cancel sends DeleteSelectedItem, and UP or CANCEL_UP send UpdateUpStatus with up
     * set to whether UP was chosen. Every action targets only this content id.
     */
    private fun showSubscribePopup(contentData: MyPageContentViewData) {
        val fragment = SubscribePopupDialogFragment.newInstance(
            contentData.isUp,
            false,
            contentData.title,
            "可在“订阅管理”中进行更多操作"
        ).apply {
            clickListener = {
                when (it) {
                    SubscribePopupDialogFragment.ClickAction.READ -> {
                        val menuExtras = MyPageExtras(followStatus = FollowType.FOLLOWING, contentIds = listOf(contentData.contentId))
                        vm.sendIntent(SubscribeAction.UpdateFollowStatus(menuExtras))
                    }

                    SubscribePopupDialogFragment.ClickAction.CANCEL_SUBSCRIBE -> {
                        val menuExtras = MyPageExtras(contentIds = listOf(contentData.contentId))
                        vm.sendIntent(SubscribeAction.DeleteSelectedItem(menuExtras))
                    }

                    SubscribePopupDialogFragment.ClickAction.UP, SubscribePopupDialogFragment.ClickAction.CANCEL_UP -> {
                        val isUp = (it == SubscribePopupDialogFragment.ClickAction.UP)
                        vm.sendIntent(
                            SubscribeAction.UpdateUpStatus(
                                MyPageExtras(
                                    followStatus = FollowType.FOLLOWING,
                                    contentIds = listOf(contentData.contentId),
                                    up = isUp
                                )
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
        // Shown through FragmentUtils with a fixed tag.
        FragmentUtils.showDialogFragment(
            dialog = fragment,
            fragment = this,
            tag = "SubscribePopupDialogFragment"
        )
    }

    private fun trackPageViewIfNeeded() {
        // Both conditions are needed, so this fires only once data has loaded and the page is
        // visible, whichever of the two happens last.
        if (!dataLoaded || !isVisibleToUser()) {
            return
        }
        PageBiTracker.trackPageView(viewerStatus = userStatus)
        // READ logs both the sort and manager modules, matching the bottom layout that is visible
        // only for READ. NOT_READ logs the manager module alone, and other statuses log only the
        // page view.
        when (userStatus) {
            ViewerStatus.READ -> {
                PageBiTracker.trackModView(module = BiModule.CHANGE_ORDER)
                PageBiTracker.trackModView(module = BiModule.MANAGER_MODULE)
            }

            ViewerStatus.NOT_READ -> {
                PageBiTracker.trackModView(module = BiModule.MANAGER_MODULE)
            }

            else -> {

            }
        }
    }

    /**
     * Copies the current rows into a new list. Every row whose content id matches has the badges
     * with genre HAVE_UPDATE_FREQUENTLY or HAVE_UPDATE filtered out in place, and a null brand
     * list stays null. If several rows match, the last index is redrawn.
     */
    private fun removeBrand(data: MyPageContentViewData) {
        val list = ArrayList<MyPageViewData>()
        var insertPosition: Int = -1
        keepAdapter?.currentList?.withIndex()?.forEach {
            val viewData = it.value
            if (viewData is MyPageContentViewData) {
                if (viewData.contentId == data.contentId) {
                    val filteredList = viewData.brand?.filterTo(ArrayList()) { brand ->
                        val shouldRemove = brand.genre == "HAVE_UPDATE_FREQUENTLY" || brand.genre == "HAVE_UPDATE"
                        !shouldRemove
                    }
                    viewData.brand = filteredList
                    insertPosition = it.index
                }
            }
            list.add(viewData)
        }
        // The list is resubmitted and the row redrawn with a payload only when a match was found.
        // Because the item object itself was changed, the explicit notify is what rebinds it.
        if (insertPosition != -1) {
            keepAdapter?.submitList(list)
            keepAdapter?.notifyItemChanged(insertPosition, Any())
        }
    }


}
