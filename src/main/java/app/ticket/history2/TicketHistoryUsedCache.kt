/*
 * File cache of history rows that parses entries with a Gson built around the sealed-class
 * adapter.
 */
package app.ticket.history2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class TicketHistoryUsedCache : FileCacheDataSource<ContentViewData, String>() {

    /**
     * 캐시 데이터가 sealed class로 구성되어 있으므로,
     * 디시리얼라이즈를 위해 별도의 타입 어댑터를 등록한다.
     */
    override fun createGson(): Gson? {
        return GsonBuilder()
                .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<ContentViewData>())
                .create()
    }

    /**
     * Stores each repository key under a fixed folder path, so "abc" maps to
     * "home/tickethistory/used/abc".
     */
    override fun getCacheKey(repoKey: String): String {
        return "home/tickethistory/used/$repoKey"
    }

}
