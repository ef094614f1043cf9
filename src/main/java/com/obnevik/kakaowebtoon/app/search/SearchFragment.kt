/*
 * Runs a search screen that has three modes: a home list, live suggestions while typing, and paged
 * results. The home list holds history, hot items and genres, or recent works in UGC mode. Typing
 * and editor actions go through loadSuggest or performSearch, which send requests to
 * SearchViewModel. The view model's two LiveData streams both feed render, which switches on
 * uiState and fills the adapters. The mode field picks which RecyclerView is visible and which
 * states render acts on; suggestions and results share resultAdapter inside the refresh layout.
 * The useUgc argument swaps the home list to a linear one with an extra works adapter, and a
 * picked result is posted on RxBus before the activity finishes.
 */
package com.obnevik.kakaowebtoon.app.search

import search.SearchAction
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.SearchFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.bi.exposure.RVExposureHelper
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.search.ugc.UgcWorksSearchAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageEventTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.SearchTracker
import com.obnevik.kakaowebtoon.framework.bi.SearchType
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.search.SearchContentType
import com.obnevik.kakaowebtoon.framework.repository.search.SearchEmptyResultViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchGenreViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryListViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchRecommendWordViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchSuggestViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchTitleType
import com.obnevik.kakaowebtoon.framework.repository.search.SearchTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewHolderType
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewState
import com.obnevik.kakaowebtoon.util.KeyboardUtils
import com.tencent.podoteng.R
import app.event2.RxBus
import app.event2.UgcWorksSearchResult
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.getSupportChildFragmentManager
import app.paging2.PagePager
import app.viewmodel2.getViewModel

class SearchFragment : BaseViewModelFragment<SearchViewData, SearchViewModel, SearchFragmentBinding>() {
    companion object {
        const val TAG = "SearchNewFragment"

        private const val KEY_USE_UGC = "KEY_USE_UGC"

        /**
         * The flag goes into the fragment arguments rather than a field, so it survives fragment
         * recreation; onCreate reads it back into useUgc.
         */
        fun newInstance(useUgc: Boolean): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_USE_UGC, useUgc)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The binding is read only once, on first access, so the first use must come after the view
     * binding exists; in onViewCreated that first use is pager.configRefresh inside initView.
     */
    private val pager by lazy {
        PagePager(binding?.refreshLayout)
    }

    private var useUgc = false
    private var homeAdapter: SearchAdapter? = null
    private var resultAdapter: SearchResultAdapter? = null
    private var ugcAdapter: UgcWorksSearchAdapter? = null
    private var homeExposureHelper: RVExposureHelper<Any>? = null
    /**
     * The index grows without bound; updateHint reduces it modulo the word count.
     */
    private var hintIndex = 0
    private var recommendWords: List<SearchRecommendWordViewData>? = null
    /**
     * Selects which list is visible and gates render, tracking and transitions; it is changed only
     * by backToHome, showSuggestMode and showResultMode.
     */
    private var mode: SearchMode = SearchMode.TYPE_SEARCH_HOME
    /**
     * Holds the last keyword sent to performSearch; load-more pages and tracking read it rather
     * than the current text box content.
     */
    private var searchKeyword = ""
    private var searchType: SearchType = SearchType.MANUAL_INPUT
    /**
     * One-shot suppression flag: code sets it false right before a programmatic setText so
     * afterTextChanged skips loadSuggest, and afterTextChanged sets it back to true on every
     * change.
     */
    var textWatcherEnabled = true
    /**
     * Set false while the query is empty, so suggestion responses that arrive late are not shown.
     */
    private var suggestEnabled = true

    /**
     * Shared by homeAdapter and resultAdapter, so its callbacks serve home rows, suggestion rows
     * and result rows.
     */
    private val searchClickListener: SearchClickListener = object : SearchClickListener {
        override fun deleteAllHistory(position: Int) {
            // Outside UGC mode the delete button click is tracked before the popup opens.
            if (!useUgc) {
                trackButtonClick(BiModule.SEARCH_HISTORY, ButtonType.DELETE)
            }
            PopupHelper.showHistoryDeletePopup(
                    this@SearchFragment.getSupportChildFragmentManager(),
                    this@SearchFragment.getString(R.string.search_history_delete_all_title),
                    this@SearchFragment.getString(R.string.search_history_delete_all_content)
            ) {
                // The clear request is sent only from the callback handed to the popup helper, so
                // nothing is cleared until the popup calls it.
                vm.sendIntent(SearchAction.ClearRecentSearches)
            }
        }

        override fun deleteSingleHistory(data: SearchHistoryViewData) {
            PopupHelper.showHistoryDeletePopup(
                    this@SearchFragment.getSupportChildFragmentManager(),
                    this@SearchFragment.getString(R.string.search_history_delete_single_title),
                    ""
            ) {
                vm.sendIntent(SearchAction.DeleteSingleHistory(data))
            }
        }

        // Unfolds the history row. It clears foldState and keeps only SearchHistoryViewData
        // entries in historyList. The row is changed in place and the same list is submitted
        // again, so the explicit notifyItemChanged at historyPos is what makes that row rebind.
        override fun historyButtonClick() {
            val currentList = homeAdapter?.currentList ?: return
            var historyPos = -1
            currentList.forEachIndexed { index, viewData ->
                if (viewData is SearchHistoryListViewData) {
                    viewData.foldState = false
                    viewData.historyList = viewData.historyList?.filterIsInstance(SearchHistoryViewData::class.java)
                    historyPos = index
                }
            }
            if (historyPos != -1) {
                homeAdapter?.submitList(currentList)
                homeAdapter?.notifyItemChanged(historyPos)
            }
        }

        override fun onComicsItemClick(data: SearchHotViewData, position: Int) {
            trackHotItem(EventType.TYPE_CLICK, data)
            // Only HOT_SEARCH rows get the animated transition; other rows open HomeActivity
            // directly by their id as text.
            if (data.viewHolderType == SearchViewHolderType.HOT_SEARCH) {
                this@SearchFragment.transitionFromItem(data, position)
            } else {
                HomeActivity.startActivity(this@SearchFragment.activity, data.id.toString())
            }
        }

        override fun onGenreClick(data: SearchGenreViewData, position: Int) {
            trackCategoryItem(EventType.TYPE_CLICK, data)
            SchemeRouter.parseScheme(this@SearchFragment, data.landingUrl)
        }

        override fun onHistoryItemClick(data: SearchHistoryViewData, position: Int) {
            val binding = binding ?: return
            // Suppresses the text watcher so filling in the keyword does not switch to suggest
            // mode before the search runs.
            textWatcherEnabled = false
            binding.searchEdit.setText(data.keyword)
            performSearch(data.keyword, SearchType.HISTORY_RECOMMEND)
        }

        override fun onResultItemClick(data: SearchResultListViewData, position: Int) {
            // In UGC mode a result is not opened. It is turned into a works item, with a null
            // title or thumbnail replaced by an empty string and the fixed true argument passed
            // through. The item is posted on RxBus and the hosting activity finishes.
            if (useUgc) {
                PageEventTracker.trackAddComicClick(data.contentId.toString(), data.title, searchKeyword)
                RxBus.post(UgcWorksSearchResult(VelteViaItem.UgcWorksViewData(
                    data.contentId,
                    data.title ?: "",
                    data.genre,
                    data.sharingThumbnailImage ?: "",
                    true,
                    data.isSelling,
                    data.episodeDisplayCount,
                    data.comicStatus
                )))
                activity?.finish()
            } else {
                // Maps content type to tracking module: TYPE_RECOMMEND gives SEARCH_NO_RESULT,
                // TYPE_CONTENT gives SEARCH_RESULT, and any other type gives SEARCH_RECOMMEND. The
                // result exposure callback in initView uses the same mapping.
                val mod = when (data.contentType) {
                    SearchContentType.TYPE_RECOMMEND -> BiModule.SEARCH_NO_RESULT
                    SearchContentType.TYPE_CONTENT -> BiModule.SEARCH_RESULT
                    else -> BiModule.SEARCH_RECOMMEND
                }
                SearchTracker.trackSearchResult(
                        this@SearchFragment.context,
                        EventType.TYPE_CLICK,
                        searchKeyword,
                        data.getTrackPosition(position),
                        data.contentId.toString(),
                        data.title,
                        data.hasResult(),
                        mod
                )
                this@SearchFragment.transitionFromItem(data, position)
            }
        }

        override fun onSchemeClick(scheme: String?, titleType: SearchTitleType?) {
            if (!useUgc) {
                // Only hot-search and genre titles record a see-all click; other or null title
                // types skip tracking but still route the scheme below.
                val mod = when (titleType) {
                    SearchTitleType.HOT_SEARCH_TITLE -> BiModule.HOT_SEARCH
                    SearchTitleType.GENRE_TITLE -> BiModule.CATEGORY_MODULE
                    else -> null
                }
                mod?.let { trackButtonClick(it, ButtonType.SEE_ALL) }
            }
            SchemeRouter.parseScheme(this@SearchFragment, scheme)
        }

        override fun onSuggestItemClick(data: SearchSuggestViewData, position: Int) {
            val binding = binding ?: return
            // A suggestion with a null or empty landingUrl runs a search for its keyword as
            // ASSOCIATE; one with a landing URL is routed instead and no search runs.
            if (data.landingUrl.isNullOrEmpty()) {
                textWatcherEnabled = false
                binding.searchEdit.setText(data.keyword)
                performSearch(data.keyword, SearchType.ASSOCIATE)
            } else {
                SchemeRouter.parseScheme(this@SearchFragment, data.landingUrl)
            }
        }
    }

    /**
     * The main-looper handler runs the hint loop; hintRotator reposts itself every 3000 ms until
     * onDestroyView removes it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val hintRotator: Runnable = object : Runnable {
        override fun run() {
            // The hint moves on only when the box is unfocused and the home list is showing; a
            // null binding yields null rather than false, so it does not advance then. The loop
            // keeps ticking in every case.
            if (binding?.searchEdit?.hasFocus() == false && mode == SearchMode.TYPE_SEARCH_HOME) {
                hintIndex++
                updateHint()
            }
            handler.postDelayed(this, 3000L)
        }
    }

    /**
     * Picks the hint by wrapping hintIndex over the words. For example, with 3 words and hintIndex
     * 4 the index is 1, the second word. A null or empty list leaves the current hint unchanged.
     */
    private fun updateHint() {
        val binding = binding ?: return
        if (recommendWords.isNullOrEmpty()) {
            return
        }
        val index = hintIndex % recommendWords!!.size
        binding.searchEdit.hint = recommendWords?.getOrNull(index)?.word ?: ""
    }

    override fun getLayoutResId(): Int = R.layout.search_fragment

    override fun initViewModel(): SearchViewModel {
        return getViewModel(null, SearchViewModel::class, null)
    }

    override val trackPage: PageType get() {
        // UGC mode takes precedence over mode, and suggest mode reports the same page as home.
        return when {
            useUgc -> PageType.PICTURE_ADD_COMICS
            mode == SearchMode.TYPE_SEARCH_RESULT -> PageType.SEARCH_RESULT
            else -> PageType.SEARCH
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useBackPressed()
        // Missing arguments fall back to false, which gives the regular, non-UGC search.
        useUgc = arguments?.getBoolean(KEY_USE_UGC) ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also handed to ScreenTransitionHelper together with this
        // fragment.
        ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both streams are observed before the load requests below are sent, and initView creates
        // the adapters before then too; render writes only through nullable adapters, so it would
        // drop data if they were missing.
        vm.viewState.observe(viewLifecycleOwner, ::render)
        vm.viewStateForSuggest.observe(viewLifecycleOwner, ::render)
        initView()
        setupListeners()
        vm.sendIntent(SearchAction.LoadSearchHistory)
        vm.sendIntent(SearchAction.LoadSearchHomeData(useUgc))
        if (useUgc) {
            // Popular keywords are requested only in UGC mode.
            vm.sendIntent(SearchAction.LoadPopularKeywords)
        }
    }

    override fun onDestroyView() {
        // Stops the hint loop, which render starts and which would otherwise keep reposting after
        // the view is gone.
        handler.removeCallbacks(hintRotator)
        super.onDestroyView()
    }

    override fun onTrackPageView(type: EventType) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(this@SearchFragment.context)
        })
    }

    override fun onBackPressed() {
        // From suggest or result mode, back returns to the home list instead of leaving the
        // screen.
        if (mode == SearchMode.TYPE_SEARCH_HOME) {
            super.onBackPressed()
        } else {
            backToHome()
        }
    }

    private fun hideEmptyViews() {
        val binding = binding ?: return
        binding.emptyResultTextView.visibility = View.GONE
        binding.tvSearchKeyword.visibility = View.GONE
    }

    private fun setupListeners() {
        val binding = binding ?: return
        binding.titleLayout.back.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                onBackPressed()
            }
        }
        // Clearing the text with the watcher enabled makes afterTextChanged call loadSuggest with
        // an empty string, which empties the list and enters suggest mode.
        binding.searchDelete.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                binding.searchEdit.setText("")
                focusSearchInput()
            }
        }
        binding.searchEdit.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The delete button follows whether the raw text is non-empty, while suggestions
                // are loaded for the trimmed text.
                binding.searchDelete.isVisible = editable?.isNotEmpty() ?: false
                if (textWatcherEnabled) {
                    loadSuggest(editable?.toString()?.trim())
                }
                // Resetting on every change makes a suppression last for exactly one text change.
                textWatcherEnabled = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.searchEdit.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    performSearch(keyword, SearchType.MANUAL_INPUT)
                } else {
                    val hintKeyword = binding.searchEdit.hint.toString().trim()
                    if (hintKeyword.isNotEmpty()) {
                        textWatcherEnabled = false
                        binding.searchEdit.setText(hintKeyword)
                        performSearch(hintKeyword, SearchType.RECOMMEND_WORD)
                    } else {
                        ToastHelper.showAtMiddle(context, R.string.search_tip)
                    }
                }
            }
            return@setOnEditorActionListener false
        }
        binding.searchEdit.setOnFocusChangeListener { _, hasFocus ->
            if (mode == SearchMode.TYPE_SEARCH_RESULT && hasFocus) {
                loadSuggest(binding.searchEdit.text.toString())
            }
        }
        // This row appears in suggest mode when no suggestions match, and it runs a manual search
        // for the trimmed text.
        binding.tvSearchKeyword.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                val keyword = binding.searchEdit.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    performSearch(keyword, SearchType.MANUAL_INPUT)
                }
            }
        }
    }

    private fun trackCurrentPage() {
        onTrackPageViewInner()
        onTrackPageView(EventType.TYPE_PAGE_VIEW)
        if (mode == SearchMode.TYPE_SEARCH_HOME) {
            // Exposure is refreshed only when the home list is what is on screen.
            homeExposureHelper?.refreshExposure()
        }
    }

    private fun backToHome() {
        val binding = binding ?: return
        // The empty views are hidden and focus is cleared even when already on home; the state
        // reset below runs only on an actual mode change.
        hideEmptyViews()
        clearSearchFocus()
        if (mode != SearchMode.TYPE_SEARCH_HOME) {
            mode = SearchMode.TYPE_SEARCH_HOME
            binding.rvSearchHome.isVisible = true
            binding.refreshLayout.isVisible = false
            // The text is cleared with the watcher suppressed, so going home does not bounce
            // straight back into suggest mode.
            if (!binding.searchEdit.text.isNullOrEmpty()) {
                textWatcherEnabled = false
                binding.searchEdit.setText("")
            }
            binding.refreshLayout.setEnableLoadMore(false)
            // Dropping the old results keeps them from showing briefly the next time the shared
            // list becomes visible.
            resultAdapter?.submitList(null)
            if (!useUgc) {
                trackCurrentPage()
            }
        }
    }

    private fun renderResult(state: SearchViewState) {
        // Responses are ignored unless results are showing, so data arriving after the user has
        // left result mode is dropped.
        if (mode == SearchMode.TYPE_SEARCH_RESULT) {
            submitResultList(state.data)
            // The has-result event is tracked only for a first-page load, not for load-more pages.
            if (!useUgc && pager.isRefreshData) {
                SearchTracker.trackSearchHasResult(
                        context,
                        searchKeyword,
                        state.hasResult,
                        searchType
                )
                // The no-result module view is tracked only when the data holds an empty-result
                // item whose content type is TYPE_RECOMMEND.
                state.data?.find { viewData ->
                    return@find viewData is SearchEmptyResultViewData && viewData.contentType == SearchContentType.TYPE_RECOMMEND
                }?.let {
                    BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain { params ->
                        params.pageId = PageType.SEARCH_RESULT.id
                        params.pageName = PageType.SEARCH_RESULT.text
                        params.modId = BiModule.SEARCH_NO_RESULT.id
                        params.modName = BiModule.SEARCH_NO_RESULT.text
                        params.keyword = searchKeyword
                        params.hasResult = state.hasResult
                    })
                }
            }
        }
    }

    private fun showSuggestMode() {
        val binding = binding ?: return
        hideEmptyViews()
        // Entering suggest mode clears the shared list and disables load-more, because suggestions
        // are not paged.
        if (mode != SearchMode.TYPE_SEARCH_SUGGEST) {
            mode = SearchMode.TYPE_SEARCH_SUGGEST
            binding.rvSearchHome.isVisible = false
            binding.refreshLayout.isVisible = true
            binding.refreshLayout.setEnableLoadMore(false)
            resultAdapter?.submitList(null)
            if (!useUgc) {
                trackModView(BiModule.SEARCH_WORD)
            }
        }
    }

    private fun showResultMode() {
        val binding = binding ?: return
        hideEmptyViews()
        // Result mode enables load-more; render's result and empty handling act only once mode is
        // set here.
        if (mode != SearchMode.TYPE_SEARCH_RESULT) {
            mode = SearchMode.TYPE_SEARCH_RESULT
            binding.rvSearchHome.isVisible = false
            binding.refreshLayout.isVisible = true
            binding.refreshLayout.setEnableLoadMore(true)
            resultAdapter?.submitList(null)
            if (!useUgc) {
                trackCurrentPage()
            }
        }
    }

    private fun showEmptyResult() {
        val binding = binding ?: return
        binding.emptyResultTextView.visibility = View.VISIBLE
        binding.emptyResultTextView.text = getString(R.string.search_result_empty)
    }

    private fun initView() {
        val binding = binding ?: return
        // recyclerview 初始化
        val recyclerView = binding.rvSearchHome
        // The UGC layout is a single column in which ConcatAdapter shows the home items followed
        // by the works items.
        if (useUgc) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            homeAdapter = SearchAdapter(searchClickListener)
            ugcAdapter = UgcWorksSearchAdapter { viewData ->
                PageEventTracker.trackAddComicClick(viewData.id.toString(), viewData.title)
                // A picked work is posted as a copy marked selected, and then the activity
                // finishes.
                RxBus.post(UgcWorksSearchResult(viewData.copy(isSelected = true)))
                activity?.finish()
            }
            recyclerView.adapter = ConcatAdapter(homeAdapter!!, ugcAdapter!!)
            recyclerView.addItemDecoration(CommonLinearItemDecoration.getItemDecoration(
                bottomDivider = recyclerView.resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
            ))
        } else {
            // Three-column grid. Title, hot-search list and history list rows span all 3 columns,
            // and every other type takes one, so for example genre cards sit three per row. This
            // relies on the adapter returning SearchViewHolderType ordinals as view types.
            val layoutManager = GridLayoutManager(recyclerView.context, 3)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = homeAdapter?.getItemViewType(position)
                    if (type == SearchViewHolderType.SEARCH_TITLE.ordinal || type == SearchViewHolderType.HOT_SEARCH_LIST.ordinal || type == SearchViewHolderType.SEARCH_HISTORY_LIST.ordinal) {
                        return 3
                    }
                    return 1
                }
            }
            recyclerView.layoutManager = layoutManager

            homeAdapter = SearchAdapter(searchClickListener)
            recyclerView.adapter = homeAdapter
            recyclerView.addItemDecoration(CommonGridItemDecoration(2, bottomDivider = 20))

            // 首页曝光报告
            homeExposureHelper = recyclerView.exposure { viewData, position ->
                if (viewData is SearchHistoryListViewData) {
                    if (mode == SearchMode.TYPE_SEARCH_HOME) {
                        trackModView(BiModule.SEARCH_HISTORY)
                    }
                } else if (viewData is SearchTitleViewData) {
                    if (mode == SearchMode.TYPE_SEARCH_HOME) {
                        when (viewData.type) {
                            SearchTitleType.HOT_SEARCH_TITLE -> trackModView(BiModule.HOT_SEARCH)
                            SearchTitleType.GENRE_TITLE -> trackModView(BiModule.CATEGORY_MODULE)
                            else -> {}
                        }
                    }
                } else if (viewData is SearchHotViewData) {
                    if (mode == SearchMode.TYPE_SEARCH_HOME) {
                        trackHotItem(EventType.TYPE_VIEW, viewData)
                    }
                } else if (viewData is SearchGenreViewData) {
                    if (mode == SearchMode.TYPE_SEARCH_HOME) {
                        trackCategoryItem(EventType.TYPE_VIEW, viewData)
                    }
                }
            }
        }
        recyclerView.isVisible = true

        // 列表
        val layoutManager = LinearLayoutManager(binding.rvSearchResult.context)
        val rv = binding.rvSearchResult
        rv.layoutManager = layoutManager
        resultAdapter = SearchResultAdapter(searchClickListener).apply {
            // With PREVENT_WHEN_EMPTY, scroll position restoration waits until the adapter has
            // items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        rv.adapter = resultAdapter
        rv.exposure<Any?> { viewData, position ->
            if (viewData is SearchResultListViewData) {
                // In UGC mode each result item exposure is tracked; otherwise only in result mode,
                // using the same module mapping as result clicks.
                if (useUgc) {
                    PageEventTracker.trackAddComicSearchResultView(viewData.contentId.toString(), viewData.title, searchKeyword)
                } else if (mode == SearchMode.TYPE_SEARCH_RESULT) {
                    val mod = when (viewData.contentType) {
                        SearchContentType.TYPE_RECOMMEND -> BiModule.SEARCH_NO_RESULT
                        SearchContentType.TYPE_CONTENT -> BiModule.SEARCH_RESULT
                        else -> BiModule.SEARCH_RECOMMEND
                    }
                    SearchTracker.trackSearchResult(
                            rv.context,
                            EventType.TYPE_VIEW,
                            searchKeyword,
                            viewData.getTrackPosition(position),
                            viewData.contentId.toString(),
                            viewData.title,
                            viewData.hasResult(),
                            mod
                    )
                }
            }
        }

        // Pull-to-refresh stays off and load-more starts disabled until showResultMode turns it
        // on. Each next page requests searchKeyword, so paging follows the last performed search.
        pager.configRefresh {
            it.setOnLoadMoreListener {
                pager.loadMoreData { pageIndex, pageSize ->
                    vm.sendIntent(SearchAction.Search(searchKeyword, pageIndex, pageSize))
                }
            }
            it.setEnableRefresh(false)
            it.setEnableLoadMore(false)
            it.setEnableAutoLoadMore(true)
        }
    }

    private fun loadSuggest(keyword: String?) {
        // An empty or null query turns suggestions off and clears the list, so responses already
        // on their way are discarded.
        if (keyword.isNullOrEmpty()) {
            suggestEnabled = false
            resultAdapter?.submitList(null)
        } else {
            suggestEnabled = true
            vm.loadSuggestData(keyword)
        }
        // Suggest mode is entered even for empty text, so a cleared box shows an empty suggestion
        // list rather than the home list.
        showSuggestMode()
    }

    fun performSearch(keyword: String, type: SearchType) {
        // The keyword and type are stored first because the trackers, load-more and render read
        // these fields.
        searchKeyword = keyword
        searchType = type
        if (useUgc) {
            PageEventTracker.trackAddComicSearch(keyword)
        } else {
            SearchTracker.trackSearchClick(context, searchKeyword, type)
        }
        vm.sendIntent(SearchAction.AddHistory(keyword))
        // refreshData marks a first-page load; submitResultList and renderResult later read this
        // through pager.isRefreshData.
        pager.refreshData { pageIndex, pageSize ->
            vm.sendIntent(SearchAction.Search(keyword, pageIndex, pageSize))
        }
        clearSearchFocus()
        showResultMode()
    }

    fun focusSearchInput() {
        val binding = binding ?: return
        binding.searchEdit.run {
            requestFocus()
            // Puts the caret after the last character before showing the keyboard.
            setSelection(length())
            KeyboardUtils.showSoftKeyBoard(this)
        }
    }

    private fun clearSearchFocus() {
        val binding = binding ?: return
        binding.searchEdit.run {
            clearFocus()
            KeyboardUtils.hideSoftKeyboard(this)
        }
    }

    private fun submitResultList(list: List<SearchViewData>?) {
        // More pages exist if any result item reports hasNext. A null list counts as true, while a
        // list with no result items counts as false, because any on an empty filter is false. A
        // null or empty list leaves the adapter untouched; a first page replaces the list and
        // later pages append.
        pager.handleSuccessPage(list?.filterIsInstance<SearchResultListViewData>()?.any { it.hasNext } ?: true)
        if (!list.isNullOrEmpty()) {
            if (pager.isRefreshData) {
                resultAdapter?.submitList(list)
            } else {
                resultAdapter?.appendList(list)
            }
        }
    }

    private fun transitionFromItem(viewData: TransitionOriginInfo, position: Int) {
        // The holder is looked up in whichever list the current mode shows; a holder that is off
        // screen or not a TargetViewProvider gives a null target. In suggest mode neither branch
        // runs, so no screen opens.
        if (mode == SearchMode.TYPE_SEARCH_RESULT) {
            val vh = binding?.rvSearchResult?.findViewHolderForAdapterPosition(position)
            if (vh is ScreenTransitionHelper.TargetViewProvider) {
                startHomeTransition(viewData, vh.providerTargetView(0))
            } else {
                startHomeTransition(viewData, null)
            }
        } else if (mode == SearchMode.TYPE_SEARCH_HOME) {
            val vh = binding?.rvSearchHome?.findViewHolderForAdapterPosition(position)
            if (vh is ScreenTransitionHelper.TargetViewProvider) {
                startHomeTransition(viewData, vh.providerTargetView(0))
            } else {
                startHomeTransition(viewData, null)
            }
        }
    }

    private fun startHomeTransition(viewData: TransitionOriginInfo, targetView: View?) {
        // HomeActivity is started from the listener's end callback, using the TransitionInfo
        // passed to it.
        ScreenTransitionHelper.transitionByHomeAnimation(this, targetView, viewData, object : ScreenTransitionHelper.TransitionListener() {
            override fun onEnterHomeTransitionEnd(fragment: Fragment, target: TransitionInfo) {
                HomeActivity.startActivity(fragment, target)
            }
        })
    }

    /**
     * Receives both the main state stream and the suggestion stream; a null state is ignored.
     */
    fun render(state: SearchViewState?) {
        state?.let {
            when (it.uiState) {
                SearchViewState.UiState.UI_DATA_HISTORY_CHANGED -> {
                    var historyPos = -1
                    // Copies the home list and puts the new history into an existing history row.
                    // If there is none, a new history row is inserted at index 0.
                    val filterList: ArrayList<SearchViewData?> = ArrayList()
                    val currentList = homeAdapter?.currentList
                    currentList?.forEachIndexed { index, viewData ->
                        if (viewData is SearchHistoryListViewData) {
                            viewData.historyList = it.historyData
                            historyPos = index
                        }
                        filterList.add(viewData)
                    }
                    if (historyPos == -1) {
                        filterList.add(0, SearchHistoryListViewData(historyList = it.historyData))
                    }
                    homeAdapter?.submitList(filterList)
                    homeAdapter?.notifyItemChanged(0)
                }
                SearchViewState.UiState.UI_DATA_HISTORY_DELETE_CHANGED -> {
                    // Rebuilds the home list and drops the history row when the new history is
                    // empty; otherwise the row is kept with the new data.
                    val filterList: ArrayList<SearchViewData?> = ArrayList()
                    var historyPos = -1
                    val currentList = homeAdapter?.currentList
                    currentList?.forEachIndexed { index, viewData ->
                        if (viewData !is SearchHistoryListViewData) {
                            filterList.add(viewData)
                        } else {
                            if (!it.historyData.isNullOrEmpty()) {
                                viewData.historyList = it.historyData
                                filterList.add(viewData)
                                historyPos = index
                            }
                        }
                    }
                    homeAdapter?.submitList(filterList)
                    if (historyPos != -1) {
                        homeAdapter?.notifyItemChanged(0)
                    }
                }
                SearchViewState.UiState.UI_DATA_SEARCH_CHANGED -> {
                    // Home data replaces the whole home list, including any history row.
                    homeAdapter?.submitList(it.data)
                }
                SearchViewState.UiState.UI_DATA_SEARCH_RECOMMEND_CHANGED -> {
                    // The current word is shown right away, and then the rotation loop is started.
                    recommendWords = it.recommendWordData
                    updateHint()
                    handler.postDelayed(hintRotator, 3000L)
                }
                SearchViewState.UiState.UI_DATA_SEARCH_RESULT_CHANGED -> {
                    renderResult(it)
                }
                SearchViewState.UiState.UI_SEARCH_RESULT_EMPTY -> {
                    // Handled only in result mode: the pager is told the page was empty, the empty
                    // message appears, and outside UGC mode a no-result event is tracked.
                    if (mode == SearchMode.TYPE_SEARCH_RESULT) {
                        pager.handleEmptyPage()
                        showEmptyResult()
                        if (!useUgc) {
                            SearchTracker.trackSearchHasResult(context, searchKeyword, false, searchType)
                        }
                    }
                }
                SearchViewState.UiState.UI_DATA_SUGGEST_CHANGED -> {
                    // Accepted only in suggest mode with suggestions enabled, so responses for a
                    // query that was cleared or already searched are dropped.
                    if (mode == SearchMode.TYPE_SEARCH_SUGGEST && suggestEnabled) {
                        resultAdapter?.submitList(it.data)
                        // This return leaves render itself, since it sits in the inline let
                        // lambda.
                        val binding = binding ?: return
                        // When nothing matches non-empty text, a clickable row shows a fixed
                        // prefix followed by the typed text, and clicking it searches that text.
                        if (it.data.isNullOrEmpty() && !binding.searchEdit.text.isNullOrEmpty()) {
                            binding.tvSearchKeyword.text = "搜索：" + binding.searchEdit.text
                            binding.tvSearchKeyword.isVisible = true
                        } else {
                            binding.tvSearchKeyword.text = ""
                            binding.tvSearchKeyword.isVisible = false
                        }
                    }
                }
                SearchViewState.UiState.UI_DATA_UGC_WORKS -> {
                    // A null works list returns from render; a title row is prepended only when
                    // the list has entries, so an empty list clears the works section.
                    val list = it.ugcWorksData ?: return
                    val ugcList = ArrayList<VelteViaItem>()
                    if (list.isNotEmpty()) {
                        ugcList.add(VelteViaItem.UgcWorksSearchTitleViewData("最近在看"))
                    }
                    ugcList.addAll(list)
                    ugcAdapter?.submitList(ugcList)
                }
                SearchViewState.UiState.UI_NEED_LOGIN -> {
                    // Login is requested through a popup on the child fragment manager.
                    LoginPopupDialogFragment.show(this.getSupportChildFragmentManager())
                }
                else -> {}
            }
        }
    }

    private fun trackHotItem(eventType: EventType, data: SearchHotViewData) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.modId = BiModule.HOT_SEARCH.id
            it.modName = BiModule.HOT_SEARCH.text
            it.itemId = data.id.toString()
            it.itemName = data.title
            it.itemType = ItemType.TYPE_COMICS.value
            // The sequence sent for tracking is the item's own index, not its adapter position.
            it.itemSeq = data.index.toString()
        })
    }

    private fun trackButtonClick(mod: BiModule, button: ButtonType) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.modId = mod.id
            it.modName = mod.text
            it.buttonId = button.id
            it.buttonName = button.text
        })
    }

    private fun trackCategoryItem(eventType: EventType, data: SearchGenreViewData) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.modId = BiModule.CATEGORY_MODULE.id
            it.modName = BiModule.CATEGORY_MODULE.text
            it.itemId = data.id.toString()
            it.itemName = data.title
            it.itemType = ItemType.TYPE_CARD.value
            it.itemSeq = data.index.toString()
        })
    }

    private fun trackModView(mod: BiModule) {
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.modId = mod.id
            it.modName = mod.text
        })
    }

    /**
     * Home shows rvSearchHome; suggest and result both show the refresh layout and differ in
     * whether load-more is enabled.
     */
    private enum class SearchMode {
        TYPE_SEARCH_HOME, TYPE_SEARCH_SUGGEST, TYPE_SEARCH_RESULT
    }
}
