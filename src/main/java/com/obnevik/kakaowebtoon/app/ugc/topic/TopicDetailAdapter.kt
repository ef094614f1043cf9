/*
 * Picks the view holder for each topic module. The view type is used as an index into ModuleType's
 * values, and each known type maps to its own holder. The interaction, comic and single comic
 * holders also receive the click handler. Any other type falls back to an empty holder.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.app.ugc.topic.viewholder.TopicComicViewHolder
import com.obnevik.kakaowebtoon.app.ugc.topic.viewholder.TopicInteractionViewHolder
import com.obnevik.kakaowebtoon.app.ugc.topic.viewholder.TopicSingleComicViewHolder
import com.obnevik.kakaowebtoon.app.ugc.topic.viewholder.TopicTextViewHolder
import com.tencent.podoteng.R
import enums.EnumValueCache
import app.di.navigation.ModuleType
import app.di.navigation.TopicData

class TopicDetailAdapter(val clickHolder: TopicClickHandler) : BaseAdapter<TopicData>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Enum values are cached per class before the view type is looked up
        val enumMap = EnumValueCache.getEnumMap()
        // The shared cache is filled on first use, so values() builds its array once rather than
        // once per created holder.
        if (enumMap[ModuleType::class.java] == null) {
            enumMap[ModuleType::class.java] = ModuleType.values()
        }
        val moduleTypes = enumMap[ModuleType::class.java] as Array<*>
        val item: BaseViewHolder<*>
        // viewType must be a valid index into the declared ModuleType constants: 0 selects the
        // first constant, and an out-of-range value throws.
        when (moduleTypes[viewType] as ModuleType) {
            ModuleType.HEADER -> {
                item = HeaderItemViewHolder(parent)
                // The header holder's height is overridden so it takes up the same space as the
                // common title bar.
                item.itemView.layoutParams.height = item.itemView.resources.getDimensionPixelSize(R.dimen.common_title_bar_height)
            }
            ModuleType.TEXT_MODULE -> item = TopicTextViewHolder(parent)
            ModuleType.INTERACTION_MODULE -> item = TopicInteractionViewHolder(parent, clickHolder)
            ModuleType.COMIC_MODULE -> item = TopicComicViewHolder(parent, clickHolder)
            ModuleType.SINGLE_COMIC_MODULE -> item = TopicSingleComicViewHolder(parent, clickHolder)
            else -> item = CommonEmptyViewHolder(parent)
        }
        return item
    }
}
