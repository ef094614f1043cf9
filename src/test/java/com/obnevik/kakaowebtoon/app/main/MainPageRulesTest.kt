package com.obnevik.kakaowebtoon.app.main

import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules that decide which page a tab of the main screen shows: the pager's entry points, and
 * the campaign tab's campaign types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class MainPageRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppDriver.forgetEarlierActivities()
            AppDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AppDriver.stopServer()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Each call builds a new bare activity, so pages from different calls never share a fragment
     * manager. The adapter's list holds a single entry carrying the tab and its id, and getItem(0)
     * returns that entry's fragment.
     */
    private fun page(tab: TabContentViewData): Fragment {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).create().get()
        val adapter = MainContentPagerAdapter(activity.supportFragmentManager)
        adapter.viewDataList = listOf(MainViewData.MainTabContentViewData("zhc", tab.id, tab, null))
        return adapter.getItem(0)
    }

    @Test
    fun eachEntryPointGetsItsPageAndOthersABlankOne() {
        // KAKAO_WEBTOON and CHANNEL_FREE both map to ExploreHomeFragment, so only the placement,
        // carried in the "key_type" argument, tells their pages apart.
        val explore = page(TabContentViewData(contentType = MainEntryPoint.KAKAO_WEBTOON, placement = "explore_featured"))
        assertEquals("ExploreHomeFragment", explore.javaClass.simpleName)
        assertEquals("explore_featured", explore.arguments?.getString("key_type"))
        val free = page(TabContentViewData(contentType = MainEntryPoint.CHANNEL_FREE, placement = "channel_free"))
        assertEquals("ExploreHomeFragment", free.javaClass.simpleName)
        assertEquals("channel_free", free.arguments?.getString("key_type"))
        assertEquals("MainRecommendFragment", page(TabContentViewData(contentType = MainEntryPoint.MAIN_FEATURED)).javaClass.simpleName)
        assertEquals("ExploreTopicFragment", page(TabContentViewData(contentType = MainEntryPoint.EXPLORE_TOPIC)).javaClass.simpleName)
        assertEquals("MyPageFragment", page(TabContentViewData(contentType = MainEntryPoint.MY_PAGE)).javaClass.simpleName)
        // The other version's tabs have no page here.
        assertEquals(Fragment::class.java, page(TabContentViewData(contentType = MainEntryPoint.RANK)).javaClass)
        assertEquals(Fragment::class.java, page(TabContentViewData(contentType = MainEntryPoint.GIFT)).javaClass)
    }

    @Test
    fun campaignTypeDecidesTheCampaignPage() {
        // The content type is fixed to ACTIVITY, and only the campaign type, url and event id
        // vary. No activity or adapter is involved.
        fun campaign(type: String?, url: String? = null, eventId: String? = null) =
            CampaignFragmentFactory.getCampaignFragment(TabContentViewData(contentType = MainEntryPoint.ACTIVITY, campaignType = type, url = url, eventId = eventId))

        assertEquals("EventFragment", campaign("NATIVE", eventId = "501").javaClass.simpleName)
        // A SPECIAL url of "sub_special/601" yields topic id "601", while
        // "special_book?book_id=42" yields "MATCHING:42". So the url's form decides the argument.
        val special = campaign("SPECIAL", url = "sub_special/601")
        assertEquals("MainNewSpecialFragment", special.javaClass.simpleName)
        assertEquals("601", special.arguments?.getString("P_TOPIC_ID"))
        assertEquals("MATCHING:42", campaign("SPECIAL", url = "special_book?book_id=42").arguments?.getString("P_TOPIC_ID"))
        assertEquals("MainTopicFragment", campaign("TOPIC", url = "topic?topic_id=7").javaClass.simpleName)
        // A special page without its link, and a type the factory does not know, give a blank page.
        assertEquals(Fragment::class.java, campaign("SPECIAL").javaClass)
        assertEquals(Fragment::class.java, campaign(null).javaClass)
    }
}
