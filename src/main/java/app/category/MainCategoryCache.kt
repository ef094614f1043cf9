/*
 * File-backed cache of category items and their MainCategoryApiExtra, whose Gson registers a
 * sealed-class type adapter for the cached data type.
 */
package app.category

import app.main.category.MainCategoryApiExtra
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter

class MainCategoryCache: FileCacheDataSource<CategoryItem, MainCategoryApiExtra>() {

    override fun createGson(): Gson? {
        val typeAdapter = SealedClassTypeAdapter<CategoryItem>()
        return GsonBuilder()
            .registerTypeAdapter(cacheDataType.type, typeAdapter)
            .create()
    }

    /**
     * The repoKey is ignored, so every request reads and writes one shared cache entry.
     */
    override fun getCacheKey(repoKey: String) = "main/category"
}
