/*
 * Keeps lists of report menu items in the file cache under keys of the form comment/report/ plus
 * the repository key, and supplies a Gson that reads and writes the cached data type through a
 * sealed-class adapter for MenuItem.
 */
package app.comment.report

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportApiExtra

class CommentReportCache : FileCacheDataSource<MenuItem, CommentReportApiExtra>() {
    override fun getCacheKey(repoKey: String): String {
        return "comment/report/" + repoKey
    }

    override fun createGson(): Gson? {
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<MenuItem>()).create()
    }
}
