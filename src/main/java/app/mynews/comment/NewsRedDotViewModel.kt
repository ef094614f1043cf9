/*
 * Wraps the news repository's red-dot badge lookup and the comment red-dot update as Flowable
 * streams of NewsViewState. Each stream emits a loading state before its result. A refresh first
 * resets repository data and clears its cache.
 */
package app.mynews.comment

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.news.NewsBadgeRequest
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRedDotViewData
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRepository
import com.obnevik.kakaowebtoon.framework.repository.news.NewsViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.NewsViewState
import network.error.getErrorCode
import io.reactivex.Flowable

class NewsRedDotViewModel(private val repo: NewsRepository) :
    BaseViewModel2<NewsViewData>() {

    fun loadRedDotData(refresh: Boolean): Flowable<NewsViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        // Builds the cache key from the fixed "news" name.
        val repoKey = repo.getRepoKey("news")
        return repo.getRedDot(repoKey,
            NewsBadgeRequest(LoginManager.getInstance().getUserId())
        )
            .map {
                redDotState(it)
            }.onErrorReturn {
                redDotFailureState(it)
            }.toFlowable().startWith(
                NewsViewState(NewsViewState.NewsUiState.UI_DATA_LOADING)
            )
    }

    fun upNewsCommentRedDot(type: String): Flowable<NewsViewState> {
        // A logged-out user gets the fail state at once, and the repository is not called.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(NewsViewState(NewsViewState.NewsUiState.UI_DATA_UP_COMMENT_FAIL))
        }

        // This chain has no onErrorReturn, so a repository error ends the stream with an error
        // instead of a fail state.
        return repo.upNewsCommentRedDot(type).map {
            commentUpState(it)
        }.toFlowable().startWith(NewsViewState(NewsViewState.NewsUiState.UI_DATA_LOADING))

    }




    companion object {

        /**
         * Keeps only NewsRedDotViewData items and takes the first one. first() throws when there
         * is none. Because that runs inside map, onErrorReturn turns it into the failure state.
         */
        private fun redDotState(it: List<Any>) = NewsViewState(
            NewsViewState.NewsUiState.UI_BADGE_DATA_CHANGED,
            redDotData = it.filterIsInstance<NewsRedDotViewData>().first()
        )

        private fun redDotFailureState(it: Throwable): NewsViewState = NewsViewState(
            NewsViewState.NewsUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = NewsViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
        )

        private fun commentUpState(isSuccess: Boolean) = if (isSuccess) {
            NewsViewState(NewsViewState.NewsUiState.UI_DATA_UP_COMMENT_OK)
        } else {
            NewsViewState(NewsViewState.NewsUiState.UI_DATA_UP_COMMENT_FAIL)
        }
    }
}
