/*
 * Clears downloaded episodes from the local database and the matching files on storage, and
 * schedules date-based deletion, reporting each outcome as a SettingPreferenceViewState. Both
 * public methods wrap a LocalDbManager single, map its result to a state and turn any error into a
 * failure state. Unlike the other settings streams, they emit no loading state first.
 */
package app.settings

import app.config.DateUtils
import app.viewmodel.BaseViewModel2
import app.util.StorageUtils
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingPreferenceViewState
import io.reactivex.Flowable

class DownloadCleanViewModel : BaseViewModel2<RepositoryItem>() {

    /**
     * Runs only after the database clear succeeds, and ignores its count. All three deletions run
     * because each result is stored before the || check; for example, content true, alive false
     * and cache false gives COMPLETE, while all false gives UI_DELETE_NO_FILES.
     */
    private fun toDeleteAllResultState(result: Int): SettingPreferenceViewState {
        val contentFilePath = "${StorageUtils.getFilePath()}/content"
        val alivetFilePath = "${StorageUtils.getFilePath()}/alive"
        val deleteCompleteLastEpisodeList = StorageUtils.deleteAll(contentFilePath)
        val deleteCompleteAliveList = StorageUtils.deleteAll(alivetFilePath)
        val deleteCacheStorage = StorageUtils.deleteCacheStorage()
        return if(deleteCompleteLastEpisodeList || deleteCacheStorage || deleteCompleteAliveList) {
            SettingPreferenceViewState(uiState = SettingPreferenceViewState.UiState.UI_DELETE_ALL_DOWNLOAD_CONTENTS_COMPLETE)
        } else {
            SettingPreferenceViewState(uiState = SettingPreferenceViewState.UiState.UI_DELETE_NO_FILES)
        }
    }

    private fun toDeleteAllFailState(error: Throwable): SettingPreferenceViewState {
        return SettingPreferenceViewState(
                uiState = SettingPreferenceViewState.UiState.UI_DELETE_ALL_DOWNLOAD_CONTENTS_FAIL
        )
    }

    private fun toReserveDeleteState(result: Int): SettingPreferenceViewState {
        return SettingPreferenceViewState(
                uiState = SettingPreferenceViewState.UiState.UI_CHECK_RESERVE_DELETE
        )
    }

    private fun toReserveDeleteFailState(error: Throwable): SettingPreferenceViewState {
        return SettingPreferenceViewState(
                uiState = SettingPreferenceViewState.UiState.UI_CHECK_RESERVE_DELETE_FAIL
        )
    }

    /**
     * An exception from the file deletions inside map is also caught by onErrorReturn and becomes
     * UI_DELETE_ALL_DOWNLOAD_CONTENTS_FAIL.
     */
    fun deleteAllDownloadContents(): Flowable<SettingPreferenceViewState> {
        return LocalDbManager.getInstance().clearDownloadedEpisodes().map {
            toDeleteAllResultState(it)
        }.onErrorReturn {
            toDeleteAllFailState(it)
        }.toFlowable()
    }

    /**
     * Passes true with the current date from DateUtils; the returned count is ignored by
     * toReserveDeleteState.
     */
    fun reserveDeleteAutoDelete(): Flowable<SettingPreferenceViewState> {
        return LocalDbManager.getInstance()
                .reserveDeleteDownloadedEpisodesByDate(true, DateUtils.getNowDate()).map {
                    toReserveDeleteState(it)
                }.onErrorReturn {
                    toReserveDeleteFailState(it)
                }.toFlowable()
    }
}
