/*
 * Builds the gift center's main list, picking one holder per GiftSectionType from the item view
 * type and handing each holder the listener for its section. The listeners are nullable
 * constructor fields, so any of them can be left out. unRegister clears them all, and hasMoreData
 * reports that no further data exists. The nested interfaces define what each holder reports back:
 * mostly the tapped data plus its position, with the attendance and cash listeners also carrying
 * the outer list position.
 */
package com.obnevik.kakaowebtoon.app.main.gift.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftCashViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftDividerViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftEventMoreViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftEventRootViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftGroupViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftNewComerRootViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftNewSignInViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftSignInViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftSpecialViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftTicketViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData.AttendanceSignInViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftGroupViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftNewComerRootViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData.SignInViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import app.paging.MoreDataChecker

/**
 * 혜택 센터 어댑터, 섹션 타입별로 vh 를 생성하고 클릭은 콜백 인터페이스로 전달합니다
 */
class GiftRvAdapter(private var onAnchorChange: AnchorListener? = null,
                    private var onTicketClickViewHolder: GiftThumbnailClickListener? = null,
                    private var onEventClickViewHolder: EventClickListener? = null,
                    private var onSignInClickViewHolder: SignInClickListener? = null,
                    private var onGroupClickViewHolder: GroupClickListener? = null,
                    private var onAttendanceClickHolder: AttendanceClickListener? = null,
                    private var onCashClickHolder: CashItemClickListener? = null,
                    private var onGiftEventRootClickHolder : EventRootClickListener<GiftEventViewData>? = null,
                    private var onGiftNewComerClickHolder : NewComerClickListener? = null)
    : BaseAdapter<GiftViewData>(), MoreDataChecker {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType indexes the list getEnumValues returns. Since this when has no else, every
        // GiftSectionType must have a branch, and a new entry will not compile until one is added.
        return when (getEnumValues<GiftSectionType>()[viewType]) {
            GiftSectionType.TITLE -> GiftTitleViewHolder(parent, onAnchorChange)
            // Unlike the event center adapter, no slide-effect flag is passed here.
            GiftSectionType.SPECIAL -> GiftSpecialViewHolder(onEventClickViewHolder, parent)
            // The sign-in holder gets both the sign-in listener and the event listener.
            GiftSectionType.SIGN_IN -> GiftSignInViewHolder(onSignInClickViewHolder, onEventClickViewHolder, parent)
            GiftSectionType.TICKET -> GiftTicketViewHolder(onTicketClickViewHolder, parent)
            // Event sections use the root holder, whose listener also receives an index.
            GiftSectionType.EVENT -> GiftEventRootViewHolder(parent, onGiftEventRootClickHolder)
            GiftSectionType.GROUP -> GiftGroupViewHolder(onGroupClickViewHolder, parent)
            // MORE reuses the event listener, whose onMoreClick is deprecated.
            GiftSectionType.MORE -> GiftEventMoreViewHolder(onEventClickViewHolder, parent)
            GiftSectionType.DIVIDER -> GiftDividerViewHolder(parent)
            // ATTENDANCE maps to the new sign-in holder, not GiftSignInViewHolder.
            GiftSectionType.ATTENDANCE -> GiftNewSignInViewHolder(parent, onAttendanceClickHolder)
            GiftSectionType.CASH_ADD -> GiftCashViewHolder(parent, onCashClickHolder)
            GiftSectionType.NEW_COMER -> GiftNewComerRootViewHolder(parent, onGiftNewComerClickHolder)
        }
    }

    /**
     * Drops every listener so the adapter stops holding them. Holders already created keep the
     * reference they got at construction, so only holders built afterwards lose their callbacks.
     */
    fun unRegister() {
        onAnchorChange = null
        onTicketClickViewHolder = null
        onEventClickViewHolder = null
        onSignInClickViewHolder = null
        onGroupClickViewHolder = null
        onAttendanceClickHolder = null
        onCashClickHolder = null
        onGiftEventRootClickHolder = null
        onGiftNewComerClickHolder = null
    }

    interface AnchorListener {

        /**
         * Reports a position, a scroll offset, whether the bottom area was touched, and the
         * section type, which may be null.
         */
        fun onAnchorChange(position: Int, scrollY: Int, isAreaTouchBottom: Boolean, type : GiftSectionType?)

        fun onActionClick(data: GiftTitleViewData)
    }

    interface SignInClickListener {
        fun attendanceClick(data : SignInViewData, position: Int)
    }

    /**
     * Both methods have empty default bodies, so implementers override only the ones they need.
     */
    interface EventClickListener {
        /**
         * 이벤트 클릭 리스너입니다
         */
        fun onEventClick(data: GiftEventViewData, position: Int) {}

        @Deprecated("没有福利中心了")
        fun onMoreClick() {}
    }

    interface GiftThumbnailClickListener {
        /**
         * Unlike the top-level ThumbnailClickListener, this one also passes an extra int event
         * value.
         */
        fun onThumbnailClick(data : MainGiftTicketContentViewData, position: Int, event: Int)
    }

    interface GroupClickListener {
        fun onGroupClick(data: GiftGroupViewData, position: Int)
    }

    interface AttendanceClickListener{
        /**
         * 출석 아이템 클릭, 부모 위치와 아이템 위치를 함께 전달합니다
         */
        fun onAttendanceClick(parentPosition: Int,position: Int,data: AttendanceSignInViewData)
    }

    /**
     * 호두 충전 아이템 클릭 리스너입니다
     */
    interface CashItemClickListener {
        /**
         * parentPosition is the value CashAddRvAdapter hands each CashViewHolder, and position is
         * the item within that nested list.
         */
        fun onCashItemClick(parentPosition: Int, position: Int, data: CashAddItem)
    }

    /**
     * 이벤트 루트 클릭 리스너
     */
    interface EventRootClickListener<T> {
        /**
         * T is the row data type. GiftRvAdapter uses it with GiftEventViewData, passing both a
         * position and an index.
         */
        fun onEventClick(data: T, position: Int, index: Int)
    }

    /**
     * 신규 혜택 클릭 리스너
     */
    interface NewComerClickListener {

        /**
         * 신규 혜택 받기 클릭
         */
        fun onToAcceptGift(position: Int, data: GiftNewComerRootViewData)

        /**
         * 푸시 설정 변경
         */
        fun onPushChanged(position: Int, pushChange: Boolean)
    }

    /**
     * Always false, so this list never reports that more data can be loaded.
     */
    override fun hasMoreData(): Boolean = false
}
