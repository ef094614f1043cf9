/*
 * Keeps used-ticket history rows in a file cache, one entry per repository key under a fixed path,
 * for example key abc at menu/tickethistory/tickethistoryused/abc. Its Gson reads and writes the
 * sealed row type through SealedClassTypeAdapter.
 */
package app.menu.tickethistory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class TicketHistoryUsedCache : FileCacheDataSource<TicketHistoryUsedItem, Unit>() {
    override fun getCacheKey(repoKey: String): String {
        return "menu/tickethistory/tickethistoryused/$repoKey"
    }

    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<TicketHistoryUsedItem>())
            .create()
    }
}
