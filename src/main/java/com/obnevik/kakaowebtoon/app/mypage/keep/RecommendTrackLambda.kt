/*
 * Fills BI parameters for recommended content with the fragment's page fields, the
 * LIBRARY_REC_RECOMMEND module, and the item's experiment code and comics source.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import app.mypage.MyPageViewData

class RecommendTrackLambda(
    private val fragment: MyKeepFragment,
    private val data: MyPageViewData): Function1<BiParams , Unit> {
    override fun invoke(it: BiParams) {
        it.pageId = fragment.trackPageId
        it.pageName = fragment.trackPageName
        it.modId = BiModule.LIBRARY_REC_RECOMMEND.id
        it.modName = BiModule.LIBRARY_REC_RECOMMEND.text
        // Expects data to be MyPageRecommendContentViewData; any other MyPageViewData makes the
        // cast throw.
        it.testGroup = (data as MyPageRecommendContentViewData).experimentCode
        it.comicsFrom = (data as MyPageRecommendContentViewData).comicsSource
    }
}
