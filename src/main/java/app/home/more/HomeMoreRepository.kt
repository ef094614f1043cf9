package app.home.more

import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import wi.k0_2
import wi.q0_2

class HomeMoreRepository(remoteDataSource: HomeMoreRemoteDataSource) :
    CachedRepository<HomeMoreViewData, String>(
        HomeReadHistoryRepository(),
        remoteDataSource
    ) {

    override fun getKeyPrefix(): String = "home:more:"

    fun checkReadHistory(repoKey: String, webtoonId: String): k0_2<Boolean> =
        (localDataSource as HomeReadHistoryRepository).checkReadHistory(repoKey, webtoonId)

    // After the server-side delete succeeds, the local read history is cleared as well.
    fun deleteAllReadHistory(repoKey: String, webtoonId: String): k0_2<Boolean> =
        (remoteDataSource as HomeMoreRemoteDataSource).deleteAllReadHistory(webtoonId)
            .flatMap { clearReadHistoryResult(webtoonId, it) }

    /**
     * Local history is cleared only when the server delete reported true; webtoonId must parse as
     * a Long, or toLong throws.
     */
    private fun clearReadHistoryResult(webtoonId: String, result: Boolean): q0_2<Boolean> =
        if (result) {
            LocalDbManager.getInstance()
                .clearContentAllReadHistory2(webtoonId.toLong(), RegionSettings.region)
                .map {
                    isSuccess(it)
                }
        } else {
            k0_2.just(result)
        }

    /**
     * A negative count means the local clear failed; zero cleared rows still counts as success.
     */
    private fun isSuccess(it: Int): Boolean = it >= 0

}
