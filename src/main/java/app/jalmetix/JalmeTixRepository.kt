/*
 * Combines JalmeTixCache with JalmeTixRemoteSource in a cached repository keyed under "jalmetix",
 * and forwards video-tracking calls to the remote source by casting the stored source back to that
 * type.
 */
package app.jalmetix

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.cash.JalmeTixApiExtra
import io.reactivex.Single

class JalmeTixRepository(remoteDataSource: JalmeTixRemoteSource)
    : CachedRepository<RepositoryItem, JalmeTixApiExtra>(JalmeTixCache(), remoteDataSource) {
    override fun getKeyPrefix(): String {
        return "jalmetix"
    }

    fun sendVideoTracking(ask: String = "", actType: String = "", env: String = ""): Single<Int> {
        return (remoteDataSource as JalmeTixRemoteSource).sendVideoTracking(ask, actType, env)
    }
}
