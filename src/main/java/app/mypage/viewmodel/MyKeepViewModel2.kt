/*
 * Turns user actions on the kept-content and subscription lists into reactive streams of
 * MyKeepViewState that the view renders. Each public method calls MyKeepRepository2, the login or
 * pass managers, or local checks, then maps the result to a state through a private to… mapper.
 * Most streams emit a loading or placeholder state first through startWith, and onErrorReturn
 * turns errors into failure states instead of ending the stream. The sortType field holds the keep
 * list's current order and is read by the keep-list loads, selection and alarm calls. Alarm taps
 * can take two calls: clickAlarm may park the tapped item in pendingItem while a settings screen
 * or popup is open, and a later call with null data resumes it.
 */
package app.mypage.viewmodel

import android.content.Context
import android.os.SystemClock
import app.common.model.PushSortType
import app.common.model.UseType2
import app.config.DateUtils
import app.mypage.MyPageViewData
import app.notification.NotificationSettingRepository
import app.util.DeviceInfo
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager.PassData
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.mypage.FollowType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyKeepWaitFreeData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewState.UiState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.SingleSource

class MyKeepViewModel2(
    private val repo: MyKeepRepository2
) : BaseViewModel2<MyPageViewData>() {

    /**
     * Resolved once when the view model is built; toBrandChangeState reads click records from it.
     */
    val commonPref = ServiceLocator.getObj(CommonPref::class.java)

    /**
     * Set when the app alarm popup is shown for a pending item, and cleared at the start of every
     * tap that passes data. Later null-data calls use it to avoid showing the popup twice and to
     * trigger a notification sync.
     */
    private var alarmShown = false
    /**
     * Item waiting for the user to come back from the device settings or the app alarm popup;
     * clickAlarm uses it when called with null data.
     */
    private var pendingItem: MyPageViewData? = null
    /**
     * Sort order of the keep list. Only loadMyKeepSortList changes it, flipping between UPDATE and
     * KEEP; the subscribe methods take their own sortType parameter and leave this field alone.
     */
    private var sortType: PushSortType = PushSortType.UPDATE

    /**
     * A non-null data means a fresh tap, and null means a return from a settings step that reuses
     * pendingItem. Example: a tap on an item whose alarm is off, with device notifications on and
     * syncAlarm false, returns UI_POPUP_APP_ALARM_SETTING and parks the item. A later
     * clickAlarm(null, true) passes the checks, syncs notifications because alarmShown is true,
     * and calls repo.clickAlarm. A later clickAlarm(null, false) instead returns UI_DATA_UNCHANGED
     * and drops the item.
     */
    fun clickAlarm(data: MyPageViewData?, syncAlarm: Boolean): Flowable<MyKeepViewState> {
        val key = repo.getRepoKey()
        val popupPushSetting = data != null
        var item = data

        if (item == null) {
            item = pendingItem
        }

        var state = UiState.UI_DATA_ALARM_CHANGED

        // With no data and no pending item, the elvis branch below yields UI_DATA_UNCHANGED.
        item?.let {
            if (popupPushSetting) {
                alarmShown = false
            }

            // 기기 Noti설정 On 체크
            if (it is MyPageContentViewData && !it.alarmOn) {

                // The Context comes from the global Koin container, not from a constructor
                // parameter.
                val isDeviceNotiOn = DeviceInfo.isDeviceNotificationOn(org.koin.java.KoinJavaComponent.get<Context>(Context::class.java))

                if (!isDeviceNotiOn) {
                    // On a fresh tap, the item is parked and the view is sent to the device
                    // notification settings. On the return call, notifications that are still off
                    // drop the item without changing anything.
                    if (popupPushSetting) {
                        pendingItem = it
                        state = UiState.UI_OPEN_DEVICE_ALARM_SETTING
                    } else {
                        pendingItem = null
                        state = UiState.UI_DATA_UNCHANGED
                    }
                } else if (!syncAlarm) {
                    // On a fresh tap alarmShown was just reset, so the popup always shows. A
                    // null-data return shows it only if it has not been shown yet. Example: the
                    // device-settings path leaves alarmShown false, so the first return with
                    // notifications on still gets the popup.
                    if (popupPushSetting || !alarmShown) {
                        pendingItem = it
                        alarmShown = true
                        state = UiState.UI_POPUP_APP_ALARM_SETTING
                    } else {
                        pendingItem = null
                        state = UiState.UI_DATA_UNCHANGED
                    }
                }
            }

            if (state == UiState.UI_DATA_ALARM_CHANGED) {
                if (alarmShown) {
                    val notificationSettingRepository = ServiceLocator.getObj(NotificationSettingRepository::class.java)
                    // The sync is started and not waited for; the alarm change below goes ahead
                    // whatever its outcome.
                    notificationSettingRepository.syncNotification().subscribe()
                }

                // 알람변경
                pendingItem = null
                // The UI_DATA_NOTING placeholder is emitted first, then either the updated list
                // with UI_DATA_ALARM_CHANGED or a UI_DATA_ALARM_FAILURE carrying the error
                // details.
                return repo.clickAlarm(key, it, MyPageExtras(sortOrder = sortType))
                    .map { list -> MyKeepViewState(uiState = state, data = list) }
                    .toFlowable()
                    .onErrorReturn(::toAlarmFailure)
                    .startWith(MyKeepViewState(uiState = UiState.UI_DATA_NOTING))
            }
        } ?: let {
            state = UiState.UI_DATA_UNCHANGED
        }

        // Reached for every outcome other than an alarm change: popup, device settings, or
        // unchanged. The same UI_DATA_NOTING placeholder comes first, so every call emits the same
        // number of states.
        return Single.just(MyKeepViewState(state))
            .toFlowable()
            .startWith(MyKeepViewState(uiState = UiState.UI_DATA_NOTING))
    }

    /**
     * Emits UI_DATA_LOADING, then UI_DATA_DELETED or UI_DATA_DELETED_FAILURE; the deleted count
     * the repository returns is not passed on.
     */
    fun deleteSelectedItems(extras: MyPageExtras): Flowable<MyKeepViewState> {
        return repo.deleteSelectData(extras)
            .map(::toDeletedState)
            .toFlowable()
            .onErrorReturn(::toDeleteSelectedFailure)
            .startWith(
                MyKeepViewState(
                    uiState = UiState.UI_DATA_LOADING
                )
            )
    }

    /**
     * The count is reported as UI_SHOW_DELETE_POPUP, so the view opens the delete confirmation
     * with the number of selected items. This stream has no error mapping.
     */
    fun getSelectCount(): Flowable<MyKeepViewState> {
        val key = repo.getRepoKey()
        return repo.getSelectCount(key)
            .map(::toSelectCountState)
            .toFlowable()
    }

    /**
     * There is no loading state or error mapping. The state is first chosen by item type and
     * language, and checkHomeAdult then may replace it after an adult check.
     */
    fun homeStart(data: MyPageViewData, position: Int): Flowable<MyKeepViewState> {
        return Single.just(data)
            .map { toHomeStartState(data, position, it) }
            .flatMap { checkHomeAdult(data, it) }   // 홈 진입 성인 콘텐츠 확인
            .toFlowable()
    }

    /**
     * Re-reads the repository's local copy in the current sortType, with no network loading state.
     */
    fun loadContentLocalList(): Flowable<MyKeepViewState> {
        val key = repo.getRepoKey()
        return repo.getLocalData(key, MyPageExtras(sortOrder = sortType))
            .map(::toLocalChangedState)
            .toFlowable()
    }

    /**
     * With clear set, the repository is refreshed and its cache emptied as soon as this method is
     * called, before the stream is subscribed. The first state is then UI_DATA_CLEAR_LOADING, so
     * the view can drop its rows; a paged load without clear emits UI_DATA_LOADING instead.
     */
    fun loadMyKeepList(clear: Boolean, page: Int, pageSize: Int): Flowable<MyKeepViewState> {

        if (clear) {
            repo.refreshData()
            repo.clearCacheData()
        }

        val key = repo.getRepoKey()
        val extras = MyPageExtras(sortOrder = sortType)
        val state = if (clear) UiState.UI_DATA_CLEAR_LOADING else UiState.UI_DATA_LOADING

        return repo.getListData(key, extras, page, pageSize)
            .map(::toMyKeepChangedState)
            .onErrorReturn(::toMyKeepLoadFailure)
            .toFlowable()
            .startWith(MyKeepViewState(uiState = state))
    }

    /**
     * The field is flipped before the request, so the load, and the state that toSortChangedState
     * picks, both use the new order. Example: an UPDATE list requests KEEP and emits
     * UI_DATA_CHANGED_SORT_KEEP. The cache is always cleared, because a reordered list cannot be
     * appended to the old pages.
     */
    fun loadMyKeepSortList(page: Int, pageSize: Int): Flowable<MyKeepViewState> {
        val key = repo.getRepoKey()
        sortType = if (sortType == PushSortType.UPDATE) PushSortType.KEEP else PushSortType.UPDATE
        repo.refreshData()
        repo.clearCacheData()
        return repo.getListData(key, MyPageExtras(sortOrder = sortType), page, pageSize)
            .map(::toSortChangedState)
            .onErrorReturn(::toSortLoadFailure)
            .toFlowable()
            .startWith(MyKeepViewState(uiState = UiState.UI_DATA_CLEAR_LOADING))
    }

    /**
     * The sortType parameter shadows the field here, so the subscription list's order is held by
     * the caller and passed in each time.
     */
    fun loadSubscribeList(
        followStatus: FollowType,
        page: Int,
        pageSize: Int,
        sortType: PushSortType
    ): Flowable<MyKeepViewState> {

        val extras = MyPageExtras(sortOrder = sortType, followStatus = followStatus)

        return repo.getSubscribeListData(extras, page, pageSize)
            .map(::toSubscribeChangedState)
            .onErrorReturn(::toSubscribeLoadFailure)
            .toFlowable()
            .startWith(
                MyKeepViewState(
                    uiState = UiState.UI_DATA_LOADING
                )
            )
    }

    /**
     * Requests the opposite of the passed order and reports it through the state. Example: passing
     * UPDATE loads KEEP and emits UI_DATA_CHANGED_SORT_KEEP, so the caller must save the new order
     * for its next call.
     */
    fun loadSubscribeSortList(
        followStatus: FollowType,
        page: Int,
        pageSize: Int,
        sortType: PushSortType
    ): Flowable<MyKeepViewState> {
        val newType = if (sortType == PushSortType.UPDATE) PushSortType.KEEP else PushSortType.UPDATE
        val extras = MyPageExtras(sortOrder = newType, followStatus = followStatus)

        return repo.getSubscribeListData(extras, page, pageSize)
            .map { toSortedSubscribeState(newType, it) }
            .onErrorReturn(::toSubscribeSortLoadFailure)
            .toFlowable()
            .startWith(
                MyKeepViewState(
                    uiState = UiState.UI_DATA_LOADING
                )
            )
    }

    fun loadWaitForFreeData(): Flowable<MyKeepViewState> {
        return repo.getWaitForFreeData()
            .map(::toWaitForFreeState)
            .onErrorReturn(::toWaitForFreeFailure)
            .toFlowable()
            .startWith(MyKeepViewState(uiState = UiState.UI_DATA_LOADING))
    }

    /**
     * An episodeId of 0 returns one failure state straight away, with error code 601, and the pass
     * manager is never called. There is no leading placeholder on that path.
     */
    fun passStart(passData: PassData): Flowable<MyKeepViewState> {
        if(passData.episodeId == 0L) {
            return Flowable.just(
                MyKeepViewState(
                    uiState = UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = ErrorInfo(
                        errorCode = 601,
                        errorMessage = "Invalid Episode Id"
                    )
                )
            )
        }

        // The UI_DATA_NOTING placeholder comes first, then the PassData that the manager returns,
        // as UI_PASS_RESULT.
        return ViewerPassManager.getInstance().passStart(passData)
            .map(::toPassResultState)
            .toFlowable()
            .onErrorReturn(::toPassLoadFailure)
            .startWith(MyKeepViewState(uiState = UiState.UI_DATA_NOTING))
    }

    /**
     * Toggles one item's selection in the repository and reports the updated list and selected
     * count as UI_DATA_SELECTED.
     */
    fun select(data: MyPageViewData): Flowable<MyKeepViewState> {
        val key = repo.getRepoKey()
        val extras = MyPageExtras(sortOrder = sortType)

        return repo.select(key, data, extras)
            .map(::toSelectedCountState)
            .toFlowable()
    }

    /**
     * Sets every item's selection to selected, then reports the list and count in the same way as
     * select.
     */
    fun selectAll(selected: Boolean): Flowable<MyKeepViewState> {
        val key = repo.getRepoKey()
        val extras = MyPageExtras(sortOrder = sortType)

        return repo.selectAll(key, selected, extras)
            .map(::toSelectAllCountState)
            .toFlowable()
    }

    /**
     * Only checks local click records; Single.just never fails, so the failure mapping and loading
     * state just frame the result.
     */
    fun updateBrand(data: MyPageContentViewData): Flowable<MyKeepViewState> {
        return Single.just(data)
            .map { toBrandChangeState(data, it) }
            .toFlowable()
            .onErrorReturn(::toUpdateBrandFailure)
            .startWith(MyKeepViewState(uiState = UiState.UI_DATA_LOADING))
    }

    fun updateFollowStatus(extras: MyPageExtras): Flowable<MyKeepViewState> {
        return repo.updateFollowStatus(extras)
            .map(::toFollowChangedState)
            .toFlowable()
            .onErrorReturn(::toUpStatusFailure)
            .startWith(MyKeepViewState(uiState = UiState.UI_DATA_LOADING))
    }

    /**
     * extras.up is copied into both the success state and the failure state, so the view knows
     * which direction was requested.
     */
    fun updateUpStatus(extras: MyPageExtras): Flowable<MyKeepViewState> {
        return repo.updateUpStatus(extras)
            .map { toUpStatusChangedState(extras, it) }
            .toFlowable()
            .onErrorReturn { toUpStatusErrorState(extras, it) }
            .startWith(MyKeepViewState(uiState = UiState.UI_DATA_LOADING))
    }

    /**
     * toViewerPassState sets the state from item type and language, then checkViewerLogin may
     * replace it based on login and adult status.
     */
    fun viewerStart(data: MyPageViewData): Flowable<MyKeepViewState> {
        return Single.just(data)
            .map { toViewerPassState(data, it) }
            .flatMap { checkViewerLogin(data, it) }  // 로그인 체크
            .toFlowable()
            .startWith(MyKeepViewState(uiState = UiState.UI_DATA_NOTING))
    }

    private fun toAlarmFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_ALARM_FAILURE,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    /**
     * The count is ignored; the view only needs to know the delete finished.
     */
    private fun toDeletedState(count: Int): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_DELETED
        )
    }

    private fun toDeleteSelectedFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_DELETED_FAILURE,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    /**
     * elapsedRealtime is monotonic milliseconds since boot, so each count state carries a distinct
     * time.
     */
    private fun toSelectCountState(count: Int): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_SHOW_DELETE_POPUP,
            selectedCount = count,
            timeStamp = SystemClock.elapsedRealtime()
        )
    }

    /**
     * Both language branches carry the item so the view can show it. Other item types get
     * UI_DATA_NOTING with null data, which later steps leave alone. The loaded parameter is not
     * read. The timestamp here is in nanoseconds, not the milliseconds used by toSelectCountState.
     */
    private fun toHomeStartState(data: MyPageViewData, position: Int, loaded: MyPageViewData): MyKeepViewState {
        val dataList: List<MyPageViewData>?
        val state = when(data) {
            is MyPageContentViewData -> {
                if (RegionSettings.isSameLanguage(data.language)) {
                    dataList = listOf(data)
                    UiState.UI_DATA_HOME_START
                } else {
                    dataList = listOf(data)
                    UiState.UI_DATA_OTHER_LANGUAGE
                }
            }
            is MyPageRecommendContentViewData -> {
                dataList = listOf(data)
                UiState.UI_DATA_HOME_START
            }
            else -> {
                dataList = null
                UiState.UI_DATA_NOTING
            }
        }

        return MyKeepViewState(
            uiState = state,
            data = dataList,
            clickPosition = position,
            timeStamp = SystemClock.elapsedRealtimeNanos()
        )
    }

    // 홈 진입시 성인 스크롤콘텐츠 체크
    private fun checkHomeAdult(data: MyPageViewData, loaded: MyKeepViewState): SingleSource<MyKeepViewState> {
        // A zero id means no check is needed. Only adult items that reached UI_DATA_HOME_START get
        // one, so other-language items skip the verification.
        var id = 0L
        when(data) {
            is MyPageContentViewData -> {
                //MyKeep__성인 잠금
                if(data.isAdult && loaded.uiState == UiState.UI_DATA_HOME_START)
                    id = data.contentId
            }

            is MyPageRecommendContentViewData -> {
                if(data.isAdult && loaded.uiState == UiState.UI_DATA_HOME_START)
                    id = data.contentId
            }
        }
        // A contentId of 0 or less also skips the check, even for an adult item.
        return if (id > 0L) {
            LoginManager.getInstance().verifyAdultContentHome(id)
                .map { applyAdultResult(loaded, it) }
        } else {
            Single.just(loaded)
        }
    }

    // 케이스에 따른 성인콘텐츠 처리
    private fun applyAdultResult(loaded: MyKeepViewState, result: LoginManager.AdultStatus): MyKeepViewState {
        // An ADULT result keeps the home-start state; each other result replaces only uiState,
        // keeping the data and click position.
        return when (result) {
            LoginManager.AdultStatus.ADULT -> loaded
            LoginManager.AdultStatus.NO_ADULT -> loaded.copy(uiState = UiState.UI_DATA_HOME_START_NO_ADULT)
            LoginManager.AdultStatus.NEED_VERIFICATION -> loaded.copy(uiState = UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT)
            LoginManager.AdultStatus.NEED_LOGIN -> loaded.copy(uiState = UiState.UI_NEED_LOGIN)
        }
    }

    /**
     * itemCount counts only MyPageContentViewData entries. Example: three content rows plus one
     * recommendation give data of size 4 and itemCount 3.
     */
    private fun toLocalChangedState(list: List<MyPageViewData>): MyKeepViewState {
        return MyKeepViewState(
                uiState = UiState.UI_DATA_CHANGED,
                data = list,
                itemCount = list.filterIsInstance<MyPageContentViewData>().size
        )
    }

    /**
     * Unlike the local and sort mappers, this one sets no itemCount.
     */
    private fun toMyKeepChangedState(list: List<MyPageViewData>): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_CHANGED,
            data = list
        )
    }

    private fun toMyKeepLoadFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    /**
     * Reads the sortType field when the list arrives, which loadMyKeepSortList set before loading.
     */
    private fun toSortChangedState(list: List<MyPageViewData>): MyKeepViewState {
        val state =
            if (sortType == PushSortType.UPDATE)
                UiState.UI_DATA_CHANGED_SORT_UPDATE
            else
                UiState.UI_DATA_CHANGED_SORT_KEEP

        return MyKeepViewState(
            uiState = state,
            data = list,
            itemCount = list.filterIsInstance<MyPageContentViewData>().size
        )
    }

    private fun toSortLoadFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    private fun toSubscribeChangedState(list: List<MyPageViewData>): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_CHANGED,
            data = list
        )
    }

    private fun toSubscribeLoadFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    /**
     * The state comes from newType, not from the field, because subscription sorting keeps its
     * order with the caller.
     */
    private fun toSortedSubscribeState(newType: PushSortType, list: List<MyPageViewData>): MyKeepViewState {
        val uiState = if (newType == PushSortType.UPDATE)
            UiState.UI_DATA_CHANGED_SORT_UPDATE
        else
            UiState.UI_DATA_CHANGED_SORT_KEEP

        return MyKeepViewState(
            uiState = uiState,
            data = list,
            itemCount = list.filterIsInstance<MyPageContentViewData>().size
        )
    }

    private fun toSubscribeSortLoadFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    private fun toWaitForFreeState(data: MyKeepWaitFreeData): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_CHANGED_WAIT_FOR_FREE,
            waitForFreeData = data
        )
    }

    private fun toWaitForFreeFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_CHANGED_WAIT_FOR_FREE_FAILURE,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    private fun toPassResultState(result: PassData): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_PASS_RESULT, passData = result
        )
    }

    private fun toPassLoadFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    /**
     * Each entry is cast to MyPageContentViewData to read isSelected; selectedCount is the number
     * of entries whose isSelected is true.
     */
    private fun toSelectedCountState(list: List<MyPageViewData>): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_SELECTED,
            data = list,
            selectedCount = list.count { (it as MyPageContentViewData).isSelected }
        )
    }

    private fun toSelectAllCountState(list: List<MyPageViewData>): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_SELECTED,
            data = list,
            selectedCount = list.count { (it as MyPageContentViewData).isSelected }
        )
    }

    /**
     * Returns UI_DATA_BRAND_CHANGE only when all four checks pass: a click record exists, the item
     * has a brand update, the stored time is positive, and that time is today. Example: a click
     * earlier today gives BRAND_CHANGE, and a click yesterday gives UI_DATA_UNCHANGED. In either
     * case the item is returned so the view can rebind it. The loaded parameter is not read.
     */
    private fun toBrandChangeState(data: MyPageContentViewData, loaded: MyPageContentViewData): MyKeepViewState {

        var uiState = UiState.UI_DATA_UNCHANGED

        //브랜드 업데이트체크
        if(commonPref.hasMyKeepContentClick(data.contentId) && data.hasUpdateBrand()) {
            val lastTime = commonPref.getMyKeepContentClickTime(data.contentId)
            if(lastTime > 0) {
                if(DateUtils.isToday(lastTime)) {
                    uiState = UiState.UI_DATA_BRAND_CHANGE
                }
            }
        }
        return MyKeepViewState(uiState = uiState, data = listOf(data))
    }

    private fun toUpdateBrandFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_LOAD_FAILURE
        )
    }

    /**
     * The repository result is not used; only the change notice is emitted.
     */
    private fun toFollowChangedState(result: Int): MyKeepViewState =
        MyKeepViewState(uiState = UiState.UI_DATA_FOLLOW_STATUS_CHANGE)

    private fun toUpStatusFailure(error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_UP_STATUS_FAILURE,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    private fun toUpStatusChangedState(extras: MyPageExtras, result: Int): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_UP_STATUS_CHANGE, isUp = extras.up
        )
    }

    private fun toUpStatusErrorState(extras: MyPageExtras, error: Throwable): MyKeepViewState {
        return MyKeepViewState(
            uiState = UiState.UI_DATA_UP_STATUS_FAILURE,
            isUp = extras.up,
            errorInfo = ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message.toString()
            )
        )
    }

    /**
     * PassData is built only for same-language content items. isGidamoo is true only when the
     * episode's use type is GIDAMOO. Other-language items get UI_DATA_OTHER_LANGUAGE with no
     * PassData, and other item types get UI_DATA_NOTING with null data.
     */
    private fun toViewerPassState(data: MyPageViewData, loaded: MyPageViewData): MyKeepViewState {
        val dataList: List<MyPageViewData>?

        var passData: PassData? = null

        val state = when(data) {
            is MyPageContentViewData -> {
                if (RegionSettings.isSameLanguage(data.language)) {
                    dataList = listOf(data)
                    passData = PassData(
                        contentId = data.contentId,
                        episodeId = data.episodeId,
                        isGidamoo = data.episodeUseType == UseType2.GIDAMOO
                    )
                    UiState.UI_DATA_PASS_START
                } else {
                    dataList = listOf(data)
                    UiState.UI_DATA_OTHER_LANGUAGE
                }
            }
            else -> {
                dataList = null
                UiState.UI_DATA_NOTING
            }
        }
        return MyKeepViewState(uiState = state, data = dataList, passData = passData)
    }

    /**
     * For content items, logged-in users get UI_DATA_PASS_START. Logged-out users get a GIDAMOO
     * need-login for GIDAMOO episodes. For FREE episodes they get a pass start, or an adult
     * need-login if the item is adult. Any other type gets the generic need-login. Other-language
     * content and other item types pass through unchanged.
     */
    private fun checkViewerLogin(data: MyPageViewData, loaded: MyKeepViewState): SingleSource<MyKeepViewState> {
        var uiState = UiState.UI_DATA_PASS_START
        if (data is MyPageContentViewData && loaded.uiState == UiState.UI_DATA_PASS_START) {
            // A null episodeUseType is treated as NONE, which for a logged-out user gives the
            // generic need-login state.
            val type = data.episodeUseType ?: UseType2.NONE
            uiState = if (LoginManager.getInstance().isLogin()) {
                UiState.UI_DATA_PASS_START
            } else if (UseType2.GIDAMOO == type) {
                UiState.UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO
            } else if (UseType2.FREE == type) {
                if (data.isAdult) UiState.UI_DATA_VIEWER_START_NEED_LOGIN_ADULT else UiState.UI_DATA_PASS_START
            } else {
                UiState.UI_DATA_VIEWER_START_NEED_LOGIN
            }

            // Adult verification runs only when the result is still a pass start. This happens for
            // a logged-in user, since a logged-out user with free adult content already got the
            // adult need-login state.
            return if (uiState == UiState.UI_DATA_PASS_START && data.isAdult) {
                LoginManager.getInstance().verifyAdultContent(data.contentId)
                    .map { applyViewerLoginResult(loaded, uiState, it) }
            } else {
                Single.just(loaded.copy(uiState = uiState))
            }
        }
        return Single.just(loaded)
    }

    // 케이스에 따른 성인콘텐츠 처리
    private fun applyViewerLoginResult(loaded: MyKeepViewState, loginViewState: UiState, result: LoginManager.AdultStatus): MyKeepViewState {
        // ADULT restores the state worked out above, which is always UI_DATA_PASS_START on this
        // path; every other result replaces it with a viewer-specific state while keeping the data
        // and PassData.
        return when (result) {
            LoginManager.AdultStatus.ADULT -> loaded.copy(uiState = loginViewState)
            LoginManager.AdultStatus.NO_ADULT -> loaded.copy(uiState = UiState.UI_DATA_VIEWER_START_NO_ADULT)
            LoginManager.AdultStatus.NEED_VERIFICATION -> loaded.copy(uiState = UiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT)
            LoginManager.AdultStatus.NEED_LOGIN -> loaded.copy(uiState = UiState.UI_DATA_VIEWER_START_NEED_LOGIN)
        }
    }
}
