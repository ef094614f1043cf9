/*
 * Turns gift-screen requests into RxJava Flowable streams of MainGiftViewState for a view model to
 * render. Each method calls MainGiftRepository, LoginManager or the CashAddUseCase from
 * ServiceLocator, and maps the result to one or more UiState values. Most methods also turn errors
 * into a failure state and put a loading or clear state first. In Korea, list loading emits the
 * list and then, unless the header says noAd, a separate ad state from getAdData, whose errors are
 * dropped. The login-gated methods answer UI_NEED_LOGIN without sending any request, and the
 * attendance methods change the view data objects passed in, so callers see those changes as well
 * as the emitted state.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import android.os.SystemClock
import app.config.NumberFormatter
import app.datetime.toShortTimeFormat
import app.di.usecase.CashAddUseCase
import app.gift.event.CashAddResultViewData
import app.util.AppContextHolder
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.LoginManager.AdultStatus
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.RewardType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceResultViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData.AttendanceSignInViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData.SignStatus
import com.obnevik.kakaowebtoon.framework.repository.main.gift.CheckAvailableEventViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftTabType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftTabViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftEmptyCompanyInfoViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftHeaderViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRepository
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState.MainGiftUiState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState.MainGiftUiState.*
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable
import io.reactivex.Single
/**
 * The only field is repo. Each method builds a new stream per call, so nothing is shared between
 * calls except the repository and whatever view data objects the caller hands in.
 */
class MainGiftUseCase (private val repo: MainGiftRepository) : BaseViewModel2<MainGiftViewData>(){
    //加载赠送入口卡片数据（导航tab）
    fun loadGiftData(anchor: GiftSectionType): Flowable<MainGiftViewState> {
        // The single repository result becomes one state and a load error becomes UI_GIFT_FAIL.
        // Because of startWith, subscribers see UI_DATA_LOADING first and then exactly one of
        // UI_GIFT_EMPTY, UI_GIFT_OK or UI_GIFT_FAIL.
        return repo.loadGiftData().map {
            // An empty list gives UI_GIFT_EMPTY with no tab list and no giftList attached.
            if (it.isEmpty()) {
                MainGiftViewState(UI_GIFT_EMPTY)
            } else {
                val tabs = ArrayList<GiftTabViewData>()
                // Tab labels come from the application context's resources and are read once for
                // each result.
                val resources = AppContextHolder.getContext().resources
                // index is the title's position in the whole list, not in tabs, so a tab points
                // straight into giftList. Only GiftTitleViewData entries make tabs. For
                // example, [TICKET title, item, item, EVENT title] gives tabs at indexes 0 and 3.
                // A tab is selected when its type equals anchor, so if no title matches, no tab is
                // selected.
                it.forEachIndexed { index, giftViewData ->
                    if (giftViewData is GiftTitleViewData) {
                        // Titles of any other section type add no tab, but they and their items
                        // still stay in giftList.
                        when (giftViewData.type) {
                            GiftSectionType.TICKET -> {
                                // The arguments are the label, the title's index in the full list,
                                // the title's own anchorPosition, and whether this section is the
                                // requested anchor.
                                tabs.add(GiftTabViewData(resources.getString(R.string.gift_title_ticket_tab), index, giftViewData.anchorPosition, anchor == GiftSectionType.TICKET))
                            }
                            GiftSectionType.SIGN_IN -> {
                                tabs.add(GiftTabViewData(resources.getString(R.string.gift_title_signIn_tab), index, giftViewData.anchorPosition, anchor == GiftSectionType.SIGN_IN))
                            }
                            GiftSectionType.EVENT -> {
                                tabs.add(GiftTabViewData(resources.getString(R.string.gift_title_event_tab), index, giftViewData.anchorPosition, anchor == GiftSectionType.EVENT))
                            }
                            GiftSectionType.CASH_ADD -> {
                                tabs.add(GiftTabViewData(resources.getString(R.string.gift_title_cash_tab), index, giftViewData.anchorPosition, anchor == GiftSectionType.CASH_ADD))
                            }
                            else -> {}
                        }
                    }
                }
                // giftList is the unfiltered repository list, so every tab index stays valid as a
                // position in it.
                MainGiftViewState(UI_GIFT_OK, giftTabList = tabs, giftList = it)
            }
        }.onErrorReturn {
            MainGiftViewState (UI_GIFT_FAIL)
        }.toFlowable()
            .startWith(MainGiftViewState(UI_DATA_LOADING))
    }


    /**
     * page and size go to the repository unchanged. isRefresh alone decides whether the result
     * counts as a first page or as an appended page.
     */
    fun loadEventCenterData(isRefresh: Boolean, page: Int, size: Int): Flowable<MainGiftViewState> {
        return repo.loadEventCenterData(page, size).map {
            var state: MainGiftUiState = MainGiftUiState.UI_DATA_CENTER_EMPTY;
            // On refresh, an empty list gives UI_DATA_CENTER_EMPTY. When loading more, even an
            // empty page gives UI_DATA_CENTER_MORE_OK, so the view has to detect the end from the
            // list size.
            if (isRefresh) {
                state = if (it.isEmpty()) {
                    MainGiftUiState.UI_DATA_CENTER_EMPTY
                } else {
                    MainGiftUiState.UI_DATA_CENTER_REFRESH_OK
                }
            } else {
                state = MainGiftUiState.UI_DATA_CENTER_MORE_OK
            }
            // The list is attached in every success case, including the empty one.
            MainGiftViewState(state, giftList = it)
        }.onErrorReturn {
            var state: MainGiftUiState = MainGiftUiState.UI_DATA_CENTER_REFRESH_OK;
            // The failure state is likewise chosen only by isRefresh: REFRESH_FAIL for a refresh,
            // MORE_FAIL for a further page.
            if (isRefresh) {
                state = MainGiftUiState.UI_DATA_CENTER_REFRESH_FAIL
            } else {
                state = MainGiftUiState.UI_DATA_CENTER_MORE_FAIL
            }
            MainGiftViewState(state)
        }.toFlowable()
            .startWith(MainGiftViewState(UI_DATA_LOADING))
    }

    //加载出缺勤签到数据
    fun loadAttendanceData(): Flowable<MainGiftViewState> {
        // The attendance list is passed through with no empty check, and any error becomes
        // UI_ATTENDANCE_DATA_FAIL.
        return repo.getAttendanceData()
            .map {
            MainGiftViewState(UI_ATTENDANCE_DATA_CHANGED, giftList = it)
        }.onErrorReturn {
            MainGiftViewState(UI_ATTENDANCE_DATA_FAIL)
        }.toFlowable()
            .startWith(MainGiftViewState(UI_DATA_LOADING))
    }

    //加载大厅列表数据
    fun loadMainGiftList(isPullReload: Boolean, isRecordRefreshTime: Boolean, isResetData: Boolean, giftSubTabType: GiftTabType): Flowable<MainGiftViewState> {
        // refreshData and clearCacheData run at the moment this method is called, not when the
        // returned stream is subscribed, so the cache is cleared even if the stream is never
        // subscribed.
        if (isPullReload) {
            // 下拉刷新时清除缓存
            repo.refreshData()
            repo.clearCacheData()
        }
        // The key comes from the sub tab's toString, so each tab type has its own key. The same
        // key is used for getData and getAdData below.
        val repoKey = repo.getRepoKey(giftSubTabType.toString())
        // Only the Korea path can emit an empty company-info state and a later ad state. Other
        // regions emit a single data state.
        if (RegionSettings.isKorea()) {
            // data[0] is read without a size check. An empty list throws inside flatMap, and
            // onErrorReturn below turns that into UI_DATA_LOAD_FAILURE.
            return repo
                .getData(repoKey,extras = giftSubTabType)
                .toFlowable()
                .flatMap { data ->
                    if (data[0] is MainGiftEmptyCompanyInfoViewData) {
                        //没有赠送数据，显示运营公司信息
                        Flowable.just(
                            MainGiftViewState(
                                UI_DATA_EMPTY,
                                noAnimation = isRecordRefreshTime,
                                data = data
                            )
                        )
                    } else {
                        // The first entry decides the shape of the stream: company info means
                        // empty, and a header with noAd means no ad request is made.
                        val data1 = data[0]
                        // With noAd, the stream is the first state, then UI_DATA_CHANGED, and it
                        // ends with no ad request.
                        if (data1 is MainGiftHeaderViewData && data1.noAd) {
                            Flowable.just(
                                MainGiftViewState(
                                    UI_DATA_CHANGED,
                                    noAnimation = isRecordRefreshTime,
                                    data = data
                                )
                            )
                        } else {
                            // concat emits the list first and starts the ad request only after it.
                            // For example, with isResetData false the states are UI_DATA_LOADING,
                            // UI_DATA_CHANGED, UI_DATA_AD_CHANGED. If the ad request fails, the
                            // last state is skipped and no failure is shown.
                            Flowable.concat(
                                Single.just(
                                    MainGiftViewState(
                                        UI_DATA_CHANGED,
                                        noAnimation = isRecordRefreshTime,
                                        data = data
                                    )
                                ).toFlowable(),
                                //有赠送数据，获取广告数据
                                repo.getAdData(repoKey, giftSubTabType).map { data1 ->
                                    MainGiftViewState(
                                        UI_DATA_AD_CHANGED,
                                        noAnimation = isRecordRefreshTime,
                                        data = data1
                                    )
                                }.toFlowable().onErrorResumeNext(Flowable.empty<MainGiftViewState>())
                            )
                        }
                    }
                }
                .onErrorReturn { throwable ->
                    MainGiftViewState(UI_DATA_LOAD_FAILURE, errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.getErrorType(), throwable.message ?: "error"))
                }
                .startWith(
                    MainGiftViewState(if (isResetData) UI_CLEAR_PREV_STATE else UI_DATA_LOADING)
                )
        } else {
            // Outside Korea, the list is emitted as is with no empty or ad handling. As on the
            // Korea path, isResetData picks UI_CLEAR_PREV_STATE or UI_DATA_LOADING as the first
            // state.
            return repo
                .getData(repoKey,extras = giftSubTabType)
                .map { data ->
                    MainGiftViewState(
                        UI_DATA_CHANGED,
                        noAnimation = isRecordRefreshTime,
                        data = data
                    )
                }
                .toFlowable()
                .onErrorReturn { throwable ->
                    MainGiftViewState(
                        UI_DATA_LOAD_FAILURE,
                        errorInfo = ErrorInfo(
                            throwable.getErrorCode(),
                            throwable.getErrorType(),
                            throwable.message ?: "error"
                        )
                    )
                }
                .startWith(MainGiftViewState(if (isResetData) UI_CLEAR_PREV_STATE else UI_DATA_LOADING))
        }
    }

    //加载大厅事件赠送大厅列表数据
    fun loadMainGiftListForEvent(giftSubTabType: GiftTabType): Flowable<MainGiftViewState> {
        // The key is built the same way as in loadMainGiftList, but getDataForEvent is used, and
        // the cache is never cleared here.
        val repoKey = repo.getRepoKey(giftSubTabType.toString())
        if (RegionSettings.isKorea()) {
            // In Korea the first state is always UI_CLEAR_PREV_STATE, and the empty state always
            // sets noAnimation to true.
            return repo.getDataForEvent(repoKey,extras = giftSubTabType)
                .toFlowable()
                .flatMap { data ->
                    if (data[0] is MainGiftEmptyCompanyInfoViewData) {
                        //没有赠送数据，显示运营公司信息
                        Flowable.just(
                            MainGiftViewState(
                                UI_DATA_EMPTY,
                                noAnimation = true,
                                data = data
                            )
                        )
                    } else {
                        // As in loadMainGiftList, an empty list makes data[0] throw, which ends as
                        // UI_DATA_LOAD_FAILURE.
                        val data1 = data[0]
                        // The list state here is UI_DATA_CHANGED_FOR_EVENT, and noAnimation is
                        // left at its default.
                        if (data1 is MainGiftHeaderViewData && data1.noAd) {
                            Flowable.just(
                                MainGiftViewState(
                                    UI_DATA_CHANGED_FOR_EVENT,
                                    data = data
                                )
                            )
                        } else {
                            // The list state comes first, then the ad state. Ad errors are
                            // dropped, so a failed ad request only removes the UI_DATA_AD_CHANGED
                            // state.
                            Flowable.concat(
                                Single.just(
                                    MainGiftViewState(
                                        UI_DATA_CHANGED_FOR_EVENT,
                                        data = data
                                    )
                                ).toFlowable(),
                                //有赠送数据，获取广告数据
                                repo.getAdData(repoKey, giftSubTabType).map { data1 ->
                                    MainGiftViewState(
                                        UI_DATA_AD_CHANGED,
                                        data = data1
                                    )
                                }.toFlowable().onErrorResumeNext(Flowable.empty<MainGiftViewState>())
                            )
                        }
                    }
                }
                .onErrorReturn { throwable ->
                    MainGiftViewState(UI_DATA_LOAD_FAILURE, errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.getErrorType(), throwable.message ?: "error"))
                }
                .startWith(MainGiftViewState(UI_CLEAR_PREV_STATE))
        } else {
            // Outside Korea the state is plain UI_DATA_CHANGED rather than the FOR_EVENT variant,
            // but it still starts with UI_CLEAR_PREV_STATE.
            return repo.getDataForEvent(repoKey, extras = giftSubTabType)
                .map {
                    MainGiftViewState(
                        UI_DATA_CHANGED,
                        data = it
                    )
                }
                .toFlowable()
                .onErrorReturn { throwable ->
                    MainGiftViewState(
                        UI_DATA_LOAD_FAILURE,
                        errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.getErrorType(), throwable.message ?: "error")
                    )
                }
                .startWith(MainGiftViewState (UI_CLEAR_PREV_STATE))
        }
    }

    //签到
    fun attendance(event : CheckAvailableEventViewData): Flowable<MainGiftViewState> {
        // A true result means the sign-in succeeded. False and errors both end in
        // UI_DATA_CHANGED_ATTENDANCE_FAILURE.
        return repo.attendance(event)
            .map {
                if (it) {
                    // sp is the same object as event.signData, so the state change below also
                    // changes the caller's event.
                    var sp = event.signData
                    var context = AppContextHolder.getContext()
                    var resource = context.resources
                    // The state is set to HAS_SIGN_IN_NOW, which checkAvailableEvent then treats
                    // as done, answering UI_DATA_CHECK_NO_THING.
                    sp.signState = GiftViewData.GiftSignInViewData.SignState.HAS_SIGN_IN_NOW
                    var title: String
                    // The title depends on the reward type. Ticket and present share one string,
                    // cash uses the thousands-comma formatter, lucky draw gets its own string, and
                    // any other type gets a title without a quantity.
                    when(sp.rewardType) {
                        RewardType.TICKET, RewardType.PRESENT -> {
                            title = String.format(resource.getString(R.string.gift_signIn_title_ticket), sp.quantity)
                        }
                        RewardType.CASH -> {
                            title = String.format(resource.getString(R.string.gift_signIn_title_cash), NumberFormatter.formatToThousandCommaString(sp.quantity))
                        }
                        RewardType.LUCKY_DRAW -> {
                            title = String.format(resource.getString(R.string.gift_signIn_title_lucky_draw), sp.quantity)
                        }
                        else -> {
                            title = resource.getString(R.string.gift_signIn_title)
                        }
                    }
                    // duration wins over specificDate. If both are null, the hint content is the
                    // empty string.
                    var duration: String = ""
                    if (sp.duration != null) {
                        duration = String.format(resource.getString(R.string.gift_signIn_hint_duration), sp.duration)
                    } else if (sp.specificDate != null) {
                        duration = String.format(resource.getString(R.string.gift_signIn_hint), sp.specificDate!!.toShortTimeFormat());
                    }
                    // The texts are written to event, and event is emitted as checkResult, so the
                    // view reads them from there.
                    event.hintTitle = title
                    event.hintContent = duration
                    MainGiftViewState(UI_DATA_CHANGED_ATTENDANCE, checkResult = event)
                } else {
                    // On a false result the event is emitted unchanged, with its sign state not
                    // moved to HAS_SIGN_IN_NOW.
                    MainGiftViewState(UI_DATA_CHANGED_ATTENDANCE_FAILURE, checkResult = event)
                }
            }
            .onErrorReturn { throwable ->
                MainGiftViewState(UI_DATA_CHANGED_ATTENDANCE_FAILURE, errorInfo = ErrorInfo(errorMessage = throwable.message ?: "error"))
            }
            .toFlowable()
            .startWith(
                MainGiftViewState(UI_DATA_LOADING)
            )
    }

    //领取赠送票
    fun receiveGiftTicket(data: MainGiftTicketContentViewData, position: Int): Flowable<MainGiftViewState> {
        // timeStamp takes a fresh elapsedRealtime value on each call, so repeated login
        // prompts carry different values. No loading state comes before it on this path.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                MainGiftViewState(
                    UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        // position is passed through as clickPosition so the view can update that row. This path
        // is UI_TICKET_RECEIVE_LOADING, then success or fail.
        return repo.receiveGiftTicket(data).map {
            MainGiftViewState(UI_TICKET_RECEIVE_SUCCESS, clickedData = it, clickPosition = position)
        }.onErrorReturn { throwable ->
            MainGiftViewState(UI_TICKET_RECEIVE_FAIL, errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.getErrorType(), throwable.message ?: "error"))
        }.toFlowable()
            .startWith(MainGiftViewState(
                UI_TICKET_RECEIVE_LOADING
            ))
    }

    //领取后重新加载列表
    fun loadListByDimFlag(data: MainGiftTicketContentViewData, giftSubTabType: GiftTabType): Flowable<MainGiftViewState> {
        // The key is computed before the login check, so it is built even when the user is not
        // logged in.
        val repoKey = repo.getRepoKey(giftSubTabType.toString())
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                MainGiftViewState(
                    UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        // On success the received ticket is emitted first, then the whole list is fetched again
        // through getData. If receiveData is not a MainGiftTicketContentViewData,
        // clickedData is null. Unlike receiveGiftTicket, no clickPosition is set.
        return repo.getDataByDimFlag(repoKey, data, giftSubTabType)
            .toFlowable()
            .flatMap { receiveData ->
                Single.concat(
                    Single.just(
                        MainGiftViewState(
                            UI_TICKET_RECEIVE_SUCCESS,
                            clickedData = receiveData as? MainGiftTicketContentViewData
                        )
                    ),
                    repo.getData(repoKey, extras = giftSubTabType).map {
                        // getData is subscribed only after the received-ticket state, so the
                        // refreshed list always comes second.
                        MainGiftViewState(UI_DATA_CHANGED, data = it)
                    }
                )
            }
            .onErrorReturn { throwable ->
                MainGiftViewState(UI_TICKET_RECEIVE_FAIL, errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.getErrorType(), throwable.message ?: "error"))
            }
            .startWith(MainGiftViewState(
                UI_TICKET_RECEIVE_LOADING
            ))
    }

    //主动领取事件赠送
    fun acceptNewComerCash(): Flowable<MainGiftViewState> {
        //未登录，不能请求接口
        if (!LoginManager.getInstance().isLogin()) {
            // Even without login, UI_DATA_LOADING is emitted before UI_NEED_LOGIN, so both paths
            // have the same two-state shape.
            return Flowable.just(
                MainGiftViewState(
                    UI_NEED_LOGIN
                )
            )
                .startWith(
                    MainGiftViewState(
                        UI_DATA_LOADING
                    )
                )
        }

        // The boolean result maps to UI_NEW_COMER_OK or UI_NEW_COMER_FAIL, and an error also gives
        // UI_NEW_COMER_FAIL.
        return repo.acceptNewComerCash()
            .map {
                MainGiftViewState(if (it) UI_NEW_COMER_OK else UI_NEW_COMER_FAIL)
            }.onErrorReturn {
                MainGiftViewState(UI_NEW_COMER_FAIL)
            }.toFlowable()
            .startWith(
                MainGiftViewState(
                    UI_DATA_LOADING
                )
            )
    }

    //上报push事件赠送
    fun newComerPush(openPush: Boolean): Flowable<MainGiftViewState> {
        //未登录，不能请求接口
        if (!LoginManager.getInstance().isLogin()) {
            // Same login gate as acceptNewComerCash: loading, then UI_NEED_LOGIN, and no request.
            return Flowable.just(
                MainGiftViewState(
                    UI_NEED_LOGIN
                )
            )
                .startWith(
                    MainGiftViewState(
                        UI_DATA_LOADING
                    )
                )
        }

        // The repository result value is not read. There is no onErrorReturn here, so a request
        // error reaches the subscriber as a stream error after UI_DATA_LOADING.
        return repo.newComerPush(openPush)
            .map {
                MainGiftViewState(UI_NEW_COMER_PUSH)
            }.toFlowable()
            .startWith(MainGiftViewState(
                UI_DATA_LOADING
            ))
    }

    //处理未完成的内购请求
    fun pendingRequest (iapProductId : String) : Flowable<MainGiftViewState> {
        // CashAddUseCase is looked up from ServiceLocator on each call. There is no loading state
        // and no error mapping, and both handle values in the result are 0.
        return ServiceLocator.getObj(CashAddUseCase::class.java).pendingRequest (iapProductId)
            .map {
                MainGiftViewState(UI_CASH_ADD_RESULT, cashResultViewData = CashAddResultViewData(0, 0, it))
            }
    }

    //购买完成
    fun purchaseComplete (data : RequestData?, handleCurPageTime : Int, handleLastSignInTime : Int) : Flowable<MainGiftViewState> {
        // handleCurPageTime and handleLastSignInTime are copied into the result unchanged. Errors
        // from the purchase pass through without mapping.
        return ServiceLocator.getObj(CashAddUseCase::class.java).purchaseComplete(data)
            .map {
                MainGiftViewState(UI_CASH_ADD_RESULT, cashResultViewData = CashAddResultViewData(handleCurPageTime, handleLastSignInTime, it))
            }
    }

    //充值
    fun purchaseCash (handleCurPageTime : Int, handleLastSignInTime : Int, data : CashAddItem) : Flowable<MainGiftViewState> {
        // Same shape as purchaseComplete, but it starts a purchase of the given CashAddItem.
        return ServiceLocator.getObj(CashAddUseCase::class.java).purchaseCash(data)
            .map {
                MainGiftViewState(UI_CASH_ADD_RESULT, cashResultViewData = CashAddResultViewData(handleCurPageTime, handleLastSignInTime, it))
            }
    }


    //检查签到活动是否可参与
    fun checkAvailableEvent(viewData: CheckAvailableEventViewData): Flowable<MainGiftViewState> {
        // The checks run in order. Already signed in, signed in now, or not started gives
        // UI_DATA_CHECK_NO_THING even without login. Next, no login gives UI_NEED_LOGIN. Then
        // TO_SIGN_IN goes to UI_DATA_CHECK_TO_PAGE, and every other state is available.
        if (viewData.signData.signState == GiftViewData.GiftSignInViewData.SignState.HAS_SIGN_IN || viewData.signData.signState == GiftViewData.GiftSignInViewData.SignState.HAS_SIGN_IN_NOW || viewData.signData.signState == GiftViewData.GiftSignInViewData.SignState.NOT_START) {
            return Flowable.just(
                    MainGiftViewState(
                            UI_DATA_CHECK_NO_THING
                    )
            ).startWith(
                    MainGiftViewState(
                            UI_DATA_LOADING
                    )
            )
        }
        // Login is checked only after the done or not-started states, so those states never prompt
        // a login.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                MainGiftViewState(
                        UI_NEED_LOGIN
                )
            ).startWith(
                    MainGiftViewState(
                            UI_DATA_LOADING
                    )
            )
        }
        // For example, a logged-in user with state TO_SIGN_IN gets UI_DATA_LOADING and then
        // UI_DATA_CHECK_TO_PAGE, with no request made.
        if (viewData.signData.signState == GiftViewData.GiftSignInViewData.SignState.TO_SIGN_IN) {
            return Flowable.just(
                MainGiftViewState(
                        UI_DATA_CHECK_TO_PAGE
                )
            ).startWith(
                MainGiftViewState(
                        UI_DATA_LOADING
                )
            )
        }
        // copy sets need_check to true on a new object, so the passed viewData keeps its old
        // need_check value.
        return Flowable.just(
                MainGiftViewState(
                        UI_DATA_CHECK_AVAILABLE,
                        checkResult = viewData.copy(need_check = true)
                )
        ).startWith(
                MainGiftViewState(
                        UI_DATA_LOADING
                )
        )
    }

    fun checkGoHome(position: Int, clickData: MainGiftTicketContentViewData): Flowable<MainGiftViewState> {
        // Only adult content needs the verification call. Other content goes straight to
        // UI_DATA_HOME_START, and both paths start with UI_VERIFICATION_LOADING.
        if (clickData.isAdult) {
            // Each AdultStatus gives its own home-start state carrying position and clickData.
            // There is no onErrorReturn, so a verification error ends the stream with an error.
            return LoginManager.getInstance().verifyAdultContentHome(clickData.contentId).map {
                when(it) {
                    AdultStatus.ADULT -> {
                        MainGiftViewState(UI_DATA_HOME_START, clickPosition = position, clickedData = clickData)
                    }
                    AdultStatus.NO_ADULT -> {
                        MainGiftViewState(UI_DATA_HOME_START_NO_ADULT, clickPosition = position, clickedData = clickData)
                    }
                    AdultStatus.NEED_VERIFICATION -> {
                        MainGiftViewState(UI_DATA_HOME_START_NEED_VERIFY_ADULT, clickPosition = position, clickedData = clickData)
                    }
                    AdultStatus.NEED_LOGIN -> {
                        // The login state carries neither the position nor the clicked data.
                        MainGiftViewState(UI_NEED_LOGIN)
                    }
                }
            }.toFlowable()
                .startWith(MainGiftViewState(UI_VERIFICATION_LOADING))
        }
        return Flowable.just(MainGiftViewState(UI_DATA_HOME_START, clickPosition = position, clickedData = clickData))
            .startWith(MainGiftViewState(UI_VERIFICATION_LOADING))
    }

    //获取总现金数量
    fun getTotalCash(): Flowable<MainGiftViewState> {
        // Only totalCash is taken from the response. This stream starts with UI_CLEAR_PREV_STATE
        // rather than a loading state.
        return repo.getTotalCashData()
            .map {
                MainGiftViewState(UI_TOTAL_CASH_DATA_CHANGED, totalCash = it.totalCash)
            }.toFlowable()
            .onErrorReturn {
                MainGiftViewState(
                    UI_TOTAL_CASH_DATA_LOAD_FAILURE,
                    errorInfo = ErrorInfo(
                        it.getErrorCode(),
                        it.getErrorType(),
                        it.message ?: "error"
                    )
                )
            }
            .startWith(
                MainGiftViewState(UI_CLEAR_PREV_STATE)
            )
    }

    //切换签到阶段
    fun toAttendanceNextStatus(curViewData: AttendanceSignInViewData, handleCurPageTime : Int, handleLastSignInTime : Int) : Flowable<MainGiftViewState> {
        // The current signStatus picks the request. TO_ACCEPT_PRIZE and TO_ACCEPT_TASK call the
        // repository, and every other status builds a result locally without any request.
        var single : Single<MainGiftViewState> = when (curViewData.signStatus) {
            SignStatus.TO_ACCEPT_PRIZE -> {
                // On success, curViewData moves to its next status in place before the copy, so
                // curData carries the advanced object. On failure, the response is still emitted
                // as UI_ATTENDANCE_ACCEPT_OK with the status unchanged.
                repo.acceptAttendancePrize(curViewData.transId).map {
                    if (it.isSuccessful()) {
                        curViewData.nextSignStatus()
                    }
                    val copy = it.copy(parentPosition = handleCurPageTime, position = handleLastSignInTime, isLastDay = curViewData.isLastDay, curData = curViewData)
                    MainGiftViewState(UI_ATTENDANCE_ACCEPT_OK, attendanceResult = copy)
                }
            }
            SignStatus.TO_ACCEPT_TASK -> {
                // Without a mission, missionId stays 0 and is still sent to chooseAttendanceMul.
                var missionId: Long = 0
                if (curViewData.mission != null) {
                    missionId = curViewData.mission!!.missionId
                }
                repo.chooseAttendanceMul(missionId!!).map {
                    if (it.isSuccessful()) {
                        // As in the prize branch, the status advances only on success, but the
                        // state is UI_ATTENDANCE_MUL_OK either way.
                        curViewData.nextSignStatus()
                    }
                    val state = UI_ATTENDANCE_MUL_OK
                    // The multiple falls back in order: the response's value, then the mission's,
                    // then 1. For example, a response with a null multiple and a mission multiple
                    // of 3 gives 3.
                    var multiple : Int = if (it.rewardMultiple != null) {
                        it.rewardMultiple!!
                    } else if (curViewData.mission != null) {
                        curViewData.mission!!.rewardMultiple
                    } else {
                        1
                    }
                    val copy = it.copy(parentPosition = handleCurPageTime, position = handleLastSignInTime, rewardMultiple = multiple)
                    MainGiftViewState(state, attendanceResult = copy)
                }
            }
            else -> {
                Single.just(curViewData).map {
                    val state = UI_ATTENDANCE_STATUS_OK
                    // No repository call is made here. The result only carries the two handle
                    // values as parentPosition and position.
                    MainGiftViewState(state, attendanceResult = AttendanceResultViewData(1, parentPosition = handleCurPageTime, position = handleLastSignInTime))
                }
            }
        }
        // An error from either request gives UI_ATTENDANCE_FAIL with no attendanceResult, and
        // every branch starts with UI_DATA_LOADING.
        return single.onErrorReturn {
            MainGiftViewState(UI_ATTENDANCE_FAIL)
        }.toFlowable()
            .startWith(MainGiftViewState(UI_DATA_LOADING))
    }

    //切换签到阶段,基础信息阶段
    fun lotteryAttendanceBasic(curViewData: AttendanceSignInViewData, handleCurPageTime : Int, handleLastSignInTime : Int) : Flowable<MainGiftViewState> {
        // curViewData is used only on success. The request itself does not take it.
        return repo.lotteryAttendanceBasic().map {
            if (it.isSuccessful()) {
                // The status and reward fields are written to curViewData before the copy, so
                // curData carries the updated values. A failed response is passed on as is,
                // without the round or the handle times.
                curViewData.nextSignStatus()
                curViewData.rewardBase = it.rewardBase
                curViewData.rewardAmount = it.rewardAmount
                val copy = it.copy(curData = curViewData, parentPosition = handleCurPageTime, position = handleLastSignInTime)
                MainGiftViewState(UI_ATTENDANCE_BASIC_OK, attendanceResult = copy)
            } else {
                // An unsuccessful response is emitted as is, so its parentPosition and position
                // are not set from the handle values.
                MainGiftViewState(UI_ATTENDANCE_BASIC_FAIL, attendanceResult = it)
            }
        }.onErrorReturn {
            // A request error gives UI_ATTENDANCE_BASIC_FAIL with no attendanceResult at all,
            // unlike the unsuccessful-response case.
            MainGiftViewState(UI_ATTENDANCE_BASIC_FAIL)
        }.toFlowable()
            .startWith(MainGiftViewState(UI_DATA_LOADING))
    }
}
