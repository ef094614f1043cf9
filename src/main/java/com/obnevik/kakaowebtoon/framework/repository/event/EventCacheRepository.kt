/*
 * Caches event data in files under keys prefixed with "event/", and serializes it with a Gson that
 * has a sealed-class adapter for EventViewData.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventApiExtra

class EventCacheRepository : FileCacheDataSource<EventViewData, EventApiExtra>() {

    override fun getCacheKey(repoKey: String): String {
        // A repoKey of "123" maps to the key "event/123".
        return "event/$repoKey"
    }

    override fun createGson(): Gson? {
        // Registers the adapter for cacheDataType's type, so Gson uses it for that type instead of
        // its default reflection.
        val gson = GsonBuilder()
            .registerTypeAdapter(cacheDataType.type,
                SealedClassTypeAdapter<EventViewData>()
            ).create()

        return gson
    }
}
