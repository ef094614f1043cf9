/*
 * Turns a TabContentViewData record into the Fragment shown for a tab. getOtherTabFragment picks a
 * branch by subTabType and sends custom and newcomer-welfare sections to getCampaignFragment,
 * which branches on campaignType. For special and topic campaigns, helpers run the url through
 * SchemeHelper.makeScheme, parse it as a Uri and route on its host. In those helpers, an unmatched
 * host, empty url, null scheme or thrown exception ends in a blank Fragment, as does any unknown
 * type in either dispatcher.
 */
package com.obnevik.kakaowebtoon.app.main

import android.net.Uri

import androidx.fragment.app.Fragment

import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.event.EventFragment
import com.obnevik.kakaowebtoon.app.main.explore.ExploreHomeFragment
import com.obnevik.kakaowebtoon.app.main.spacial.MainNewSpecialFragment
import com.obnevik.kakaowebtoon.app.ugc.topic.MainTopicFragment
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Fragment
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData

import app.util.SchemeHelper
import app.util.dpToPx
import app.util.stringColorToInt

object CampaignFragmentFactory {
    /**
     * Builds a MainNewSpecialFragment from a parsed uri whose host is sub_special, using the first
     * path segment as the topic id, or special_book, using the book_id query value prefixed with
     * MATCHING:. For example, host sub_special with path /42 gives topic id 42, and a null code
     * becomes an empty string.
     */
    private fun createSpecialFragment(
        data: TabContentViewData,
        topMargin: Int
    ): Fragment {
        if (data.url.isNullOrEmpty()) {
            return Fragment()
        }
        try {
            val uri = SchemeHelper.makeScheme(data.url)?.let { Uri.parse(it) } ?: return Fragment()
            if (uri.host == "sub_special") {
                val paths = uri.pathSegments
                // A sub_special uri without path segments has no topic id, so it falls through to
                // the blank Fragment rather than indexing an empty list.
                if (paths.size > 0) {
                    val topicId = paths[0]
                    return MainNewSpecialFragment.newInstance(
                        topicId = topicId,
                        topOffset = topMargin,
                        fromCode = data.code ?: "",
                        fromTitle = data.title
                    )
                }
            } else if (uri.host == "special_book") {
                val bookId = uri.getQueryParameter("book_id")
                return MainNewSpecialFragment.newInstance(
                    topicId = "MATCHING:$bookId",
                    topOffset = topMargin,
                    fromCode = data.code ?: "",
                    fromTitle = data.title
                )
            }
        } catch (e: Exception) {
            // Failures while building the scheme, parsing or creating the fragment are only
            // logged, and control reaches the blank Fragment below.
            e.printStackTrace()
        }
        return Fragment()
    }

    /**
     * Only a host of topic produces a MainTopicFragment, and its code and title are passed on
     * unchanged, unlike the special path, which turns a null code into an empty string.
     */
    private fun createTopicFragment(
        data: TabContentViewData
    ): Fragment {
        if (data.url.isNullOrEmpty()) {
            return Fragment()
        }
        try {
            val uri = SchemeHelper.makeScheme(data.url)?.let { Uri.parse(it) } ?: return Fragment()
            if (uri.host == "topic") {
                // A missing topic_id gives 0, and a non-numeric one such as abc makes toLong
                // throw, which is also mapped to 0 here instead of reaching the outer catch.
                val topicId = try {
                    uri.getQueryParameter("topic_id")?.toLong() ?: 0L
                } catch (e: Exception) {
                    0L
                }
                return MainTopicFragment.newInstance(
                    topicId,
                    data.code,
                    data.title
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Fragment()
    }

    fun getCampaignFragment(data: TabContentViewData): Fragment {
        // The offset is 100 dp converted by dpToPx plus the current status bar height, and it goes
        // to the special, native and H5 pages; the topic page gets none.
        val topMargin = 100f.dpToPx() + StatusBarManager.getInstance().getStatusBarHeight()
        when(data.campaignType) {
            "SPECIAL" -> {
                return createSpecialFragment(data, topMargin)
            }
            "NATIVE" -> {
                // A null or non-numeric eventId becomes event id 0, and a null code becomes an
                // empty string.
                return EventFragment.newInstance(
                    data.eventId?.toLongOrNull() ?: 0L,
                    data.bgColor.stringColorToInt(),
                    false,
                    data.code ?: "",
                    data.title,
                    topMargin
                )
            }
            "TOPIC" -> {
                return createTopicFragment(data)
            }
            "H5" -> {
                // Here eventId is passed as a raw string, with null turned into an empty string,
                // and the page is marked as a tab page without a title.
                return BrowserWebViewX5Fragment.newInstance(
                    data.eventId ?: "",
                    hasTitle = false,
                    topMargin = topMargin,
                    isTabPage = true
                )
            }
            else -> {
                return Fragment()
            }
        }
    }

    /**
     * Explore home is built only from the placement, and section types other than the three named
     * ones get a blank Fragment.
     */
    fun getOtherTabFragment(data: TabContentViewData): Fragment {
        return when(data.subTabType) {
            MainSectionType.MAIN_CUSTOM, MainSectionType.NEWCOMER_WELFARE -> {
                getCampaignFragment(data)
            }
            MainSectionType.EXPLORE_HOME -> {
                return ExploreHomeFragment.newInstance(data.placement)
            }
            else -> {
                Fragment()
            }
        }
    }
}
