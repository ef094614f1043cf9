/*
 * Turns repository calls for the news list and push deletion into Flowable streams of view states.
 * A list load resets repository caches when refreshing. It returns a need-login state for
 * logged-out users; otherwise it emits a loading state, then page data, an empty state or a
 * failure state. A deletion emits one success or failure state that carries the requested content
 * ids. Both chains turn repository errors into failure states instead of stream errors.
 */
package app.mynews.comment

import app.news.GidamooNewsApiExtra
import app.news.GidamooNewsDeleteViewData
import app.news.GidamooNewsRepository
import app.news.GidamooNewsViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsViewState.UiState
import network.error.getErrorCode
import io.reactivex.Flowable

class GidamooNewsViewModel2(private val repo: GidamooNewsRepository) :
    BaseViewModel2<GidamooNewsViewData>() {

    companion object {
        /**
         * Gives the empty state only when the first page is empty; an empty later page, such as
         * page 3 with no items, still gives UI_DATA_CHANGED with an empty list.
         */
        private fun loadResultState(
            page: Int,
            it: List<GidamooNewsViewData>
        ): GidamooNewsViewState = if (page == 0 && it.isEmpty()) {
            GidamooNewsViewState(UiState.UI_DATA_EMPTY)
        } else {
            GidamooNewsViewState(UiState.UI_DATA_CHANGED, data = it)
        }

        /**
         * The message falls back to "error" when the throwable has none.
         */
        private fun loadFailureState(it: Throwable): GidamooNewsViewState = GidamooNewsViewState(
            UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = GidamooNewsViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
        )

        /**
         * Reports the ids that were asked for; the delete response passed in as it is not read.
         */
        private fun deleteSuccessState(
            contentIds: List<Long>,
            it: GidamooNewsDeleteViewData
        ): GidamooNewsViewState = GidamooNewsViewState(
            UiState.UI_DATA_DELETE_OK,
            contentIds = contentIds
        )

        private fun deleteFailureState(it: Throwable): GidamooNewsViewState = GidamooNewsViewState(
            UiState.UI_DATA_DELETE_FAILURE,
            errorInfo = GidamooNewsViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
        )
    }

    fun loadGidamooNewsList(refresh: Boolean, page: Int, pageSize: Int): Flowable<GidamooNewsViewState> {
        // The reset runs before the login check, so it happens even when the user is logged out.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(GidamooNewsViewState(UiState.UI_NEED_LOGIN))
        }

        // The offset is page times pageSize: page 2 with size 20 starts at item 40.
        return repo.getData(
            repo.getRepoKey(),
            dataLoadType = PagingKey.Offset(page * pageSize, pageSize),
            extras = GidamooNewsApiExtra(
                LoginManager.getInstance().getUserId()
            )
        ).map {
            loadResultState(page, it)
        }.onErrorReturn {
            // startWith puts the loading state before the single result, so subscribers always get
            // loading first.
            loadFailureState(it)
        }.toFlowable().startWith(GidamooNewsViewState(UiState.UI_DATA_LOADING))
    }

    /**
     * This method has no login check and no loading state, so it emits exactly one state.
     */
    fun deletePush(contentIds: List<Long>): Flowable<GidamooNewsViewState> {
        return repo.deletePush(contentIds).map {
            deleteSuccessState(contentIds, it)
        }.onErrorReturn {
            deleteFailureState(it)
        }.toFlowable()
    }
}
