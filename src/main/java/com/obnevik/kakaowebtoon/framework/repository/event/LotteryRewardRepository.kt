/*
 * Puts LotteryRewardCache in front of the remote source for lottery reward view data, and passes
 * form submissions straight to that source without touching the cache.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import app.intent.LotteryRewardApiExtra
import io.reactivex.Single
class LotteryRewardRepository(
    remoteDataSource: LotteryRewardRemoteDataSource
) : CachedRepository<LotteryRewardViewData, LotteryRewardApiExtra>(
    LotteryRewardCache(),
    remoteDataSource
) {

    fun postForm(key: List<String>, name: List<String>, value: List<String>, presentId: String, id: String, rewardId: String, packageId: String? = null): Single<Int> {
        // The cast reaches postForm, so the source given to the constructor must stay a
        // LotteryRewardRemoteDataSource.
        return (remoteDataSource as LotteryRewardRemoteDataSource).postForm(key, name, value, presentId, id, rewardId, packageId)
    }

    override fun getKeyPrefix(): String {
        return "event:lottery:reward"
    }
}
