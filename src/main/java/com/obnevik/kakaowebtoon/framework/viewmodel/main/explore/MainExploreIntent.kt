/*
 * Declares every action the explore screen can send to its view model as a UiAction, each carrying
 * exactly the arguments of one MainExploreUseCase call. MainExploreViewModel matches on this
 * sealed type and forwards the fields unchanged, so adding a subclass requires a matching branch
 * there.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.explore

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import livedata.UiAction

sealed class MainExploreIntent : UiAction {
    data class LoadExploreData(
        val isRefresh: Boolean,
        val type: String,
        val cursor: String,
        val pageSize: Int
    ) : MainExploreIntent()
    data class SubscribeNewComicAtOnce(
        val parentPosition: Int,
        val contentIds: List<Long>,
        val cards: List<ExploreItem.ExploreCard>
    ) : MainExploreIntent()
    data class SubscribeNewComic(
        val parentPosition: Int,
        val position: Int,
        val card: ExploreItem.ExploreCard
    ) : MainExploreIntent()
    data class LoadTopicData(val isRefresh: Boolean) : MainExploreIntent()
    object CheckPublishPermission : MainExploreIntent()
    /**
     * oldList is nullable and is passed through as-is, so the use case must handle a missing
     * previous list.
     */
    data class UpSquareTime(val oldList: List<ExploreItem>?, val stepTime: Long) : MainExploreIntent()
    /**
     * isNew defaults to false, so TickerDataLoad() with no argument requests the non-new ticker
     * load.
     */
    data class TickerDataLoad(val isNew: Boolean = false) : MainExploreIntent()
    /**
     * isLikeClick defaults to true, so callers that omit it are treated as a user tap on the like
     * control.
     */
    data class FeedbackLike(
        val graphicId: Long,
        val likeStatus: LikeStatus,
        val isLikeClick: Boolean = true
    ) : MainExploreIntent()
    /**
     * parentPosition and position together locate the item within a nested list.
     */
    data class ReceiveGiftTicket(
        val data: MainGiftTicketContentViewData,
        val parentPosition: Int,
        val position: Int
    ) : MainExploreIntent()
}
