/*
 * Maps each viewType to a holder by reading it as an index into a cached MyPageItemType array. The
 * type then picks a title, content, more or empty holder, and the content and more holders receive
 * clickHolder.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.mypage.temp.viewholder.MyTempContentViewHolder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageMoreViewholder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import enums.EnumValueCache
import app.mypage.MyPageViewData

/**
 * 임시 마이페이지 어댑터
 * */
class MyTempAdapter : BaseAdapter<MyPageViewData>() {

    /**
     * This is read only when a holder is created, so holders made before it is set keep null.
     */
    var clickHolder: MyPageItemListener? = null

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum values are cached per enum class
        if (EnumValueCache.getEnumMap().get(MyPageItemType::class.java) == null) {
            EnumValueCache.getEnumMap().put(MyPageItemType::class.java, MyPageItemType.values())
        }
        @Suppress("UNCHECKED_CAST")
        val itemType = (EnumValueCache.getEnumMap().get(MyPageItemType::class.java) as Array<MyPageItemType>)[viewType]
        val vh = when (itemType) {
            MyPageItemType.TITLE -> MyPageTitleViewHolder(parent)
            // These three item types share one holder class.
            MyPageItemType.CONTENT, MyPageItemType.EPISODE, MyPageItemType.CONTENT_RECOMMEND -> MyTempContentViewHolder(parent, clickHolder)
            MyPageItemType.MORE -> MyPageMoreViewholder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
        return vh
    }
}
