/*
 * Turns content-list loading, pass requests and viewer-start requests for one collection item into
 * streams of MyCollectionDetailViewState for the screen. Each method returns a Flowable that emits
 * a placeholder state before its result state: UI_DATA_LOADING for loading and pass use,
 * UI_DATA_NOTING for viewer start. Load and pass errors are caught and turned into a
 * UI_DATA_LOAD_FAILURE state, so those streams complete normally. viewerStart uses login state,
 * use type and the adult flag to choose between pass start, a login prompt or an adult check. Its
 * start states carry a PassData of the kind passStart accepts.
 */
package app.mypage.viewmodel

import android.os.SystemClock
import app.common.model.UseType2
import app.mypage.MyPageViewData
import app.mypage.collection.MyCollectionDetailRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionDetailViewState
import io.reactivex.Flowable
import io.reactivex.Single
import network.error.getErrorCode
import network.error.getErrorType

class MyCollectionDetailViewModel2(private val repo: MyCollectionDetailRepository): BaseViewModel2<MyPageViewData>() {
    /**
     * 내 서재 작품 상세 내 에피소드 리스트 조회
     */
    fun loadMyCollectionDetailList(id: Long, refresh: Boolean): Flowable<MyCollectionDetailViewState> {
        // The same key is used to clear the cache on refresh and to read the data, so a refresh
        // only clears this content's entry.
        val repoKey = repo.getRepoKey(id.toString())
        val extras = MyPageExtras(contentId = id)
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData(repoKey)
        }
        return repo.getData(repoKey, extras = extras).map {
            // Only episode items count as list data, and title items are set aside.
            val mappedList = it.filterIsInstance<MyPageEpisodeViewData>()
            // If no episodes remain, the title's episodeCount becomes the ticket count. For
            // example, a list with one title item whose episodeCount is 3 and no episodes yields
            // UI_DATA_EMPTY_CONTENT_HAS_TICKET with ticketCount 3. With no title item, the count
            // is 0.
            if (mappedList.isEmpty()) {
                val titleData = it.filterIsInstance<MyPageTitleViewData>().firstOrNull()
                val epCount = titleData?.episodeCount ?: 0
                MyCollectionDetailViewState(uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_EMPTY_CONTENT_HAS_TICKET, ticketCount = epCount)
            } else {
                MyCollectionDetailViewState(uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_CHANGED, data = mappedList)
            }
        }.onErrorReturn {
            MyCollectionDetailViewState(uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_LOAD_FAILURE,
                errorInfo = MyCollectionDetailViewState.ErrorInfo(it.getErrorCode(), "${it.message}/${it.getErrorType()}"))
        }.toFlowable().startWith(
            MyCollectionDetailViewState(uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_LOADING)
        )
    }

    /**
     * 패스 사용
     * @param passData 에피소드 정보를 가진 패스 데이터
     */
    fun passStart(passData: ViewerPassManager.PassData): Flowable<MyCollectionDetailViewState> {
        // An episodeId of 0 is rejected before ViewerPassManager is called. This path emits only
        // the failure state, with no loading state first.
        if (passData.episodeId == 0L) {
            return Flowable.just(
                MyCollectionDetailViewState(
                    uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = MyCollectionDetailViewState.ErrorInfo(601, "Invalid Episode Id")
                )
            )
        }
        return ViewerPassManager.getInstance().passStart(passData).map {
            MyCollectionDetailViewState(
                uiState = MyCollectionDetailViewState.DetailUiState.UI_PASS_RESULT, passData = it
            )
        }.toFlowable().onErrorReturn {
            MyCollectionDetailViewState(
                uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_LOAD_FAILURE, errorInfo = MyCollectionDetailViewState.ErrorInfo(it.getErrorCode(), "${it.message}/${it.getErrorType()}")
            )
        }.startWith(MyCollectionDetailViewState(uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_LOADING))
    }

    /**
     * 뷰어 시작 요청
     */
    fun viewerStart(data: MyPageViewData): Flowable<MyCollectionDetailViewState> {
        // The tapped item is wrapped in a one-element list, so each start state can carry it as
        // data.
        val dataList = listOf(data)
        val result = when (data) {
            is MyPageEpisodeViewData -> {
                val passData = ViewerPassManager.PassData(contentId = data.contentId,
                    episodeId = data.episodeId,
                    isGidamoo = data.useType == UseType2.GIDAMOO)
                // Order of checks matters. A logged-in user always gets PASS_START. Otherwise
                // GIDAMOO is tested before the non-FREE check, so a GIDAMOO item gets the
                // GIDAMOO-specific login state. A FREE adult item asks for adult login, and only a
                // FREE non-adult item starts without login.
                val loginViewState = when {
                    LoginManager.getInstance().isLogin() -> MyCollectionDetailViewState.DetailUiState.UI_DATA_PASS_START
                    data.useType == UseType2.GIDAMOO -> MyCollectionDetailViewState.DetailUiState.UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO
                    data.useType != UseType2.FREE -> MyCollectionDetailViewState.DetailUiState.UI_DATA_VIEWER_START_NEED_LOGIN
                    data.isAdult -> MyCollectionDetailViewState.DetailUiState.UI_DATA_VIEWER_START_NEED_LOGIN_ADULT
                    else -> MyCollectionDetailViewState.DetailUiState.UI_DATA_PASS_START
                }
                // Given the order above, PASS_START together with isAdult can only occur for a
                // logged-in user. Only that case waits on the server-side adult check.
                if (loginViewState == MyCollectionDetailViewState.DetailUiState.UI_DATA_PASS_START && data.isAdult) {
                    // Each AdultStatus maps to one state. Only ADULT keeps PASS_START, and an
                    // error from verifyAdultContent is not caught here, so it reaches the
                    // subscriber.
                    LoginManager.getInstance().verifyAdultContent(data.contentId).map {
                        when (it) {
                            LoginManager.AdultStatus.ADULT -> {
                                MyCollectionDetailViewState(
                                    uiState = loginViewState,
                                    data = dataList,
                                    passData = passData,
                                    timeStamp = SystemClock.elapsedRealtimeNanos()
                                )
                            }
                            LoginManager.AdultStatus.NO_ADULT -> {
                                MyCollectionDetailViewState(
                                    uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_VIEWER_START_NO_ADULT,
                                    data = dataList,
                                    passData = passData,
                                    timeStamp = SystemClock.elapsedRealtimeNanos()
                                )
                            }
                            LoginManager.AdultStatus.NEED_VERIFICATION -> {
                                MyCollectionDetailViewState(
                                    uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT,
                                    data = dataList,
                                    passData = passData,
                                    timeStamp = SystemClock.elapsedRealtimeNanos()
                                )
                            }
                            // The login state carries no data, passData or timeStamp, unlike the
                            // other outcomes.
                            LoginManager.AdultStatus.NEED_LOGIN -> {
                                MyCollectionDetailViewState(
                                    uiState = MyCollectionDetailViewState.DetailUiState.UI_NEED_LOGIN
                                )
                            }
                        }
                    }
                } else {
                    // Every case that needs no adult check emits its state at once.
                    Single.just(
                        MyCollectionDetailViewState(
                            uiState = loginViewState,
                            data = dataList,
                            passData = passData,
                            timeStamp = SystemClock.elapsedRealtimeNanos()
                        )
                    )
                }
            }
            else -> {
                // Items other than episodes produce no action.
                Single.just<MyCollectionDetailViewState>(MyCollectionDetailViewState(uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_NOTING))
            }
        }
        // For a non-episode item, UI_DATA_NOTING is emitted twice: once from startWith and once as
        // the result.
        return result.toFlowable().startWith(MyCollectionDetailViewState(uiState = MyCollectionDetailViewState.DetailUiState.UI_DATA_NOTING))
    }

}
