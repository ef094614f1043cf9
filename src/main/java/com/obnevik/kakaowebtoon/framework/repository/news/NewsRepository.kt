/*
 * Cached news repository under the "news" key prefix. getRedDot waits for both the repository's
 * list and the comment red-dot request. It then copies the comment and system flags into the
 * red-dot items before emitting the list.
 */
package com.obnevik.kakaowebtoon.framework.repository.news

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single
class NewsRepository(remoteDataSource: NewsRemoteDataSource) :
    CachedRepository<NewsViewData, NewsBadgeRequest>(
        NewsRepositoryCache(),
        remoteDataSource
    ) {

    override fun getKeyPrefix(): String {
        return "news"
    }

    fun getRedDot(repoKey: String, extras: NewsBadgeRequest): Single<List<NewsViewData>> {
        // The two requests combine only when both succeed. getCommentRedDot already turns its own
        // failures into default flags.
        return getData(repoKey, extras = extras)
            .zipWith((remoteDataSource as NewsRemoteDataSource).getCommentRedDot(),
                { list, newsTempViewData ->
                    combineRedDot(list, newsTempViewData)
                })
    }

    fun upNewsCommentRedDot(type: String): Single<Boolean> {
        return (remoteDataSource as NewsRemoteDataSource).upCommentRedDot(type)
    }

    private fun combineRedDot(
        list: List<NewsViewData>,
        newsTempViewData: NewsTempViewData
    ): List<NewsViewData> {
        // Mutates matching items in place and returns the same list. Other NewsViewData subtypes
        // are left untouched.
        list.forEach {
            when (it) {
                is NewsRedDotViewData -> {
                    it.isNewComment = newsTempViewData.isNewComment
                    it.isNewSystem = newsTempViewData.isNewSystem
                }
            }
        }
        return list
    }
}
