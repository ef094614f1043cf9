/*
 * Shows the ranking sub-tabs for one main tab. It reads TabData from its arguments and sends
 * LoadTabData with the main tab type's code to MainRankingViewModel. When a view state with
 * UI_DATA_TAB_CHANGE arrives, it rebuilds the pager adapter and the tab strip from that state's
 * tabs. TabData.placement picks which sub-tab is shown first.
 */
package com.obnevik.kakaowebtoon.app.main.ranking

import android.os.Bundle
import android.view.View
import app.ranking2.RankingItem
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.RankingFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.main.TabPageAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R

class RankingFragment: BaseViewModelFragment<RankingItem, MainRankingViewModel, RankingFragmentBinding>() {

    private var tabData: TabData? = null

    companion object {
        const val TAG = "RankingFragment"

        fun newInstance(data: TabData?) : RankingFragment {
            val fragment = RankingFragment()
            val args = Bundle().apply {
                putParcelable("KEY_TAB_DATA", data)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.ranking_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabData = it.getParcelable("KEY_TAB_DATA")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
        initBackButton()
        // A missing TabData sends a null code.
        vm.sendIntent(MainRankingIntent.LoadTabData(tabData?.mainTabType?.code))
    }

    override fun initViewModel(): MainRankingViewModel {
        return getViewModel(null, MainRankingViewModel::class, null)
    }

    private fun handleViewState(viewState: MainRankingViewState?) {
        // All other UI states are ignored here.
        if (viewState?.uiState == MainRankingViewState.UiState.UI_DATA_TAB_CHANGE) {
            populateTabs(viewState.tabs)
        }
    }

    private fun populateTabs(list: List<TabContentViewData>?) {
        binding?.let { binding ->
            binding.rankViewPager.offscreenPageLimit = 1
            // The adapter uses childFragmentManager, so the tab pages are nested in this fragment.
            // A fresh adapter is set each time the tabs change.
            binding.rankViewPager.adapter = TabPageAdapter(childFragmentManager, list, tabData?.mainTabType)
            binding.rankTabLayout.let { layout ->
                val tabList = list?.mapTo(ArrayList(list.size)) {
                    it.title
                }
                val selectIndex = 0
                // A null or empty list leaves the tab strip's texts unchanged, but the pager is
                // still attached below.
                if (!tabList.isNullOrEmpty()) {
                    layout.setTabTextList(tabList)
                }
                layout.setViewPager(binding.rankViewPager)

                // Finds the sub-tab whose placement matches TabData.placement. For example,
                // placements [a, b, c] with "b" give 1. No match gives -1 and a null list gives 0,
                // and both end on index 0.
                val placement = list?.indexOfFirst { it.placement == tabData?.placement } ?: 0
                binding.rankViewPager.currentItem = if(placement >= 0) placement else selectIndex
            }
        }
    }

    private fun initBackButton() {
        binding?.backButton?.setOnClickListener {
            // Back navigation is left to the activity, and then the click is recorded for
            // analytics.
            activity?.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
