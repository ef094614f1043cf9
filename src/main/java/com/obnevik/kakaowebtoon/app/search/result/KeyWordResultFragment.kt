/*
 * Shows paged search results for one keyword, which newInstance stores in the arguments and
 * onCreate reads back. Each new view gets a fresh PagePager around the refresh layout, and its
 * load-more callback calls requestSearch. The SearchViewModel's state comes back through render,
 * which hands result pages to submitResults and reports empty, failed and login-required states.
 * The first request is sent from onViewStateRestored, which runs after onViewCreated, so the pager
 * already exists when requestSearch reads its page. Clicks and item exposures are reported to
 * BiTracker under the keyword with a "#" in front, and clicks open HomeActivity through a screen
 * transition.
 */
package com.obnevik.kakaowebtoon.app.search.result

import search.SearchAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.KeywordSearchResultFragmentBinding
import com.obnevik.kakaowebtoon.app.ItemAnimatorHelper
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import com.obnevik.kakaowebtoon.app.search.SearchResultAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.SearchTracker
import com.obnevik.kakaowebtoon.framework.bi.SearchType
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.getSupportChildFragmentManager
import app.paging2.PagePager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.viewmodel2.getViewModel

class KeyWordResultFragment : BaseViewModelFragment<SearchViewData, SearchViewModel, KeywordSearchResultFragmentBinding>() {

    companion object {
        const val TAG = "SearchResultFragment"

        /**
         * The keyword goes under "KEY_SEARCH_WORD", the same key that onCreate reads, so the two
         * strings must stay equal.
         */
        fun newInstance(keyword: String): KeyWordResultFragment {
            return KeyWordResultFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_SEARCH_WORD", keyword)
                }
            }
        }

        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"
    }

    /**
     * This stays null until initRecyclerView runs, and submitResults stops before touching the
     * list while it is null.
     */
    private var adapter: SearchResultAdapter? = null

    /**
     * Lazy because resources are only available once the fragment is attached; submitResults
     * changes its has-more flag after every page.
     */
    private val itemDecoration: CommonLinearItemDecoration by lazy {
        CommonLinearItemDecoration.getItemDecoration(
                topDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_top),
                bottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
        )
    }

    override fun getLayoutResId(): Int = R.layout.keyword_search_result_fragment

    override fun initViewModel(): SearchViewModel {
        return getViewModel()
    }

    override val trackPage: PageType get() = PageType.SEARCH_LABEL

    /**
     * Empty until onCreate runs, and it also stays empty if the arguments have no keyword, because
     * the current value is the fallback.
     */
    private var keyword = ""

    /**
     * For example, the keyword "romance" becomes "#romance"; every tracking call sends this form.
     */
    private val hashKeyword: String
        get() = "#$keyword"

    /**
     * Created in onViewCreated for each new view, so it always wraps the current refreshLayout.
     */
    private lateinit var pagingController: PagePager

    /**
     * If checkDoubleClick is true and ClickGuard.checkDoubleClick2 reports a repeat tap, nothing
     * closes. Otherwise a parent DialogFragment is dismissed, or the activity gets a back press
     * when there is no such parent.
     */
    class CloseButtonClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: KeyWordResultFragment,
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    if (fragment.parentFragment !is DialogFragment) {
                        fragment.activity?.onBackPressed()
                    } else {
                        (fragment.parentFragment as DialogFragment).dismiss()
                    }
                }
            } else {
                if (fragment.parentFragment !is DialogFragment) {
                    fragment.activity?.onBackPressed()
                } else {
                    (fragment.parentFragment as DialogFragment).dismiss()
                }
            }
            // This click is tracked even when the double-click check stopped the close.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // A new view means a new refresh layout, so the pager is rebuilt here rather than kept
        // from an earlier view.
        pagingController = PagePager(binding.refreshLayout)
        // Observing through viewLifecycleOwner removes the observer when the view is destroyed, so
        // render never runs against a released binding.
        vm.viewState.observe(viewLifecycleOwner, this::render)
        pagingController.configRefresh {
            it.setOnLoadMoreListener {
                // requestSearch takes the page and page size from pagingController itself rather
                // than from this lambda's arguments.
                pagingController.loadMoreData { page, pageSize ->
                    requestSearch()
                }
            }
            // Only load-more is allowed, so later pages come from scrolling to the end;
            // pull-to-refresh never starts a new search.
            it.setEnableRefresh(false)
            it.setEnableLoadMore(true)
            it.setEnableAutoLoadMore(true)
        }
        // This uses the same "#" prefix as hashKeyword, so the heading matches what tracking
        // sends.
        binding.keyWordTextView.text = "#%s".format(keyword)
        binding.closeButton.setOnClickListener(CloseButtonClickListener(true, this))
        initView()
        initRecyclerView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated each time a view is made, so every new view asks again for
        // the pager's current page.
        requestSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            keyword = getString("KEY_SEARCH_WORD", keyword)
        }
    }

    fun render(viewState: SearchViewState?) {
        // A null state is ignored, and the else branch ignores any state not listed here.
        viewState ?: return
        when (viewState.uiState) {
            SearchViewState.UiState.UI_DATA_SEARCH_RESULT_CHANGED -> {
                submitResults(viewState.data)
                // isRefreshData is true only for the first page, so a search with results is
                // reported once, not once per page.
                if (pagingController.isRefreshData) {
                    SearchTracker.trackSearchHasResult(context, hashKeyword, true, SearchType.TAG_CLICK)
                }
            }
            SearchViewState.UiState.UI_SEARCH_RESULT_EMPTY -> {
                pagingController.handleEmptyPage()
                showEmptyResult()
            }
            SearchViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                pagingController.handleFailurePage()
                // Retry calls requestSearch again, which asks for the same pager page that just
                // failed.
                PopupHelper.serverError(getSupportChildFragmentManager()) { requestSearch() }
            }
            SearchViewState.UiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }
            else -> Unit
        }
    }

    // On a refresh the list replaces the shown items; on a later page its result items are appended.
    private fun submitResults(list: List<SearchViewData>?) {
        // hasNext is true if any result item has more data. A null list also counts as true, but a
        // list with no result items counts as false because any() is false on an empty match.
        val hasNext = list?.filterIsInstance<SearchResultListViewData>()?.any {
            it.hasNext
        } ?: true
        // The pager and the divider are updated before the adapter check, so the loading state
        // ends even if there is no adapter yet.
        pagingController.handleSuccessPage(hasNext)
        itemDecoration.setHasMoreData(hasNext)
        val adapter = this.adapter ?: return
        if (list.isNullOrEmpty()) {
            return
        }
        val newList = if (pagingController.isRefreshData) {
            list
        } else {
            arrayListOf<SearchViewData>().apply {
                addAll(adapter.currentList)
                addAll(list.filterIsInstance<SearchResultListViewData>())
            }
        }
        adapter.submitList(newList)
    }

    /**
     * Tracks the click with the row position before starting the transition, which uses the same
     * position.
     */
    private val searchListener = object : SearchClickListener {
        override fun onResultItemClick(data: SearchResultListViewData, pos: Int) {
            trackSearchResult(EventType.TYPE_CLICK, pos, data.contentId.toString(), data.title, data.hasResult())
            navigateWithTransition(data, pos)
        }
    }

    private fun navigateWithTransition(transitionInfo: TransitionOriginInfo, position: Int) {
        // This is null if the row is not laid out, and the transition then gets a null target
        // view.
        val holder = binding?.resultRecyclerView?.findViewHolderForAdapterPosition(position)
        val target = (holder as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(0)
        ScreenTransitionHelper.transitionByHomeAnimation(
            this,
            target,
            transitionInfo,
            HomeTransitionListener()
        )
    }

    /**
     * Opens HomeActivity with the transition model only when the enter-home animation has
     * finished.
     */
    private class HomeTransitionListener : ScreenTransitionHelper.TransitionListener() {
        override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
            HomeActivity.startActivity(fragment, model)
        }
    }

    /**
     * Reads pagingController, so it must not run before onViewCreated has set that lateinit field.
     */
    private fun requestSearch() {
        vm.sendIntent(SearchAction.SearchKeyword(
            keyword,
            page = pagingController.page,
            pageSize = pagingController.pageSize
        ))
    }

    private fun showEmptyResult() {
        binding?.apply {
            emptyResultTextView.visibility = View.VISIBLE
            emptyResultTextView.text = getString(R.string.search_result_empty)
        }
    }

    private fun initView() {
        binding?.apply {
            // Every new view starts with the empty message hidden until a UI_SEARCH_RESULT_EMPTY
            // state shows it again.
            emptyResultTextView.visibility = View.GONE
        }
    }

    fun initRecyclerView() {
        binding?.apply {
            resultRecyclerView.setHasFixedSize(true)
            resultRecyclerView.useLinearLayoutManager()
            adapter = SearchResultAdapter(searchListener).apply {
                // PREVENT_WHEN_EMPTY holds back restoring the scroll position until results have
                // been submitted, so the saved offset is not applied to an empty list.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            resultRecyclerView.adapter = adapter
            resultRecyclerView.itemAnimator = ItemAnimatorHelper.createItemAnimator()
            resultRecyclerView.addItemDecoration(itemDecoration)
            // Reports a view event for each SearchResultListViewData row that becomes visible,
            // with the same fields as the click event.
            resultRecyclerView.exposure { item: SearchResultListViewData, pos: Int ->
                trackSearchResult(EventType.TYPE_VIEW, pos, item.contentId.toString(), item.title, item.hasResult())
            }
        }
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        // The page view carries the "#" keyword and the referring page id alongside this page's id
        // and name.
        BiTracker.track(type, BiParams.obtain {
            it.pageId = this@KeyWordResultFragment.trackPageId
            it.pageName = this@KeyWordResultFragment.trackPageName
            it.keyword = this@KeyWordResultFragment.hashKeyword
            it.referPageId = BiIdManager.getReferPageId(context)
        })
    }

    fun trackSearchResult(
        type: EventType,
        position: Int,
        itemId: String?,
        itemName: String?,
        hasResult: Boolean,
    ) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = this@KeyWordResultFragment.trackPageId
            it.pageName = this@KeyWordResultFragment.trackPageName
            it.keyword = this@KeyWordResultFragment.hashKeyword
            it.itemSeq = position.toString()
            it.itemId = itemId
            it.itemName = itemName
            // Every result event is tagged as comics, whatever the item is.
            it.itemType = ItemType.TYPE_COMICS.value
            it.hasResult = hasResult
            it.referPageId = BiIdManager.getReferPageId(context)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands activity results to ScreenTransitionHelper, which handles the return from a
        // transition this fragment started.
        ScreenTransitionHelper.onTransitionToEventResult(
            this, requestCode, resultCode, data
        )
    }

}
