/*
 * Turns the integer viewType from RecyclerView into a ViewType constant by ordinal, then builds
 * the matching holder. The four click listeners given to the constructor go only to the synopsis,
 * keyword, recommended-author and video holders. Other types get no listener. The ViewType values
 * array is kept in the shared EnumValueCache, so it is built once and reused on every creation.
 */
package com.obnevik.kakaowebtoon.app.home.info

import android.view.ViewGroup

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonRadiusViewHolder
import com.obnevik.kakaowebtoon.app.home.ContentNormalClickListener
import com.obnevik.kakaowebtoon.app.home.KeywordClickListener
import com.obnevik.kakaowebtoon.app.home.SynopsisClickListener
import com.obnevik.kakaowebtoon.app.home.VideoClickListener
import app.home.ViewType
import app.home.HomeInfoViewData
import com.obnevik.kakaowebtoon.app.home.info.viewholder.HomeInfoAuthorItemViewHolder
import com.obnevik.kakaowebtoon.app.home.info.viewholder.HomeInfoBadgeTitleItemViewHolder
import com.obnevik.kakaowebtoon.app.home.info.viewholder.HomeInfoKeywordItemViewHolder
import com.obnevik.kakaowebtoon.app.home.info.viewholder.HomeInfoRecAuthorRecyclerViewHolder
import com.obnevik.kakaowebtoon.app.home.info.viewholder.HomeInfoSynopsisItemViewHolder
import com.obnevik.kakaowebtoon.app.home.info.viewholder.HomeInfoVideoPagerItemViewHolder
import enums.EnumValueCache

class HomeInfoAdapter(
    private var homeInfoRecAuthorClickHolder: ContentNormalClickListener?,
    private var homeInfoSynopsisClickHolder: SynopsisClickListener?,
    private var keywordClickHolder: KeywordClickListener?,
    private var homeInfoVideoClickHolder: VideoClickListener?
) : BaseAdapter<HomeInfoViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Fills the cache on first use; later calls reuse the same values array.
        if (EnumValueCache.getEnumMap().get(ViewType::class.java) == null) {
            EnumValueCache.getEnumMap().put(ViewType::class.java, ViewType.values())
        }
        // viewType is taken as an ordinal: viewType 2 selects values()[2], and a number outside
        // the array throws ArrayIndexOutOfBoundsException.
        val itemViewType =
            (EnumValueCache.getEnumMap()
                .get(ViewType::class.java) as Array<ViewType>)[viewType]

        // Types not listed here fall back to CommonEmptyViewHolder.
        return when (itemViewType) {
            ViewType.BADGE_TITLE -> HomeInfoBadgeTitleItemViewHolder(
                parent
            )
            ViewType.AUTHOR -> HomeInfoAuthorItemViewHolder(
                parent
            )
            ViewType.SYNOPSIS -> HomeInfoSynopsisItemViewHolder(
                parent,
                homeInfoSynopsisClickHolder
            )
            ViewType.KEYWORD -> HomeInfoKeywordItemViewHolder(
                parent,
                keywordClickHolder
            )
            ViewType.REC_AUTHOR_RECYCLERVIEW -> HomeInfoRecAuthorRecyclerViewHolder(
                parent,
                homeInfoRecAuthorClickHolder
            )
            ViewType.VIDEO -> HomeInfoVideoPagerItemViewHolder(
                parent,
                homeInfoVideoClickHolder
            )
            // The boolean picks the top variant (true) or the bottom variant (false) of the same
            // rounded-edge holder.
            ViewType.HOME_RADIUS_TOP -> CommonRadiusViewHolder(
                parent,
                true
            )
            ViewType.HOME_RADIUS_BOTTOM -> CommonRadiusViewHolder(
                parent, false
            )
            else -> CommonEmptyViewHolder(parent)
        }
    }
}
