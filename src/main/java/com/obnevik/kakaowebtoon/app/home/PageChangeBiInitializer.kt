/*
 * Fills a BiParams with page-change analytics: the page ID and name from HomeFragment, the current
 * content as a comics item, and the following content as context.
 */
package com.obnevik.kakaowebtoon.app.home

import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

internal class PageChangeBiInitializer(
    private val homeFragment: HomeFragment,
    private val content: HomeWebtoonViewData.UniverseContent,
    private val nextContent: HomeWebtoonViewData.UniverseContent?
) :
    (BiParams) -> Unit {

    override fun invoke(params: BiParams) {
        params.pageId = homeFragment.trackPageId
        params.pageName = homeFragment.trackPageName
        params.itemType = ItemType.TYPE_COMICS.value
        params.itemId = content.contentId
        params.itemName = content.title
        // When there is no next content, contextId and contextName are both set to null.
        params.contextId = nextContent?.contentId
        params.contextName = nextContent?.title
    }
}
