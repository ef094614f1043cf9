/*
 * Shows the user's recently read list as a grid with a header row and a load-more footer, and
 * draws whatever MyRecentViewModel publishes in its view state. onCreate subscribes to login and
 * refresh events on RxBus for the fragment's whole life. onViewCreated builds the RecyclerView
 * (span lookup, a ConcatAdapter of header, list and footer), the loading view and the
 * pull-to-refresh layout, then routes viewState into renderUiState. onViewStateRestored sends the
 * first LoadData, and each later reload goes through refresh(). Item clicks go back to the view
 * model as UpdateBrand intents, are tracked through BiTracker, and open the viewer or a home
 * transition.
 */
package com.obnevik.kakaowebtoon.app.mypage.recent

import app.action.MyPageAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MyRecentFragmentBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.mypage.MoreLoadAdapter
import com.obnevik.kakaowebtoon.app.mypage.MyPageHeaderAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentViewState.MyRecentUiState
import com.tencent.podoteng.R
import app.event2.ErrorUtils
import app.event2.LoginResultEvent
import app.event2.RefreshEvent
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.getSupportChildFragmentManager
import app.common.model.LoginEvent
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.mypage.MyPageViewData
import app.mypage.getSafeContentId
import app.viewmodel2.getViewModel

/**
 * refresh() is the single reload path, used by pull-to-refresh, login and logout results, delayed
 * refresh events and the server error popup's retry.
 */
class MyRecentFragment : BaseViewModelFragment<MyPageViewData, MyRecentViewModel, MyRecentFragmentBinding>(),
    LoadMoreRefreshable {

    override val trackPage = PageType.LIBRARY_RECENT

    /**
     * Set on the first UI_DATA_CHANGED and kept in the saved state, so onViewStateRestored can
     * avoid a forced reload once data has been shown.
     */
    private var dataLoaded = false

    /**
     * Kept across view recreation: it is created only when null, while onDestroyView detaches it
     * from the RecyclerView.
     */
    private var adapter: MyRecentAdapter? = null

    /**
     * Starts at 3, is replaced from resources in onViewCreated, and sets the loading view's
     * vertical line count to columnCount - 1.
     */
    private var columnCount = 3

    private var commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    override fun initViewModel(): MyRecentViewModel {
        return getViewModel(null, MyRecentViewModel::class, null)
    }

    /**
     * Every activity result is also passed to ScreenTransitionHelper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance into mDisposable, not per view, so events are
        // still received while the view is rebuilt.
        registerEventReceivers()
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached before the view is destroyed; the
        // view model's state is cleared afterwards.
        binding?.myPageRecyclerView?.adapter = null
        super.onDestroyView()
        vm.clearViewState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onViewStateRestored know after recreation whether the list was already loaded.
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mBinding = binding ?: return
        mBinding.vm = vm

        columnCount = resources.getInteger(R.integer.main_grid_list_column_count)

        mBinding.myPageRecyclerView.run {
            // The RecyclerView's own size does not depend on its content, so item changes skip a
            // full layout pass.
            setHasFixedSize(true)

            // Title and more rows span the full width and appear only a few times, so the pool
            // keeps at most two title views and one more view for reuse.
            recycledViewPool.setMaxRecycledViews(MyPageItemType.TITLE.ordinal, 2)
            recycledViewPool.setMaxRecycledViews(MyPageItemType.MORE.ordinal, 1)

            val spanCount = resources.getInteger(R.integer.main_grid_list_column_count)
            val gridLayoutManager = GridLayoutManager(context, spanCount)
            // Positions here belong to the ConcatAdapter: 0 is the header, the last is the footer,
            // and anything between maps to MyRecentAdapter at position - 1. With 3 columns and a
            // list of [TITLE, c1, c2, c3, c4], there are 7 positions: 0 gives 3, 1 (TITLE) gives
            // 3, 2 to 5 give 1 each, and 6 (footer) gives 3.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {

                    //headerView
                    if (position == 0) {
                        return spanCount
                    }

                    // With an empty list only the header and footer exist, so each row takes the
                    // full width.
                    if (this@MyRecentFragment.adapter?.itemCount == 0) {
                        return spanCount
                    }

                    //loadMoreView
                    if (position + 1 == this@run.adapter?.itemCount) {
                        return spanCount
                    }

                    //마이페이지 타이틀, 더보기
                    val viewType = this@MyRecentFragment.adapter?.getItemViewType(position - 1)
                    val isFullSpan = viewType == MyPageItemType.TITLE.ordinal ||
                            viewType == MyPageItemType.MORE.ordinal


                    return if (isFullSpan) {
                        spanCount
                    } else {
                        1
                    }
                }
            }
            layoutManager = gridLayoutManager

            // Centring padding is applied only on tablets or in landscape, where the list can be
            // wider than the max width.
            if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                viewTreeObserver.addOnGlobalLayoutListener(
                    GridPaddingLayoutListener(this, spanCount)
                )
            }
        }

        // Reusing the kept adapter lets a rebuilt view show the previous list at once.
        if (adapter == null) {
            adapter = MyRecentAdapter()
        }


        // Height in dp for the header row: the main header dimension plus the status bar height,
        // both converted from px, less 2.
        val headerHeight = DensityUtils.pxToDp(
            mBinding.myPageRecyclerView.resources.getDimensionPixelSize(R.dimen.main_header_height)
        ) + DensityUtils.pxToDp(StatusBarManager.instance.statusBarHeight) - 2

        mBinding.myPageRecyclerView.run {
            // Order matters: the span lookup and openTransition both assume the header sits at
            // position 0 and the footer at the end.
            setAdapter(
                ConcatAdapter(
                    MyPageHeaderAdapter(headerHeight),
                    this@MyRecentFragment.adapter!!,
                    MoreLoadAdapter(true)
                )
            )

            // Item animations are off, so list submissions and the brand notifyItemChanged redraw
            // without animating.
            itemAnimator = null

            addItemDecoration(CommonGridItemDecoration(2))

            // Recent items send a view event under LIBRARY_RECENT. Recommended items send one
            // under LIBRARY_REC_RECOMMEND, and the item at currentIndex 0 also sends a module view
            // event carrying the experiment code.
            exposure { data: MyPageViewData, _: Int ->
                if (data is MyPageContentViewData) {
                    trackClick(
                        EventType.TYPE_VIEW,
                        BiModule.LIBRARY_RECENT,
                        data.contentId.toString(),
                        data.contentTitle,
                        data.currentIndex,
                        comicsFrom = data.comicsSource
                    )
                } else if (data is MyPageRecommendContentViewData) {
                    if (data.currentIndex == 0) {
                        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW,
                        BiParams.obtain {
                            it.pageId = trackPageId
                            it.pageName = trackPageName
                            it.modId = BiModule.LIBRARY_REC_RECOMMEND.id
                            it.modName = BiModule.LIBRARY_REC_RECOMMEND.text
                            it.testGroup = data.experimentCode
                            it.comicsFrom = data.comicsSource
                        })
                    }
                    trackClick(
                        EventType.TYPE_VIEW,
                        BiModule.LIBRARY_REC_RECOMMEND,
                        data.contentId.toString(),
                        data.title,
                        data.currentIndex,
                        data.experimentCode,
                        comicsFrom = data.comicsSource
                    )
                }
            }
        }


        mBinding.backgroundLoadingView.run {
            setHeaderHeightPx(
                resources.getDimensionPixelSize(R.dimen.main_header_height).toFloat()
            )

            // With 3 columns, the loading placeholder draws 2 vertical divider lines.
            setVerticalLineCount(columnCount - 1)
            setLoopType(true)
        }

        // The pull must travel 90 dp to trigger a refresh, and the spinner rests 136 dp plus the
        // status bar height from the top, below the header.
        mBinding.refreshLayout.run {
            isRefreshing = false
            isEnabled = true
            setDistanceToTriggerSync(DensityUtils.dpToPx(90))
            setProgressViewOffset(
                true,
                DensityUtils.dpToPx(136) + StatusBarManager.instance.statusBarHeight,
                0,
                0
            )
            setOnRefreshListener {
                // Setting isRefreshing first makes showLoading skip the full-screen loading view,
                // so only the spinner shows.
                isRefreshing = true
                refresh()
            }
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view and is added again
        // for each new view.
        vm.viewState.observe(viewLifecycleOwner, Observer(::renderUiState))

        bindClickListeners()
    }

    /**
     * A new fragment that has not yet loaded forces a load. After recreation, or when the view is
     * rebuilt with data already loaded, a non-forced LoadData is sent, e.g. after rotation
     * savedInstanceState is non-null, giving LoadData(false).
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (adapter == null) {
                return
            }

            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }

        requestData(savedInstanceState == null && !dataLoaded)
    }

    override fun getLayoutResId(): Int {
        return R.layout.my_recent_fragment
    }

    override fun loadMore() {

    }

    /**
     * The bottom edit bar stays hidden until the next UI_DATA_CHANGED decides again from the item
     * count.
     */
    override fun refresh() {
        setBottomVisible(false)
        vm.sendIntent(MyPageAction.LoadData(forceLoad = true))
    }

    private fun hideLoading() {
        val mBinding = binding ?: return
        mBinding.backgroundLoadingView.visibility = View.GONE
    }

    /**
     * Skipped during pull-to-refresh, so the spinner and the loading view never show together.
     */
    private fun showLoading() {
        val mBinding = binding ?: return
        if (mBinding.refreshLayout.isRefreshing) {
            return
        }

        mBinding.backgroundLoadingView.visibility = View.VISIBLE
    }

    private fun requestData(isForceRefresh: Boolean) {
        vm.sendIntent(MyPageAction.LoadData(isForceRefresh))
    }


    private fun registerEventReceivers() {
        RxBus.receive(LoginResultEvent::class.java) {
            onLoginResult(it)
        }.addTo(mDisposable)

        RxBus.receive(RefreshEvent::class.java) {
            onRefreshEvent(it)
        }.addTo(mDisposable)
    }

    /**
     * Only a successful login or logout reloads the list; every other result is ignored.
     */
    private fun onLoginResult(event: LoginResultEvent) {
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS,
            LoginEvent.LOGOUT_SUCCESS -> {
                refresh()
            }

            else -> {

            }
        }
    }

    /**
     * Reloads once the event's delay has passed (the viewer's event: by then the episode that it
     * opened is read and kept), as long as the list is still shown.
     */
    private fun onRefreshEvent(event: RefreshEvent) {
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ if (view != null) refresh() }, event.delay)
    }

    /**
     *    Opens the edit dialog, optionally ignoring double clicks
     */
    internal class EditButtonClickListener(
        private val useDoubleClickGuard: Boolean,
        private val fragment: MyRecentFragment
    ) : View.OnClickListener {
        /**
         * When the guard is on and checkDoubleClick2 reports a double click, the click is dropped.
         */
        override fun onClick(v: View) {
            if (useDoubleClickGuard) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
            }

            fragment.showEditDialog()
        }
    }

    /**
     *    Opens the home screen once the transition ends
     */
    internal class HomeTransitionCallback : ScreenTransitionHelper.TransitionListener() {
        override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
            HomeActivity.startActivity(fragment, model)
        }
    }

    /**
     *    Centers the grid horizontally when the list is wider than the max width
     */
    internal class GridPaddingLayoutListener(
        private val view: View,
        private val spanCount: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Waits for a layout with a non-zero size, then removes itself so the padding is set only
         * once.
         */
        override fun onGlobalLayout() {
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
                return
            }

            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val v = view as RecyclerView


            // Each side gets (width - max width - 2 dp × (spanCount - 1)) / 2. For example, with
            // width 2000 px, max width 1600 px, 2 dp = 6 px and 3 spans: (2000 - 1600 - 12) / 2 =
            // 194 px.
            val padding = v.resources.getDimensionPixelSize(R.dimen.max_width)
            if (v.width > padding) {
                val space = DensityUtils.dpToPx(2f)

                val horizontalPadding = (v.width - padding - (space * (spanCount - 1))) / 2


                v.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            }
        }
    }

    /**
     * Uses the same dialog tag as the more-row click.
     */
    private fun showEditDialog() {
        MyRecentEditDialogFragment.newInstance(true)
            .show(childFragmentManager, "MyRecentEditDialogFragment")
    }

    /**
     * The bottom layout, its gradient and the edit button are always shown or hidden together.
     */
    private fun setBottomVisible(isVisible: Boolean) {
        val mBinding = binding ?: return
        if (isVisible) {
            mBinding.bottomLayout.visibility = View.VISIBLE
            mBinding.bottomGradient.visibility = View.VISIBLE
            mBinding.editBtnTextView.visibility = View.VISIBLE
        } else {
            mBinding.bottomLayout.visibility = View.GONE
            mBinding.bottomGradient.visibility = View.GONE
            mBinding.editBtnTextView.visibility = View.GONE
        }
    }


    private fun stopRefreshing() {
        val mBinding = binding ?: return

        // Re-enables pull-to-refresh as well as stopping the spinner.
        mBinding.refreshLayout.isRefreshing = false
        mBinding.refreshLayout.isEnabled = true
    }

    private fun openTransition(model: MyPageViewData, position: Int) {
        // Only models that carry transition origin data can start the home transition.
        if (model !is TransitionOriginInfo) {
            return
        }

        // position + 1 turns the list position into the ConcatAdapter position past the header. If
        // the holder does not provide a target view, null is passed on.
        val targetView = (binding?.myPageRecyclerView?.findViewHolderForAdapterPosition(position + 1) as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(0)

        ScreenTransitionHelper.transitionByHomeAnimation(this, targetView, model, HomeTransitionCallback())
    }

    private fun openViewer(model: MyPageViewData) {
        // Only recent content items open the viewer, at their stored episode, with FROM_RECENT as
        // the entry point.
        if (model is MyPageContentViewData) {
            ViewerActivity.startActivity(
                activity,
                model.episodeId.toString(),
                model.contentId,
                EntryPoint.FROM_RECENT
            )
        }
    }

    /**
     * Fills the page fields, the module id and name (null when module is null), and the comics
     * item type around the given item, with seq sent as a string.
     */
    private fun trackClick(
        eventType: EventType,
        module: BiModule?,
        itemId: String?,
        item: String?,
        seq: Int,
        testGroup: String? = null,
        recLaw: String? = null,
        comicsFrom: String? = null,
    ) {
        BiTracker.track(
            eventType,
            BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.modId = module?.id
                it.modName = module?.text
                it.itemType = ItemType.TYPE_COMICS.value
                it.itemId = itemId
                it.itemName = item
                it.itemSeq = seq.toString()
                it.testGroup = testGroup
                it.recLaw = recLaw
                it.comicsFrom = comicsFrom
            }
        )
    }

    private fun removeUpdatedBrands(model: MyPageContentViewData) {
        // Stays -1 when no item matches, and then nothing is notified. Otherwise it holds the
        // index of the last item with this contentId.
        var position = -1
        adapter?.currentList?.forEachIndexed { index, item ->
            if (item is MyPageContentViewData) {
                if (item.contentId == model.contentId) {
                    // The brand list is replaced by a copy without the HAVE_UPDATE_FREQUENTLY and
                    // HAVE_UPDATE badges, so the update badge disappears after a click. A null
                    // brand stays null.
                    item.brand = item.brand?.filterTo(ArrayList<ContentBrandData>()) {
                        it.genre != "HAVE_UPDATE_FREQUENTLY" && it.genre != "HAVE_UPDATE"
                    }
                    position = index
                }
            }
        }

        if (position != -1) {
            // The item was changed in place, so the row is redrawn by an explicit notify with a
            // non-null payload, which RecyclerView passes to the adapter as a partial update.
            adapter?.notifyItemChanged(position, Any())
        }
    }

    /**
     *    设置viewState
     */
    private fun renderUiState(state: MyRecentViewState?) {
        if (state == null) {
            return
        }

        when (state.uiState) {
            MyRecentUiState.UI_DATA_LOADING -> {
                // The old list is cleared before the loading view shows.
                adapter?.submitList(null)
                showLoading()
            }

            MyRecentUiState.UI_DATA_CHANGED -> {
                adapter?.let {
                    it.submitList(state.data)
                    if (!dataLoaded) {
                        dataLoaded = true
                    }
                }

                // The edit bar appears only when the state reports at least one item.
                setBottomVisible(state.itemCount != 0)

                hideLoading()
                stopRefreshing()
            }

            MyRecentUiState.UI_DATA_BRAND_CHANGE -> {
                // For a brand change, the first item of state.data names the content whose update
                // badges are removed.
                val item = state.data?.firstOrNull()
                if (item is MyPageContentViewData) {
                    removeUpdatedBrands(item)
                }
            }

            MyRecentUiState.UI_DATA_LOAD_FAILURE -> {
                // The loading indicators stop even when the fragment is not visible; the error
                // popup is shown only when it is.
                hideLoading()
                stopRefreshing()

                if (!isVisibleToUser()) {
                    return
                }

                // Only errors that ErrorUtils.filterType maps to a non-null type show the server
                // error popup, whose retry calls refresh().
                if (ErrorUtils.filterType(state.errorInfo?.errorCode, state.errorInfo?.errorType) != null) {
                    PopupHelper.serverError(getSupportChildFragmentManager()) {
                        refresh()
                    }
                }
            }

            else -> {

            }
        }
    }

    private fun bindClickListeners() {
        val mBinding = binding ?: return
        // The edit button uses the double-click guard; the more row's dialog in onMoreClick does
        // not.
        mBinding.editBtnTextView.setOnClickListener(
            EditButtonClickListener(true, this)
        )

        adapter?.clickHolder = object : MyPageItemListener {

            override fun onContentImageClick(model: MyPageViewData, position: Int) {
                val isContent = model is MyPageContentViewData
                // For recent content, the click time is recorded and the view model is asked to
                // update the brand before the transition starts.
                if (isContent) {
                    commonPref.setMyKeepContentClickTime(model.getSafeContentId())
                    vm.sendIntent(MyPageAction.UpdateBrand(model as MyPageContentViewData))
                }

                openTransition(model, position)

                if (isContent) {
                    with((model as MyPageContentViewData)) {
                        trackClick(EventType.TYPE_CLICK,
                            BiModule.LIBRARY_RECENT,
                            contentId.toString(),
                            contentTitle,
                            currentIndex,
                            comicsFrom = comicsSource
                        )
                    }
                } else if(model is MyPageRecommendContentViewData) {
                    trackClick(EventType.TYPE_CLICK,
                        BiModule.LIBRARY_REC_RECOMMEND,
                        model.contentId.toString(),
                        model.title,
                        model.currentIndex,
                        model.experimentCode,
                        comicsFrom = model.comicsSource
                    )
                }
            }

            // Title clicks cache the content name, track the chapter, record the click time,
            // request the brand update, and then open the viewer straight away without the home
            // transition.
            override fun onContentTitleClick(model: MyPageViewData, position: Int) {
                if (model is MyPageContentViewData) {
                    ContextNameCache.put(model.contentId, model.contentTitle)
                    BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
                        it.pageId = trackPageId
                        it.pageName = trackPageName
                        it.modId = BiModule.LIBRARY_RECENT.id
                        it.modName = BiModule.LIBRARY_RECENT.text
                        it.itemId = model.contentId.toString()
                        it.itemName = model.contentTitle
                        it.itemSeq = model.currentIndex.toString()
                        it.itemType = ItemType.TYPE_COMICS.value
                        it.chapterId = model.episodeId.toString()
                        it.chapterName = model.title
                    })

                    commonPref.setMyKeepContentClickTime(model.getSafeContentId())
                    vm.sendIntent(MyPageAction.UpdateBrand(model))
                }

                openViewer(model)
            }

            override fun onMoreClick(model: MyPageMoreViewData, position: Int) {
                MyRecentEditDialogFragment.newInstance()
                    .show(childFragmentManager, "MyRecentEditDialogFragment")
            }
        }
    }

    companion object {

        const val TAG = "MyRecentFragment"

        /**
         * Key under which dataLoaded is saved in and read back from the instance state.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        fun newInstance(): MyRecentFragment {
            return MyRecentFragment()
        }
    }

}
