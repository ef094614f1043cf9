/*
 * Shows the ranking list for one genre as a grid and turns view-model states into screen changes.
 * The genre code and title come from the fragment arguments in onCreate, or from saved state.
 * onViewCreated builds the grid, the adapter and pull-to-refresh, and onViewStateRestored then
 * sends the first LoadData intent; a refresh clears the list and sends the same intent. Each
 * MainRankingViewState reaches handleUiState, which shows data, loading or failure views, starts
 * the transition to a content page, or asks for adult verification or login. Clicks and item
 * exposures are reported to BI tracking under the page id "sub_" plus the genre code.
 */
package com.obnevik.kakaowebtoon.app.main.ranking

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import androidx.widget.WebtoonSwipeRefreshLayout
import com.jalvania.kakaowebtoon.databinding.MainRankingFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.main.AdViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewState.UiState
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.tencent.podoteng.R
import app.extensions.getSupportChildFragmentManager
import app.listener2.ContentItemListener
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.RankingExtra
import app.ranking2.RankingItem
import app.ranking2.RankingViewType
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.DensityUtils
import app.viewmodel2.getViewModel

class MainRankingFragment : BaseViewModelFragment<RankingItem, MainRankingViewModel, MainRankingFragmentBinding>() {
  companion object {
    const val DEBUG = false
    const val TAG = "MainRankingFragment"

    const val SAVED_STATE_GENRE_CODE = "save.state.genre.code"
    const val SAVED_STATE_GENRE_TITLE = "save.state.genre.title"

    /**
     * Null code or title is stored as null and read back as an empty string in onCreate.
     */
    fun newInstance(genreCode: String?, genreTitle: String?): MainRankingFragment {
      return MainRankingFragment().apply {
        arguments = Bundle().apply {
          putString(SAVED_STATE_GENRE_CODE, genreCode)
          putString(SAVED_STATE_GENRE_TITLE, genreTitle)
        }
      }
    }

    /**
     * Gap between grid columns; CenteredPaddingListener subtracts it (spanCount - 1) times from
     * the width when it centers the list.
     */
    internal val itemSpacingPx = DensityUtils.dpToPx(2)
  }

  private var genreCode: String = ""
  private var genreTitle: String = ""

  private var adapter: MainRankingAdapter? = null
  private var layoutManager: GridLayoutManager? = null

  /**
   * Makes trackPageModView send its module-view event only once per fragment instance, however
   * many items are exposed.
   */
  private var modViewTracked = false
  /**
   * Starts at 3 but is replaced from the column-count resource in onViewCreated; the span lookup,
   * the loading view, the padding listener and each LoadData intent read it.
   */
  internal var spanCount = 3

  override fun getLayoutResId(): Int = R.layout.main_ranking_fragment

  override fun initViewModel(): MainRankingViewModel = getViewModel(null, MainRankingViewModel::class, null)

  /**
   * Bind Click Event For View
   */
  private fun bindAdapterClicks() {
    adapter?.clickHolder = object : ContentItemListener {
      override fun onItemClick(item: RepositoryItem, position: Int) {
        // The generic click ignores any item that is not a ranking data item.
        val data = item as? RankingItem.RankingDataItem ?: return
        trackContentClick(EventType.TYPE_CLICK, data, position)
        transitionToHome(position, data)
      }

      override fun onClick(data: RankingItem.RankingDataItem, position: Int) {
        trackContentClick(EventType.TYPE_CLICK, data, position)
        transitionToHome(position, data)
      }

      override fun onBannerClick(data: RankingItem.RankingAdItem, position: Int) {
        trackAdClick(EventType.TYPE_CLICK, data.adData)
        // An ad click is logged first, then its landUrl is handed to SchemeRouter, which decides
        // where to navigate.
        SchemeRouter.parseScheme(this@MainRankingFragment, data.adData.landUrl)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Missing arguments leave both values as empty strings.
    arguments?.let {
      genreCode = it.getString(SAVED_STATE_GENRE_CODE) ?: ""
      genreTitle = it.getString(SAVED_STATE_GENRE_TITLE) ?: ""
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.vm = vm
    // The observer is tied to the view lifecycle, so states stop arriving after onDestroyView.
    vm.viewState.observe(viewLifecycleOwner, ::handleUiState)

    // Must be read before the loading view, the layout manager and the padding listener below use
    // spanCount.
    spanCount = resources.getInteger(R.integer.main_grid_list_column_count)
    binding?.backgroundLoadingView?.apply {
      setHeaderHeightPx(resources.getDimensionPixelSize(R.dimen.common_title_bar_height_subTab).toFloat())
      useWideItem(true)
      setVerticalLineCount(spanCount - 1)
    }
    binding?.rankingRecyclerView?.apply {
      setHasFixedSize(true)
      // Caps how many detached views of each type the pool keeps: one each for ad, header and wide
      // rows, three for empty cells.
      recycledViewPool.setMaxRecycledViews(RankingViewType.AD.ordinal, 1)
      recycledViewPool.setMaxRecycledViews(RankingViewType.Header.ordinal, 1)
      recycledViewPool.setMaxRecycledViews(RankingViewType.Wide.ordinal, 1)
      recycledViewPool.setMaxRecycledViews(RankingViewType.Empty.ordinal, 3)

      this@MainRankingFragment.layoutManager = GridLayoutManager(context, spanCount).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          override fun getSpanSize(position: Int): Int {
            // Header, wide, ad and company-info rows fill a whole row; every other type takes one
            // span. With spanCount 3 that means three normal items per row.
            return when (this@MainRankingFragment.adapter?.getViewType(position)) {
              RankingViewType.Header,
              RankingViewType.Wide,
              RankingViewType.AD,
              RankingViewType.CompanyInfo -> this@MainRankingFragment.spanCount
              else -> 1
            }
          }
        }
      }
      layoutManager = this@MainRankingFragment.layoutManager
      addItemDecoration(CommonGridItemDecoration())
      // The listener reads the fragment's spanCount when the first real layout happens, not now.
      viewTreeObserver.addOnGlobalLayoutListener(CenteredPaddingListener(this@apply, this@MainRankingFragment))
      // A new adapter is made only after onDestroyView has cleared the old one.
      if (this@MainRankingFragment.adapter == null) {
        val topOffset = resources.getDimensionPixelSize(R.dimen.common_title_bar_height_subTab)
        this@MainRankingFragment.adapter = MainRankingAdapter(this, lifecycle, topOffset).apply {
          // RecyclerView holds back the saved scroll position until the adapter has items, so a
          // restore is not lost on an empty list.
          stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
      }
      adapter = this@MainRankingFragment.adapter
      bindExposureHelper()
    }

    binding?.refreshLayout?.apply {
      isRefreshing = false
      isEnabled = true
      // The pull distance is 90 dp, and the spinner offset starts at the subtab title-bar height.
      setDistanceToTriggerSync(DensityUtils.dpToPx(90))
      setProgressViewOffset(
        true,
        resources.getDimensionPixelSize(R.dimen.common_title_bar_height_subTab),
        0, 0
      )
      // A pull clears the list and reloads; the spinner is stopped again in resetRefreshLayout.
      setOnRefreshListener { refreshRanking(this@MainRankingFragment, this@apply) }
    }

    bindAdapterClicks()
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    // Saved values win over the arguments read in onCreate; a missing key keeps the current value.
    if (savedInstanceState != null) {
      genreCode = savedInstanceState.getString(SAVED_STATE_GENRE_CODE, genreCode)
      genreTitle = savedInstanceState.getString(SAVED_STATE_GENRE_TITLE, genreTitle)
    }
    // The data request is sent here, after the view exists and after the genre has been restored,
    // every time view state is restored.
    vm.sendIntent(MainRankingIntent.LoadData(true, RankingExtra(spanCount, genreCode)))
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Nothing is saved while there is no adapter, that is before onViewCreated or after
    // onDestroyView; the genre then comes back from the arguments only.
    adapter ?: return
    outState.apply {
      putString(SAVED_STATE_GENRE_CODE, genreCode)
      putString(SAVED_STATE_GENRE_TITLE, genreTitle)
    }
  }

  /**
   * Forward Activity Results To The Transition Helper
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
  }

  /**
   * Transition To Home
   */
  private fun transitionToHome(position: Int, info: TransitionOriginInfo) {
    val rankingRecyclerView = binding?.rankingRecyclerView
    // The holder is null when the item is off screen; a null target view is then passed to the
    // transition helper.
    val holder = rankingRecyclerView?.findViewHolderForAdapterPosition(position)
    val targetView = (holder as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(0)
    ScreenTransitionHelper.transitionByHomeAnimation(this@MainRankingFragment, targetView, info,
      object : ScreenTransitionHelper.TransitionListener() {
        override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
          // The content page starts only when the enter animation ends, not at the click.
          HomeActivity.startActivity(this@MainRankingFragment, info)
        }
      }
    )
  }

  /**
   * Refresh Ranking List Data
   */
  private fun refreshRanking(fragment: MainRankingFragment, refreshLayout: WebtoonSwipeRefreshLayout) {
    // Clearing the list first makes the old items vanish while the reload runs.
    fragment.adapter?.submitList(null)
    // Set before the intent so showBackgroundLoading sees the spinner and skips the full loading
    // view.
    refreshLayout.isRefreshing = true
    fragment.vm.sendIntent(MainRankingIntent.LoadData(true, RankingExtra(fragment.spanCount, fragment.genreCode)))
  }

  /**
   * Observe ViewState State
   */
  private fun handleUiState(viewState: MainRankingViewState?) {
    if (viewState == null) return
    when (viewState.uiState) {
      UiState.UI_DATA_CHANGED -> showRankingData(viewState.data)
      UiState.UI_DATA_LOADING -> showBackgroundLoading()
      UiState.UI_DATA_LOAD_FAILURE -> {
        hideBackgroundLoading()
        resetRefreshLayout()
        binding?.rankingRecyclerView?.visibility = View.GONE
        binding?.rankingNoDataLayout?.visibility = View.VISIBLE
      }
      // The position comes from the view model and is looked up in the adapter's current list; an
      // out-of-range position or a non-data item does nothing.
      UiState.UI_DATA_HOME_START -> {
        (adapter?.currentList?.getOrNull(viewState.position) as? RankingItem.RankingDataItem)?.let {
          transitionToHome(viewState.position, it)
        }
      }
      // This state needs no view change here.
      UiState.UI_CLEAR_PREV_STATE -> Unit
      UiState.UI_DATA_HOME_START_NO_ADULT -> ToastNotifier.adultOnly(context)
      // After verification as an adult, the GoHome intent is sent again with the same content id,
      // adult flag and position; any other result shows the adult-only toast.
      UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
        VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, viewState.contentId) { adultStatus ->
          if (adultStatus == LoginManager.AdultStatus.ADULT) {
            vm.sendIntent(MainRankingIntent.GoHome(viewState.contentId, viewState.isAdult, viewState.position))
          } else {
            ToastNotifier.adultOnly(context)
          }
        }
      }
      UiState.UI_NEED_LOGIN -> {
        LoginPopupDialogFragment.show(getSupportChildFragmentManager())
      }
      else -> {
        hideBackgroundLoading()
        resetRefreshLayout()
      }
    }
  }

  /**
   * Show Ranking Data On UI
   */
  private fun showRankingData(list: List<RankingItem>?) {
    binding?.rankingRecyclerView?.also {
      adapter?.run {
        initAD()
        submitList(list)
        // Posted 300 ms later on the main looper so the submitted list has time to be applied and
        // laid out first.
        Handler(Looper.getMainLooper()).postDelayed({ nudgeRecyclerView(it) }, 300)
      }
    }

    // Elvis binds tighter than <=, so a null, empty or single-item list shows the no-data layout;
    // two or more items show the list.
    if (list?.size ?: 0 <= 1) {
      binding?.rankingRecyclerView?.visibility = View.GONE
      // Outside Korea the company-info body is hidden along with the list.
      if (!RegionSettings.isKorea()) {
        binding?.companyInfo?.companyInfoBody?.visibility = View.GONE
      }
      binding?.rankingNoDataLayout?.visibility = View.VISIBLE
    } else {
      binding?.rankingRecyclerView?.visibility = View.VISIBLE
      binding?.rankingNoDataLayout?.visibility = View.GONE
    }
    hideBackgroundLoading()
    resetRefreshLayout()
  }

  private fun showBackgroundLoading() {
    // While the pull-to-refresh spinner is showing, the full loading view stays hidden.
    if (binding?.refreshLayout?.isRefreshing == true) return
    binding?.backgroundLoadingView?.visibility = View.VISIBLE
  }

  private fun hideBackgroundLoading() {
    binding?.backgroundLoadingView?.visibility = View.GONE
  }

  private fun resetRefreshLayout() {
    binding?.refreshLayout?.apply {
      isRefreshing = false
      isEnabled = true
    }
  }

  /**
   * Report An Idle Scroll State Once Ranking Data Is Loaded
   */
  private fun nudgeRecyclerView(rankingRecyclerView: ScrollHelperRecyclerView) {
    rankingRecyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
  }

  private val itemDecoration = object : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      val position = parent.getChildLayoutPosition(view)
      val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
      when (adapter?.getViewType(position)) {
        RankingViewType.Normal -> {
          val left = layoutParams.spanIndex != 0
          val right = layoutParams.spanIndex != (spanCount - 1)
          val top = DensityUtils.dpToPx(1) * 2
          val bottom = 0
          val padding = DensityUtils.dpToPx(1)
          outRect.apply {
            this.left = if (left) padding else 0
            this.top = top
            this.right = if (right) padding else 0
            this.bottom = bottom
          }
        }
        RankingViewType.Empty -> {
          val left = layoutParams.spanIndex != 0
          val right = layoutParams.spanIndex != (spanCount - 1)
          val top = DensityUtils.dpToPx(1) * 2
          val bottom = 0
          val padding = DensityUtils.dpToPx(1)
          outRect.apply {
            this.left = if (left) padding else 0
            this.top = top
            this.right = if (right) padding else 0
            this.bottom = bottom
          }
        }
        RankingViewType.Header -> {
          outRect.apply {
            bottom = DensityUtils.dpToPx(1) * 2
          }
        }
        RankingViewType.CompanyInfo -> {
          outRect.apply {
            top = DensityUtils.dpToPx(1) * 2
            bottom = DensityUtils.dpToPx(1) * 2
          }
        }
        RankingViewType.AD -> {
          outRect.apply {
            top = DensityUtils.dpToPx(1) * 2
            bottom = 0
          }
        }
        else -> Unit
      }
    }
  }

  private fun trackAdClick(type: EventType, ad: AdViewData) {
    // These trackers pass the genre code as the module id, so clicks and views are grouped by
    // genre.
    if (trackPageId.isNullOrEmpty()) return
    MainBiTracker.trackMainRankAdContent(context, type, trackPageId, trackPageName, genreCode,
      ad.landUrl, ad.adminId, ad.adminName)
  }

  private fun trackContentClick(type: EventType, data: RankingItem.RankingDataItem, position: Int) {
    if (trackPageId.isNullOrEmpty()) return
    MainBiTracker.trackMainRankContent(context, type, trackPageId, trackPageName, genreCode,
      itemId = data.contentId.toString(), itemName = data.title, itemSeq = getTrackPosition(position))
  }

  private fun trackPageModView() {
    if (trackPageId.isNullOrEmpty()) return
    if (!modViewTracked) {
      BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
        it.pageId = trackPageId
        it.pageName = trackPageName
        it.modId = genreCode
      })
      modViewTracked = true
    }
  }

  /**
   * Tracking positions are one less than adapter positions: adapter position 1 is reported as 0.
   */
  override fun getTrackPosition(position: Int): Int {
    return position - 1
  }

  /**
   * For genre code "12" the page id is "sub_12"; with no genre it is just "sub_".
   */
  override val trackPageId: String get() = "sub_" + genreCode

  override val trackPageName: String get() = genreTitle

  override fun onTrackPageView(type: EventType) {
    super.onTrackPageView(type)
    if (trackPageId.isNullOrEmpty()) return
    BiTracker.track(type, BiParams.obtain {
      it.pageId = trackPageId
      it.pageName = trackPageName
      it.referPageId = BiIdManager.getReferPageId(context)
      it.referModId = BiIdManager.getReferModId(context)
    })
  }

  /**
   * Dropping the adapter makes the next onViewCreated build a new one, and clearing the view state
   * stops an old state from being replayed to the new view.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    adapter = null
    layoutManager = null
    vm.clearViewState()
  }

  override fun visibleToUser(isVisible: Boolean) {
    super.visibleToUser(isVisible)
    adapter?.also { adapter ->
      adapter.isVisibleToUser = isVisible
      if (isVisible) {
        // Needs more than two items; the item at adapter position 1, if its holder is a wide-item
        // holder, plays its character video when the page becomes visible.
        adapter.takeIf { it.itemCount > 2 }?.also {
          binding?.rankingRecyclerView?.findViewHolderForAdapterPosition(1)?.also {
            (it as? MainRankingAdapter.RankingWideItemViewHolder)?.playCharacterVideo(adapter.currentList[1])
          }
        }
      }
    }
  }

  private fun bindExposureHelper() {
    binding?.rankingRecyclerView?.let {
      // Each exposed data item first sends the one-time module view, then a view event; ad items
      // send a module-ad event and an ad view event.
      it.exposure<Any> { data, position ->
        if (data is RankingItem.RankingDataItem) {
          trackPageModView()
          trackContentClick(EventType.TYPE_VIEW, data, position)
        } else if (data is RankingItem.RankingAdItem) {
          MainBiTracker.trackRankModAd(trackPageId, trackPageName, genreCode)
          trackAdClick(EventType.TYPE_VIEW, data.adData)
        }
      }
    }

  }
}
