/*
 * Turns device-list repository calls into streams of SettingsDeviceViewState for a settings
 * screen. Each public method calls the repository once and maps the single result to a success
 * state through a private builder. Any error is turned into a failure state with onErrorReturn, so
 * subscribers get values and a completion rather than an error. Every stream starts with a loading
 * state, so the view gets two emissions: loading, then success or failure. The delete, load and
 * register calls also read the repository key and the current login token at the moment the method
 * is called.
 */
package app.settings

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingsDeviceViewState
import menu.setting.device.SettingsDeviceRepository
import menu.setting.device.SettingsDeviceViewData
import network.error.getErrorCode
import io.reactivex.Flowable

class DeviceSettingViewModel(private val repo: SettingsDeviceRepository) : BaseViewModel2<SettingsDeviceViewData>() {

    /**
     * Copies the repository's list with toMutableList, so the state owns a separate mutable list
     * from the one the repository returned.
     */
    private fun toDeviceDeleteSuccessState(viewData: List<SettingsDeviceViewData>): SettingsDeviceViewState {
        return SettingsDeviceViewState(
                uiState = SettingsDeviceViewState.UiState.UI_DELETE_SUCCESS,
                data = viewData.toMutableList()
        )
    }

    /**
     * The error code comes from error.getErrorCode(), not a fixed value. The message falls back to
     * "error" when null.
     */
    private fun toDeviceDeleteFailState(error: Throwable): SettingsDeviceViewState {
        return SettingsDeviceViewState(
                uiState = SettingsDeviceViewState.UiState.UI_DELETE_FAIL,
                errorInfo = SettingsDeviceViewState.ErrorInfo(
                        error.getErrorCode(),
                        error.message ?: "error"
                )
        )
    }

    private fun toDeviceListState(viewData: List<SettingsDeviceViewData>): SettingsDeviceViewState {
        return SettingsDeviceViewState(
                uiState = SettingsDeviceViewState.UiState.UI_DATA_CHANGED,
                data = viewData.toMutableList()
        )
    }

    private fun toDeviceLoadFailState(error: Throwable): SettingsDeviceViewState {
        return SettingsDeviceViewState(
                uiState = SettingsDeviceViewState.UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = SettingsDeviceViewState.ErrorInfo(
                        error.getErrorCode(),
                        error.message ?: "error"
                )
        )
    }

    private fun toRegisterSuccessState(viewData: List<SettingsDeviceViewData>): SettingsDeviceViewState {
        return SettingsDeviceViewState(
                uiState = SettingsDeviceViewState.UiState.UI_REGISTER_SUCCESS,
                data = viewData.toMutableList()
        )
    }

    private fun toRegisterFailState(error: Throwable): SettingsDeviceViewState {
        return SettingsDeviceViewState(
                uiState = SettingsDeviceViewState.UiState.UI_REGISTER_FAIL,
                errorInfo = SettingsDeviceViewState.ErrorInfo(
                        error.getErrorCode(),
                        error.message ?: "error"
                )
        )
    }

    private fun toRecommendChangedState(isRecommend: Boolean): SettingsDeviceViewState {
        return SettingsDeviceViewState(
                uiState = SettingsDeviceViewState.UiState.UI_CHANGE_RECOMMEND,
                hasChangedRecommend = isRecommend
        )
    }

    /**
     * The throwable is not read: a failure reaches the view as UI_CHANGE_RECOMMEND with
     * hasChangedRecommend false and no errorInfo, the same state that a successful switch to false
     * produces.
     */
    private fun toRecommendFailState(error: Throwable): SettingsDeviceViewState {
        return SettingsDeviceViewState(
                uiState = SettingsDeviceViewState.UiState.UI_CHANGE_RECOMMEND,
            hasChangedRecommend = false
        )
    }

    /**
     * Emits UI_DATA_LOADING first, then one recommend state; for example, changeRecommend(true)
     * answered with true gives UI_CHANGE_RECOMMEND with hasChangedRecommend true. Unlike the other
     * methods it uses no repository key or token.
     */
    fun changeRecommend(isOn: Boolean): Flowable<SettingsDeviceViewState> {
        return repo.changeRecommend(isOn).map {
            toRecommendChangedState(it)
        }.onErrorReturn {
            toRecommendFailState(it)
        }.toFlowable()
                .startWith(
                        SettingsDeviceViewState(
                                uiState = SettingsDeviceViewState.UiState.UI_DATA_LOADING
                        )
                )
    }

    /**
     * The token is read when deleteDevice is called, not when the Flowable is subscribed, so a
     * stream built before a login change still sends the token from that earlier moment.
     */
    fun deleteDevice(deviceId: String): Flowable<SettingsDeviceViewState> {
        val repoKey = repo.getRepoKey()
        return repo.deleteDevice(
                repoKey = repoKey,
                accessToken = LoginManager.getInstance().getToken(),
                deviceId = deviceId
        ).map {
            toDeviceDeleteSuccessState(it)
        }.onErrorReturn {
            toDeviceDeleteFailState(it)
        }.toFlowable()
                .startWith(
                        SettingsDeviceViewState(
                                uiState = SettingsDeviceViewState.UiState.UI_DELETE_LOADING
                        )
                )
    }

    /**
     * With isRefresh true, refreshData and then clearCacheData run right away, before getData is
     * requested and even if the returned Flowable is never subscribed; with false neither is
     * called.
     */
    fun loadDeviceData(isRefresh: Boolean): Flowable<SettingsDeviceViewState> {
        if(isRefresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        val token = LoginManager.getInstance().getToken()
        val repoKey = repo.getRepoKey()
        return repo.getData(repoKey, extras = token).map {
            toDeviceListState(it)
        }
                .onErrorReturn {
                    toDeviceLoadFailState(it)
                }
                .toFlowable()
                .startWith(
                        SettingsDeviceViewState(
                                uiState = SettingsDeviceViewState.UiState.UI_DATA_LOADING
                        )
                )
    }

    /**
     * This emits UI_REGISTER_LOADING first, then UI_REGISTER_SUCCESS with the returned list, or
     * UI_REGISTER_FAIL carrying error.getErrorCode().
     */
    fun registerDevice(deviceId: String, deviceName: String, os: String): Flowable<SettingsDeviceViewState> {
        // As in deleteDevice, the key and token are taken at call time; deviceName and os are
        // forwarded unchanged to the repository.
        val repoKey = repo.getRepoKey()
        return repo.registerDevice(
            repoKey = repoKey,
            accessToken = LoginManager.getInstance().getToken(),
            deviceId = deviceId,
            deviceName = deviceName,
            os = os
        ).map {
            toRegisterSuccessState(it)
        }.onErrorReturn {
            toRegisterFailState(it)
        }.toFlowable()
            .startWith(
                SettingsDeviceViewState(
                    uiState = SettingsDeviceViewState.UiState.UI_REGISTER_LOADING
                )
            )
    }
}
