/*
 * Builds holders for an event list. SPECIAL items get the special holder, and every other
 * GiftSectionType falls to the event holder. Both share the event click listener and the
 * slide-effect flag given at construction.
 */
package com.obnevik.kakaowebtoon.app.main.gift.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftEventViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftSpecialViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.util.list.getEnumValues

/**
 * 이벤트 센터 어댑터
 * 스페셜 vh 와 이벤트 vh 를 생성합니다
 */
class EventCenterRvAdapter(private val onEventClickViewHolder: GiftRvAdapter.EventClickListener? = null,
                           private val isUseSlideEffect : Boolean = false)
    : BaseAdapter<GiftViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType indexes the list getEnumValues returns. The else branch means new section types
        // need no change here.
        return when (getEnumValues<GiftSectionType>()[viewType]) {
            GiftSectionType.SPECIAL -> GiftSpecialViewHolder(onEventClickViewHolder, parent, isUseSlideEffect)
            else -> GiftEventViewHolder(onEventClickViewHolder, parent, isUseSlideEffect)
        }
    }
}
