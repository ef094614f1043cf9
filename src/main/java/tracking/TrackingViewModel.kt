/*
 * Turns a video tracking call on the repository into one view state emitted as a Flowable: a
 * returned cash amount becomes a tracking state with the act type, and any error becomes a failure
 * state.
 */
package tracking

import app.jalmetix.JalmeTixRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.cash.JalmeTixVideoViewState
import io.reactivex.Flowable

class TrackingViewModel(private val repository: JalmeTixRepository) : BaseViewModel2<EventViewData>() {

    // 트래킹 성공 Mapper
    private fun mapTrackingSuccess(actType: String, cashAmount: Int): JalmeTixVideoViewState =
        JalmeTixVideoViewState(
            uiState = JalmeTixVideoViewState.UiState.UI_DATA_VIDEO_TRACKING,
            actType = actType,
            cashAmount = cashAmount
        )

    // 트래킹 실패 Mapper
    private fun mapTrackingError(actType: String, e: Throwable): JalmeTixVideoViewState =
        if (actType == "v_complete") {
            // Only act type "v_complete" gets the complete-failure state; any other, including the
            // empty default, gets the general one, and the error itself is dropped.
            JalmeTixVideoViewState(
                uiState = JalmeTixVideoViewState.UiState.UI_DATA_VIDEO_TRACKING_COMPLETE_FAILURE
            )
        } else {
            JalmeTixVideoViewState(
                uiState = JalmeTixVideoViewState.UiState.UI_DATA_VIDEO_TRACKING_FAILURE
            )
        }

    // 영상 트래킹 전송 로직
    fun sendVideoTracking(
        ask: String = "",
        actType: String = "",
        env: String = ""
    ): Flowable<JalmeTixVideoViewState> {
        // onErrorReturn comes after map, so an error from either step ends as a failure state
        // instead of an error signal.
        return repository.sendVideoTracking(ask, actType, env)
            .map { mapTrackingSuccess(actType, it) }              // 트래킹 성공 처리
            .onErrorReturn { e -> mapTrackingError(actType, e) } // 트래킹 에러 처리
            .toFlowable()
    }

}
