/*
 * Connects RaffleCache and the given remote source through CachedRepository for raffle view data.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import app.intent.RaffleApiExtra
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class RaffleRepository(remoteDataSource: RaffleRemoteDataSource)
    : CachedRepository<RaffleViewData, RaffleApiExtra>(RaffleCache(), remoteDataSource) {
    /**
     * This prefix uses colons, unlike the event/raffle/ path that RaffleCache builds.
     */
    override fun getKeyPrefix(): String = "event:raffle"
}
