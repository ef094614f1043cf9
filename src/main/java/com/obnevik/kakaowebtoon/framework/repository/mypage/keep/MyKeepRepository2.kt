/*
 * Keep list repository that pairs the keep file cache with the remote MyKeepRepository. Paged
 * reads go through the inherited getData. Subscribe, wait-for-free, follow, like, delete and alarm
 * calls go straight to the remote source. Selection state lives only in the locally cached map:
 * select and selectAll load it with loadLocalMap, put in copies with a changed isSelected, then
 * call saveToLocal. getSelectCount and getLocalData read that same map.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage.keep

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyKeepWaitFreeData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import app.mypage.MyPageContentConverter
import app.mypage.MyPageViewData
import network.error.ApiException
import app.viewdata.SubscriptionViewData
import io.reactivex.Single
/**
 * The constructor only takes a MyKeepRepository, so the casts of remoteDataSource below
 * always hold.
 */
class MyKeepRepository2(
    remoteDataSource: MyKeepRepository
) : CachedRepository<MyPageViewData, MyPageExtras>(MyKeepCacheConfig(), remoteDataSource), MyPageContentConverter {

    override fun getKeyPrefix(): String = "mypage:keep"

    fun getListData(
        repoKey: String,
        extras: MyPageExtras,
        page: Int,
        pageSize: Int
    ): Single<List<MyPageViewData>> {
        // page and pageSize are passed through unchanged inside PagingKey.Page, together with the
        // repo key and extras.
        return getData(repoKey,PagingKey.Page(page, pageSize), extras)
    }

    fun getSubscribeListData(
        extras: MyPageExtras,
        page: Int,
        pageSize: Int
    ): Single<List<MyPageViewData>> {
        // This skips getData, so no repo key is involved and nothing is written to the local map
        // here.
        return (remoteDataSource as MyKeepRepository).getSubscribeListData(PagingKey.Page(page, pageSize), extras)
    }

    fun getWaitForFreeData(): Single<MyKeepWaitFreeData> = (remoteDataSource as MyKeepRepository).getWaitForFreeData()

    fun checkSubscription(contentId: Long): Single<SubscriptionViewData> =
        (remoteDataSource as MyKeepRepository).checkSubscription(contentId)

    fun updateFollowStatus(
        extras: MyPageExtras
    ): Single<Int> = (remoteDataSource as MyKeepRepository).updateFollowStatus(extras)

    fun updateUpStatus(
        extras: MyPageExtras
    ): Single<Int> = (remoteDataSource as MyKeepRepository).updateUpStatus(extras)

    /**
     * A true isLiked adds one keep. A false one removes it with the list-based delete, wrapping
     * the id in a one-element list.
     */
    fun updateLikeStatus(contentId: Long, isLiked: Boolean): Single<Int> {
        return if (isLiked) {
            (remoteDataSource as MyKeepRepository).postMyKeep(contentId)
        } else {
            (remoteDataSource as MyKeepRepository).deleteMyKeepV2(listOf(contentId))
        }
    }

    /**
     * The bulk form makes one remote call for all ids, and the list is passed on as given.
     */
    fun updateLikeStatus(contentIds: List<Long>, isLiked: Boolean): Single<Int> {
        return if (isLiked) {
            (remoteDataSource as MyKeepRepository).postMyKeeps(contentIds)
        } else {
            (remoteDataSource as MyKeepRepository).deleteMyKeepV2(contentIds)
        }
    }

    /**
     * Only extras.contentIds decides what is deleted, so the cached isSelected flags are not read
     * here and the caller must fill contentIds.
     */
    fun deleteSelectData(extras: MyPageExtras): Single<Int>  = (remoteDataSource as MyKeepRepository).deleteMyKeepV2(extras.contentIds)

    fun getSelectCount(repoKey: String): Single<Int> {
        // This loads with a fresh MyPageExtras, not a caller's extras. Non-content entries are
        // skipped, so three content items with two selected plus one header give 2.
        return loadLocalMap(repoKey, MyPageExtras()).map { savedData ->
            // only the first 10000 cached entries are taken into account
            savedData.values.toList().take(10000).filterIsInstance<MyPageContentViewData>().count { it.isSelected }
        }
    }

    /**
     * The state sent is the opposite of data.alarmOn, so alarmOn true asks for the alarm to be
     * turned off. repoKey and extras are unused.
     */
    fun clickAlarm(repoKey: String, data: MyPageViewData, extras: MyPageExtras): Single<List<MyPageViewData>> {
        return if (data is MyPageContentViewData) {
            (remoteDataSource as MyKeepRepository).callApiUpdateAlarm(data.id, !data.alarmOn)
        } else {
            // Any other view data type makes the Single fail with code 500 instead of throwing.
            Single.error(ApiException(500, "data is not MyPageContentViewData"))
        }
    }

    fun getLocalData(repoKey: String, extras: MyPageExtras): Single<List<MyPageViewData>> {
        // This returns only content items from the cache, capped at the first 10000 map values in
        // iteration order.
        return loadLocalMap(repoKey, extras).map { savedData ->
            savedData.values.toList().take(10000).filterIsInstance<MyPageContentViewData>()
        }
    }

    fun select(repoKey: String, data: MyPageViewData, extras: MyPageExtras): Single<List<MyPageContentViewData>> {
        return loadLocalMap(repoKey, extras).map { savedData ->
            if (data is MyPageContentViewData) {
                // The flip starts from the passed data's isSelected, not the cached entry's. The
                // copy replaces whatever sits under the same dataSourceKey.
                savedData[data.dataSourceKey] = data.copy(isSelected = !data.isSelected)
                // This runs inside map, so the file is written only when the Single is subscribed
                // and only when an entry changed.
                saveToLocal(repoKey)
            }

            savedData.values.toList().take(10000).filterIsInstance<MyPageContentViewData>()
        }
    }

    fun selectAll(repoKey: String, selected: Boolean, extras: MyPageExtras): Single<List<MyPageContentViewData>> {
        return loadLocalMap(repoKey, extras).map { savedData ->
            for (data in savedData.values) {
                if (data is MyPageContentViewData) {
                    // Every content entry is set to the requested value, not toggled, so calling
                    // this twice with the same flag changes nothing.
                    savedData[data.dataSourceKey] = data.copy(isSelected = selected)
                }
            }

            // This is saved once after the loop, even when the map holds no content entries.
            saveToLocal(repoKey)

            // Unlike select and getLocalData, this result is not capped at 10000 entries.
            savedData.values.filterIsInstance(MyPageContentViewData::class.java)
        }
    }
}
