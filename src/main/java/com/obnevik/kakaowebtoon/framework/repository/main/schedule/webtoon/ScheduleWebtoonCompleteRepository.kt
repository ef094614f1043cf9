/*
 * Pairs the remote source with ScheduleWebtoonCompleteCache in a CachedRepository for
 * completed-webtoon schedule data, and exposes the genre list directly from the remote source.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import app.api.extra.CompleteApiExtra
import io.reactivex.Single

class ScheduleWebtoonCompleteRepository(
    remoteDataSource: ScheduleWebtoonRemoteDataSource
) : CachedRepository<ScheduleWebtoonCompleteViewData, CompleteApiExtra>(
    localDataSource = ScheduleWebtoonCompleteCache(),
    remoteDataSource = remoteDataSource
) {
    /**
     * Bypasses the cache entirely; the cast holds because the constructor only accepts this remote
     * type.
     */
    fun getMainScheduleCompleteGenre(): Single<List<MainScheduleWebtoonCompleteGenreViewData>> =
        (remoteDataSource as ScheduleWebtoonRemoteDataSource)
            .getMainScheduleCompleteGenre()


    override fun getKeyPrefix(): String = "main:schedule:webtoon:complete"
}
