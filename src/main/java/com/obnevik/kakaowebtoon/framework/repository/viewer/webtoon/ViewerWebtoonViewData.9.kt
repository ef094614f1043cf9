package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import android.os.Parcelable

import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData

import app.page.empty.ViewHolderItem

import java.util.Locale

import kotlinx.parcelize.Parcelize

sealed class ViewerWebtoonViewData(private val type: ViewerItemType) : ViewHolderItem<ViewerItemType>() {

    override fun getViewType(): ViewerItemType {
        return type
    }

    override val dataSourceKey: String get() {
        // Locale.ROOT keeps the key stable under locales such as Turkish, where lowercasing "I"
        // gives a dotless i. Items of one type share this key unless a subclass overrides it.
        return "viewer:${type.name.lowercase(Locale.ROOT)}"
    }

    data class EpisodeThumbUp(
        val episodeId: Long = -1,
        var totalCount: Long = -1,
        var myLikeCount: Int = -1,
    ) : ViewerWebtoonViewData(ViewerItemType.EPISODE_LIKE) {

        /**
         * Keyed per episode so thumb-up items of different episodes stay apart; with the default
         * episodeId the key is "viewer:thumbup:-1".
         */
        override val dataSourceKey: String get() {
            return "viewer:thumbup:$episodeId"
        }
    }

    data class MostSimilarRecommendation(
        val id: String,
        val title: String,
        val contents: List<Content>? = null,
        val likeCount: Long = 0L,
        val viewCount: Long = 0L,
        val torosHashKey: String? = null,
        val impressionId: String? = null,
        val experimentCode: String? = null,
        val recommendType: String? = null
    ) : ViewerWebtoonViewData(ViewerItemType.MOST_SIMILAR_RECOMMENDATION) {

        /**
         * Keyed by id, so recommendations with equal ids share one key.
         */
        override val dataSourceKey: String get() {
            return "viewer:recommendations:$id"
        }

        /**
         * Only Content is Parcelable; the enclosing recommendation is not.
         */
        @Parcelize
        data class Content(
            val contentId: Long,
            val contentTitle: String = "",
            val imageUrl: String,
            val characterImageUrl: String,
            val titleImageUrl: String,
            val index: Int = 0,
            val torosHashKey: String? = null,
            val impressionId: String? = null,
            val brand:List<ContentBrandData>? = null,
            val isSuperWaitForFree:Boolean = false,
            val recommendType:String? = null,
            val experimentCode: String? = null,
            val comicsSource: String? = null
        ) : Parcelable
    }
}
