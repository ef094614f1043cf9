/*
 * Chooses the view holder and grid span for each item of the download list from its
 * ViewHolderType. Both methods turn the integer view type into a ViewHolderType by indexing the
 * cached values() array, so each view type must equal a constant's ordinal.
 */
package com.obnevik.kakaowebtoon.app.home.download

import android.view.ViewGroup
import app.content.ContentInfo2
import app.content.ViewHolderType
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import enums.getEnumMap

/**
 * 홈_다운로드 팝업 > RecyclerView 어댑터
 */
class HomeEpisodeDownloadAdapter(
        var spanSize: Int,
        val clickHolder: DownloadClickListener
) : BaseAdapter<ContentInfo2>() {

    /**
     * With spanSize 3, an EpisodeInfo item returns 1 while AliveInfo and TopInfo return 3;
     * spanSize is mutable and is read again on each call.
     */
    fun getItemColumnSpan(position: Int): Int {
        val itemViewType = getItemViewType(position)
        // Enum values are cached per class
        if (getEnumMap()[ViewHolderType::class.java] == null) {
            getEnumMap()[ViewHolderType::class.java] = ViewHolderType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val viewHolderType = (getEnumMap()[ViewHolderType::class.java] as Array<ViewHolderType>)[itemViewType]
        return when (viewHolderType) {
            ViewHolderType.EpisodeInfo -> 1
            ViewHolderType.AliveInfo -> spanSize
            ViewHolderType.TopInfo -> spanSize
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        if (getEnumMap()[ViewHolderType::class.java] == null) {
            getEnumMap()[ViewHolderType::class.java] = ViewHolderType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val viewHolderType = (getEnumMap()[ViewHolderType::class.java] as Array<ViewHolderType>)[viewType]
        return when (viewHolderType) {
            ViewHolderType.EpisodeInfo -> {
                HomeEpisodeItemViewHolder(parent, clickHolder)
            }
            ViewHolderType.AliveInfo -> {
                HomeAliveItemViewHolder(parent, clickHolder)
            }
            ViewHolderType.TopInfo -> {
                // TopInfo rows get no click listener.
                HomeTopItemViewHolder(parent)
            }
        }
    }
}
