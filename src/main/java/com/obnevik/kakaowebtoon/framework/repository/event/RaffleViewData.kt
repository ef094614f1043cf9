/*
 * Holds a raffle prize's detail (winning image, receipt time and name) as a repository item.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

/**
 * 경품상세
 */

data class RaffleViewData(
    val id: String = "raffleId",
    val winningImage: String? = null,
    val receivedAt: String? = null,
    val name: String? = null
) : RepositoryItem() {
    /**
     * The key is the id, which defaults to the fixed text "raffleId" when none is given.
     */
    override val dataSourceKey: String get() = id
}
