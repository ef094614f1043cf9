/*
 * A fragment that shows the MyTempViewModel list in a grid between a header adapter and a footer
 * adapter, with pull-to-refresh, an empty or login page, an edit dialog and a detail dialog. Data
 * flows one way: refresh() or a view-state restore sends a ToggleIntent to the view model, which
 * publishes MyTempViewState, and render() maps each uiState to adapter contents, empty-page
 * visibility and refresh-layout state. Login or logout results and DownloadCompleteEvent arriving
 * on RxBus also call refresh(). Item clicks either go back to the view model as DetailOpenIntent
 * or, when online, start an animated transition into HomeActivity. Clicks and exposures are
 * reported through BiTracker.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.widget.WebtoonSwipeRefreshLayout
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MyTempFragmentBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper.TargetViewProvider
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper.TransitionListener
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.main.explore.SpecialLifecycle
import com.obnevik.kakaowebtoon.app.mypage.FooterAdapter
import com.obnevik.kakaowebtoon.app.mypage.MyPageHeaderAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginStatePrefs
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewState.MyTempUiState
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.tencent.podoteng.R
import app.page.empty.EmptyPageData
import app.event2.DownloadCompleteEvent
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportFragmentManager
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempIntent
import app.common.model.LoginEvent
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.mypage.MyPageViewData

/**
 * Implements LoadMoreRefreshable, but only refresh() does any work; loadMore() is empty because
 * the list is loaded whole.
 */
class MyTempFragment : BaseViewModelFragment<MyPageViewData, MyTempViewModel, MyTempFragmentBinding>(),
        LoadMoreRefreshable {

    companion object {
        const val TAG = "MyTempFragment"
        /**
         * Bundle key under which dataLoaded is carried across saved instance state.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"
        fun newInstance(): MyTempFragment = MyTempFragment()
    }

    /**
     * Becomes true on the first UI_DATA_CHANGED that reaches a live adapter, and is saved and
     * restored with instance state.
     */
    private var dataLoaded = false
    /**
     * Cleared in onDestroyView and recreated in onViewCreated, so every use goes through ?. and is
     * skipped while no view exists.
     */
    private var tempAdapter: MyTempAdapter? = null
    private var footerAdapter: FooterAdapter? = null
    /**
     * Starts at 3 and is overwritten from resources in onViewCreated; it sets the loading view's
     * line count.
     */
    private var gridColumnCount = 3
    override val trackPage: PageType = PageType.LIBRARY_DOWNLOAD
    /**
     * Follows this fragment's own lifecycle events (see onCreate), but render() forces it to
     * ON_PAUSE or ON_RESUME while the detail dialog is shown or hidden.
     */
    private val specialLifecycle = SpecialLifecycle(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing in onCreate means events that arrive while no view exists still reach
        // refresh(); its view helpers return early on a null binding, but the intent still reaches
        // the view model.
        subscribeEvents()
        // Every host lifecycle event is forwarded, so specialLifecycle tracks the fragment except
        // when the detail dialog overrides it.
        super.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            specialLifecycle.handleLifecycleEvent(event)
        })
    }

    /**
     * 订阅事件
     */
    private fun subscribeEvents() {
        // Both subscriptions are added to mDisposable, so their disposal is tied to that
        // container.
        RxBus.receive(LoginResultEvent::class.java) { event: LoginResultEvent -> onLoginResult(this, event)  }.addTo(mDisposable)
        RxBus.receive(DownloadCompleteEvent::class.java) { event: DownloadCompleteEvent -> onRefreshEvent(this, event) }.addTo(mDisposable)
    }

    /**
     * Only LOGIN_SUCCESS and LOGOUT_SUCCESS reload the list; other login results are ignored. The
     * parameter named activity is this fragment.
     */
    private fun onLoginResult(activity: MyTempFragment, event: LoginResultEvent) {
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS,
            LoginEvent.LOGOUT_SUCCESS -> {
                activity.refresh() /*刷新缓存列表*/
            }
            else -> {
            }
        }
    }

    /**
     * Every download completion reloads the list; the event's contents are not read.
     */
    private fun onRefreshEvent(activity: MyTempFragment, event: DownloadCompleteEvent) {
        activity.refresh()
    }

    override fun initViewModel(): MyTempViewModel = getViewModel(null, MyTempViewModel::class, null)

    override fun getLayoutResId(): Int = R.layout.my_temp_fragment

    /**
     * Passes activity results to ScreenTransitionHelper so it can finish a transition started by
     * openContentWithTransition.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
    }

    /**
     * 读取刷新状态(结果未使用)
     */
    private fun checkRefreshing() {
        val binding = binding ?: return
        binding.refreshLayout.isRefreshing
    }

    /**
     * Every call in this class passes true, so each request asks for a forced load.
     */
    private fun requestData(forceLoadData: Boolean) {
        vm.sendIntent(MyTempIntent.ToggleIntent(forceLoadData))
    }

    fun showEditDialog() {
        val fragmentManager = this.getSupportChildFragmentManager() ?: return
        // Shown in the child fragment manager; if none is available, nothing is shown.
        MyTempEditDialogFragment.newInstance().show(fragmentManager, "MyTempEditDialogFragment")
    }

    /**
     * The list and the empty page are mutually exclusive: exactly one of them is VISIBLE and the
     * other is GONE.
     */
    private fun showEmptyState(empty: Boolean) {
        val binding = binding ?: return
        binding.myPageRecyclerView.visibility = if (!empty) View.VISIBLE else View.GONE
        binding.emptyPageView.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun render(state: MyTempViewState?) {
        // A null state leaves the screen as it is.
        if (state == null) return
        when (state.uiState) {
            MyTempUiState.UI_DATA_CHANGED -> {
                tempAdapter?.let {
                    it.submitList(state.data)
                    if (!dataLoaded) dataLoaded = true
                }
                // After new data, updateFooter shows the bottom edit bar only when itemCount is
                // non-zero, and setRefreshEnabled stops the spinner.
                updateFooter(state)
                setRefreshEnabled(true)
            }
            MyTempUiState.UI_DATA_LOADING -> {
                // Loading hides the empty page and clears the grid with submitList(null), so stale
                // items are not shown under the spinner.
                showEmptyState(false)
                tempAdapter?.submitList(null)
                checkRefreshing()
            }
            MyTempUiState.UI_DATA_LOAD_FAILURE -> {
                setRefreshEnabled(true)
            }
            // The empty and need-login states turn off pull-to-refresh, so reloads then come only
            // from RxBus events or a view restore.
            MyTempUiState.UI_DATA_EMPTY -> {
                binding?.emptyPageView?.setEmptyPageData(state.emptyData)
                showEmptyState(true)
                setRefreshEnabled(false)
            }
            MyTempUiState.UI_NEED_LOGIN -> {
                showEmptyState(true)
                setRefreshEnabled(false)
            }
            // Only the first element of state.data is used, and only if it is
            // MyPageContentViewData; otherwise the state does nothing.
            MyTempUiState.UI_DATA_DETAIL_LIST_OPEN -> {
                // 打开详情列表弹窗
                val contentData =
                        state.data?.firstOrNull() as? MyPageContentViewData ?: return
                val fragmentManager = this.getSupportChildFragmentManager() ?: return
                MyTempDetailDialogFragment.newInstance(contentData.contentId, contentData.title)
                        .apply {
                            // While the dialog is visible, specialLifecycle gets ON_PAUSE with
                            // flag true; when it is hidden, it gets ON_RESUME with flag false.
                            onPageVisibleChangeListener = { visible ->
                                if (visible) {
                                    specialLifecycle.flag = true
                                    specialLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                                } else {
                                    specialLifecycle.flag = false
                                    specialLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                                }
                            }
                        }
                        .show(fragmentManager, "MyTempDetailDialogFragment")
            }
            else -> {
            }
        }
    }

    /**
     * Always stops the spinner first, then sets whether the user may pull to refresh again.
     */
    private fun setRefreshEnabled(enabled: Boolean) {
        val binding = binding ?: return
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.isEnabled = enabled
    }

    private fun openContentWithTransition(data: MyPageViewData?, position: Int) {
        // Only models that are TransitionOriginInfo can animate; any other model returns without
        // opening anything.
        if (data !is TransitionOriginInfo) return
        // ConcatAdapter places the header adapter's item before tempAdapter's items, so
        // tempAdapter item n sits at RecyclerView position n + 1; for example, item 0 is found at
        // position 1.
        val childHolder = binding?.myPageRecyclerView?.findViewHolderForAdapterPosition(position + 1) /*head空白*/
        var targetView: View? = null
        // If the holder is off screen or is not a TargetViewProvider, targetView stays null and
        // the transition is still started with it.
        if (childHolder is TargetViewProvider) {
            targetView = childHolder.providerTargetView(0)
        }
        ScreenTransitionHelper.transitionByHomeAnimation(this, targetView, data,
                object : TransitionListener() {
                    override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
                        HomeActivity.startActivity(
                            fragment,
                            model
                        )
                    }
                })
    }

    private fun setupClickListeners() {
        val binding = binding ?: return
        //底部编辑按钮
        binding.editBtnTextView.setOnClickListener {
            // Taps for which ClickGuard.checkDoubleClick2() returns true are dropped, so repeated
            // taps do not stack edit dialogs.
            if (!ClickGuard.checkDoubleClick2()) {
                showEditDialog()
            }
        }
        // Only the login button type opens the login popup; other button types are ignored.
        binding.emptyPageView.onButtonClick = {
            if (it == EmptyPageData.EmptyPageButtonType.TYPE_LOGIN) {
                LoginPopupDialogFragment.show(
                    getSupportFragmentManager(),
                    LoginPopupType.LoginButton
                )
            }
        }
        // The listener is set only if tempAdapter already exists, which is why onViewCreated
        // creates the adapter before calling setupClickListeners.
        tempAdapter?.clickHolder = object : MyPageItemListener {

            override fun onContentImageClick(data: MyPageViewData, position: Int) {
                //点击图片 有网络时带转场动画进入详情
                if (data is MyPageContentViewData) {
                    trackClick(EventType.TYPE_CLICK, data.contentId.toString(), data.title, data.currentIndex, comicsFrom = data.comicsSource)
                }
                // With a network, the detail opens through the animated home transition; offline,
                // it falls back to the view model's DetailOpenIntent.
                if (NetworkMonitor.instance.isConnected) {
                    openContentWithTransition(data, position)
                } else {
                    vm.sendIntent(MyTempIntent.DetailOpenIntent(data))
                }
            }

            // Title clicks always go through the view model, with no transition and no click
            // tracking.
            override fun onContentTitleClick(data: MyPageViewData, position: Int) {
                vm.sendIntent(MyTempIntent.DetailOpenIntent(data))
            }

            override fun onMoreClick(data: MyPageMoreViewData, position: Int) {
            }
        }
    }

    /**
     * Builds a BiParams for the library-download module; index is sent as the string itemSeq, and
     * recLaw stays null because no caller here passes it.
     */
    private fun trackClick(type: EventType, id: String, name: String, index: Int, recLaw: String? = null, comicsFrom: String? = null) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.modId = BiModule.LIBRARY_DOWNLOAD.id
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemId = id
            it.itemName = name
            it.itemSeq = index.toString()
            it.recLaw = recLaw
            it.comicsFrom = comicsFrom
        })
    }

    override fun loadMore() {
        //do nothing
    }

    /**
     * Hides the bottom bar before reloading; the next UI_DATA_CHANGED shows it again if items
     * exist.
     */
    override fun refresh() {
        setBottomBarVisible(false)
        requestData(true)
    }

    private fun setBottomBarVisible(visible: Boolean) {
        val binding = binding ?: return
        if (visible) {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.bottomGradient.visibility = View.VISIBLE
            binding.editBtnTextView.visibility = View.VISIBLE
        } else {
            binding.bottomLayout.visibility = View.GONE
            binding.bottomGradient.visibility = View.GONE
            binding.editBtnTextView.visibility = View.GONE
        }
    }

    private fun updateFooter(state: MyTempViewState?) {
        // The bar shows when state is null or itemCount is non-zero; for example, itemCount 0
        // hides it and itemCount 5 shows it.
        setBottomBarVisible(state?.itemCount != 0)
        // The footer's company info is kept hidden on this screen.
        footerAdapter?.companyInfo?.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    /**
     * Runs after onViewCreated, so tempAdapter normally exists here; the list is force-reloaded on
     * every restore, including first creation with a null bundle.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (tempAdapter == null) return
            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }
        requestData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.vm = vm
        gridColumnCount = resources.getInteger(R.integer.main_grid_list_column_count)
        binding.myPageRecyclerView.apply {
            setHasFixedSize(true)
            // Keeps at most one recycled TITLE holder in the pool.
            recycledViewPool.setMaxRecycledViews(MyPageItemType.TITLE.ordinal, 1)
            val columnCount = resources.getInteger(R.integer.main_grid_list_column_count)
            layoutManager = GridLayoutManager(context, columnCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The header (position 0), the last position (the footer) and every position
                    // while tempAdapter is empty span the full row. Other positions shift back by
                    // one to read tempAdapter's view type: TITLE and MORE rows take the full row,
                    // anything else takes one column (1 of 3 with three columns).
                    override fun getSpanSize(position: Int): Int = when {
                        position == 0
                                || tempAdapter?.itemCount == 0
                                || position + 1 == adapter?.itemCount -> columnCount
                        else -> {
                            val itemType = tempAdapter?.getItemViewType(position - 1)
                            if (itemType == MyPageItemType.TITLE.ordinal
                                    || itemType == MyPageItemType.MORE.ordinal) {
                                columnCount
                            } else {
                                1
                            }
                        }
                    }
                }
            }
            // On tablets or in landscape, the grid is centred by side padding once its width is
            // known.
            if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Waits for a non-zero size, then removes itself so the padding is applied
                        // only once.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val maxWidth  = resources.getDimensionPixelSize(R.dimen.max_width)
                            if (width > maxWidth) {
                                val itemPadding = DensityUtils.dpToPx(2f)
                                // For example, with width 1600, maxWidth 1200, 4 px item padding
                                // and 3 columns, gridWidth is 1600 - 1200 - 8 = 392, giving 196 px
                                // on each side.
                                val gridWidth = width - maxWidth - itemPadding * (columnCount - 1)
                                val padding = gridWidth / 2
                                setPadding(padding, 0, padding, 0)
                            }
                        }
                    }

                })
            }
            //adapter
            if (tempAdapter == null) tempAdapter = MyTempAdapter()
            if (footerAdapter == null) footerAdapter = FooterAdapter()
            // Header height in dp: the header dimension plus the status bar height, each converted
            // from px, minus 2.
            val headerStartBgHeight = DensityUtils.pxToDp(resources.getDimensionPixelSize(R.dimen.main_header_height)) + DensityUtils.pxToDp(StatusBarManager.getInstance().statusBarHeight) - 2
            adapter = ConcatAdapter(
                MyPageHeaderAdapter(headerStartBgHeight),
                tempAdapter,
                footerAdapter)
            // No item animator, so submitList changes swap rows without animation.
            itemAnimator = null
            addItemDecoration(CommonGridItemDecoration(2))
            // Sends a TYPE_VIEW event for each exposed MyPageContentViewData, using the same
            // fields as click tracking.
            exposure { model: MyPageContentViewData, _: Int ->
                trackClick(EventType.TYPE_VIEW, model.contentId.toString(), model.title, model.currentIndex, comicsFrom = model.comicsSource)
            }
        }
        //加载视图
        binding.backgroundLoadingView.apply {
            setHeaderHeightPx(resources.getDimensionPixelSize(R.dimen.main_header_height).toFloat())
            // One line between each pair of columns, for example 2 lines for 3 columns.
            setVerticalLineCount(gridColumnCount - 1)
            setLoopType(true)
        }
        //刷新加载
        binding.refreshLayout.apply {
            isRefreshing = false
            isEnabled = true
            setDistanceToTriggerSync(DensityUtils.dpToPx(90))
            val progressViewOffset = DensityUtils.dpToPx(136) + StatusBarManager.getInstance().statusBarHeight
            setProgressViewOffset(true, progressViewOffset, 0, 0)
            // startRefresh sets the spinner on and then calls refresh(), the same path the RxBus
            // events use.
            setOnRefreshListener { startRefresh(this@apply, this@MyTempFragment) }
        }
        // Observing with viewLifecycleOwner stops render() calls once the view is destroyed.
        vm.viewState.let { it.observe(viewLifecycleOwner) { state -> render(state) } }
        setupClickListeners()

        //下载圈被清除时提示原因
        val localPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)
        // The toast is shown once, and the flag is then cleared so it does not repeat on later
        // view creations.
        if (localPrefs.hasClearDownHome) {
            context?.apply { ToastHelper.showAtMiddle(this, "由于您的本地时间发生变化,将自动删除已下载的作品") }
            localPrefs.hasClearDownHome = false
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before super, while binding still exists; tempAdapter is then
        // dropped and rebuilt in the next onViewCreated, while footerAdapter is kept and reused.
        binding?.myPageRecyclerView?.adapter = null
        super.onDestroyView()
        tempAdapter = null
    }

    /**
     * Each time the page becomes visible and LoginStatePrefs still needs the dialog, the popup is
     * shown again; its callback marks the dialog as shown.
     */
    override fun visibleToUser(visible: Boolean) {
        super.visibleToUser(visible)
        //获取焦点的时候需要重新弹起提示弹窗
        if (visible) {
            if (LoginStatePrefs.needShowDownDialog()) {
                PopupHelper.showDownClearHintPopup(getSupportFragmentManager()) {
                    LoginStatePrefs.setHashShowDownDialog()
                }
            }
        }
    }
}



/**
 * Pull-to-refresh entry point: it turns the spinner on explicitly before asking the fragment to
 * reload.
 */
private fun startRefresh(
    refreshLayout: WebtoonSwipeRefreshLayout,
    fragment: MyTempFragment
) {
    refreshLayout.isRefreshing = true
    fragment.refresh()
}
