/*
 * Shows the user's collection as a grid and turns MyCollectionViewModel view states into list,
 * empty-page, refresh and popup changes. onViewCreated builds a RecyclerView over a ConcatAdapter
 * of header, collection and footer, then observes vm.viewState into render. onViewStateRestored
 * sends the first load, and later loads come from pull-to-refresh, RxBus login and logout events,
 * and the server-error retry. Every call to refresh goes through vm.sendIntent, and the results
 * come back as new states through the same observer. The fragment reports specialLifecycle as its
 * lifecycle: onCreate forwards the real lifecycle's events into it, and the detail dialog pauses
 * and resumes it on its own. Content clicks and exposures are reported through BiTracker.
 */
package com.obnevik.kakaowebtoon.app.mypage.collection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MyCollectionFragmentBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.main.explore.SpecialLifecycle
import com.obnevik.kakaowebtoon.app.mypage.FooterAdapter
import com.obnevik.kakaowebtoon.app.mypage.MyPageHeaderAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewState.UiState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.page.empty.EmptyPageData
import app.event2.ErrorUtils
import app.event2.LoginResultEvent
import app.event2.LogoutEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionIntent
import app.common.model.LoginEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.mypage.MyPageViewData

class MyCollectionFragment :
    BaseViewModelFragment<MyPageViewData, MyCollectionViewModel, MyCollectionFragmentBinding>(),
    LoadMoreRefreshable {
    /**
     * SAVED_STATE_DATA_LOADED is the bundle key under which dataLoaded is saved in
     * onSaveInstanceState and read back in onViewStateRestored.
     */
    companion object {
        const val TAG = "MyCollectionFragment"
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        fun newInstance(): MyCollectionFragment {
            return MyCollectionFragment()
        }
    }

    /**
     * Built during construction, so the lifecycle getter below returns this object from the first
     * time it is read.
     */
    private val specialLifecycle = SpecialLifecycle(this)

    override val trackPage: PageType = PageType.LIBRARY_PURCHASED

    override val lifecycle: Lifecycle get() = specialLifecycle

    /**
     * Set to true by the first UI_DATA_CHANGED that finds an adapter. Once it is true, a view
     * recreated on the same instance sends its load with isRefresh = false.
     */
    private var dataLoaded = false

    /**
     * The default of 3 is replaced in onViewCreated by the grid column resource. It also sets the
     * background loading view's line count to columnCount - 1, so 3 columns give 2 lines.
     */
    private var columnCount = 3
    /**
     * onDestroyView nulls collectionAdapter but keeps footerAdapter, so a recreated view gets a
     * new collection adapter and reuses the old footer.
     */
    private var collectionAdapter: MyCollectionAdapter? = null
    private var footerAdapter: FooterAdapter? = null

    /**
     * Must run after the adapter exists, because clickHolder is set with a safe call and would be
     * silently skipped on a null adapter; onViewCreated therefore calls it last.
     */
    private fun bindListeners() {
        binding?.let { binding ->
            binding.editBtnTextView.setOnClickListener(EditClickListener(true, this))
            // Only the login button type is handled here; taps on any other empty-page button type
            // do nothing.
            binding.emptyPageView.onButtonClick = {
                if (it == EmptyPageData.EmptyPageButtonType.TYPE_LOGIN) {
                    LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.LoginButton)
                }
            }
            collectionAdapter?.clickHolder = object : MyPageItemListener {
                override fun onContentImageClick(data: MyPageViewData, position: Int) {
                    (data as? MyPageContentViewData)?.let {
                        trackClick(
                            EventType.TYPE_CLICK,
                            contentId = it.contentId.toString(),
                            title = it.title,
                            index = it.currentIndex,
                            comicsSource = it.comicsSource
                        )
                    }
                    openContentWithTransition(data, position)
                }

                // Title taps do not navigate here; they only hand the item to the view model as a
                // ContentSelectIntent.
                override fun onContentTitleClick(data: MyPageViewData, position: Int) {
                    vm.sendIntent(MyCollectionIntent.ContentSelectIntent(data))
                }

                override fun onMoreClick(data: MyPageMoreViewData, position: Int) {
                }
            }
        }
    }

    /**
     * A null state counts as non-empty. A state with itemCount 0 hides the bottom bar, its
     * gradient and the edit button, and the footer's company info is hidden in every case.
     */
    private fun updateFooter(viewState: MyCollectionViewState?) {
        val dataNotEmpty = viewState == null || viewState.itemCount != 0
        setBottomBarVisible(dataNotEmpty)
        footerAdapter?.companyInfo?.visibility = View.GONE
    }

    private fun setBottomBarVisible(visible: Boolean) {
        binding?.let {
            val visibility = if (visible) View.VISIBLE else View.GONE
            it.bottomLayout.visibility = visibility
            it.bottomGradient.visibility = visibility
            it.editBtnTextView.visibility = visibility
        }
    }

    /**
     * Also stops any running refresh spinner, whether refresh is being enabled or disabled.
     */
    private fun setRefreshEnabled(enabled: Boolean) {
        binding?.let {
            it.refreshLayout.isRefreshing = false
            it.refreshLayout.isEnabled = enabled
        }
    }

    /**
     * Data that is not a TransitionOriginInfo is ignored. If the holder is off screen or is not a
     * TargetViewProvider, a null view is still passed to the transition helper.
     */
    private fun openContentWithTransition(mD: MyPageViewData?, position: Int) {
        if (mD is TransitionOriginInfo) {
            // Adapter positions are shifted by one because of the header adapter
            val transitionView = (binding?.myPageRecyclerView?.findViewHolderForAdapterPosition(position + 1) as? ScreenTransitionHelper.TargetViewProvider)
                ?.providerTargetView(0)
            ScreenTransitionHelper.transitionByHomeAnimation(
                this,
                transitionView,
                mD,
                HomeTransitionCallback()
            )
        }
    }

    /**
     * The isRefresh flag is carried unchanged into LoadIntent for the view model to act on.
     */
    private fun sendLoadIntent(isRefresh: Boolean) {
        vm.sendIntent(MyCollectionIntent.LoadIntent(isRefresh))
    }

    /**
     * Internal so that the nested EditClickListener, which holds only a fragment reference, can
     * open the dialog.
     */
    internal fun showEditDialog() {
        MyCollectionEditDialogFragment.newInstance()
            .show(childFragmentManager, "MyCollectionEditDialogFragment")
    }

    /**
     * Registered once per instance from onCreate, not per view. A refresh fired while no view
     * exists therefore still sends its load intent, and the binding steps are skipped through
     * their safe calls.
     */
    private fun registerEventReceivers() {
        RxBus.receive(LoginResultEvent::class.java) {
            onLoginResultEvent(this, it)
        }.addTo(mDisposable)
        RxBus.receive(LogoutEvent::class.java) {
            onLogoutEvent(this, it)
        }.addTo(mDisposable)
    }

    /**
     * Both login success and logout success reload the list; every other login result is ignored.
     */
    private fun onLoginResultEvent(fragment: MyCollectionFragment, event: LoginResultEvent) {
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> fragment.refresh()
            LoginEvent.LOGOUT_SUCCESS -> fragment.refresh()
            else -> {
            }
        }
    }

    private fun onLogoutEvent(fragment: MyCollectionFragment, event: LogoutEvent) {
        fragment.refresh()
    }

    /**
     * Keeps the list and the empty page mutually exclusive: exactly one of the two is visible.
     */
    private fun setEmptyVisible(visible: Boolean) {
        binding?.let {
            it.myPageRecyclerView.visibility = if (visible) View.GONE else View.VISIBLE
            it.emptyPageView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shared by clicks (TYPE_CLICK) and exposures (TYPE_VIEW). The index is sent as a string
     * itemSeq, and recLaw stays null because neither caller passes it.
     */
    private fun trackClick(
        eventType: EventType, contentId: String, title: String?,
        index: Int, recLaw: String? = null, comicsSource: String? = null
    ) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.modId = BiModule.LIBRARY_PURCHASED.id
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemId = contentId
            it.itemName = title
            it.itemSeq = index.toString()
            it.recLaw = recLaw
            it.comicsFrom = comicsSource
        })
    }

    /**
     * A null state is ignored. Each UiState case below sets only the views it concerns, and states
     * not listed fall through to the empty else branch.
     */
    private fun render(viewState: MyCollectionViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            UiState.UI_DATA_CHANGED -> {
                collectionAdapter?.let {
                    it.submitList(viewState.data)
                    // dataLoaded changes only when an adapter was present to receive the list.
                    if (!dataLoaded) {
                        dataLoaded = true
                    }
                }
                updateFooter(viewState)
                setRefreshEnabled(true)
            }
            UiState.UI_DATA_UNCHANGED -> {
                setRefreshEnabled(true)
            }
            UiState.UI_DATA_LOADING -> {
                setEmptyVisible(false)
            }
            UiState.UI_DATA_CLEAR_LOADING -> {
                setEmptyVisible(false)
                // Submitting null empties the grid before a full reload, so stale items are not
                // shown while loading.
                collectionAdapter?.submitList(null)
            }

            UiState.UI_DATA_LOAD_FAILURE -> {
                // Refresh is re-enabled before the visibility check, so pull-to-refresh works
                // again even when the popup is skipped.
                setRefreshEnabled(true)
                if (!isVisibleToUser()) {
                    return
                }
                // The popup appears only while the page is visible and ErrorUtils.filterType
                // returns a non-null result for the error, and its retry calls refresh.
                if (ErrorUtils.filterType(viewState.errorInfo?.errorCode, viewState.errorInfo?.errorType) != null) {
                    PopupHelper.serverError(getSupportChildFragmentManager()) {
                        refresh()
                    }
                }
            }
            // An empty result shows the empty page with the state's emptyData and turns
            // pull-to-refresh off; UI_NEED_LOGIN below does the same.
            UiState.UI_DATA_EMPTY -> {
                binding?.emptyPageView?.setEmptyPageData(viewState.emptyData)
                setEmptyVisible(true)
                setRefreshEnabled(false)
            }

            UiState.UI_NEED_LOGIN -> {
                binding?.emptyPageView?.setEmptyPageData(viewState.emptyData)
                setEmptyVisible(true)
                setRefreshEnabled(false)
            }

            UiState.UI_DATA_DETAIL_LIST_OPEN -> {
                // Only the first item is used. Null data, or a first item that is not a content
                // item, opens nothing.
                val data = viewState.data ?: return

                val contentData = data.firstOrNull() as? MyPageContentViewData ?: return
                val detailListDialog = MyCollectionDetailDialogFragment.newInstance(
                    contentData.contentId, contentData.title
                ).apply {
                    // While the dialog is shown, flag is set and ON_PAUSE is fed to
                    // specialLifecycle; when it hides, ON_RESUME follows. Observers of this
                    // fragment therefore see it as paused behind the dialog.
                    onPageVisibleChangeListener = {
                        if (it) {
                            specialLifecycle.flag = true
                            specialLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        } else {
                            specialLifecycle.flag = false
                            specialLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                        }
                    }
                }
                detailListDialog.show(
                    childFragmentManager,
                    "MyCollectionDetailDialogFragment"
                )

            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the activity result on to ScreenTransitionHelper so it can handle the return from
        // a content transition.
        ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be super.lifecycle, since getLifecycle() returns specialLifecycle. Every
        // event of the real lifecycle is forwarded to specialLifecycle, so observers of this
        // fragment only see the events that pass through it.
        super.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                specialLifecycle.handleLifecycleEvent(event)
            }
        })
        registerEventReceivers()
    }

    /**
     * The adapter is detached from the RecyclerView before the base teardown runs.
     * collectionAdapter is cleared afterwards, so the next onViewCreated builds a new one.
     */
    override fun onDestroyView() {
        binding?.myPageRecyclerView?.adapter = null
        super.onDestroyView()
        collectionAdapter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.vm = vm
            // Reads the same resource as spanCount below, so the column count and the span count
            // are always equal.
            columnCount = resources.getInteger(R.integer.main_grid_list_column_count)
            binding.myPageRecyclerView.apply {
                setHasFixedSize(true)
                val spanCount = resources.getInteger(R.integer.main_grid_list_column_count)
                val layoutManager = GridLayoutManager(
                    context,
                    spanCount
                )
                with(layoutManager) {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Header, footer, title and "more" rows take the full width
                        override fun getSpanSize(position: Int): Int {
                            // Trace with spanCount 3 and a collection of TITLE plus four items:
                            // position 0 is the header and gets 3, position 1 maps to collection
                            // index 0, a TITLE, and gets 3, positions 2 to 5 get 1 each, and
                            // position 6, the last row of the whole adapter, gets 3. When the
                            // collection is empty, every position gets the full span.
                            if (position != 0) {
                                val isEmpty = collectionAdapter?.itemCount == 0
                                if (!isEmpty) {
                                    val isLast = adapter?.let { position + 1 == it.itemCount } ?: false
                                    if (!isLast) {
                                        val viewType = collectionAdapter?.getItemViewType(position - 1)
                                        return if (viewType == MyPageItemType.TITLE.ordinal || viewType == MyPageItemType.MORE.ordinal) spanCount else 1
                                    }
                                }
                            }
                            return spanCount
                        }
                    }
                }
                this.layoutManager = layoutManager

                // Width-based side padding is added only on tablets or in landscape.
                if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                    viewTreeObserver.addOnGlobalLayoutListener(
                        ColumnLayoutListener(
                            this,
                            spanCount
                        )
                    )
                }

                // Reuses an adapter that is still held; after onDestroyView it is null, and a
                // fresh one is created here.
                if (collectionAdapter == null) {
                    collectionAdapter =
                        MyCollectionAdapter()
                }
                if (footerAdapter == null) {
                    footerAdapter = FooterAdapter()
                }
                // Header height in dp: the header dimension and the status bar height are each
                // converted from px and then added.
                val headerHeight = DensityUtils.pxToDp(resources.getDimensionPixelSize(R.dimen.main_header_height)) + DensityUtils.pxToDp(
                    StatusBarManager.getInstance().statusBarHeight)
                adapter = ConcatAdapter(
                    MyPageHeaderAdapter(headerHeight),
                    collectionAdapter,
                    footerAdapter
                )

                // With no item animator, submitList changes are applied without change animations.
                itemAnimator = null
                addItemDecoration(CommonGridItemDecoration(2))
                // Exposure events report the same content fields as clicks, using TYPE_VIEW.
                exposure { mD: MyPageContentViewData, index: Int ->
                    trackClick(
                        EventType.TYPE_VIEW,
                        contentId = mD.contentId.toString(),
                        title = mD.title,
                        index = mD.currentIndex,
                        comicsSource = mD.comicsSource
                    )
                }
            }
            binding.backgroundLoadingView.apply {
                setHeaderHeightPx(resources.getDimensionPixelSize(R.dimen.main_header_height).toFloat())
                setVerticalLineCount(columnCount - 1)
                setLoopType(true)
            }
            binding.refreshLayout.apply {
                isRefreshing = false
                isEnabled = true
                // A pull of 90dp triggers a refresh. The spinner sits 136dp plus the status bar
                // height from the top, which keeps it below the header.
                setDistanceToTriggerSync(DensityUtils.dpToPx(90))
                setProgressViewOffset(
                    true, DensityUtils.dpToPx(
                        136
                    ) + StatusBarManager.getInstance().statusBarHeight, 0, 0
                )
                // The spinner is started here and stopped by setRefreshEnabled when render handles
                // the resulting state.
                setOnRefreshListener {
                    isRefreshing = true
                    this@MyCollectionFragment.refresh()
                }
            }
            // Bound to viewLifecycleOwner, so states are rendered only while this view exists and
            // the observer goes away with it.
            vm.viewState.observe(viewLifecycleOwner) { render(it) }
            bindListeners()
        }
    }

    /**
     * On a first creation there is no bundle and dataLoaded is false, so the load is a refresh.
     * With a bundle, a missing adapter returns without any load; otherwise the flag is restored
     * and the load is sent with isRefresh = false.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            collectionAdapter ?: return
            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }
        sendLoadIntent(savedInstanceState == null && !dataLoaded)
    }

    /**
     * Hides the bottom bar until a UI_DATA_CHANGED state calls updateFooter and shows it again for
     * non-empty data.
     */
    override fun refresh() {
        setBottomBarVisible(false)
        sendLoadIntent(true)
    }

    override fun loadMore() {
    }

    override fun initViewModel(): MyCollectionViewModel {
        return getViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.my_collection_fragment
    }

    /**
     * Opens HomeActivity with the transition model once the enter animation has finished.
     */
    class HomeTransitionCallback : ScreenTransitionHelper.TransitionListener() {
        override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
            HomeActivity.startActivity(fragment, model)
        }
    }

    class EditClickListener(
        private val guardDoubleClick: Boolean,
        private val fragment: MyCollectionFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // With the guard on, a tap that checkDoubleClick2 flags as a double click is dropped.
            // The SensorsData click tracking below runs either way.
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    fragment.showEditDialog()
                }
            } else {
                fragment.showEditDialog()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


    // Centers the grid with side padding when the list is wider than max_width
    class ColumnLayoutListener(
        private val view: View,
        private val columns: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Waits for a measured, non-zero size, then removes itself so the padding is applied only
         * once. Example: width 1200px, max_width 1000px, 3 columns and 2dp = 4px give spacing 8
         * and padding (1200 - 1000 - 8) / 2 = 96 on each side. The cast assumes the view is a
         * RecyclerView, as it is where onViewCreated creates this listener.
         */
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val recyclerView = (view as RecyclerView)
                val maxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.max_width)
                if (recyclerView.width > maxWidth) {
                    val leftRightSpacing = DensityUtils.dpToPx(2f)
                    val horizontalGridSpacing = leftRightSpacing * (columns - 1)
                    val startEnd = (recyclerView.width - maxWidth - horizontalGridSpacing) / 2
                    recyclerView.setPadding(startEnd, 0, startEnd, 0)
                }
            }
        }
    }
}
