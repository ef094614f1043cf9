/*
 * Wraps notification-preference repository calls as streams of NotificationPreferenceViewState.
 * Loading, the general notification update and the sleep update each call the repository once and
 * start with UI_DATA_LOADING. Each then maps the returned preference list to a success state and
 * converts any error into a failure state, so the streams end with a value instead of an error.
 * Failure states always carry the fixed code 400 with the throwable's message. The system
 * notification toggle is passed through as the repository's Single without any state wrapping.
 */
package app.settings

import app.notification.NotificationPreferenceRequestViewData
import app.notification.NotificationPreferenceSleepRequestViewData
import app.notification.NotificationPreferenceViewData
import app.notification.NotificationSettingRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.NotificationPreferenceViewState
import io.reactivex.Single
import io.reactivex.Flowable

class NotificationSettingViewModel(private val repo: NotificationSettingRepository) : BaseViewModel2<NotificationPreferenceViewData>() {

    private fun toLoadedState(
        viewData: List<NotificationPreferenceViewData>
    ): NotificationPreferenceViewState {
        return NotificationPreferenceViewState(
                uiState = NotificationPreferenceViewState.UiState.UI_DATA_CHANGED,
                data = viewData.toMutableList()
        )
    }

    /**
     * The code is the literal 400 whatever the throwable is, so failures cannot be told apart by
     * code; only the message, or "error" when it is null, differs.
     */
    private fun toLoadFailState(error: Throwable): NotificationPreferenceViewState {
        return NotificationPreferenceViewState(
                uiState = NotificationPreferenceViewState.UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = NotificationPreferenceViewState.ErrorInfo(
                        400,
                        error.message ?: "error"
                )
        )
    }

    private fun toNotificationSuccessState(viewData: List<NotificationPreferenceViewData>): NotificationPreferenceViewState {
        return NotificationPreferenceViewState(
            uiState = NotificationPreferenceViewState.UiState.UI_PUT_SUCCESS,
            data = viewData.toMutableList()
        )
    }

    private fun toNotificationFailState(error: Throwable): NotificationPreferenceViewState {
        return NotificationPreferenceViewState(
            uiState = NotificationPreferenceViewState.UiState.UI_PUT_FAIL,
            errorInfo = NotificationPreferenceViewState.ErrorInfo(
                400,
                error.message ?: "error"
            )
        )
    }

    /**
     * Produces the same UI_PUT_SUCCESS as toNotificationSuccessState, so the view cannot tell a
     * sleep update from a notification update by uiState alone.
     */
    private fun toSleepSuccessState(viewData: List<NotificationPreferenceViewData>): NotificationPreferenceViewState {
        return NotificationPreferenceViewState(
            uiState = NotificationPreferenceViewState.UiState.UI_PUT_SUCCESS,
            data = viewData.toMutableList()
        )
    }

    private fun toSleepFailState(error: Throwable): NotificationPreferenceViewState {
        return NotificationPreferenceViewState(
            uiState = NotificationPreferenceViewState.UiState.UI_PUT_FAIL,
            errorInfo = NotificationPreferenceViewState.ErrorInfo(
                400,
                error.message ?: "error"
            )
        )
    }

    /**
     * A refresh calls refreshData and then clearCacheData immediately, before getData is built;
     * deviceId goes to the repository as extras, the only request value besides the repository
     * key.
     */
    fun loadNotificationData(isRefresh: Boolean, deviceId: String): Flowable<NotificationPreferenceViewState> {
        if(isRefresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        val repoKey = repo.getRepoKey()
        return repo.getData(repoKey, extras = deviceId).map {
            toLoadedState(it)
        }
                .onErrorReturn {
                    toLoadFailState(it)
                }
                .toFlowable()
                .startWith(
                        NotificationPreferenceViewState(
                                uiState = NotificationPreferenceViewState.UiState.UI_DATA_LOADING
                        )
                )
    }

    /**
     * Loading uses UI_DATA_LOADING, the same state as the initial load, so the view sees this
     * update as loading, then UI_PUT_SUCCESS with the returned list or UI_PUT_FAIL.
     */
    fun putNotification(requestViewData: NotificationPreferenceRequestViewData): Flowable<NotificationPreferenceViewState> {
        val repoKey = repo.getRepoKey()
        return repo.putNotification(repoKey, requestViewData).map {
            toNotificationSuccessState(it)
        }
            .onErrorReturn {
                toNotificationFailState(it)
            }
            .toFlowable()
            .startWith(
                NotificationPreferenceViewState(
                    uiState = NotificationPreferenceViewState.UiState.UI_DATA_LOADING
                )
            )
    }

    /**
     * Sleep updates follow the same sequence as putNotification (loading, then UI_PUT_SUCCESS or
     * UI_PUT_FAIL), built by toSleepSuccessState and toSleepFailState.
     */
    fun putSleep(requestViewData: NotificationPreferenceSleepRequestViewData): Flowable<NotificationPreferenceViewState> {
        val repoKey = repo.getRepoKey()
        return repo.putSleep(repoKey, requestViewData).map {
            toSleepSuccessState(it)
        }
            .onErrorReturn {
                toSleepFailState(it)
            }
            .toFlowable()
            .startWith(
                NotificationPreferenceViewState(
                    uiState = NotificationPreferenceViewState.UiState.UI_DATA_LOADING
                )
            )
    }

    /**
     * Returns the repository's Single directly; errors are not converted here, so the caller has
     * to handle them.
     */
    fun upSystemNotificationStatus(allow: Boolean): Single<Boolean> {
        return repo.upSystemNotificationStatus(allow)
    }
}
