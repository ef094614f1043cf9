/*
 * Caches lottery reward view data in files, keyed by path under event/lottery/reward.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import app.intent.LotteryRewardApiExtra
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

class LotteryRewardCache : FileCacheDataSource<LotteryRewardViewData, LotteryRewardApiExtra>() {

    /**
     * The repository key is appended unchanged, so "abc" gives "event/lottery/reward/abc".
     */
    override fun getCacheKey(repoKey: String): String {
        return "event/lottery/reward/$repoKey"
    }
}
