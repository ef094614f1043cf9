/*
 * Keeps ticket history view items in a file cache under string keys, and builds its own Gson so
 * the item hierarchy can be written out and read back.
 */
package app.ticket.history

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

class HomeTicketHistoryAddRepository : FileCacheDataSource<TicketHistoryViewItem, String>() {

    /**
     * Registers the sealed-class adapter for the cached data type, so each stored item is rebuilt
     * through that adapter.
     */
    override fun createGson(): Gson? = GsonBuilder()
        .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<TicketHistoryViewItem>())
        .create()


    override fun getCacheKey(repoKey: String): String {
        // For example, repoKey "42" gives "home/tickethistory/add/42".
        return "home/tickethistory/add/$repoKey"
    }
}
