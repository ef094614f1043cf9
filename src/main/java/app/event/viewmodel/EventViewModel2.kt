/*
 * Turns actions on an event page into streams of EventViewState for the UI. These cover cash
 * purchases and pending payments, quiz checks, attendance, reservations, push settings, like
 * status, an adult check before going home, page and comment loading, gifts, custom rewards and
 * lottery draws. Each public method calls the EventRepository, a cash object from ServiceLocator,
 * or LoginManager, and maps each success through a private helper into one UiState. In most
 * methods a thrown error also becomes a matching failure state, so the stream does not end with an
 * error. Most streams first emit UI_DATA_LOADING or UI_CLEAR_PREV_STATE, and event-scoped calls
 * first derive a repo key from the event id.
 */
package app.event.viewmodel

import app.event2.FollowStatusState
import app.event2.RxBus
import app.di.usecase.CashAddUseCase
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.billing.PaymentErrorCode
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.EventRepository
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.event.EventQuizViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository3
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashCompleteData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventQuizData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewState

import network.error.getErrorCode
import network.error.getErrorType

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Keeps no state besides the repository passed in. Every method builds a fresh stream and leaves
 * subscribing, threads and disposal to the caller.
 */
class EventViewModel2(repo: EventRepository) : BaseViewModel2<EventViewData>() {
    private val repository: EventRepository = repo

    /**
     * Wraps each CashAddViewState from the use case in a UI_HANDLE_CASH state and passes
     * onlyCheckPending on unchanged. Errors from the use case are not mapped here, so they reach
     * the subscriber.
     */
    fun checkPending(
        onlyCheckPending: Boolean
    ): Flowable<EventViewState> {
        // Emitted before anything from the use case, so the UI is in the loading state while
        // pending purchases are checked.
        val ui = EventViewState(EventViewState.UiState.UI_DATA_LOADING)
        // The use case is looked up from ServiceLocator on every call rather than held in a field.
        return ServiceLocator.getObj(CashAddUseCase::class.java).checkPending(onlyCheckPending)
            .map {
                cashHandleState(it)
            }
            .startWith(ui)
    }

    /**
     * Keeps the cash result unchanged as cashViewState, so the caller can read its own UiState
     * inside the outer UI_HANDLE_CASH.
     */
    private fun cashHandleState(it: CashAddViewState): EventViewState =
        EventViewState(EventViewState.UiState.UI_HANDLE_CASH, cashViewState = it)

    /**
     * Same pattern as checkPending, for one product id: a loading item first, then each use-case
     * result wrapped as UI_HANDLE_CASH.
     */
    fun pendingRequest(
        iapProductId: String
    ): Flowable<EventViewState> {
        return ServiceLocator.getObj(CashAddUseCase::class.java)
            .pendingRequest(iapProductId)
            .map {
                pendingRequestState(it)
            }
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Builds the same state as cashHandleState and purchaseResultState.
     */
    private fun pendingRequestState(it: CashAddViewState): EventViewState =
        EventViewState(EventViewState.UiState.UI_HANDLE_CASH, cashViewState = it)

    /**
     * Emits at most two items: UI_DATA_LOADING and then one outcome. The outcome is one of three:
     * not logged in, no purchasable product, or the repository result mapped to a start or failure
     * cash state.
     */
    fun purchaseCash(
        data: CashAddItem
    ): Flowable<EventViewState> {
        // Checked before data is read, so a logged-out user gets UI_NEED_LOGIN even for a valid
        // item, and the repository is never called.
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(
                EventViewState(EventViewState.UiState.UI_NEED_LOGIN)
            )
                .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
        }
        // These defaults are never sent to the repository. If data is not a CashAddItemViewData,
        // productId stays null and the method returns below.
        var payItemId = 0L
        var giveCount = 0L
        var productId: String? = null
        var price: Float = 0f
        // Only CashAddItemViewData supplies the ids, price and give amount. Any other CashAddItem
        // falls through to the no-item result.
        if (data is CashAddItemViewData) {
            payItemId = data.payItemId
            price = data.price
            giveCount = data.giveAmount
            productId = data.iapProductId
        }
        // Reached when data is another CashAddItem kind or its iapProductId is null. The UI gets
        // UI_DATA_PURCHASE_NO_ITEM inside UI_HANDLE_CASH, and the repository is not called.
        if (productId == null) {
            return Flowable.just(
                EventViewState(
                    EventViewState.UiState.UI_HANDLE_CASH,
                    cashViewState = CashAddViewState(CashAddViewState.UiState.UI_DATA_PURCHASE_NO_ITEM)
                )
            )
                .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
        }
        // A fixed 1 is passed as the fourth argument. onErrorReturn sits between the two maps, so
        // a failure first becomes a CashAddViewState and then gets the same UI_HANDLE_CASH wrapper
        // as a success. An exception from purchaseStartState is caught the same way.
        return ServiceLocator.getObj(CashAddRepository3::class.java)
            .purchaseCash(productId, payItemId, price, 1, giveCount)
            .map<CashAddViewState> { requestData ->
                purchaseStartState(requestData)
            }
            .onErrorReturn { e ->
                purchaseFailureState(payItemId, e)
            }
            .map { purchaseResultState(it) }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Passes the repository's CashRequestData on unchanged inside a UI_DATA_PURCHASE_START state.
     */
    private fun purchaseStartState(requestData: CashRequestData): CashAddViewState =
        CashAddViewState(CashAddViewState.UiState.UI_DATA_PURCHASE_START, cashRequestData = requestData)

    /**
     * Keeps payItemId, so the failure state names the item that was being bought. The message
     * falls back to "error" when the throwable has none.
     */
    private fun purchaseFailureState(payItemId: Long, it: Throwable): CashAddViewState =
        CashAddViewState(
            CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE,
            CashAddViewState.ErrorInfo(
                it.getErrorCode(),
                it.getErrorType(),
                it.message ?: "error"
            ),
            // the possession limit is only reported when the purchase would exceed it
            completeData = if (it.getErrorType() == PaymentErrorCode.EXCEED_CASH_POSSESSION_LIMIT.name) {
                // totalAmount is the fixed 10000 set here and is not read from the error.
                CashCompleteData(totalAmount = 10000L)
            } else {
                // Every other error type leaves completeData null.
                null
            },
            payItemId = payItemId
        )

    private fun purchaseResultState(it: CashAddViewState): EventViewState =
        EventViewState(EventViewState.UiState.UI_HANDLE_CASH, cashViewState = it)

    /**
     * requestData may be null and is handed to the use case as is. Results are wrapped like the
     * other cash states, after a loading item, and errors are not mapped.
     */
    fun purchaseComplete(
        requestData: RequestData?
    ): Flowable<EventViewState> {
        return ServiceLocator.getObj(CashAddUseCase::class.java).purchaseComplete(requestData)
            .map { purchaseCompleteState(it) }
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    private fun purchaseCompleteState(it: CashAddViewState): EventViewState =
        EventViewState(EventViewState.UiState.UI_HANDLE_CASH, cashViewState = it)

    /**
     * Writes quizData.data into the repository's view data before choosing a state, so the result
     * carries the caller's quiz data whether the quiz is still active or over.
     */
    private fun quizCheckState(
        quizData: EventQuizData,
        it: EventQuizViewData
    ): EventViewState {
        it.data = quizData.data
        // Both branches return the same mutated object; only the UiState differs.
        if (it.active) {
            return EventViewState(
                EventViewState.UiState.UI_QUIZ_CHECK_OK,
                quizData = it
            )
        } else {
            return EventViewState(
                EventViewState.UiState.UI_QUIZ_CHECK_OVER,
                quizData = it
            )
        }
    }

    /**
     * The throwable is dropped, so UI_QUIZ_CHECK_FAIL carries no error code or message.
     */
    private fun quizCheckFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_QUIZ_CHECK_FAIL
        )

    /**
     * Starts with UI_CLEAR_PREV_STATE instead of a loading state, then emits one check result or
     * UI_QUIZ_CHECK_FAIL.
     */
    fun checkQuiz(quizIndex: Int, quizData: EventQuizData): Flowable<EventViewState> {
        return repository.checkQuizData(quizIndex, quizData)
            .map {
                quizCheckState(quizData, it)
            }
            .onErrorReturn { e ->
                quizCheckFailed(e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_CLEAR_PREV_STATE))
    }

    /**
     * attendance, contentReservation, quiz and attendanceReservation all follow this pattern. Each
     * derives the repo key from the event id, calls the repository with the mission data (which
     * may be null), emits loading, then one success state or a failure state that carries only the
     * error message.
     */
    fun attendance(
        data: EventMissionData?,
        extra: EventApiExtra
    ): Flowable<EventViewState> {
        // The key is built from the event id's string form; for example, an id of 42 is passed as
        // "42".
        val repoKey = repository.getRepoKey(extra.eventId.toString())
        return repository.attendance(repoKey, data, extra)
            .map { attendanceLoaded(it) }
            .onErrorReturn { e ->
                attendanceFailed(e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * The whole list returned by the repository becomes the state's data.
     */
    private fun attendanceLoaded(dataList: List<EventViewData>): EventViewState =
        EventViewState(EventViewState.UiState.UI_DATA_CHANGED_ATTENDANCE, data = dataList)

    private fun attendanceFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_ATTENDANCE_FAILURE,
            errorInfo = EventViewState.ErrorInfo(errorMessage = it.message)
        )

    fun contentReservation(
        data: EventMissionData?,
        extra: EventApiExtra
    ): Flowable<EventViewState> {
        val repoKey = repository.getRepoKey(extra.eventId.toString())
        return repository.contentReservation(repoKey, data, extra)
            .map { contentReservationLoaded(extra, it) }
            .onErrorReturn { e ->
                contentReservationFailed(e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Posts to RxBus before building the state, so listeners hear of the change only on success.
     * The post runs inside map, on whichever thread emits the repository result.
     */
    private fun contentReservationLoaded(extraData: EventApiExtra, dataList: List<EventViewData>): EventViewState {
        POST_RX_EVENT()
        // eventId is copied from extra, so the state names the event it belongs to.
        return EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_CONTENT_RESERVATION,
            data = dataList,
            eventId = extraData.eventId
        )
    }

    private fun contentReservationFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_CONTENT_RESERVATION_FAILURE,
            errorInfo = EventViewState.ErrorInfo(errorMessage = it.message)
        )

    fun quiz(data: EventMissionData?, extra: EventApiExtra): Flowable<EventViewState> {
        val repoKey = repository.getRepoKey(extra.eventId.toString())
        return repository.quiz(repoKey, data, extra)
            .map { quizLoaded(extra, it) }
            .onErrorReturn { e ->
                quizFailed(e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * rewardName comes from extra, not from the repository result.
     */
    private fun quizLoaded(extraData: EventApiExtra, dataList: List<EventViewData>): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_QUIZ,
            data = dataList,
            rewardName = extraData.rewardName
        )

    private fun quizFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_QUIZ_FAILURE,
            errorInfo = EventViewState.ErrorInfo(errorMessage = it.message)
        )

    /**
     * Unlike the other event calls, this emits no loading item; the stream yields only the success
     * or the failure state.
     */
    fun pushOn(extra: EventApiExtra): Flowable<EventViewState> {
        val repoKey = repository.getRepoKey(extra.eventId.toString())
        return repository.pushOn(repoKey, extra)
            .map { pushLoaded(it) }
            .onErrorReturn { e ->
                pushFailed(e)
            }
            .toFlowable()
    }

    private fun pushLoaded(dataList: List<EventViewData>): EventViewState =
        EventViewState(EventViewState.UiState.UI_DATA_CHANGED_PUSH_STATUS, data = dataList)

    private fun pushFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_PUSH_STATUS_FAILURE,
            errorInfo = EventViewState.ErrorInfo(errorMessage = it.message)
        )

    /**
     * Same shape as pushOn, for the night push setting, and also without a loading item.
     */
    fun nightPushOn(extra: EventApiExtra): Flowable<EventViewState> {
        val repoKey = repository.getRepoKey(extra.eventId.toString())
        return repository.nightPushOn(repoKey, extra)
            .map { nightPushLoaded(it) }
            .onErrorReturn { e ->
                nightPushFailed(e)
            }
            .toFlowable()
    }

    private fun nightPushLoaded(dataList: List<EventViewData>): EventViewState =
        EventViewState(EventViewState.UiState.UI_DATA_CHANGED_NIGHT_PUSH_STATUS, data = dataList)

    private fun nightPushFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_NIGHT_PUSH_STATUS_FAILURE,
            errorInfo = EventViewState.ErrorInfo(errorMessage = it.message)
        )

    fun attendanceReservation(
        data: EventMissionData?,
        extra: EventApiExtra
    ): Flowable<EventViewState> {
        val repoKey = repository.getRepoKey(extra.eventId.toString())
        return repository.attendanceReservation(repoKey, data, extra)
            .map { attendanceReservationLoaded(extra, it) }
            .onErrorReturn { e ->
                attendanceReservationFailed(e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Copies eventId like contentReservationLoaded, but posts nothing on RxBus.
     */
    private fun attendanceReservationLoaded(extraData: EventApiExtra, dataList: List<EventViewData>): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_ATTENDANCE_RESERVATION,
            data = dataList,
            eventId = extraData.eventId
        )

    private fun attendanceReservationFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_ATTENDANCE_RESERVATION_FAILURE,
            errorInfo = EventViewState.ErrorInfo(errorMessage = it.message)
        )

    /**
     * Keyed by contentId, not by an event repo key. A failure gives the generic
     * UI_DATA_LOAD_FAILURE rather than a reward-specific state.
     */
    fun queryRewardStatus(contentId: Long): Flowable<EventViewState> {
        return repository.queryRewardStatus(contentId)
            .map<EventViewState> {rewardStatusLoaded(it) }
            .onErrorReturn { e ->
                rewardStatusFailed(e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    private fun rewardStatusLoaded(dataList: List<EventViewData>): EventViewState =
        EventViewState(EventViewState.UiState.UI_DATA_CHANGE_REWARD_STATUS, data = dataList)

    private fun rewardStatusFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = EventViewState.ErrorInfo(errorMessage = it.message)
        )

    /**
     * With verifyAdult, the LoginManager check decides the state, and its errors are not mapped.
     * Without it, the home-start state is emitted at once. Both paths begin with
     * UI_CLEAR_PREV_STATE. eventId must parse as a Long, because toLong throws
     * NumberFormatException otherwise.
     */
    fun checkGoHome(contentId: Long, eventId: String, verifyAdult: Boolean): Flowable<EventViewState> {
        if (verifyAdult) {
            return LoginManager.getInstance().verifyAdultContentHome(contentId)
                .map { adultStatusState(eventId, contentId, verifyAdult, it) }
                .toFlowable()
                .startWith(EventViewState(EventViewState.UiState.UI_CLEAR_PREV_STATE))
        }
        // This state is built when checkGoHome runs, so a non-numeric eventId throws from the call
        // itself rather than through the stream.
        val flow = EventViewState(EventViewState.UiState.UI_DATA_HOME_START, eventId = eventId.toLong(), contentId = contentId)
        return Flowable.just<EventViewState>(flow).startWith(EventViewState(EventViewState.UiState.UI_CLEAR_PREV_STATE))
    }

    /**
     * Called only from the verifyAdult branch, so verifyAdult is always true here and
     * NEED_VERIFICATION always sets adult to true. Only ADULT carries both ids; NO_ADULT and
     * NEED_LOGIN carry none.
     */
    private fun adultStatusState(eventId: String, contentId: Long, verifyAdult: Boolean, it: LoginManager.AdultStatus): EventViewState {
        var flow : EventViewState
        when (it) {
            //成人，前往下一页
            LoginManager.AdultStatus.ADULT ->{
                flow = EventViewState(EventViewState.UiState.UI_DATA_HOME_START, eventId = eventId.toLong(), contentId = contentId)
            }
            //非成人，通知UI
            LoginManager.AdultStatus.NO_ADULT -> {
                flow =  EventViewState(EventViewState.UiState.UI_DATA_HOME_START_NO_ADULT)
            }
            //非Active用户需要验证才能知道是否成人
            LoginManager.AdultStatus.NEED_VERIFICATION -> {
                flow =   EventViewState(
                    EventViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT,
                    contentId = contentId,
                    adult = verifyAdult
                )
            }
            //未登录需要登录
            LoginManager.AdultStatus.NEED_LOGIN ->{
                flow =  EventViewState(EventViewState.UiState.UI_NEED_LOGIN)
            }
        }
        return flow
    }

    /**
     * integer, the repository's result, is never read; the state reports the requested subscribed
     * value. A null contentId is reported as 0, the same value updateLikeStatus sent.
     */
    private fun likeStatusLoaded(
        extraData: EventApiExtra,
        contentId: Long?,
        subscribed: Boolean,
        integer: Int
    ): EventViewState {
                // Posted only on success, as in contentReservationLoaded.
                POST_RX_EVENT()
                return EventViewState(
                    EventViewState.UiState.UI_DATA_CHANGED_LIKE_STATUS,
                    likeStatus = subscribed,
                    contentId = contentId?:0,
                    position = extraData.position,
                    subscribeType = extraData.subscribeType
                )
            }

    /**
     * Reports the opposite of the requested value, which is the status before the attempt. For
     * example, a failed subscribe (true) reports likeStatus false.
     */
    private fun likeStatusFailed(subscribed: Boolean, it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHANGED_LIKE_FAILURE,
            likeStatus = !subscribed,
            errorInfo = EventViewState.ErrorInfo(
                errorMessage = it.message
            )
        )

    /**
     * Posts a new FollowStatusState on each call. It is called only from the content reservation
     * and like success paths.
     */
    private fun POST_RX_EVENT() {
        RxBus.post(FollowStatusState())
    }

    /**
     * The loading item already carries the requested likeStatus, and a failure then reports the
     * inverted value. contentId defaults to 0, and an explicit null is also sent as 0.
     */
    fun updateLikeStatus(
        contentId: Long? = 0,
        subscribe: Boolean,
        extra: EventApiExtra
    ): Flowable<EventViewState> {
        return repository.updateLikeStatus(contentId?:0, subscribe)
            .map { likeStatusLoaded(extra, contentId, subscribe, it) }
            .onErrorReturn { e ->
                likeStatusFailed(subscribe, e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING, likeStatus = subscribe))
    }


    /**
     * Emits no loading item. The caller's mission data, card id, name and image come back
     * alongside the repository's Boolean result.
     */
    fun checkAvailableEvent(missionData: EventMissionData, eventId: Long, checkCardId: Long?, missionName: String, checkCardImage: String? = null) : Flowable<EventViewState> {
        return repository.checkAvailableEvent(eventId)
            .map {
                checkAvailableLoaded(eventId, missionData, checkCardId, missionName, checkCardImage, it)
            }
            .onErrorReturn { e ->
                checkAvailableFailed(e)
            }
            .toFlowable()
    }


    /**
     * Fields are not matched by name: checkCardId goes into id, checkCardName into missionName and
     * checkCardImage into rewardName.
     */
    private fun checkAvailableLoaded(
        eventId: Long,
        missionData: EventMissionData,
        checkCardId: Long?,
        checkCardName: String,
        checkCardImage: String?,
        available: Boolean
    ): EventViewState = EventViewState(
        EventViewState.UiState.UI_DATA_CHECK_AVAILABLE,
        eventId = eventId, missionData = missionData,
        id = checkCardId, missionName = checkCardName, rewardName = checkCardImage, available =  available
    )

    /**
     * Keeps only the message; the error code and type are dropped.
     */
    private fun checkAvailableFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_CHECK_AVAILABLE_FAILED,
            errorInfo = EventViewState.ErrorInfo(
                errorMessage = it.message
            )
        )


    /**
     * With pullToRefresh, refreshData and then clearCacheData run as soon as loadData is called,
     * before anyone subscribes. The chain goes through Observable so flatMap can add the optional
     * comment load. It converts back with BUFFER, which holds every item while the subscriber is
     * slow.
     */
    fun loadData(pullToRefresh: Boolean, extra: EventApiExtra): Flowable<EventViewState> {
        if (pullToRefresh) {
            repository.refreshData()
            repository.clearCacheData()
        }

        // The same key goes to getComment in loadDataFlow, so the page and its comments use one
        // key.
        val repoKey = repository.getRepoKey(extra.eventId.toString())
        // The onErrorReturn after flatMap catches errors from getData and from loadDataFlow
        // itself. Comment-load errors are already handled inside loadDataFlow.
        return repository.getData(repoKey, extras = extra)
            .toObservable()
            .flatMap { return@flatMap loadDataFlow(this, repoKey, extra, it) }
            .onErrorReturn { e ->
                dataLoadFailed(e)
            }
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
            .toFlowable(BackpressureStrategy.BUFFER)
    }

    // comments are loaded only when the second module is a comment module
    private fun loadDataFlow(
        viewModel: EventViewModel2,
        repoKey: String,
        extraData: EventApiExtra,
        dataList: List<EventViewData>
    ): Observable<EventViewState> {
        // Needs at least two entries. With fewer, this index throws, and loadData's onErrorReturn
        // turns that into UI_DATA_LOAD_FAILURE. Only position 1 is checked, so a comment module
        // anywhere else does not load comments.
        val module = dataList[1]
        return if (module is EventViewData.EventCommentModule) {
            // On this path the emitted data is the comment list alone; the list from getData is
            // not emitted.
            viewModel.repository.getComment(repoKey, extraData).toObservable().map { commentList ->
                commentsLoaded(commentList)
            }.onErrorReturn { commentLoadFailed(it) }
        } else {
            // Without a comment module at position 1, the page list is emitted as is, in a single
            // UI_DATA_CHANGED.
            Observable.just(
                EventViewState(EventViewState.UiState.UI_DATA_CHANGED, data = dataList)
            )
        }
    }

    /**
     * Uses the same UI_DATA_CHANGED as a plain page load; only the contents of the list differ.
     */
    private fun commentsLoaded(commentList: List<EventViewData>): EventViewState {
        return EventViewState(EventViewState.UiState.UI_DATA_CHANGED, data = commentList)
    }

    /**
     * Builds the same state as dataLoadFailed, so a failed comment load looks the same to the
     * subscriber as a failed page load.
     */
    private fun commentLoadFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = EventViewState.ErrorInfo(
                it.getErrorCode(),
                it.getErrorType(),
                it.message ?: "error"
            )
        )

    private fun dataLoadFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = EventViewState.ErrorInfo(
                it.getErrorCode(),
                it.getErrorType(),
                it.message ?: "error"
            )
        )

    /**
     * giftId, refresh and the nullable activityId go straight to the repository; no event repo key
     * is used.
     */
    fun loadGiftData(giftId: String, refresh: Boolean, activityId: String?): Flowable<EventViewState> {
        return repository.loadGiftData(giftId, refresh, activityId)
            .map<EventViewState> {
                giftDataLoaded(it)
            }
            .onErrorReturn { e ->
                giftDataFailed(e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    private fun giftDataLoaded(it: List<EventViewData>): EventViewState  =
        EventViewState(EventViewState.UiState.UI_DATA_CHANGED, data = it)

    /**
     * The throwable is ignored, so the failure state has no errorInfo.
     */
    private fun giftDataFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_LOAD_FAILURE
        )


    /**
     * viewPosition and missionId are passed on unchanged. A success carries the repository's
     * CustomRewardData.
     */
    fun receiveCustomReward(viewPosition: Long,missionId: Long): Flowable<EventViewState> {
        return repository.receiveCustomReward(viewPosition, missionId)
            .map<EventViewState> {
             customRewardOk(it)
            }
            .onErrorReturn { e ->
                customRewardFailed(e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    private fun customRewardOk(it: EventViewData.EventCustom.CustomRewardData): EventViewState =
        EventViewState(EventViewState.UiState.UI_RECEIVE_CUSTOM_REWARD_OK, customRewardData = it)

    /**
     * Keeps the error code and message, but not the error type.
     */
    private fun customRewardFailed(it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_RECEIVE_CUSTOM_REWARD_FAIL,
            errorInfo = EventViewState.ErrorInfo(
                it.getErrorCode(),
                errorMessage = it.message
            )
        )


    /**
     * position is both the repository argument and the luckyDrawId in every result, whether
     * success or failure.
     */
    fun drawLottery(position: Long): Flowable<EventViewState> {
        return repository.drawLottery(position)
            .map<EventViewState> {
             lotteryState(position, it)
            }
            .onErrorReturn { e ->
                lotteryFailed(position, e)
            }
            .toFlowable()
            .startWith(EventViewState(EventViewState.UiState.UI_DATA_LOADING))
    }

    // status 1 is a successful draw; the other status codes map to an error message
    private fun lotteryState(position: Long, it: EventViewData.EventCustom.GiftLotteryData): EventViewState {
        if (it.status == 1) {
            return EventViewState(
                EventViewState.UiState.UI_DATA_LOTTERY_OK,
                giftLotteryData = it,
                luckyDrawId = position
            )
        }
        // The status is kept as the error code. Statuses 0, 2, 3 and 4 each have a fixed message,
        // and any other value gets the generic one; for example, status 5 yields code 5 with the
        // generic message.
        val errorInfo = when (it.status) {
            0 -> EventViewState.ErrorInfo(it.status, errorMessage = "奖池不存在")
            2 -> EventViewState.ErrorInfo(it.status, errorMessage = "券不足")
            3 -> EventViewState.ErrorInfo(it.status, errorMessage = "奖池未开始")
            4 -> EventViewState.ErrorInfo(it.status, errorMessage = "奖池已结束")
            else -> EventViewState.ErrorInfo(it.status, errorMessage = "服务异常，请稍后重试")
        }
        return EventViewState(
            EventViewState.UiState.UI_DATA_LOTTERY_FAIL,
            errorInfo = errorInfo,
            luckyDrawId = position
        )
    }

    /**
     * Thrown errors also keep the lucky draw's id, so the UI can match the failure to the module it
     * came from, as it does for status failures.
     */
    private fun lotteryFailed(position: Long, it: Throwable): EventViewState =
        EventViewState(
            EventViewState.UiState.UI_DATA_LOTTERY_FAIL,
            errorInfo = EventViewState.ErrorInfo(
                it.getErrorCode(),
                errorMessage = it.message
            ),
            luckyDrawId = position
        )

}
