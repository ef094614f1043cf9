/*
 * Maps each graphic-detail intent onto one call of the injected GraphicStateProvider and returns
 * the Flowable of GraphicDetailViewState that call produces. The view model keeps no state of its
 * own, and intent fields are forwarded positionally, so their order must match the provider's
 * parameters.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic

import app.di.presenter.GraphicStateProvider
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class GraphicDetailViewModel : BaseViewModel<GraphicItem, GraphicIntent, GraphicDetailViewState>() {

    private val useCase: GraphicStateProvider by ServiceLocator.inject(GraphicStateProvider::class.java)

    override fun processUseCase(intent: GraphicIntent):
        Flowable<GraphicDetailViewState> {
        // This when is an expression with no else, so adding a GraphicIntent subtype fails
        // compilation until a branch is added here.
        return when (intent) {
            is GraphicIntent.LoadData -> {
                useCase.loadGraphicData(
                    intent.graphicId,
                    intent.randomSeed,
                    intent.showDetail,
                    intent.cursor,
                    intent.pageSize
                )
            }
            is GraphicIntent.FeedbackLike -> {
                // The FeedbackLikeExtra goes through untouched alongside the like status.
                useCase.feedbackLike(intent.graphicId, intent.likeStatus, intent.extra)
            }
            is GraphicIntent.GraphicCommentChange -> {
                useCase.commentChange(
                    intent.graphicId,
                    intent.commentCount,
                    intent.commentList,
                    intent.graphicListData
                )
            }
            is GraphicIntent.DeleteGraphic -> {
                useCase.deleteGraphic(intent.graphicId)
            }
            is GraphicIntent.CheckEditPermission -> {
                useCase.checkEditPermission()
            }
            is GraphicIntent.GraphicVideoData -> {
                // Pages by page number with a refresh flag, unlike LoadData, which pages by cursor
                // and carries a random seed.
                useCase.loadGraphicVideos(
                    intent.page,
                    intent.pageSize,
                    intent.isRefresh
                )
            }
        }
    }
}
