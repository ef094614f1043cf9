/*
 * Caches home "more" data under the "home:more:" key prefix, with HomeReadHistoryRepository as the
 * local source and the given remote source. Read-history checks go to the local source. Deletion
 * runs the server call first, then clears the local database history for the current region, and
 * reports true when the returned count is non-negative.
 */
package app.home.more

import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single
import io.reactivex.SingleSource

class HomeMoreRepository(remoteDataSource: HomeMoreRemoteDataSource) :
    CachedRepository<HomeMoreViewData, String>(
        HomeReadHistoryRepository(),
        remoteDataSource
    ) {

    override fun getKeyPrefix(): String = "home:more:"

    fun checkReadHistory(repoKey: String, webtoonId: String): Single<Boolean> =
        (localDataSource as HomeReadHistoryRepository).checkReadHistory(repoKey, webtoonId)

    // After the server-side delete succeeds, the local read history is cleared as well.
    fun deleteAllReadHistory(repoKey: String, webtoonId: String): Single<Boolean> =
        (remoteDataSource as HomeMoreRemoteDataSource).deleteAllReadHistory(webtoonId)
            .flatMap { clearReadHistoryResult(webtoonId, it) }

    /**
     * The local clear runs only when the server result is true, and webtoonId must parse as a Long
     * or toLong throws.
     */
    private fun clearReadHistoryResult(webtoonId: String, result: Boolean): SingleSource<Boolean> =
        if (result) {
            LocalDbManager.getInstance()
                .clearContentAllReadHistory2(webtoonId.toLong(), RegionSettings.region)
                .map {
                    isSuccess(it)
                }
        } else {
            Single.just(result)
        }

    private fun isSuccess(it: Int): Boolean = it >= 0

}
