/*
 * Pairs GidamooNewsCache with the remote source; deletePush bypasses the cache and calls the
 * remote source directly.
 */
package app.news

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsRemoteDataSource
import io.reactivex.Single

class GidamooNewsRepository(remoteDataSource: GidamooNewsRemoteDataSource) : CachedRepository<GidamooNewsViewData, GidamooNewsApiExtra>(GidamooNewsCache(), remoteDataSource) {

    override fun getKeyPrefix(): String {
        return "news:gidamoo"
    }

    fun deletePush(contentIds: List<Long>): Single<GidamooNewsDeleteViewData> {
        // The cast matches the constructor's parameter type; the cache is left untouched.
        return (remoteDataSource as GidamooNewsRemoteDataSource).deletePush(contentIds)
    }
}
