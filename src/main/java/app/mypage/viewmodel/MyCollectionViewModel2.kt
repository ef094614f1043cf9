/*
 * Turns the collection repository's list, selection and deletion results into
 * MyCollectionViewState streams for the collection screen. Each public method reads the repository
 * key, calls one repository operation and maps its result to a state with a UiState tag and the
 * matching counts. The result is returned as a Flowable. Loading and deletion emit a loading state
 * first and turn errors into failure states that carry an ErrorInfo. The two click handlers build
 * a state from a single item, and homeStart may then rewrite that state through an adult-content
 * check with LoginManager.
 */
package app.mypage.viewmodel

import android.os.SystemClock
import app.mypage.MyPageViewData
import app.mypage.collection.MyPageCollectionRepository
import app.page.empty.EmptyPageData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * 我的收藏
 */
class MyCollectionViewModel2(private val repo: MyPageCollectionRepository) :
    BaseViewModel2<MyPageViewData>() {

    /**
     * 加载收藏列表
     */
    fun loadMyCollectionList(refresh: Boolean): Flowable<MyCollectionViewState> {
        // On refresh the repository's data and cache are reset first, even when the login check
        // below then stops the load.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        //未登录展示 empty 页
        if (!LoginManager.instance.isLogin()) {
            // When the user is not logged in, one empty state with a login button is emitted and
            // the list is never requested.
            return Flowable.just(
                MyCollectionViewState(
                    uiState = MyCollectionViewState.UiState.UI_DATA_EMPTY,
                    emptyData = EmptyPageData(
                        tipText = "登录后使用",
                        buttonType = EmptyPageData.EmptyPageButtonType.TYPE_LOGIN
                    )
                )
            )
        }

        val key = repo.getRepoKey()
        val extra = MyPageExtras()

        // Refresh uses the clear-loading state and a plain load uses the ordinary loading state.
        // Either one is the first item emitted, through startWith.
        val loading = if (refresh)
            MyCollectionViewState.UiState.UI_DATA_CLEAR_LOADING
        else
            MyCollectionViewState.UiState.UI_DATA_LOADING

        // An empty list becomes an empty page. Otherwise itemCount counts only
        // MyPageContentViewData entries, so a list of one other entry and three contents keeps all
        // four in data but gives itemCount 3.
        return repo.getListData(key, extra).map<MyCollectionViewState> { data ->
            if (data.isEmpty()) {
                MyCollectionViewState(
                    MyCollectionViewState.UiState.UI_DATA_EMPTY,
                    emptyData = EmptyPageData(
                        tipText = "暂无购买作品"
                    )
                )
            } else {
                MyCollectionViewState(
                    MyCollectionViewState.UiState.UI_DATA_CHANGED,
                    data = data,
                    itemCount = data.filterIsInstance<MyPageContentViewData>().size
                )
            }
        }.onErrorReturn {
            // onErrorReturn sits before toFlowable, so a failed load emits the loading state
            // followed by one failure state instead of ending with an error signal.
            MyCollectionViewState(
                MyCollectionViewState.UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = MyCollectionViewState.ErrorInfo(
                    it.getErrorCode(),
                    it.getErrorType(),
                    it.message.toString()
                )
            )
        }.toFlowable().startWith(
            MyCollectionViewState(loading)
        )
    }

    /**
     * 加载localData
     */
    fun loadContentLocalList(): Flowable<MyCollectionViewState> {
        val key = repo.getRepoKey()
        // There is no loading state and no error mapping here, so a repository error reaches the
        // subscriber unchanged.
        return repo.getLocalData(key).map {
            MyCollectionViewState(
                MyCollectionViewState.UiState.UI_DATA_CHANGED,
                data = it,
                itemCount = it.filterIsInstance<MyPageContentViewData>().size
            )
        }.toFlowable()
    }

    /**
     * 删除选中项目
     */
    fun deleteSelectedItems(): Flowable<MyCollectionViewState> {
        val extras = repo.getRepoKey()
        // The deleted state keeps only the content entries of the returned list and sets no
        // itemCount.
        return repo.deleteSelectData(extras).map {
            MyCollectionViewState(
                MyCollectionViewState.UiState.UI_DATA_DELETED,
                data = it.filterIsInstance<MyPageContentViewData>()
            )
        }.toFlowable().onErrorReturn {
            MyCollectionViewState(
                MyCollectionViewState.UiState.UI_DATA_DELETED_FAILURE,
                errorInfo = MyCollectionViewState.ErrorInfo(
                    it.getErrorCode(),
                    it.getErrorType(),
                    it.message.toString()
                )
            )
        }.startWith(
            MyCollectionViewState(
                MyCollectionViewState.UiState.UI_DATA_LOADING
            )
        )
    }

    /**
     * 选择/取消选择条目
     */
    fun select(data: MyPageViewData): Flowable<MyCollectionViewState> {
        val key = repo.getRepoKey()
        // selectedCount casts every returned entry to MyPageContentViewData, so any other entry
        // type in the list throws ClassCastException inside the map.
        return repo.select(key, data).map { list ->
            MyCollectionViewState(MyCollectionViewState.UiState.UI_DATA_SELECTED, data = list,
                selectedCount = list.count { (it as MyPageContentViewData).isSelected })
        }.toFlowable()
    }

    /**
     * 全选
     */
    fun selectAll(isSelected: Boolean): Flowable<MyCollectionViewState> {
        val key = repo.getRepoKey()
        // The selected count is recomputed from the returned list rather than taken from
        // isSelected, using the same cast as select.
        return repo.selectAll(key, isSelected).map { list ->
            MyCollectionViewState(MyCollectionViewState.UiState.UI_DATA_SELECTED, data = list,
                    selectedCount = list.count { (it as MyPageContentViewData).isSelected })
        }.toFlowable()
    }

    /**
     * 获取已选择的条目数量
     */
    fun getSelectCount(): Flowable<MyCollectionViewState> {
        val key = repo.getRepoKey()
        // The elapsed-time timestamp makes each popup state unequal to the one before, even when
        // two requests return the same count.
        return repo.getSelectCount(key).map { count ->
            MyCollectionViewState(
                uiState = MyCollectionViewState.UiState.UI_SHOW_DELETE_POPUP,
                selectedCount = count,
                timeStamp = SystemClock.elapsedRealtime()
            )
        }.toFlowable()
    }

    /**
     * 进入漫画首页
     */
    fun homeStart(contentData: MyPageViewData, position: Int): Flowable<MyCollectionViewState> {
        // An item that is not MyPageContentViewData gives UI_DATA_NOTING with null data. A content
        // item gives home start or other-language, depending on RegionSettings.isSameLanguage.
        return Single.just(contentData)
            .map { data ->
                var uiState = MyCollectionViewState.UiState.UI_DATA_NOTING
                var adapterData: List<MyPageViewData>? = null
                if (data is MyPageContentViewData) {
                    uiState = if (RegionSettings.isSameLanguage(data.language)) {
                        MyCollectionViewState.UiState.UI_DATA_HOME_START
                    } else {
                        MyCollectionViewState.UiState.UI_DATA_OTHER_LANGUAGE
                    }
                    adapterData = listOf(data)
                }
                // The nanosecond timestamp makes each tap's state unequal to the previous one, and
                // clickPosition records which row was tapped.
                MyCollectionViewState(
                    uiState = uiState,
                    data = adapterData,
                    timeStamp = SystemClock.elapsedRealtimeNanos(),
                    clickPosition = position
                )
            }.flatMap {
                // checkAdult receives the original item rather than the mapped state's data, and
                // it may replace the state.
                checkAdult(contentData, it)
            }.toFlowable()
    }

    /**
     * 校验是否成人作品
     */
    private fun checkAdult(
        contentData: MyPageViewData,
        state: MyCollectionViewState
    ): SingleSource<MyCollectionViewState> {
        // Only an adult content item whose state is home start goes to LoginManager.
        // Other-language, NOTING and non-adult states fall through unchanged to Single.just.
        if (contentData is MyPageContentViewData && contentData.isAdult) {
            if (state.uiState == MyCollectionViewState.UiState.UI_DATA_HOME_START) {
                return LoginManager.instance.verifyAdultContentHome(contentData.contentId)
                    .map {
                        // ADULT keeps the home-start state. Every other status copies the state
                        // with only uiState changed, so data, timestamp and clickPosition survive.
                        when (it) {
                            LoginManager.AdultStatus.ADULT -> state
                            LoginManager.AdultStatus.NO_ADULT -> state.copy(uiState = MyCollectionViewState.UiState.UI_DATA_HOME_START_NO_ADULT)
                            LoginManager.AdultStatus.NEED_VERIFICATION -> state.copy(uiState = MyCollectionViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT)
                            LoginManager.AdultStatus.NEED_LOGIN -> state.copy(uiState = MyCollectionViewState.UiState.UI_NEED_LOGIN)
                        }
                    }
            }
        }
        return Single.just<MyCollectionViewState>(state)
    }

    /**
     * 进入详情/详情组合列表
     */
    fun detailListOpen(detailData: MyPageViewData): Flowable<MyCollectionViewState> {
        // This uses the same language split as homeStart but has no adult check and sets no click
        // position.
        return Single.just(detailData).map { data ->
            var uiState = MyCollectionViewState.UiState.UI_DATA_NOTING
            var adapterData: List<MyPageViewData>? = null
            if (data is MyPageContentViewData) {
                uiState = if (RegionSettings.isSameLanguage(data.language)) {
                    MyCollectionViewState.UiState.UI_DATA_DETAIL_LIST_OPEN
                } else {
                    MyCollectionViewState.UiState.UI_DATA_OTHER_LANGUAGE
                }
                adapterData = listOf(data)
            }
            MyCollectionViewState(
                uiState = uiState,
                data = adapterData,
                timeStamp = SystemClock.elapsedRealtimeNanos()
            )
        }.toFlowable()

    }

}
