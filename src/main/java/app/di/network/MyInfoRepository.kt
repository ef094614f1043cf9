/*
 * A cached repository for my-info data that pairs MyInfoCacheKeyProvider with the remote data
 * source, and forwards icon pushes to that remote source.
 */
package app.di.network

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single

class MyInfoRepository(remoteDataSource: MyInfoRemoteDataSource) :
    CachedRepository<MyInfoViewData, Unit>(MyInfoCacheKeyProvider(), remoteDataSource) {
    override fun getKeyPrefix(): String = "menu/myinfo"

    fun pushUserIcon(iconUrl: String): Single<Boolean> {
        // The cast relies on the parent holding the MyInfoRemoteDataSource given to the
        // constructor; results are delivered on the computation scheduler.
        return (remoteDataSource as MyInfoRemoteDataSource).pushUserIcon(iconUrl)
            .observeOn(DelegatingSchedulerProvider.getInstance()
                .computation())
    }


}
