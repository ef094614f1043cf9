/*
 * Turns the repository's episode list into a stream of view states for the viewer's episode list.
 * A loading state is emitted first, then one data-changed state carrying the list and the position
 * of the current episode.
 */
package app.viewer.mappers

import app.viewer.episodelist.EpisodeListWithDbRepository
import app.viewer.episodelist.ViewerEpisodeListViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist.ViewerEpisodeListApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist.ViewerEpisodeListViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist.ViewerEpisodeListViewState.UiState
import io.reactivex.Flowable

class EpisodeListLoader(
    private val repo: EpisodeListWithDbRepository
) : BaseViewModel2<ViewerEpisodeListViewData>() {

    fun loadEpisodeList(refresh: Boolean, extra: ViewerEpisodeListApiExtra): Flowable<ViewerEpisodeListViewState> {
        // When refresh is set, refreshData runs before clearCacheData, and both run before the
        // list query is built.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val repoKey = repo.getRepoKey("key")
        return repo.getEpisodeListWithDb(repoKey, 0, 1000, extra)
            .map { list -> toDataChangedUiState(list) }
            .toFlowable()
            .startWith(ViewerEpisodeListViewState(uiState = UiState.UI_DATA_LOADING))
    }

    companion object

    /**
     * currentEpisodePosition is the index in the whole list, other item kinds included, of the
     * first normal item flagged current, or 0 if there is none; for example, [other, normal,
     * normal(current)] gives 2.
     */
    private fun toDataChangedUiState(list: List<ViewerEpisodeListViewData>): ViewerEpisodeListViewState =
        ViewerEpisodeListViewState(
            uiState = UiState.UI_DATA_CHANGED,
            data = list,
            currentEpisodePosition = list.filterIsInstance<ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData>()
                .firstOrNull { it.isCurrentEpisode }
                ?.let { list.indexOf(it) } ?: 0
        )
}
