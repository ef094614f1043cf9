/*
 * Loads the TorteNix list as a loading state followed by either a data state or a failure state,
 * with errors turned into failure states.
 */
package app.tortenix

import app.di.remote.TorteNixRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixViewState
import io.reactivex.Flowable

class TorteNixListViewModel(
    private val repo: TorteNixRepository
) : BaseViewModel2<RepositoryItem>() {

    private fun toTorteNixState(list: List<RepositoryItem>): TorteNixViewState {
        return TorteNixViewState(
            TorteNixViewState.TorteNixUiState.UI_DATA_CHANGED,
            data = list
        )
    }

    /**
     * The error code is always 400, whatever the exception. A null message becomes "error".
     */
    private fun toTorteNixFailureState(e: Throwable): TorteNixViewState {
        return TorteNixViewState(
            TorteNixViewState.TorteNixUiState.UI_DATA_LOAD_FAILURE,
            TorteNixViewState.ErrorInfo(400, e.message ?: "error")
        )
    }

    /**
     * true refreshes the repository and clears its cache first. false reads through the current
     * cache. No paging key is passed.
     */
    fun loadTorteNixList(needMore: Boolean): Flowable<TorteNixViewState> {
        if (needMore) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val repoKey = repo.getRepoKey()
        return repo.getData(repoKey, extras = Unit)
            .map {
                toTorteNixState(it)
            }
            .onErrorReturn {
                toTorteNixFailureState(it)
            }
            .toFlowable()
            .startWith(TorteNixViewState(TorteNixViewState.TorteNixUiState.UI_DATA_LOADING))
    }
}
