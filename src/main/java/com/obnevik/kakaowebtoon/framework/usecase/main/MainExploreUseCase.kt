/*
 * Turns repository calls for the explore screen into streams of MainExploreViewState for a view
 * layer to render. Each public method takes a Single, either from ExploreRepository2 or from a
 * repository fetched through ServiceLocator. It maps the Single's value through a private
 * companion builder into a success state, and uses onErrorReturn so that a failure arrives as a
 * fail state instead of an error signal. Most methods put a loading state in front with startWith.
 * Five methods first check LoginManager and return a need-login state when the user is logged out.
 * The subscribe success builders change isLike on the ExploreCard objects the caller passed in, so
 * the caller's own items show the new value.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.viewmodel.BaseViewModel2
import app.comment.GraphicCommentRepository
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository2
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreSubType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRepository
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendRepository
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendTickerViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreViewState.OperationData
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Exposes only methods that return Flowable. The constructor repository serves the explore, topic
 * and square-time loads, and the other repositories are looked up at call time.
 */
class MainExploreUseCase(private val repository: ExploreRepository2) : BaseViewModel2<ExploreItem>() {

    companion object {
        /**
         * Runs the upstream subscription and its disposal on the io pool and delivers results on
         * the Android main thread.
         */
        private fun <T> Single<T>.ioSchedulers(): SingleSource<T> {
            return this.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        private fun subscribeSuccessState(subscribeCard: ExploreItem.ExploreCard, parentPosition: Int, childPosition: Int, integer: Int): MainExploreViewState {
            // Flips isLike instead of setting it, because subscribeNewComic sent the opposite of
            // the card's value. For example, a card at false was sent true and becomes true here.
            // This runs only on success, so a failed call leaves the card as it was, and the Int
            // result is not read.
            subscribeCard.isLike = !subscribeCard.isLike
            return MainExploreViewState(MainExploreViewState.UiState.UI_SUBSCRIBE_OK, operation = OperationData(parentPosition, childPosition))
        }

        /**
         * Keeps both positions so the fail state points at the same card as the request. The
         * throwable is not inspected.
         */
        private fun subscribeFailState(parentPosition: Int, childPosition: Int, throwable: Throwable): MainExploreViewState {
            return MainExploreViewState(MainExploreViewState.UiState.UI_SUBSCRIBE_FAIL, operation = OperationData(parentPosition, childPosition))
        }

        private fun subscribeAtOnceFailState(parentPosition: Int, throwable: Throwable): MainExploreViewState {
            return MainExploreViewState(MainExploreViewState.UiState.UI_SUBSCRIBE_AT_ONCE_FAIL, operation = OperationData(parentPosition))
        }

        private fun subscribeAtOnceSuccessState(subscribeCardList: List<ExploreItem.ExploreCard>, parentPosition: Int, result: Int): MainExploreViewState {
            subscribeCardList.forEach {
                // Marks every passed card as liked, including cards that were already liked,
                // because the batch request always asks for true.
                it.isLike = true
            }
            return MainExploreViewState(MainExploreViewState.UiState.UI_SUBSCRIBE_AT_ONCE_OK, operation = OperationData(parentPosition))
        }

        private fun upSquareTimeState(squareTime: ExploreItem.ExploreSquareTime): MainExploreViewState {
            return MainExploreViewState(MainExploreViewState.UiState.UI_UP_SQUARE_TIME, upSquareViewData = squareTime)
        }

        private fun upSquareTimeFailState(throwable: Throwable): MainExploreViewState {
            // The error path reuses UI_UP_SQUARE_TIME but leaves upSquareViewData unset, so
            // subscribers see the same UiState with no square data.
            return MainExploreViewState(MainExploreViewState.UiState.UI_UP_SQUARE_TIME)
        }

        private fun dataCheckState(checkResult: VelteViaItem.UgcCheckResultViewData): MainExploreViewState {
            // Passes only when status is NORMAL and readingCheck is true. Any other combination
            // becomes a failure that carries checkResult along.
            return if (checkResult.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.NORMAL && checkResult.readingCheck) {
                MainExploreViewState(MainExploreViewState.UiState.UI_DATA_CHECK_OK)
            } else {
                MainExploreViewState(MainExploreViewState.UiState.UI_DATA_CHECK_FAIL, checkResult = checkResult)
            }
        }

        private fun dataCheckFailState(throwable: Throwable): MainExploreViewState {
            return MainExploreViewState(MainExploreViewState.UiState.UI_DATA_CHECK_FAIL)
        }

        /**
         * Ignores the Int from the like request and echoes the request's id, status and flag, in
         * the same shape as the branch in feedbackLike that makes no request.
         */
        private fun dataLikeState(likeId: Long, likeStatus: LikeStatus, likeFlag: Boolean, result: Int): MainExploreViewState {
            return MainExploreViewState(MainExploreViewState.UiState.UI_DATA_LIKE,
                    graphicId = likeId,
                    likeStatus = likeStatus,
                    isLikeClick = likeFlag)
        }

        private fun dataLikeFailState(throwable: Throwable): MainExploreViewState {
            return MainExploreViewState(MainExploreViewState.UiState.UI_DATA_LIKE_FAILURE, errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.message ?: ""))
        }

        private fun exploreLoadedState(isNewRequest: Boolean, result: List<ExploreItem>): MainExploreViewState {
            // isNewRequest picks the refresh or load-more variant, and loadExploreData passes the
            // same flag to the repository.
            val state = if (isNewRequest) MainExploreViewState.UiState.UI_LOAD_EXPLORE_REFRESH_OK else MainExploreViewState.UiState.UI_LOAD_EXPLORE_LOAD_MORE_OK
            return MainExploreViewState(state,
                    exploreData = result,
                    startTimer = result.any {
                        // startTimer is true only if some SLIDE_SQUARE root holds a SLIDE_SQUARE
                        // content whose waitFreeProgress is below 1. For example, one content at
                        // 0.4 gives true, while all contents at 1.0, or null contents (null ==
                        // true is false), give false.
                        it is ExploreItem.ExploreRootViewData && it.subType == ExploreSubType.SLIDE_SQUARE && it.contents?.any { content ->
                            content.subType == ExploreSubType.SLIDE_SQUARE && content.waitFreeProgress < 1
                        } == true
                    })
        }

        private fun exploreLoadFailState(isNewRequest: Boolean, throwable: Throwable): MainExploreViewState {
            val state = if (isNewRequest) MainExploreViewState.UiState.UI_LOAD_EXPLORE_REFRESH_FAIL else MainExploreViewState.UiState.UI_LOAD_EXPLORE_LOAD_MORE_FAIL
            return MainExploreViewState(state)
        }

        private fun tickerLoadedState(result: RecommendTickerViewData): MainExploreViewState {
            return MainExploreViewState(
                    MainExploreViewState.UiState.UI_TICKER_DATA_LOADED,
                    ticker = result
            )
        }

        private fun tickerFailureState(throwable: Throwable): MainExploreViewState {
            // ErrorInfo goes in as the second positional argument of MainExploreViewState, and a
            // null message is replaced by "error".
            return MainExploreViewState(
                    MainExploreViewState.UiState.UI_TICKER_DATA_FAILURE,
                    ErrorInfo(throwable.getErrorCode(), throwable.message ?: "error")
            )
        }

        private fun topicLoadedState(isNewRequest: Boolean, result: List<ExploreItem>): MainExploreViewState {
            val state = if (isNewRequest) MainExploreViewState.UiState.UI_LOAD_TOPIC_REFRESH_OK else MainExploreViewState.UiState.UI_LOAD_TOPIC_LOAD_MORE_OK
            return MainExploreViewState(state, exploreData = result)
        }

        private fun topicLoadFailState(isNewRequest: Boolean, throwable: Throwable): MainExploreViewState {
            val state = if (isNewRequest) MainExploreViewState.UiState.UI_LOAD_TOPIC_REFRESH_FAIL else MainExploreViewState.UiState.UI_LOAD_TOPIC_LOAD_MORE_FAIL
            return MainExploreViewState(state)
        }

        private fun receiveSuccessState(parentPosition: Int, childPosition: Int, result: MainGiftTicketContentViewData): MainExploreViewState {
            return MainExploreViewState(MainExploreViewState.UiState.UI_TICKET_RECEIVE_SUCCESS,
                    operation = OperationData(parentPosition, childPosition), receiveTicketData = result)
        }

        private fun giftReceiveFailState(throwable: Throwable): MainExploreViewState {
            // This ErrorInfo also carries getErrorType, and a null message becomes "error". No
            // positions are included.
            return MainExploreViewState(MainExploreViewState.UiState.UI_TICKET_RECEIVE_FAIL, errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.message ?: "error", throwable.getErrorType()))
        }
    }

    private fun <T> Single<T>.applySchedulers(): Single<T> {
        // compose routes through the companion ioSchedulers. Only withLoading calls this, so
        // streams built without withLoading keep the threading of their source Single.
        return this.compose {
            it.ioSchedulers()
        }
    }

    private fun needLoginStream(): Flowable<MainExploreViewState> {
        // Emits loading and then need-login, and is used by the two subscribe methods.
        // checkPublishPermission, feedbackLike and receiveGiftTicket emit need-login alone.
        return Flowable.just(MainExploreViewState(MainExploreViewState.UiState.UI_NEED_LOGIN))
                .startWith(MainExploreViewState(MainExploreViewState.UiState.UI_DATA_LOADING))
    }

    private fun Single<MainExploreViewState>.withLoading(): Flowable<MainExploreViewState> {
        // Schedulers are applied before toFlowable, and UI_DATA_LOADING is emitted first on
        // subscription, ahead of the Single's mapped result.
        return this.applySchedulers().toFlowable().startWith(MainExploreViewState(MainExploreViewState.UiState.UI_DATA_LOADING))
    }

    fun checkPublishPermission(): Flowable<MainExploreViewState> {
        // A logged-out user gets a single need-login state, with no loading state and no
        // permission request.
        return if (!LoginManager.getInstance().isLogin()) {
            Flowable.just(MainExploreViewState(MainExploreViewState.UiState.UI_NEED_LOGIN))
        } else {
            val result = ServiceLocator.getObj(VelteViaRepository2::class.java).checkVelteViaPermission()
                    .map {
                        dataCheckState(it)
                    }.onErrorReturn {
                        dataCheckFailState(it)
                    }
            result.withLoading()
        }
    }

    fun feedbackLike(likeId: Long, likeStatus: LikeStatus, likeFlag: Boolean): Flowable<MainExploreViewState> {
        return if (!LoginManager.getInstance().isLogin()) Flowable.just(MainExploreViewState(MainExploreViewState.UiState.UI_NEED_LOGIN))
        else {
            // When likeFlag is false, no network call is made and the arguments come straight back
            // as UI_DATA_LIKE. Only a true flag reaches GraphicCommentRepository.
            if (!likeFlag) {
                Flowable.just(MainExploreViewState(MainExploreViewState.UiState.UI_DATA_LIKE,
                        graphicId = likeId,
                        likeStatus = likeStatus,
                        isLikeClick = likeFlag))
            } else {
                val result = ServiceLocator.getObj(GraphicCommentRepository::class.java).feedbackLike(likeId, likeStatus).map {
                    dataLikeState(likeId, likeStatus, likeFlag, it)
                }.onErrorReturn {
                    dataLikeFailState(it)
                }
                // No schedulers and no loading state are applied on this path, so the result is
                // delivered on the thread the repository Single uses.
                result.toFlowable()
            }
        }
    }

    fun loadExploreData(isNewRequest: Boolean, type: String, cursor: String, subscribeYn: Int): Flowable<MainExploreViewState> {
        // Starts with UI_DATA_REFRESH_LOADING instead of UI_DATA_LOADING and applies no
        // schedulers, so threading follows the repository Single.
        return repository.loadExploreData(isNewRequest, type, cursor, subscribeYn)
                .map {
                    exploreLoadedState(isNewRequest, it)
                }
                .onErrorReturn {
                    exploreLoadFailState(isNewRequest, it)
                }
                .toFlowable()
                .startWith(MainExploreViewState(MainExploreViewState.UiState.UI_DATA_REFRESH_LOADING))
    }
    fun loadTickerData(isRefresh: Boolean): Flowable<MainExploreViewState> {
        // onErrorReturn sits after toFlowable here, with the same outcome: a failed ticker Single
        // becomes one UI_TICKER_DATA_FAILURE item and the stream completes.
        return ServiceLocator.getObj(RecommendRepository::class.java).getTickerData(isRefresh)
                .map { tickerLoadedState(it) }
                .toFlowable()
                .onErrorReturn { tickerFailureState(it) }
                .startWith(MainExploreViewState(MainExploreViewState.UiState.UI_DATA_LOADING))
    }

    fun loadTopicData(isNewRequest: Boolean): Flowable<MainExploreViewState> {
        // Uses the same refresh or load-more choice as the explore load, but goes through
        // withLoading, so it runs on io and starts with UI_DATA_LOADING.
        return repository.loadTopicData(isNewRequest)
                .map {
                    topicLoadedState(isNewRequest, it)
                }
                .onErrorReturn {
                    topicLoadFailState(isNewRequest, it)
                }
                .withLoading()
    }

    fun receiveGiftTicket(data: MainGiftTicketContentViewData, parentPosition: Int, childPosition: Int): Flowable<MainExploreViewState> {
        // Login is checked before the gift repository is looked up. A logged-in request starts
        // with UI_TICKET_RECEIVE_LOADING, and only the success state carries the positions.
        if (!LoginManager.getInstance().isLogin()) return Flowable.just(MainExploreViewState(MainExploreViewState.UiState.UI_NEED_LOGIN))
        return ServiceLocator.getObj(MainGiftRepository::class.java).receiveGiftTicket(data).map {
            receiveSuccessState(parentPosition, childPosition, it)
        }.onErrorReturn {
            giftReceiveFailState(it)
        }.toFlowable().startWith(MainExploreViewState(MainExploreViewState.UiState.UI_TICKET_RECEIVE_LOADING))
    }


    fun subscribeNewComic(parentPosition: Int, childPosition: Int, card: ExploreItem.ExploreCard): Flowable<MainExploreViewState> {
        return when (LoginManager.getInstance().isLogin()) {
            true -> {
                // A null contentId is sent as 0, and the requested status is the inverse of the
                // card's current isLike, which makes the call a toggle.
                val result = ServiceLocator.getObj(MyKeepRepository2::class.java)
                        .updateLikeStatus(card.contentId?:0, !card.isLike)
                        .map { subscribeSuccessState(card, parentPosition, childPosition, it) }
                        .onErrorReturn { subscribeFailState(parentPosition, childPosition, it) }
                result.withLoading()
            }
            else -> needLoginStream()
        }
    }

    fun subscribeNewComicAtOnce(parentPosition: Int, contentIds: List<Long>, cards: List<ExploreItem.ExploreCard>): Flowable<MainExploreViewState> {
        return when (LoginManager.getInstance().isLogin()) {
            true -> {
                //如果都已订阅,不再调接口,直接返回该状态
                if (cards.all { it.isLike }) {
                    // An empty cards list also lands here, because all is true when there are no
                    // elements, and the loading state is still emitted before
                    // UI_SUBSCRIBE_HAS_AT_ONCE.
                    Single.just(MainExploreViewState(
                            MainExploreViewState.UiState.UI_SUBSCRIBE_HAS_AT_ONCE,
                            operation = OperationData(parentPosition))).withLoading()
                } else {
                    // The request sends contentIds, while the success path marks cards. The two
                    // lists are not compared with each other here.
                    ServiceLocator.getObj(MyKeepRepository2::class.java)
                            .updateLikeStatus(contentIds, true)
                            .map { subscribeAtOnceSuccessState(cards, parentPosition, it) }
                            .onErrorReturn { subscribeAtOnceFailState(parentPosition, it) }
                            .withLoading()
                }
            }
            else -> needLoginStream()
        }
    }

    /**
     * 将卡片时间更新到repository.
     */
    fun upSquareTime(exploreCards: List<ExploreItem>?, publishedTime: Long): Flowable<MainExploreViewState> {
        // exploreCards may be null and is passed to the repository unchanged, together with
        // publishedTime. The ExploreSquareTime that comes back becomes upSquareViewData.
        return repository.upSquareTime(exploreCards, publishedTime)
                .map { upSquareTimeState(it) }
                .onErrorReturn { upSquareTimeFailState(it) }
                .withLoading()
    }

}
