/*
 * Keeps the additional-ticket history rows in a file cache under a path built from the repo key.
 */
package app.ticket

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

/**
 * Menu > 이용내역 > 티켓(추가지급)
 */
class TicketHistoryAddCache : FileCacheDataSource<TicketItem, Unit>() {

    override fun getCacheKey(repoKey: String): String {
        return "menu/tickethistory/tickethistoryadd/$repoKey"
    }

    override fun createGson(): Gson? {
        // Registers the sealed-class adapter for the cached data type so TicketItem subclasses can
        // be written and read back.
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<TicketItem>())
            .create()
    }
}
