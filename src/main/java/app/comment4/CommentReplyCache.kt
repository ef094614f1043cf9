/*
 * File cache for comment items and their reply extras, storing each entry under "comment/reply/"
 * followed by the repo key; its Gson registers a sealed-class adapter for the cached data type so
 * CommentItem subtypes survive the trip through JSON.
 */
package app.comment4

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyApiExtra

class CommentReplyCache : FileCacheDataSource<CommentItem, CommentReplyApiExtra>() {
    override fun getCacheKey(repoKey: String): String {
        return "comment/reply/${repoKey}"
    }

    override fun createGson(): Gson? {
        return GsonBuilder()
            .registerTypeAdapter(
                this.cacheDataType.type,
                SealedClassTypeAdapter<CommentItem>()
            )
            .create()
    }
}
