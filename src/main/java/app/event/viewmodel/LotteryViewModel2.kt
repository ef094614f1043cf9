/*
 * Turns LotteryRepository calls into Flowable streams of LotteryViewState for the lottery screens.
 * Most methods first check login, then wrap a repository Single. They map its value to a result
 * state and turn any error into a failure state with onErrorReturn, so the stream ends normally.
 * They prefix the stream with a loading state. The only state kept is repo, and loadLotteryData
 * can refresh and clear it before reading, so calls that rely on fresh data should pass
 * needRefresh first.
 */
package app.event.viewmodel

import app.intent.LotteryApiExtra
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.LoginManager.AdultStatus
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRepository
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryTicketResultViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewState.ErrorInfo
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable

/**
 * Presents data obtained from [LotteryRepository].
 */
class LotteryViewModel2 constructor(private val repo: LotteryRepository) :
    BaseViewModel2<LotteryViewData>() {

    /**
     * When luckyDrawId is missing, an extra request picks the draw id, and the success state
     * returns that id so the caller can pass it next time and skip the extra request.
     */
    fun loadLotteryData(
        needRefresh: Boolean,
        lotteryId: String?,
        nextPage: String?,
        luckyDrawId: String?,
        unUsedLuckyDrawIds: String?
    ): Flowable<LotteryViewState> {
        // Unlike the other login checks here, this one emits UI_NEED_LOGIN alone with no loading
        // state before it, and the repository is never touched.
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_NEED_LOGIN)
            )
        }

        // Refresh and cache clearing run right away, before the repo key is read and before either
        // request chain is built.
        if (needRefresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        // The key is read once and shared by both branches below.
        val repoKey = repo.getRepoKey()
        // 没获取到我的抽奖券
        var tempLuckyDrawId = luckyDrawId
        // isNullOrEmpty treats "" like null, so an empty id also takes the fetch branch.
        if (tempLuckyDrawId.isNullOrEmpty()) {
            // 拉取当前的抽奖券，拉取一次更新一次
            return repo.getLotteryLuckyDrawIds(
                nextPage,
                unUsedLuckyDrawIds
            ).flatMap { lotteryIds ->
                tempLuckyDrawId = lotteryIds.unUsedLuckyDrawIds?.firstOrNull() ?: lotteryIds.lastLuckyDrawId

                // tempLuckyDrawId is a captured var, assigned inside flatMap before getData runs,
                // and the later map reads that new value. Example: unused ids ["7","9"] give "7",
                // and an empty unused list with lastLuckyDrawId "5" gives "5".
                repo.getData(
                    repoKey,
                    extras = LotteryApiExtra(
                        lotteryId,
                        nextPage,
                        tempLuckyDrawId
                    )
                )
            }.map { data ->
                LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_CHANGED,data = data,luckyDrawId = tempLuckyDrawId)
            }.onErrorReturn { throwable: Throwable ->
                LotteryViewState(
                    LotteryViewState.LotteryUiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = ErrorInfo(
                        throwable.getErrorCode(),
                        throwable.getErrorType(),
                        throwable.message ?: "error"
                    )
                )
            }.toFlowable().startWith(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING)
            )
        } else {
            // The given id goes straight to the request and is echoed in the success state;
            // failure states here carry no luckyDrawId.
            return repo.getData(
                repoKey,
                extras = LotteryApiExtra(lotteryId, nextPage, tempLuckyDrawId)
            ).map { data ->
                LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_CHANGED,data = data,luckyDrawId = tempLuckyDrawId)
            }.onErrorReturn { throwable: Throwable ->
                LotteryViewState(
                    LotteryViewState.LotteryUiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = ErrorInfo(
                        throwable.getErrorCode(),
                        throwable.getErrorType(),
                        throwable.message ?: "error"
                    )
                )
            }.toFlowable().startWith(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING)
            )
        }
    }

    /**
     * Here the not-logged-in path emits UI_DATA_LOADING then UI_NEED_LOGIN, and nothing refreshes
     * the repository first.
     */
    fun loadLotteryHistory(): Flowable<LotteryViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_NEED_LOGIN)
            )
                .startWith(
                    LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING)
                )
        }
        // The failure message falls back to "error" when the throwable has none, as in the other
        // data loads.
        return repo.loadLotteryHistory().map { datas ->
            LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_CHANGED, data = datas)
        }.onErrorReturn { throwable: Throwable ->
            LotteryViewState(
                LotteryViewState.LotteryUiState.UI_DATA_LOAD_FAILURE,
                errorInfo = ErrorInfo(
                    throwable.getErrorCode(),
                    throwable.getErrorType(),
                    throwable.message ?: "error"
                )
            )
        }.toFlowable().startWith(
            LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING)
        )
    }

    /**
     * Emits UI_VERIFICATION_LOADING first; with checkAdult false it goes straight to
     * UI_DATA_HOME_START without asking LoginManager.
     */
    fun checkGoHome(
        episodeId: Long,
        checkAdult: Boolean
    ): Flowable<LotteryViewState> {
        if (checkAdult) {
            // This chain has no onErrorReturn, so a failure from verifyAdultContentHome reaches
            // the subscriber as an error after the loading state. The when is used as a value, so
            // its branches must cover every AdultStatus constant.
            return LoginManager.getInstance().verifyAdultContentHome(episodeId)
                .map { adultStatus: AdultStatus ->
                    when (adultStatus) {
                        // Only ADULT and NEED_VERIFICATION carry the episode id the caller needs
                        // to continue.
                        AdultStatus.ADULT -> {
                            LotteryViewState(
                                LotteryViewState.LotteryUiState.UI_DATA_HOME_START,
                                contentId = episodeId
                            )
                        }

                        AdultStatus.NO_ADULT -> {
                            LotteryViewState(
                                LotteryViewState.LotteryUiState.UI_DATA_HOME_START_NO_ADULT
                            )
                        }

                        // isAdult is always true here, because this branch only runs when
                        // checkAdult is true.
                        AdultStatus.NEED_VERIFICATION -> {
                            LotteryViewState(
                                LotteryViewState.LotteryUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT,
                                isAdult = checkAdult,
                                contentId = episodeId
                            )
                        }

                        // Reuses the same UI_NEED_LOGIN state as the login checks, so one handler
                        // covers both.
                        AdultStatus.NEED_LOGIN -> {
                            LotteryViewState(
                                LotteryViewState.LotteryUiState.UI_NEED_LOGIN
                            )
                        }
                    }
                }.toFlowable().startWith(
                    LotteryViewState(
                        LotteryViewState.LotteryUiState.UI_VERIFICATION_LOADING
                    )
                )
        } else {
            return Flowable.just(
                LotteryViewState(
                    LotteryViewState.LotteryUiState.UI_DATA_HOME_START,
                    contentId = episodeId
                )
            ).startWith(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_VERIFICATION_LOADING)
            )
        }
    }

    /**
     * There is no login check here; actionId fills the first LotteryApiExtra slot, and failures
     * use UI_REWARD_LOAD_FAILURE, kept apart from data-load failures.
     */
    fun getRewardData(
        actionId: String?,
        nextPage: String?,
        usedLuckyDrawId: String?,
        rewardId: String?
    ): Flowable<LotteryViewState> {
        return repo.getRewardData(
            LotteryApiExtra(
                actionId,
                nextPage,
                usedLuckyDrawId,
                rewardId
            )
        ).map { rewardList ->
            LotteryViewState(LotteryViewState.LotteryUiState.UI_RECEIVED_REWARD, rewardData = rewardList)
        }.onErrorReturn { throwable: Throwable ->
            LotteryViewState(
                LotteryViewState.LotteryUiState.UI_REWARD_LOAD_FAILURE,
                errorInfo = ErrorInfo(
                    throwable.getErrorCode(),
                    throwable.getErrorType(),
                    throwable.message ?: "error"
                )
            )
        }.toFlowable().startWith(
            LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING)
        )
    }

    /**
     * Its loading state is UI_LOTTERY_TICKET_LOADING rather than UI_DATA_LOADING. On failure it
     * still attaches LotteryTicketResultViewData(0, 0), so result readers get zeros rather than
     * null, and a fixed fallback message is used when the exception has none.
     */
    fun buyLotteryTicket(
        lotteryId: String,
        count: Int
    ): Flowable<LotteryViewState> {
        // A logged-out user gets UI_DATA_LOADING then UI_NEED_LOGIN, and no purchase request is
        // made.
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_NEED_LOGIN)
            ).startWith(LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING))
        } else {
            return repo.buyLotteryTicket(
                lotteryId,
                count
            ).map { data ->
                LotteryViewState(
                    LotteryViewState.LotteryUiState.UI_LOTTERY_TICKET_RESULT,
                    lotteryTicketResult = data
                )
            }.onErrorReturn { ex: Throwable ->
                LotteryViewState(
                    LotteryViewState.LotteryUiState.UI_LOTTERY_TICKET_FAIL,
                    errorInfo = ErrorInfo(
                        ex.getErrorCode(),
                        ex.getErrorType(),
                        ex.message ?: "请稍后重试"
                    ),
                    lotteryTicketResult = LotteryTicketResultViewData(0, 0)
                )
            }.toFlowable().startWith(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_LOTTERY_TICKET_LOADING)
            )
        }
    }
    /**
     * It shares UI_LOTTERY_TICKET_FAIL with buyLotteryTicket, but the failure state here carries
     * no ticket result, so handlers must not assume lotteryTicketResult is set.
     */
    fun getLotteryTicket(lotteryId: String): Flowable<LotteryViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_NEED_LOGIN)
            )
                .startWith(LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING))
        } else {
            return repo.getLotteryTicket(lotteryId).map { data ->
                LotteryViewState(LotteryViewState.LotteryUiState.UI_LOTTERY_TICKET_OK, lotteryTicketViewData = data)
            }.onErrorReturn { ex: Throwable ->
                LotteryViewState(
                    LotteryViewState.LotteryUiState.UI_LOTTERY_TICKET_FAIL,
                    errorInfo = ErrorInfo(
                        ex.getErrorCode(),
                        ex.getErrorType(),
                        ex.message ?: "请稍后重试"
                    )
                )
            }.toFlowable().startWith(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING)
            )
        }
    }

    fun getLotteryRecord(lotteryId: String): Flowable<LotteryViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_NEED_LOGIN)
            )
                .startWith(LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING))
        } else {
            // The failure state carries no errorInfo, so the exception is dropped and callers only
            // learn that loading the record failed.
            return repo.getLotteryRecord(lotteryId).map { data ->
                LotteryViewState(LotteryViewState.LotteryUiState.UI_LOTTERY_RECORD_OK, data = data)
            }.onErrorReturn { ex: Throwable ->
                LotteryViewState(
                    LotteryViewState.LotteryUiState.UI_LOTTERY_RECORD_FAIL
                )
            }.toFlowable().startWith(
                LotteryViewState(LotteryViewState.LotteryUiState.UI_DATA_LOADING)
            )
        }
    }
}
