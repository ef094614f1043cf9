/*
 * Drives the temporary-storage detail screen for one story: loading its episode list, selecting
 * items, showing the delete confirmation and deleting the selection. Each method builds the
 * repository key from the storyId string and maps the repository result into a
 * MyTempDetailViewState on a Flowable. Selection methods recount selected episodes from the
 * returned list. Deletion also removes the content's downloaded files when no items remain and
 * posts a DownloadCompleteEvent. Only loading emits a loading state first and turns errors into a
 * failure state.
 */
package app.mypage.viewmodel

import android.os.SystemClock
import app.event2.DownloadCompleteEvent
import app.event2.RxBus
import app.mypage.MyPageViewData
import app.mypage2.TempDetailRepository
import app.viewmodel.BaseViewModel2
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempDetailViewState
import io.reactivex.Flowable

class MyTempDetailViewModel2(private val repo: TempDetailRepository): BaseViewModel2<MyPageViewData>() {

    /**
     * 내서재, 임시보관함 - 선택삭제
     *
     */
    fun deleteSelectedItems(storyId: Long): Flowable<MyTempDetailViewState> {
        val repoKey = repo.getRepoKey(storyId.toString())
        // zipWith waits for both the deletion result and the login user list before building the
        // state. An error from either source ends the stream.
        return repo.deleteSelectedItems(repoKey, storyId).zipWith(LocalDbManager.getInstance().getLoginUser()) { list, loginUserList ->
            val user = loginUserList.firstOrNull()
            val loginUid = user?.uid ?: ""
            // An empty remaining list means every episode was deleted. The content's files are
            // then removed synchronously for the current user's uid, before the state is returned.
            val state = if (list.isEmpty()) {
                //임시보관함 ->
                //1. 선택삭제 하여 에피소드가 모두 없어지면 같이 삭제 한다.
                DownloadPathHelper.deleteContentSync(storyId, loginUid)
                MyTempDetailViewState(
                    uiState = MyTempDetailViewState.UiState.UI_DATA_DELETED_EMPTY_EPISODE, data = list
                )
            } else {
                MyTempDetailViewState(
                    uiState = MyTempDetailViewState.UiState.UI_DATA_DELETED, data = list
                )
            }
            //보관함으로 이동을 하기 위한 이벤트 처리
            RxBus.post(DownloadCompleteEvent())
            state
        }.toFlowable()
    }

    /**
     * 내서재, 임시보관함 - 선택삭제 확인 팝업 처리
     *
     */
    fun getSelectCount(storyId: Long): Flowable<MyTempDetailViewState> {
        val repoKey = repo.getRepoKey(storyId.toString())
        return repo.getSelectCount(repoKey).map {
            // The timestamp here is in milliseconds, unlike the nanosecond stamps used in the
            // collection view model.
            MyTempDetailViewState(uiState = MyTempDetailViewState.UiState.UI_SHOW_DELETE_POPUP, selectedCount = it, timeStamp = SystemClock.elapsedRealtime())
        }.toFlowable()
    }

    /**
     * 전체 선택
     */
    fun selectAll(isSelected: Boolean, storyId: Long): Flowable<MyTempDetailViewState> {
        val repoKey = repo.getRepoKey(storyId.toString())
        return repo.selectAll(repoKey, storyId, isSelected).map {
            // Only selected episode items are counted, and other item types in the list are
            // ignored. For example, a title item plus three episodes, two of them selected, gives
            // selectedCount 2.
            val selectCount = it.count { it2 ->
                it2 is MyPageEpisodeViewData && it2.isSelected
            }
            MyTempDetailViewState(uiState = MyTempDetailViewState.UiState.UI_DATA_SELECTED, data = it, selectedCount = selectCount)
        }.toFlowable()
    }

    /**
     * 선택 처리
     */
    fun select(data: MyPageViewData, storyId: Long): Flowable<MyTempDetailViewState> {
        val repoKey = repo.getRepoKey(storyId.toString())
        return repo.select(repoKey, storyId, data).map {
            // Same counting as in selectAll, taken from the full list the repository returns after
            // toggling one item.
            val selectCount = it.count { it2 ->
                it2 is MyPageEpisodeViewData && it2.isSelected
            }
            MyTempDetailViewState(uiState = MyTempDetailViewState.UiState.UI_DATA_SELECTED, data = it, selectedCount = selectCount)
        }.toFlowable()
    }

    /**
     * 임시보관함 데이터 조회
     */
    fun loadMyTempDetailList(storyId: Long, refresh: Boolean, isLocalData: Boolean): Flowable<MyTempDetailViewState> {
        // Caches are cleared before the key is built. Here clearCacheData takes no key, so it is
        // not limited to this story.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val repoKey = repo.getRepoKey(storyId.toString())

        // isLocalData is passed straight to the repository, which decides which source to read.
        return repo.getLocalData(repoKey, storyId, isLocalData).map {
            MyTempDetailViewState(
                uiState = MyTempDetailViewState.UiState.UI_DATA_CHANGED, data = it
            )
        }.onErrorReturn {
            // Failures get the fixed code 400, and "error" is used when the throwable has no
            // message.
            MyTempDetailViewState(
                uiState = MyTempDetailViewState.UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = MyTempDetailViewState.ErrorInfo(400, it.message ?: "error")
            )
        }.toFlowable().startWith(
            MyTempDetailViewState(uiState = MyTempDetailViewState.UiState.UI_DATA_LOADING)
        )
    }
}
