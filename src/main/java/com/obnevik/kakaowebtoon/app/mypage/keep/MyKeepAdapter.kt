/*
 * Builds the view holders for the kept-items list on My Page. RecyclerView passes a view type,
 * which onCreateVH turns back into a MyPageItemType and maps to one holder class. The clickHolder
 * field is passed to each holder that takes one at construction time, so a later change only
 * reaches holders created afterward.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.mypage.keep.viewholder.MyKeepContentViewholder
import com.obnevik.kakaowebtoon.app.mypage.keep.viewholder.MyKeepLabelViewHolder
import com.obnevik.kakaowebtoon.app.mypage.keep.viewholder.MyKeepWaitFreeViewHolder
import com.obnevik.kakaowebtoon.app.mypage.recent.viewholder.MyRecentRecommendContentViewholder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageButtonViewHolder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageMoreViewholder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import enums.EnumValueCache
import app.mypage.MyPageViewData

class MyKeepAdapter : BaseAdapter<MyPageViewData>() {

    var clickHolder: MyPageItemListener? = null
    /** Item width set by MyKeepFragment once the list is laid out on a tablet or in landscape. */
    var imageWidth = 0

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Cache the enum values once so the view type can be mapped back to its item type
        if (EnumValueCache.getEnumMap()[MyPageItemType::class.java] == null) {
            EnumValueCache.getEnumMap()[MyPageItemType::class.java] = MyPageItemType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val itemTypes = EnumValueCache.getEnumMap()[MyPageItemType::class.java] as Array<MyPageItemType>
        // viewType is used as an index into values(), which lists constants in declaration order,
        // so it must be a constant's ordinal. For example, WAIT_FREE's ordinal yields
        // MyKeepWaitFreeViewHolder. A type with no branch here, such as HEADER, falls back to
        // CommonEmptyViewHolder, while a value outside the array's range throws instead of
        // reaching else.
        return when (itemTypes[viewType]) {
            MyPageItemType.TITLE -> MyPageTitleViewHolder(parent)
            // CONTENT and EPISODE rows share one holder class, and CONTENT_RECOMMEND reuses a
            // holder from the recent-items package.
            MyPageItemType.CONTENT, MyPageItemType.EPISODE -> MyKeepContentViewholder(
                parent,
                clickHolder
            )
            MyPageItemType.CONTENT_RECOMMEND -> MyRecentRecommendContentViewholder(
                parent,
                clickHolder
            )
            MyPageItemType.BUTTON -> MyPageButtonViewHolder(parent, clickHolder)
            MyPageItemType.MORE -> MyPageMoreViewholder(parent, clickHolder)
            MyPageItemType.WAIT_FREE -> MyKeepWaitFreeViewHolder(parent, clickHolder)
            MyPageItemType.LABEL -> MyKeepLabelViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }

}
