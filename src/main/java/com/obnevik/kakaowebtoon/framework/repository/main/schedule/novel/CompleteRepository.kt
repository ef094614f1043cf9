/*
 * Combines CompleteCacheRepository with the given CompleteRemoteDataSource under a fixed key
 * prefix. Schedule data goes through CachedRepository, while genre requests skip the cache and go
 * straight to the remote source.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import app.placement.CompleteApiExtra
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single
class CompleteRepository(
    remoteDataSource: CompleteRemoteDataSource,
): CachedRepository<ScheduleNovelCompleteItem, CompleteApiExtra>(
    CompleteCacheRepository(),
    remoteDataSource
){
    fun getMainScheduleCompleteGenre(): Single<List<GenreViewData>> {
        return (remoteDataSource as CompleteRemoteDataSource).getMainScheduleCompleteGenre()
    }

    override fun getKeyPrefix(): String {
        return "main:schedule:novel:complete"
    }

}
