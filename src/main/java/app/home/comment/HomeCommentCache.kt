/*
 * Stores home comment lists in the file cache under a home/comment path prefix, using a Gson with
 * a sealed-class adapter for the cached type.
 */
package app.home.comment

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.viewmodel.home.CommentApiExtra

class HomeCommentCache : FileCacheDataSource<HomeComment, CommentApiExtra>() {
    override fun getCacheKey(repoKey: String): String {
        // For example, repoKey abc maps to home/comment/abc.
        return "home/comment/$repoKey"
    }

    override fun createGson(): Gson? {
        return GsonBuilder().registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<Any>()).create()
    }
}
