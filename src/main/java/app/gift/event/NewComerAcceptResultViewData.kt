/*
 * Pairs parent and item positions with the nullable newcomer gift data for an accept result.
 */
package app.gift.event

import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData

data class NewComerAcceptResultViewData(
        val parentPosition: Int,
        val position: Int,
        val viewData: GiftViewData.GiftNewComerViewData?
)
