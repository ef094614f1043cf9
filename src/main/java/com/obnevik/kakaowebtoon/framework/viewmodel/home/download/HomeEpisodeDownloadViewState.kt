/*
 * Holds one snapshot of the download screen that the view model emits and merges. uiState has no
 * default, so every producer must choose one, and all other fields start as null or false. UiState
 * lists the screen outcomes. ErrorInfo pairs an integer code with an optional message, and its
 * companion holds fixed code and string pairs.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.download

import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import app.content.ContentInfo2

/**
 * needDown and episodeId are never replaced by the view model's reducer, so they keep whatever the
 * first state of a stream set.
 */
data class HomeEpisodeDownloadViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val episodeList: List<ContentInfo2>? = null,
    val passData: ViewerPassManager.PassData? = null,
    val data: ContentInfo2? = null,
    val needDown: Boolean = false,
    val episodeId: String? = null
) {

    /**
     * The screen branches on this value. A merged state always carries the latest emission's
     * value, even when the list or item is carried over from before.
     */
    enum class UiState {
        UI_DATA_LOADING,

        /**
         * List Data Change
         */
        UI_DATA_CHANGED_EPISODE_LIST,

        /**
         * Item Data Change
         */
        UI_DATA_CHANGED_DOWNLOAD_STATE,

        UI_DATA_CHANGED_DOWNLOAD_STATE_FAILURE,

        UI_DATA_DOWNLOAD_START,

        UI_DATA_DOWNLOAD_FAILURE,

        UI_DATA_UNKNOWN_DEVICE,

        UI_DATA_NO_SPACE,

        UI_DATA_MOBILE_DATA,

        UI_DATA_LOAD_FAILURE,

        UI_NEED_LOGIN,

        UI_SHOW_GUIDE_DEVICE_CHANGE,

        UI_SHOW_GUIDE_DEVICE_NOT_REGISTERED,

        /**
         * deviceId 를 등록하지 못함.
         */
        UI_SHOW_REGISTER_DEVICE_FAILURE,

        /**
         * 등록 성공함
         */
        UI_REGISTER_SUCCESS,

        /**
         * 등록 실패 함
         */
        UI_REGISTER_FAIL,

        UI_GO_TICKET_PURCHASE,

        UI_NEED_LOGIN_ADULT,

        UI_NEED_LOGIN_GIDAMOO,

        UI_VERIFICATION_LOADING,

        UI_PASS_START,

        /**
         * CAN NOT START VIEWER, NOT ADULT
         */
        UI_DATA_VIEWER_START_NO_ADULT,

        UI_DATA_VIEWER_START_NEED_VERIFY_ADULT,

        UI_PASS_RESULT,

        UI_GO_TICKET_HISTORY,

        UI_ALIVE_DOWNLOAD_SHOW_POPUP,

        UI_ALIVE_DOWNLOAD_MANAGER_ERROR_SHOW_POPUP,

        UI_ALIVE_STORAGE_ERROR_SHOW_POPUP,

        UI_ALIVE_NETWORK_ERROR_SHOW_POPUP,

        UI_ALIVE_FILE_ERROR_SHOW_POPUP,

        UI_ALIVE_DOWNLOAD_FAIL_SHOW_POPUP,

        UI_ALIVE_DOWNLOAD_PROGRESS,

        UI_ALIVE_DOWNLOAD_CANCELED,

        UI_ALIVE_DOWNLOAD_COMPLETED,

        UI_ALIVE_DOWNLOAD_FILE_PROCESSING,

        UI_ALIVE_NO_ACTION
    }

    /**
     * errorCode falls back to 0 when omitted, but errorMessage has no default and must always be
     * passed, even as null.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String?
    ) {
        companion object {
            /**
             * Device-related codes are in the 3000 range, with the start-state code at 3002; the
             * missing-data code is 4000. Each code has a matching _STR message constant next to
             * it.
             */
            const val CODE_ERR_NO_MATCHING_DEVICE_ID = 3000   //Unknown Device
            const val CODE_ERR_NO_MATCHING_DEVICE_ID_STR =
                "no matching device id with firstID or second id"

            const val CODE_ERR_NO_REGISTERED_DEVICE_ID = 3001 //Device Not Registered
            const val CODE_ERR_NO_REGISTERED_DEVICE_ID_STR = "no registered device id"

            const val CODE_ERR_NO_START_STATE_CHANGED = 3002  //Not Started for Download
            const val CODE_ERR_START_STATE_CHANGED_STR = "start state changed"

            const val CODE_ERR_NO_DATA = 4000  //Not Found Download Data
            const val CODE_ERR_NO_DATA_STR = "no data"
        }
    }
}
