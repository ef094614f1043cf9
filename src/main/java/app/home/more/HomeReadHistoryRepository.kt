/*
 * Acts as the local source for HomeMoreRepository but stores nothing: saving and removal do
 * nothing, and getData always fails with an error. Its real work is checkReadHistory, which asks
 * HomeEpisodeRepository for the readable episodes and reports whether any of them is marked read.
 */
package app.home.more

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.LocalDataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import app.di.config.HomeEpisodeRepository
import app.di.config.HomeListItem
import network.error.ApiErrorException
import io.reactivex.Single

class HomeReadHistoryRepository : LocalDataSource<HomeMoreViewData, String> {

    override fun saveDataList(repoKey: String, dataList: List<HomeMoreViewData>) = Unit

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: String
    ): Single<List<HomeMoreViewData>> =
        Single.error(ApiErrorException(500, "not used"))

    override fun removeDataList(repoKey: String) = Unit

    /**
     * extras both derives the episode repository key and is passed along to the load; repoKey is
     * ignored.
     */
    fun checkReadHistory(repoKey: String, extras: String): Single<Boolean> {
        val homeEpisodeRepository: HomeEpisodeRepository =
            ServiceLocator.getObj(HomeEpisodeRepository::class.java)
        return homeEpisodeRepository
            .loadReadableEpisodeList(homeEpisodeRepository.getRepoKey(extras), extras)
            .map { anyRead(it) }
    }

    /**
     * Non-episode items are skipped, and an empty list gives false.
     */
    private fun anyRead(list: List<HomeListItem>) =
        list.any { it is HomeListItem.EpisodeItem && it.read }
}
