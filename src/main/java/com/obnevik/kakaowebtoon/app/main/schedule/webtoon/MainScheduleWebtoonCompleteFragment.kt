/*
 * Shows a pull-to-refresh grid of completed webtoons with a genre filter that slides up from a
 * bottom sheet, and reports clicks and views to BI tracking. The view model receives LoadData and
 * LoadGenre intents from view restore, refresh, genre picks and error retries. It answers through
 * a LiveData view state that handleViewState routes to showItems, showGenres, loading indicators
 * and popups. The selected genre code, its list position and a loaded flag survive recreation
 * through the saved-instance Bundle. The filter button and the bottom sheet drive each other:
 * opening animates the button and then expands the sheet, and any collapse animates the button
 * closed.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonCompleteFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.main.schedule.GenreFilterButton
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.customview.layout.RoundSelectButtonListView
import com.obnevik.kakaowebtoon.customview.layout.RoundSelectButtonListView.Companion.ButtonInfo
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.MainScheduleWebtoonCompleteGenreViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ViewType
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonCompleteIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonCompleteViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonCompleteViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonCompleteViewState.UiState
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.tencent.podoteng.R
import app.event2.RxBus
import app.event2.TickerInitEvent
import app.extensions.getSupportChildFragmentManager
import app.api.extra.CompleteApiExtra
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.AppContextHolder
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.dpToPx

class MainScheduleWebtoonCompleteFragment : BaseViewModelFragment<ScheduleWebtoonCompleteViewData, MainScheduleWebtoonCompleteViewModel, MainScheduleWebtoonCompleteFragmentBinding>() {

    companion object {
        const val TAG = "MainScheduleWebtoonCompleteFragment"
        const val DEBUG = false
        const val SAVED_STATE_GENRE_CODE = "save.state.genre.code"
        const val SAVED_STATE_GENRE_POSITION = "save.state.genre.position"
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"
        /**
         * Horizontal gap between grid columns, converted from 2 dp once when the companion loads;
         * GridLayoutListener subtracts it per column gap when sizing items and padding.
         */
        internal val itemSpacing = 2.dpToPx()
        /**
         * Read from resources once through the application context, so it keeps the value from
         * when the companion was first touched; it caps the grid width only in the wider span
         * layout.
         */
        internal val maxWidth = AppContextHolder.context.resources.getDimension(R.dimen.max_width).toInt()

        /**
         * Runs after the filter button finishes its open animation, so the sheet expands only once
         * the button has reached its opened look.
         */
        private class FilterOpenCallback(private val fragment: MainScheduleWebtoonCompleteFragment) :
            GenreFilterButton.AnimationCallback() {
            override fun onAnimated() {
                fragment.filterBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Toggles the filter: a closed button starts its 200 ms open animation and expands the
         * sheet afterwards, while an opened button collapses the sheet and lets the sheet callback
         * animate the button shut.
         */
        private class FilterButtonClickListener(
            private val checkDoubleClick: Boolean,
            private val fragment: MainScheduleWebtoonCompleteFragment
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                // When the guard flag is set, a second tap that ClickGuard reports as a double
                // click is dropped, so rapid taps cannot start two animations.
                if (checkDoubleClick) {
                    if (!ClickGuard.checkDoubleClick2()) {
                        v as GenreFilterButton
                        if (!v.isOpened) {
                            v.startOpenAnimate(200, FilterOpenCallback(fragment))
                        } else {
                            fragment.filterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                } else {
                    v as GenreFilterButton
                    if (!v.isOpened) {
                        v.startOpenAnimate(200, FilterOpenCallback(fragment))
                    } else {
                        fragment.filterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }


        /**
         * Turns a grid tap into a BI click event and a detail transition; items that are not
         * ScheduleWebtoonCompleteData, such as other row types, are ignored.
         */
        private class CompleteItemClickListener(
            private val recyclerView: ScrollHelperRecyclerView,
            private val fragment: MainScheduleWebtoonCompleteFragment
        ) : WebtoonItemClickListener {

            override fun onItemClick(item: RepositoryItem, position: Int) {
                val data = item as? ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData ?: return
                MainBiTracker.trackMainScheduleContent(
                    recyclerView.context,
                    EventType.TYPE_CLICK,
                    fragment.trackPage,
                    "${data.contentId}",
                    data.title,
                    fragment.getTrackPosition(position)
                )
                fragment.openDetail(position, data)
            }

        }


        /**
         * Sizes grid items once the list has real dimensions, then unregisters itself so the
         * padding and item decoration are added only once per registration.
         */
        private class GridLayoutListener(
            private val view: View,
            private val fragment: MainScheduleWebtoonCompleteFragment
        ) : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // A zero width or height means layout has not happened yet, so the listener waits
                // for a later pass.
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    var itemWidth: Int
                    val recyclerView = view as ScrollHelperRecyclerView
                    // With four columns the content is centred inside maxWidth. For example, a
                    // 1200 px wide list, maxWidth 1000 and itemSpacing 6 px give (1200 - 1000 - 6
                    // * 3) / 2 = 91 px of side padding and items 1000 / 4 = 250 px wide.
                    if(fragment.spanCount>3){
                        val wrapPrt=maxWidth
                        val pRCenter=((view.width-wrapPrt-itemSpacing*(fragment.spanCount-1))/2)
                        val binding = fragment.binding
                        binding?.apply {
                            // The filter sheet gets the same side padding as the grid so both line
                            // up.
                            scheduleCompleteFilterLayout?.setPadding(pRCenter,0,pRCenter,0)
                        }
                        recyclerView.setPadding(pRCenter,0,pRCenter,0)
                        itemWidth = (wrapPrt/fragment.spanCount)
                    }else{
                        // Three-column case: a 1080 px list with 6 px spacing gives (1080 - 12) /
                        // 3 = 356 px per item.
                        itemWidth = ((view.width - itemSpacing * (fragment.spanCount - 1)) / 3)
                    }
                    // Item height is 2.1 times the width, so 356 px wide gives 747 px tall.
                    fragment.itemHeight = (itemWidth * 2.1).toInt()
                    recyclerView.addItemDecoration(CommonGridItemDecoration())
                }
            }

        }

        fun newInstance(): MainScheduleWebtoonCompleteFragment {
            return MainScheduleWebtoonCompleteFragment()
        }

        /**
         * Only the schedule ticker's init event closes the filter; events with any other tag are
         * ignored.
         */
        private fun onTickerEvent(fragment: MainScheduleWebtoonCompleteFragment,
                                  event: TickerInitEvent) {
            if (event.tag == "main_schedule_ticker") {
                fragment.closeFilter()
            }
        }

        /**
         * Called from the submitList commit callback; the extra 200 ms delay keeps the loading
         * view and refresh spinner up briefly after the new rows are applied.
         */
        private fun onItemsSubmitted(fragment: MainScheduleWebtoonCompleteFragment) {
            Handler(Looper.getMainLooper()).postDelayed({
                finishLoading(fragment)
            }, 200)
        }

        private fun finishLoading(fragment: MainScheduleWebtoonCompleteFragment) {
            fragment.hideLoading()
            fragment.hideRefresh()
        }

    }

    override fun getLayoutResId(): Int = R.layout.main_schedule_webtoon_complete_fragment

    /**
     * Used both for click and exposure tracking and as this screen's page type.
     */
    override val trackPage: PageType
        get() = PageType.CHANNEL_COMPLETE

    /**
     * Set the first time showItems runs and saved in the Bundle across recreation.
     */
    private var dataLoaded: Boolean = false
    private var adapter: MainScheduleWebtoonCompleteAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Starts at 0 and is set by GridLayoutListener once the list is measured.
     */
    internal var itemHeight = 0
    /**
     * Becomes true only when a non-empty genre list has been shown; refresh checks it to decide
     * whether genres must be fetched again.
     */
    private var hasGenres: Boolean = false
    /**
     * Index of the chosen genre button; 0 means the first entry.
     */
    private var genrePosition = 0
    internal var filterBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Holds a load failure that happened while the page was hidden, so the error popup waits until
     * visibleToUser reports it visible.
     */
    private var pendingServerError: Boolean = false
    /**
     * Genre filter sent with every LoadData; it starts at the default code and is replaced by the
     * tapped button's text.
     */
    private var genreCode="channel_completed"
    /**
     * Column count, set to 3 or 4 in onViewCreated before the layout manager, loading view and
     * requests use it.
     */
    internal var spanCount=3

    init {
        // Grid spacing decoration; it is built here but never attached to the list
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val params = view.layoutParams as GridLayoutManager.LayoutParams
                val position = parent.getChildLayoutPosition(view)
                if (position >= (adapter?.itemCount ?: 0)) {
                    return
                }
                when (adapter?.getViewType(position)) {
                    ViewType.Normal, ViewType.Empty -> {
                        val spanIndex = params.spanIndex
                        val isNotFirst = spanIndex != 0
                        val isNotLast = spanIndex != spanCount - 1
                        val verticalSpacing = 2.dpToPx() * 2
                        val horizontalSpacing = 2.dpToPx()
                        outRect.left = if (isNotFirst) horizontalSpacing else 0
                        outRect.top = if (itemHeight == 0) 0 else verticalSpacing
                        outRect.right = if (isNotLast) horizontalSpacing else 0
                        outRect.bottom = 0
                    }
                    ViewType.Header -> {
                        outRect.bottom = 2.dpToPx() * 2
                    }
                    ViewType.CompanyInfo -> {
                        outRect.top = 2.dpToPx() * 2
                        outRect.bottom = 2.dpToPx() * 2
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Shifts adapter positions down by one for tracking, so the item at adapter position 1 is
     * reported as 0.
     */
    override fun getTrackPosition(position: Int): Int {
        return position - 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the transition helper handle results coming back from screens it opened.
        ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no adapter the view was never set up, so nothing is written and a restore falls
        // back to the defaults.
        if (adapter == null) {
            return
        }
        outState.putString(SAVED_STATE_GENRE_CODE, genreCode)
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
        outState.putInt(SAVED_STATE_GENRE_POSITION, genrePosition)
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            // The referrer page and module ids come from BiIdManager, so the page view is linked
            // to where the user came from.
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = vm
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // handleViewState never touches a dead binding.
        vm.viewState.observe(viewLifecycleOwner, Observer<MainScheduleWebtoonCompleteViewState?> { handleViewState(it) })
        // Tablets and landscape screens get four columns and phones in portrait get three;
        // everything below sizes itself from this value.
        spanCount= if(ClickGuard.isTablet(requireContext()) || ClickGuard.isLandscape(requireContext())) 4 else 3
        binding?.apply {
            scheduleCompleteRecyclerView?.let {
                it.setHasFixedSize(true)
                // These row types occur only once or twice in the list, so their recycled pool is
                // kept small.
                it.recycledViewPool.setMaxRecycledViews(ViewType.Header.ordinal, 1)
                it.recycledViewPool.setMaxRecycledViews(ViewType.Wide.ordinal, 1)
                it.recycledViewPool.setMaxRecycledViews(ViewType.CompanyInfo.ordinal, 1)
                it.recycledViewPool.setMaxRecycledViews(ViewType.Empty.ordinal, 2)
                val manager=GridLayoutManager(it.context, spanCount,RecyclerView.VERTICAL, false)
                // Normal and Empty rows take one column; every other row type, or a position while
                // no adapter exists, spans the full width.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val viewType = adapter?.getViewType(position);
                        return if (viewType == ViewType.Normal || viewType == ViewType.Empty) 1 else manager.spanCount
                    }
                }
                layoutManager=manager
                it.layoutManager = layoutManager
                it.viewTreeObserver.addOnGlobalLayoutListener(GridLayoutListener(view = it, fragment = this@MainScheduleWebtoonCompleteFragment))
                // The adapter outlives the view, so it is created once and reattached when the
                // view is recreated.
                if(adapter==null){
                    adapter=MainScheduleWebtoonCompleteAdapter(it)
                    adapter?.clickHolder=CompleteItemClickListener(recyclerView = it, fragment = this@MainScheduleWebtoonCompleteFragment)
                }
                it.adapter=adapter
                // Each data item that is reported as exposed sends a view event with the same
                // content id, title and shifted position as clicks.
                it.exposure<Any> { item, position ->
                    val data = item as? ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData ?: return@exposure
                    MainBiTracker.trackMainScheduleContent(
                        it.context,
                        EventType.TYPE_VIEW,
                        this@MainScheduleWebtoonCompleteFragment.trackPage,
                        "${data.contentId}",
                        data.title,
                        this@MainScheduleWebtoonCompleteFragment.getTrackPosition(position)
                    )
                }
            }
        }

        // The tab bar height pushes both the loading placeholder header and the refresh spinner
        // below the tabs.
        val progressViewOffsetStart=resources.getDimensionPixelSize(R.dimen.main_tab_height)
        binding?.backgroundLoadingView?.apply {
            setHeaderHeightPx(progressViewOffsetStart.toFloat())
            // The placeholder draws one divider line between each pair of columns, so 3 columns
            // give 2 lines.
            setVerticalLineCount(spanCount-1)
            setLoopType(false)
        }

        binding?.refreshLayout?.apply {
            isRefreshing = false
            isEnabled = true
            setDistanceToTriggerSync(90.dpToPx())
            setProgressViewOffset(true,progressViewOffsetStart, 0, 0)
            // A pull clears the grid and reloads the current genre; genres are fetched again only
            // if none have been shown yet.
            setOnRefreshListener {
                adapter?.submitList(null)
                isRefreshing = true
                vm.sendIntent(MainScheduleWebtoonCompleteIntent.LoadData(CompleteApiExtra(genreCode, spanCount),true))
                if (!hasGenres) {
                    vm.sendIntent(MainScheduleWebtoonCompleteIntent.LoadGenre)
                }
            }
        }

        binding?.scheduleCompleteFilterLayout?.let{
            filterBehavior = BottomSheetBehavior.from(it)
            // When the sheet collapses by any route, such as a drag, genre pick or ticker event,
            // the button runs its close animation to stay in step.
            filterBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding?.scheduleCompleteFilterButton?.startCloseAnimate(200)
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        binding?.scheduleCompleteFilterButton?.setOnClickListener(FilterButtonClickListener(true, this@MainScheduleWebtoonCompleteFragment))
        // 장르선택
        binding?.scheduleCompleteFilterGenreLayout?.let {
            it.setOnItemClickListener(object : RoundSelectButtonListView.OnItemClickListener {
                override fun onItemClick(position: Int, view: TextView?, text: String?) {
                    // Taps after state was saved, or on buttons with no text, are ignored so no
                    // fragment work runs while the state is frozen.
                    if (!isStateSaved && (text != null && text.isNotEmpty())) {
                        // The button's text becomes the genre code sent to the view model, and the
                        // position is kept for save and restore.
                        genreCode = text
                        genrePosition = position
                        binding?.scheduleCompleteFilterButton?.setButtonText(view?.text as String)
                        filterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        vm.sendIntent(MainScheduleWebtoonCompleteIntent.LoadData(CompleteApiExtra(genreCode, spanCount),true))
                    }
                }

                override fun onAppendClick() {
                }
            })
        }

        subscribeTicker()
    }

    /**
     * The subscription is added to mDisposable, so it is disposed along with the fragment's other
     * subscriptions.
     */
    private fun subscribeTicker() {
        val disposable = RxBus.receive(TickerInitEvent::class.java) { event ->
            onTickerEvent(
                this,
                event
            )
        }
        disposable.addTo(mDisposable)
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Because the flag is cleared just above, the genre list is requested on every view
        // restore.
        hasGenres = false
        // A restore reloads the saved genre with the second LoadData argument set to false, while
        // a fresh start loads the default genre with it set to true.
        if (savedInstanceState != null) {
            genreCode = savedInstanceState.getString(SAVED_STATE_GENRE_CODE, "channel_completed")
            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED, false)
            genrePosition = savedInstanceState.getInt(SAVED_STATE_GENRE_POSITION, 0)
            vm.sendIntent(MainScheduleWebtoonCompleteIntent.LoadData(CompleteApiExtra(genreCode, spanCount),false))
        } else {
            vm.sendIntent(MainScheduleWebtoonCompleteIntent.LoadData(CompleteApiExtra(genreCode, spanCount),true))
        }
        if (!hasGenres) {
            vm.sendIntent(MainScheduleWebtoonCompleteIntent.LoadGenre)
        }
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        // Hiding the page closes the filter at once, with no animation.
        if (!isVisible) {
            binding?.scheduleCompleteFilterButton?.startCloseAnimate(0)
            filterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // A failure recorded while hidden is shown once when the page becomes visible, and its
        // retry reloads the current genre.
        if (isVisible && pendingServerError) {
            pendingServerError = false
            PopupHelper.serverError(getSupportChildFragmentManager()) {
                vm.sendIntent(MainScheduleWebtoonCompleteIntent.LoadData(CompleteApiExtra(genreCode, spanCount),true))
            }
        }
    }

    private fun closeFilter() {
        binding?.scheduleCompleteFilterButton?.startCloseAnimate(200)
        filterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The tapped row's view, when its holder provides one, is the shared element for the home
     * transition; HomeActivity starts only after the enter transition ends.
     */
    private fun openDetail(position: Int, info: TransitionOriginInfo) {
        ScreenTransitionHelper.transitionByHomeAnimation(
                this, (binding?.scheduleCompleteRecyclerView?.findViewHolderForAdapterPosition(position) as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(0),
                info, object : ScreenTransitionHelper.TransitionListener() {
            override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
                HomeActivity.startActivity(this@MainScheduleWebtoonCompleteFragment, info)
            }
        })
    }

    /**
     * Maps each UI state from the view model to screen updates; states not listed below just hide
     * the loading and refresh indicators.
     */
    private fun handleViewState(viewState: MainScheduleWebtoonCompleteViewState?) {
        if (viewState == null) return
        when (viewState.uiState) {
            UiState.UI_DATA_LOADING -> {
                showLoading()
            }
            UiState.UI_DATA_LOAD_FAILURE -> {
                hideLoading()
                hideRefresh()
                // The error popup appears only while the page is visible; otherwise it is
                // postponed through pendingServerError.
                if (isVisibleToUser) {
                    PopupHelper.serverError(getSupportChildFragmentManager()) {
                        vm.sendIntent(MainScheduleWebtoonCompleteIntent.LoadData(CompleteApiExtra(genreCode, spanCount),true))
                    }
                } else {
                    pendingServerError = true
                }
            }
            UiState.UI_DATA_CHANGED -> {
                showItems(viewState.data)
            }
            UiState.UI_GENRE_DATA_LOADED -> {
                showGenres(viewState.genre)
            }
            UiState.UI_DATA_HOME_START_NO_ADULT -> {
                ToastNotifier.adultOnly(context)
            }
            UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                // After verification, GoHome is sent again with the same content id, adult flag
                // and position only if the account is adult; any other result shows the adult-only
                // toast.
                VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, viewState.contentId) { adultStatus ->
                    if (adultStatus == LoginManager.AdultStatus.ADULT) {
                        vm.sendIntent(MainScheduleWebtoonCompleteIntent.GoHome(viewState.contentId, viewState.isAdult, viewState.position))
                    } else {
                        ToastNotifier.adultOnly(context)
                    }
                }
            }
            UiState.UI_CLEAR_PREV_STATE,
            UiState.UI_DATA_HOME_START-> {
            }
            UiState.UI_GENRE_DATA_LOAD_FAILURE -> {
                // If genres cannot be loaded, the whole filter sheet is hidden.
                binding?.scheduleCompleteFilterLayout?.visibility = View.GONE
            }
            UiState.UI_NEED_LOGIN ->{
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }
            else -> {
                hideLoading()
                hideRefresh()
            }
        }
    }

    /**
     * A null list, an empty one or a list of one item counts as no data and shows the empty
     * layout; otherwise the list is submitted and the indicators are hidden after the diff
     * commits.
     */
    private fun showItems(data: List<ScheduleWebtoonCompleteViewData>?) {
        dataLoaded = true
        if (data.isNullOrEmpty() || data.size <= 1) {
            binding?.apply {
                scheduleCompleteRecyclerView.visibility = View.GONE
                // Outside Korea the company info block is also hidden on the empty screen.
                if(!RegionSettings.isKorea()){
                    companyInfo.companyInfoBody.visibility = View.GONE
                }
                scheduleCompleteNoDataLayout.visibility = View.VISIBLE
                hideLoading()
                hideRefresh()
            }
        } else {
            binding?.apply {
                scheduleCompleteRecyclerView.visibility = View.VISIBLE
                scheduleCompleteNoDataLayout.visibility = View.GONE
            }
            adapter?.submitList(data){
                onItemsSubmitted(this@MainScheduleWebtoonCompleteFragment)
            }
        }
    }

    /**
     * Builds one button per genre from its title and placement, then shows the filter only when at
     * least one genre exists.
     */
    private fun showGenres(data: List<MainScheduleWebtoonCompleteGenreViewData>?) {
        val info = ArrayList<ButtonInfo?>()
        data?.forEach {
            info.add(ButtonInfo(it.title, it.placement))
        }
        binding?.scheduleCompleteFilterGenreLayout?.let { genre ->
            val genreLayout = binding?.scheduleCompleteFilterLayout ?: return@let
            val filterButton = binding?.scheduleCompleteFilterButton ?: return@let
            // The backdrop fades from fully opaque black at the bottom to alpha 178 at the top.
            val startColor = ColorUtils.setAlphaComponent(Color.BLACK, 255)
            val endColor = ColorUtils.setAlphaComponent(Color.BLACK, 178)
            genre.background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(startColor, endColor))
            if (info.isEmpty()) {
                genreLayout.visibility = View.GONE
                filterButton.visibility = View.GONE
                genre.visibility = View.GONE
                // Leaves showGenres entirely, so hasGenres stays false and the next refresh asks
                // for genres again.
                return
            } else {
                genreLayout.visibility = View.VISIBLE
                filterButton.visibility = View.VISIBLE
                genre.visibility = View.VISIBLE
                hasGenres = true
                // A saved non-zero position is reapplied to the button list, and its title is
                // shown on the filter button.
                if (genrePosition == 0) {
                    filterButton.setButtonText(info[0]?.title ?: "")
                } else {
                    genre.setGenrePosition(genrePosition)
                    filterButton.setButtonText(info[genrePosition]?.title ?: "")
                }
                genre.setTextList(info)
            }
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh the spinner is already showing, so the full-screen placeholder
        // stays hidden.
        if (binding?.refreshLayout?.isRefreshing == true) {
            return
        }
        binding?.backgroundLoadingView?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.backgroundLoadingView?.visibility = View.GONE
    }

    private fun hideRefresh() {
        // Re-enables pulling after a load ends, whether it succeeded or failed.
        binding?.refreshLayout?.apply {
            isRefreshing = false
            isEnabled = true
        }
    }

    override fun initViewModel(): MainScheduleWebtoonCompleteViewModel {
        return getViewModel()
    }
}
