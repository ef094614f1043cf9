/*
 * Builds attendance list holders from the item view type, either a title row or a sign-in row.
 * Sign-in rows get the outer list position and the click listener, so taps can report both
 * positions.
 */
package com.obnevik.kakaowebtoon.app.main.gift.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.AttendanceSignInViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.AttendanceTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewType
import com.obnevik.kakaowebtoon.util.list.getEnumValues

/**
 * 혜택 센터
 * 출석체크 어댑터
 */
class AttendanceRvAdapter(
    private val parentPosition: Int,
    private val clickHolder: GiftRvAdapter.AttendanceClickListener? = null
) : BaseAdapter<AttendanceViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType indexes the list getEnumValues returns. This when has no else branch, so it
        // must cover every AttendanceViewType.
        return when (getEnumValues<AttendanceViewType>()[viewType]) {
            AttendanceViewType.TITLE -> AttendanceTitleViewHolder(parent)
            AttendanceViewType.SIGN_ITEM -> AttendanceSignInViewHolder(parent, parentPosition, clickHolder)
        }
    }
}
