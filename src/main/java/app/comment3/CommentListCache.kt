/*
 * Sets up a file cache of comment list items. Each repository key gets its own cache key under
 * comment/list, and Gson reads and writes the cached type through a sealed-class adapter.
 */
package app.comment3

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListApiExtra

/**
 * A file cache for the comment list
 */
class CommentListCache : FileCacheDataSource<CommentListItem, CommentListApiExtra>() {

    /**
     * For example, repoKey "42" gives "comment/list/42".
     */
    override fun getCacheKey(repoKey: String) = "comment/list/$repoKey"

    override fun createGson(): Gson? =
        GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<Any>())
            .create()
}
