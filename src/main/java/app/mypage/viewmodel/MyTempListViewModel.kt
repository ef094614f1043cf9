/*
 * Turns repository and local database results into MyTempViewState values for a list of downloaded
 * items, and every public method returns an Rx stream for the screen to subscribe to. The full
 * load methods first ask LocalDbManager to purge downloaded episodes using the auto-delete
 * preference and today's date. They then read the list from OfflineMyPageRepository and map it to
 * an empty, changed or failure state, emitting a loading state first. Selection, deletion and
 * click handling wrap the repository's Single results the same way, so all screen updates arrive
 * as one state type.
 */
package app.mypage.viewmodel

import android.os.SystemClock
import app.config.DateUtils
import app.mypage.MyPageViewData
import app.mypage2.OfflineMyPageRepository
import app.page.empty.EmptyPageData
import app.viewmodel.BaseViewModel2
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewState.MyTempUiState
import network.error.ApiException
import io.reactivex.Single
import io.reactivex.Flowable

class MyTempListViewModel(private val repo: OfflineMyPageRepository): BaseViewModel2<MyPageViewData>() {

    /**
     * CommonPref is fetched once from the service locator, and its autoDelete value drives the
     * date-based purge that runs before each full load.
     */
    private val pref = ServiceLocator.getObj(CommonPref::class.java)

    /**
     * Emits UI_DATA_LOADING, then one result state. A logged-out user gets a single empty state
     * with a login button, with no loading state, purge or repository read.
     */
    fun loadMyTempList(isRefresh: Boolean): Flowable<MyTempViewState> {
        // These calls run when the method is invoked, outside the Rx chain, so the repository is
        // reset even if the returned Flowable is never subscribed.
        if (isRefresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(
                MyTempViewState(
                    MyTempUiState.UI_DATA_EMPTY,
                    emptyData = EmptyPageData("登录后可使用", EmptyPageData.EmptyPageButtonType.TYPE_LOGIN)
                )
            )
        }
        // The purge Single must finish before the list is read, so that removed episodes are not
        // listed. Its emitted value is ignored by the flatMap.
        return  LocalDbManager.getInstance().reserveDeleteDownloadedEpisodesByDate(pref.autoDelete, DateUtils.getNowDate())
            .flatMap {
                // A new MyPageExtras with default arguments is passed on every load.
                repo.getListData(MyPageExtras())
            }
            .map {
                // An empty list is shown as the no-downloads empty page rather than as an empty
                // changed state.
                if (it.isEmpty()) {
                    MyTempViewState(
                        MyTempUiState.UI_DATA_EMPTY,
                        emptyData = EmptyPageData("暂无下载作品")
                    )
                } else {
                    // itemCount counts only MyPageContentViewData entries, so a list of 2 other
                    // entries and 5 content entries gives 5.
                    MyTempViewState(
                        MyTempUiState.UI_DATA_CHANGED,
                        data = it,
                        itemCount = it.filterIsInstance<MyPageContentViewData>().size)
                }
            }
            .onErrorReturn {
                // Any failure in the purge, the read or the mapping becomes a failure state with
                // the fixed code 400 and the throwable's toString, so subscribers never receive an
                // error.
                MyTempViewState(
                    MyTempUiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = MyTempViewState.ErrorInfo(400, it.toString())
                )
            }
            .toFlowable()
            .startWith(
                MyTempViewState(
                    MyTempUiState.UI_DATA_LOADING
                )
            )
    }

    /**
     * Reads the list with no purge, no login check and no loading state, and emits a single
     * changed or failure state.
     */
    fun loadMyTempListNoTitle(): Flowable<MyTempViewState> {
        return repo.getListDataNoTitle()
            .map {
                MyTempViewState(
                    MyTempUiState.UI_DATA_CHANGED,
                    data = it,
                    itemCount = it.filterIsInstance<MyPageContentViewData>().size
                )
            }
            .onErrorReturn {
                MyTempViewState(
                    MyTempUiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = MyTempViewState.ErrorInfo(400, it.toString())
                )
            }
            .toFlowable()
    }

    /**
     * Unlike loadMyTempList, the purge runs even for logged-out users, because login is checked
     * only after it completes.
     */
    fun loadMyTempListOffline(isRefresh: Boolean, backByHome: Boolean): Flowable<MyTempViewState> {
        if (isRefresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        return  LocalDbManager.getInstance().reserveDeleteDownloadedEpisodesByDate(pref.autoDelete, DateUtils.getNowDate())
            .flatMap {
                // Login is read when the purge finishes, not when the method is called.
                if (LoginManager.getInstance().isLogin) {
                    repo.getListDataOffline(backByHome)
                } else {
                    // A logged-out user is signalled as an ApiException with a marker message,
                    // which onErrorReturn below turns into an empty changed state instead of a
                    // failure.
                    Single.error(ApiException("NO USER"))
                }
            }
            .map {
                MyTempViewState(
                    MyTempUiState.UI_DATA_CHANGED,
                    data = it,
                    itemCount = it.filterIsInstance<MyPageContentViewData>().size)
            }
            .onErrorReturn {
                // The match needs both the type and the exact message, so any other ApiException
                // still yields the 400 failure state.
                if (it is ApiException && it.message == "NO USER") {
                    // 用户登出
                    MyTempViewState(
                        MyTempUiState.UI_DATA_CHANGED,
                        data = listOf()
                    )
                } else {
                    MyTempViewState(
                        MyTempUiState.UI_DATA_LOAD_FAILURE,
                        errorInfo = MyTempViewState.ErrorInfo(400, it.toString())
                    )
                }
            }
            .toFlowable()
            .startWith(
                MyTempViewState(
                    MyTempUiState.UI_DATA_LOADING
                )
            )
    }

    /**
     * selectedCount is the number of items with isSelected set in the list that repo.select
     * returns, and every item is cast to MyPageContentViewData to read it. Errors are not mapped
     * to a state.
     */
    fun select(myTempItem: MyPageViewData): Flowable<MyTempViewState> {
        return repo.select(myTempItem)
            .map {
                MyTempViewState(
                    MyTempUiState.UI_DATA_SELECTED,
                    data = it,
                    selectedCount = it.count { item -> (item as MyPageContentViewData).isSelected }
                )
            }
            .toFlowable()
    }

    /**
     * Applies the same mapping as select to the list that selectAll returns.
     */
    fun selectAll(isAllSelected: Boolean): Flowable<MyTempViewState> {
        return repo.selectAll(isAllSelected)
            .map {
                MyTempViewState(
                    MyTempUiState.UI_DATA_SELECTED,
                    data = it,
                    selectedCount = it.count { item -> (item as MyPageContentViewData).isSelected }
                )
            }
            .toFlowable()
    }

    /**
     * The elapsed-time stamp makes two popup states with the same count differ from each other.
     */
    fun getSelectCount(): Flowable<MyTempViewState> {
        return repo.getSelectCount(repo.getRepoKey())
            .map {
                MyTempViewState(
                    MyTempUiState.UI_SHOW_DELETE_POPUP,
                    selectedCount = it,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            }
            .toFlowable()
    }

    /**
     * The deleted state carries the list the repository returns after deletion, and errors are not
     * mapped.
     */
    fun deleteSelectedItems(): Flowable<MyTempViewState> {
        return repo.deleteSelectedItems()
            .map {
                MyTempViewState(MyTempUiState.UI_DATA_DELETED, data = it)
            }
            .toFlowable()
    }

    /**
     * Routes a tap at position pos to a state. A content item in the current region's language
     * gives HOME_START, one in another language gives OTHER_LANGUAGE, and any other item type
     * gives NOTING with null data.
     */
    fun homeStart(item: MyPageViewData, pos: Int): Flowable<MyTempViewState> {
        return Single.just(item)
            .map {
                val state = if (item is MyPageContentViewData) {
                    if (RegionSettings.isSameLanguage(item.language)) {
                        // The nanosecond timestamp keeps repeated taps on the same item and
                        // position from producing equal states.
                        MyTempViewState(
                            MyTempUiState.UI_DATA_HOME_START,
                            data = listOf(item),
                            clickPosition = pos,
                            timeStamp = SystemClock.elapsedRealtimeNanos()
                        )

                    } else {
                        MyTempViewState(
                            MyTempUiState.UI_DATA_OTHER_LANGUAGE,
                            data = listOf(item),
                            clickPosition = pos,
                            timeStamp = SystemClock.elapsedRealtimeNanos()
                        )
                    }
                } else {
                    MyTempViewState(
                        MyTempUiState.UI_DATA_NOTING,
                        data = null,
                        clickPosition = pos,
                        timeStamp = SystemClock.elapsedRealtimeNanos()
                    )
                }
                state
            }
            .flatMap { state ->
                if (item is MyPageContentViewData && item.isAdult && state.uiState == MyTempUiState.UI_DATA_HOME_START) {
                    // This is reached only for adult content that passed the language check, so
                    // OTHER_LANGUAGE and NOTING states skip verification.
                    LoginManager.getInstance().verifyAdultContentHome(item.contentId)
                        .map {
                            // Each adult status maps to one state, and copy keeps the data,
                            // position and timestamp of the base state. For example, NEED_LOGIN
                            // turns HOME_START into UI_NEED_LOGIN.
                            when (it) {
                                LoginManager.AdultStatus.ADULT -> {
                                    state
                                }
                                LoginManager.AdultStatus.NO_ADULT -> {
                                    state.copy(uiState = MyTempUiState.UI_DATA_HOME_START_NO_ADULT)
                                }
                                LoginManager.AdultStatus.NEED_VERIFICATION -> {
                                    state.copy(uiState = MyTempUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT)
                                }
                                LoginManager.AdultStatus.NEED_LOGIN -> {
                                    state.copy(uiState = MyTempUiState.UI_NEED_LOGIN)
                                }
                            }
                        }
                } else {
                    Single.just(state)
                }
            }
            .toFlowable()
    }

    /**
     * Uses the same language routing as homeStart, but with no click position and no adult
     * verification.
     */
    fun detailListOpen(item: MyPageViewData): Flowable<MyTempViewState> {
        return  Single.just(item)
            .map {
                val state = if (item is MyPageContentViewData) {
                    if (RegionSettings.isSameLanguage(item.language)) {
                        MyTempViewState(
                            MyTempUiState.UI_DATA_DETAIL_LIST_OPEN,
                            data = listOf(item),
                            timeStamp = SystemClock.elapsedRealtimeNanos()
                        )

                    } else {
                        MyTempViewState(
                            MyTempUiState.UI_DATA_OTHER_LANGUAGE,
                            data = listOf(item),
                            timeStamp = SystemClock.elapsedRealtimeNanos()
                        )
                    }
                } else {
                    MyTempViewState(
                        MyTempUiState.UI_DATA_NOTING,
                        data = null,
                        timeStamp = SystemClock.elapsedRealtimeNanos()
                    )
                }
                state
            }
            .toFlowable()
    }

    /**
     * Reads the full list, passes its content entries to deleteAllItems inside map, and emits how
     * many there were. For example, 4 content entries among 6 items yields 4. Nothing is deleted
     * until the returned Single is subscribed.
     */
    fun deleteTempList(): Single<Int> {
        return repo.getListData(MyPageExtras())
            .map {
                val contentList = it.filterIsInstance<MyPageContentViewData>()
                repo.deleteAllItems(contentList)
                contentList.size
            }
    }
}
