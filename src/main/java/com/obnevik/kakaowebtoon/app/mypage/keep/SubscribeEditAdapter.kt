/*
 * Builds the rows for the subscription list in edit mode and reports whether more pages exist.
 * Only CONTENT maps to a real holder, SubscribeContentEditViewHolder, which receives clickHolder
 * when it is created. Every other item type becomes CommonEmptyViewHolder.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import enums.EnumValueCache
import app.paging.MoreDataChecker
import app.mypage.MyPageViewData

class SubscribeEditAdapter : BaseAdapter<MyPageViewData>(), MoreDataChecker {
    var clickHolder: MyPageItemListener? = null
    
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Cache the enum values once so the view type can be mapped back to its item type
        if (EnumValueCache.getEnumMap()[MyPageItemType::class.java] == null) {
            EnumValueCache.getEnumMap()[MyPageItemType::class.java] = MyPageItemType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val itemTypes = EnumValueCache.getEnumMap()[MyPageItemType::class.java] as Array<MyPageItemType>
        return when (itemTypes[viewType]) {
            MyPageItemType.CONTENT -> SubscribeContentEditViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }


    /**
     * Reads the flag on the last item only, as SubscribeChildAdapter does, and an empty list
     * reports false.
     */
    override fun hasMoreData(): Boolean {
        return currentList.lastOrNull()?.hasMoreData ?: false
    }
}
