/*
 * Turns booklist and like-status requests into streams of BooklistViewState for a screen to
 * render. Each public method wraps a repository call the same way: startWith puts a loading state
 * first, map turns the result into a data-changed state, and onErrorReturn turns an error into a
 * failure state, so the subscriber sees a state instead of a stream error. The companion object
 * holds the private factories that build these states.
 */
package app.di.model

import app.di.auth.BooklistComicsViewData
import app.di.auth.BooklistItemViewData
import app.di.auth.BooklistRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.event.EventRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState
import network.error.getErrorType
import io.reactivex.Flowable

class BooklistViewModel2(private val repository: BooklistRepository) :
    BaseViewModel2<BooklistItemViewData>() {
    companion object {
        /**
         * The list and detail loads use the same UI_DATA_CHANGED state, so the view cannot tell
         * them apart by uiState alone.
         */
        private fun toDataChangedState(data: List<BooklistItemViewData>): BooklistViewState {
            return BooklistViewState(
                uiState = BooklistViewState.UiState.UI_DATA_CHANGED,
                data = data
            )
        }

        /**
         * The message falls back to "error" when the throwable has none, so errorMessage is never
         * null.
         */
        private fun toDataFailureState(throwable: Throwable): BooklistViewState {
            return BooklistViewState(
                uiState = BooklistViewState.UiState.UI_DATA_FAILURE,
                errorInfo = MainGiftViewState.ErrorInfo(
                    errorType = throwable.getErrorType(),
                    errorMessage = throwable.message ?: "error"
                )
            )
        }

        private fun toDetailDataChangedState(data: List<BooklistItemViewData>): BooklistViewState {
            return BooklistViewState(
                uiState = BooklistViewState.UiState.UI_DATA_CHANGED,
                data = data
            )
        }

        private fun toDetailDataFailureState(throwable: Throwable): BooklistViewState {
            return BooklistViewState(
                uiState = BooklistViewState.UiState.UI_DATA_FAILURE,
                errorInfo = MainGiftViewState.ErrorInfo(
                    errorType = throwable.getErrorType(),
                    errorMessage = throwable.message ?: "error"
                )
            )
        }

        private fun toLikeStatusChangedState(
            like: Boolean,
            position: Int,
            count: Int
        ): BooklistViewState {
            // Only the new like flag and row position are reported, so the view can update that
            // single row in place.
            return BooklistViewState(
                uiState = BooklistViewState.UiState.UI_DATA_CHANGED_LIKE_STATUS,
                isLike = like,
                position = position
            )
        }

        private fun toLikeStatusFailureState(
            like: Boolean,
            position: Int,
            throwable: Throwable
        ): BooklistViewState {
            // Example: for an item with isSubscribe true, like is false, and this state reports
            // isLike true again.
            return BooklistViewState(
                uiState = BooklistViewState.UiState.UI_DATA_CHANGED_LIKE_FAILURE,
                errorInfo = MainGiftViewState.ErrorInfo(
                    errorType = throwable.getErrorType(),
                    errorMessage = throwable.message ?: "error"
                ),
                // the like request failed, so the previous state is restored
                isLike = !like,
                position = position
            )
        }
    }

    /**
     * onErrorReturn comes after map, so an exception thrown while mapping also becomes a failure
     * state rather than an error.
     */
    fun loadBooklistData(page: Int, pageSize: Int): Flowable<BooklistViewState> {
        return repository.loadBooklistData(page, pageSize)
            .map(::toDataChangedState)
            .onErrorReturn(::toDataFailureState)
            .toFlowable()
            .startWith(BooklistViewState(BooklistViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Same emission order as loadBooklistData: loading first, then one data or failure state for
     * that booklistId.
     */
    fun loadBooklistDetailData(page: Int, pageSize: Int, booklistId: String): Flowable<BooklistViewState> {
        return repository.loadBooklistDetailData(page, pageSize, booklistId)
            .map(::toDetailDataChangedState)
            .onErrorReturn(::toDetailDataFailureState)
            .toFlowable()
            .startWith(BooklistViewState(BooklistViewState.UiState.UI_DATA_LOADING))
    }

    fun updateLikeStatus(itemData: BooklistComicsViewData, position: Int): Flowable<BooklistViewState> {
        // EventRepository is fetched from ServiceLocator on each call, not passed to the
        // constructor like repository.
        val eventRepository =
            ServiceLocator.getObj(EventRepository::class.java)

        // The request toggles the item: a subscribed item sends false (unlike), and an
        // unsubscribed one sends true.
        val like = !itemData.isSubscribe
        return eventRepository.updateLikeStatus(itemData.comicId, like)
            .map { count -> toLikeStatusChangedState(like, position, count) }
            .onErrorReturn { t -> toLikeStatusFailureState(like, position, t) }
            .toFlowable()
            .startWith(BooklistViewState(BooklistViewState.UiState.UI_DATA_LOADING))
    }
}
