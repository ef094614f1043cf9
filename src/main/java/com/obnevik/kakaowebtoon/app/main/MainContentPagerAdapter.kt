/*
 * Builds the main screen's pager pages, one per entry in viewDataList, and answers the sub-tab
 * layout's questions about those tabs. The page count and titles come from viewDataList, so the
 * list must be set before the pager asks for pages; while it is null the count is 0. getItem
 * creates a fragment chosen by the tab's contentType. The sub-tab queries go through
 * getViewDataAt, which wraps the position into range. changeSubTab passes a sub-tab selection to a
 * MainSubTabFragment and then updates red-dot preferences or session state for some sub-tab types.
 */
package com.obnevik.kakaowebtoon.app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.WebtoonFragmentStatePagerAdapter
import app.config.AppSessionState
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.app.cash.JalmeTixActivity
import com.obnevik.kakaowebtoon.app.main.explore.ExploreHomeFragment
import com.obnevik.kakaowebtoon.app.main.explore.ExploreTopicFragment
import com.obnevik.kakaowebtoon.app.main.recommend.MainRecommendFragment
import com.obnevik.kakaowebtoon.app.main.schedule.webtoon.MainScheduleWebtoonContentFragment
import com.obnevik.kakaowebtoon.app.main.schedule.webtoon.MainScheduleWebtoonFragment
import com.obnevik.kakaowebtoon.app.mypage.MyPageFragment
import com.obnevik.kakaowebtoon.customview.widget.smarttab.SmartTabAdapter
import com.obnevik.kakaowebtoon.customview.widget.subtab.SubTabLayout
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData

/**
 * Main Tab ViewPager Adapter
 *
 */
class MainContentPagerAdapter(val fragmentManager: FragmentManager) : WebtoonFragmentStatePagerAdapter(fragmentManager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), SubTabLayout.SubTabProvider, SmartTabAdapter {

    /**
     * Looked up once from ServiceLocator when the adapter is built; only changeSubTab uses it, to
     * record red-dot clicks.
     */
    private val preferences: PodoLocalPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)

    /**
     * Any contentType not listed here, such as GIFT or CHANNEL_WEBTOON, gets a plain empty
     * Fragment.
     */
    private fun createFragment(viewData:MainViewData.MainTabContentViewData): Fragment {
        val mainTab = viewData.mainTab
        return when (mainTab.contentType) {
            MainEntryPoint.MY_PAGE -> MyPageFragment.newInstance(viewData.subTabs)
            MainEntryPoint.MAIN_FEATURED -> MainRecommendFragment.newInstance()
            MainEntryPoint.ACTIVITY -> CampaignFragmentFactory.getCampaignFragment(mainTab)
            MainEntryPoint.EXPLORE_TOPIC -> ExploreTopicFragment.newInstance()
            MainEntryPoint.KAKAO_WEBTOON,MainEntryPoint.CHANNEL_FREE -> ExploreHomeFragment.newInstance(mainTab.placement)
            else -> {
                Fragment()
            }
        }
    }

    fun getContentTypePosition(type: MainEntryPoint): Int {
        var position = -1
        // The scan does not stop at a match, so when two tabs share a type the last index is
        // returned; it returns -1 when there is no match or the list is null.
        viewDataList.orEmpty().forEachIndexed { index, viewData ->
            if (viewData.mainTab.contentType == type) {
                position = index
            }
        }
        return position
    }

    private fun getTabTitles(): List<String> {
        // A null list gives an empty list, which makes getCount return 0.
        return viewDataList?.map { it.mainTab.title }.orEmpty()
    }

    private fun getViewDataAt(position: Int): MainViewData.MainTabContentViewData? {
        // getItem and getPageTitle index directly, but this wraps first: with 5 tabs, position 7
        // reads index 2.
        val positionInPagerForZeroIndexed = wrapPosition(position)
        return this.viewDataList?.get(positionInPagerForZeroIndexed)
    }

    private fun wrapPosition(position: Int): Int {
        val count = count
        // With no tabs the result is 0.
        if (count == 0) {
            return 0
        }

        return if (position < 0) {
            // for a count of 5, -3 gives 3 % 5 = 3 and 5 - 3 = 2,
            // so it maps positions -1 -2 -3 -4 -5 to 4 3 2 1 0
            // except -5, where 5 % 5 = 0
            if (position % count == 0) 0 else count - -position % count
        } else {
            position % count
        }
    }

    /**
     * Tab 정보를 setting 해놓아야 함.
     *
     */
    var viewDataList: List<MainViewData.MainTabContentViewData>? = null

    /**
     * Set from outside and returned by getTotalCash for the custom tab.
     */
    var jalmeTixTotalCash: String? = null

    override fun useSavedState(fragment: Fragment?): Boolean {
        // Only a schedule content fragment whose current child is a MainScheduleWebtoonFragment
        // skips saved state; every other fragment, null included, uses it.
        return if(fragment is MainScheduleWebtoonContentFragment) {
            (fragment).currentFragment !is MainScheduleWebtoonFragment
        } else {
            true
        }
    }

    override fun getSavedState(fragment: Fragment?) {
        if(fragment is MainScheduleWebtoonContentFragment) {
            fragment.getSavedIndex()
            fragment.getSavedPosition()
        }
    }

    /**
     * Returns the tab's isCopyFromPosition, or -1 when the list is null or the position is at or
     * past its end.
     */
    override fun getCopyPosition(position: Int) = viewDataList?.run {
        if(position < this.size) {
            this[position].isCopyFromPosition
        } else {
            -1
        }
    }?: -1

    override fun getCount(): Int = getTabTitles().size

    /**
     * A new fragment is built on every call; a null list gives an empty Fragment.
     */
    override fun getItem(position: Int): Fragment {
        return viewDataList?.run {
            createFragment(this[position])
        } ?: Fragment()
    }

    /**
     * Indexes the titles directly, so the position must be between 0 and count - 1.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return getTabTitles()[position]
    }

    override fun getSubTabPadding(mainPos: Int, subPos: Int): Int {
        val tab = getViewDataAt(mainPos)?: return -1
        var padding = -1
        when (tab.mainTab.contentType) {
            // Only the two channel types get 9dp; every other type, and a missing tab, gives -1.
            MainEntryPoint.CHANNEL_WEBTOON,MainEntryPoint.CHANNEL_OTHER -> padding = DensityUtils.dpToPx(9f)
            else -> {
            }
        }
        return padding
    }

    override fun getSubTabMargin(mainPos: Int, subPos: Int): Int {
        val tab = getViewDataAt(mainPos)?: return -1
        var margin = -1
        when (tab.mainTab.contentType) {
            // MY_PAGE gets a margin of 0, the channel types get 4dp, and everything else gets -1.
            MainEntryPoint.MY_PAGE -> margin = 0
            MainEntryPoint.CHANNEL_WEBTOON,MainEntryPoint.CHANNEL_OTHER -> margin = DensityUtils.dpToPx(4f)
            else -> {
            }
        }
        return margin
    }

    override fun isRedDotShow(mainPos: Int, subPos: Int): Boolean {
        return false
    }

    override fun getSubTabCount(mainPos: Int): Int {
        val tab = getViewDataAt(mainPos)
        // Missing tab data or a missing title list counts as 0 sub-tabs.
        return tab?.subTabTitleList?.size ?: 0
    }

    override fun getSubTabTitleList(mainPos: Int): List<String>? {
        val mainTab = getViewDataAt(mainPos)
        return mainTab?.subTabTitleList
    }

    override fun getFlagUseCustomTab(mainPos: Int): Boolean {
        val mainTab = getViewDataAt(mainPos)?: return false
        // Uses the same test as onClickCustomTab: a GIFT tab while the region is Korea.
        return mainTab.mainTab.contentType == MainEntryPoint.GIFT && RegionSettings.isKorea()
    }

    override fun getTotalCash(): String? = jalmeTixTotalCash

    override fun getSubTabPlacementList(mainPos: Int): List<String>? {
        val mainTab = getViewDataAt(mainPos)
        return mainTab?.subTabPlacementList
    }

    override fun getSubTabCurrentPosition(fragment: Any?): Int {
        val mainFragment = fragment as? MainSubTabFragment
        // Anything that is not a MainSubTabFragment reports position 0.
        return mainFragment?.currentPosition ?: 0
    }

    override fun changeSubTab(mainPos: Int,subPos:Int,fragment : Any?) {
        val mainFragment = fragment as? MainSubTabFragment ?: return
        // The child is switched before any checks on the tab data, so the display changes even
        // when the bookkeeping below returns early.
        mainFragment.changeFragment(subPos)
        val tab = getViewDataAt(mainPos)
        val list = tab?.subTabs ?: return
        // An out-of-range subPos skips the red-dot bookkeeping, e.g. 2 sub-tabs and subPos 2.
        if (list.size <= subPos) return

        when(list[subPos].subTabType){
            MainSectionType.MAIN_CUSTOM -> {
                // The preference key is the module and the channelCampaignId joined with "&".
                preferences.setMainRedDot(list[subPos].module+"&"+list[subPos].channelCampaignId)
            }
            MainSectionType.CHANNEL_NEW -> {
                // The click time is recorded only while the new-channel red dot is pending.
                if(preferences.hasChannelNewRedDot) {
                    preferences.clickChannelNewTabTime = System.currentTimeMillis()
                }
            }
            MainSectionType.CHANNEL_COMPLETED -> {
                // For the completed tab, the time is always recorded and the session red-dot flag
                // is cleared.
                preferences.clickChannelCompletedTabTime = System.currentTimeMillis()
                AppSessionState.hasChannelCompletedRedDot = false
            }
            else -> {
            }
        }
    }

    override fun onClickCustomTab(mainPos: Int) {
        val mainTab = getViewDataAt(mainPos)?: return
        if(mainTab.mainTab.contentType == MainEntryPoint.GIFT && RegionSettings.isKorea()) {
            // The activity comes from the fragment tagged "MainContentFragment"; if no fragment
            // has that tag, null is passed to startActivity.
            val currentFragment: Fragment? = fragmentManager.findFragmentByTag("MainContentFragment")
            JalmeTixActivity.startActivity(currentFragment?.activity)
        }
    }
}
