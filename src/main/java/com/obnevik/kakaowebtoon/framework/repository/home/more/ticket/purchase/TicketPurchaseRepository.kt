/*
 * Caches ticket purchase view data in files under String keys. Gson handles the sealed
 * TicketPurchaseViewData subclasses through SealedClassTypeAdapter.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class TicketPurchaseRepository: FileCacheDataSource<TicketPurchaseViewData, String>() {

    override fun createGson(): Gson? {
        // The adapter is registered for cacheDataType.type, so that type is read and written
        // through it.
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<TicketPurchaseViewData>()).create()
    }

    override fun getCacheKey(repoKey: String): String {
        // For example, repoKey "123" maps to "home/ticketpurchase/123".
        return "home/ticketpurchase/${repoKey}"
    }
}
