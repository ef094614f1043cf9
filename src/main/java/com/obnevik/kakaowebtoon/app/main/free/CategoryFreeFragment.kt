/*
 * Shows a tabbed pager of categories for the TabData the fragment was created with. onCreate reads
 * the TabData from arguments. onViewCreated subscribes to the view model state, wires the back
 * button and title, then sends a LoadTabData intent carrying the tab type code. When the state
 * reports UI_DATA_TAB_CHANGE, renderTabs builds the pager adapter, gives the titles to the tab
 * layout and selects the tab matching the requested placement. tabData drives the title, the load
 * request and the initial tab selection.
 */
package com.obnevik.kakaowebtoon.app.main.free

import android.os.Bundle
import android.view.View
import app.category.CategoryItem
import app.main.category.CategoryLoadAction
import com.jalvania.kakaowebtoon.databinding.CategoryFreeFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.main.TabPageAdapter
import com.obnevik.kakaowebtoon.app.main.ranking.TabData
import com.obnevik.kakaowebtoon.framework.repository.main.MainTabType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.catogory.MainCategoryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.catogory.MainCategoryViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.viewmodel2.getViewModel

class CategoryFreeFragment :
    BaseViewModelFragment<CategoryItem, MainCategoryViewModel, CategoryFreeFragmentBinding>() {

    private var tabData: TabData? = null

    override fun initViewModel(): MainCategoryViewModel =
        getViewModel(null, MainCategoryViewModel::class, null)

    override fun getLayoutResId(): Int = R.layout.category_free_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabData = arguments?.getParcelable("KEY_TAB_DATA")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the load intent is sent, and tied to viewLifecycleOwner so updates
        // stop when the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner, ::onViewState)

        setupViews()
        sendTabIntent()
    }

    private fun setupViews() {
        val binding = binding ?: return
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.titleArrow.rotation = 180f
        updateTitle()
    }

    private fun updateTitle() {
        val binding = binding ?: return
        // A null tab type leaves the layout's default title, GENRE_FREE gets its own fixed title,
        // and every other type shares a single fallback title.
        when (tabData?.mainTabType) {
            null -> {
            }
            MainTabType.GENRE_FREE ->  {
                binding.titleTextView.text = "3H等免"
            }
            else -> {
                binding.titleTextView.text = "全部"
            }
        }
    }

    private fun sendTabIntent() {
        // When tabData or its type is null, a null code is sent.
        vm.sendIntent(CategoryLoadAction.LoadTabData(tabData?.mainTabType?.code))
    }

    private fun onViewState(viewState: MainCategoryViewState?) {
        // A null state or any other uiState is ignored.
        when (viewState?.uiState) {
            MainCategoryViewState.CategoryUiState.UI_DATA_TAB_CHANGE -> renderTabs(viewState.tabs)
            else -> {
            }
        }
    }


    private fun renderTabs(tabs: List<TabContentViewData>?) {
        val binding = binding ?: return
        with(binding.rankViewPager) {
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            adapter = TabPageAdapter(
                childFragmentManager,
                tabs,
                tabData?.mainTabType
            )
        }
        val categoryTabLayout = binding.categoryTabLayout
        // Null tabs give an empty title list, so the tab layout shows no tabs.
        categoryTabLayout.setTabTextList(tabs?.map { it.title } ?: emptyList())
        categoryTabLayout.setViewPager(binding.rankViewPager)
        // select the tab whose placement matches the requested one, falling back to the first tab
        val index = tabs?.indexOfFirst { it.placement == tabData?.placement } ?: 0
        // For example, with placements [A, B, C] and a request for B, index is 1. A request for D
        // gives -1, so the pager opens tab 0. Null tabs give 0 directly.
        binding.rankViewPager.currentItem = if (index >= 0) index else 0
    }


    companion object {

        /**
         * The activity looks up this tag to decide whether a fragment is already attached.
         */
        const val TAG = "FreeFragment"

        /**
         * Stores the possibly null TabData in arguments, under the same key onCreate reads, so it
         * survives recreation of the fragment.
         */
        fun newInstance(data: TabData?) = CategoryFreeFragment().apply {
            arguments = Bundle().apply {
                putParcelable("KEY_TAB_DATA", data)
            }
        }
    }

}
