package com.obnevik.kakaowebtoon.serverapi.data.main

import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

/**
 * Both lists default to null rather than empty, so callers must handle a missing list.
 */
class MainGiftApiData(

    val events: List<Event>? = null,

    val gifts: List<Gift>? = null

) {
    /**
     * joinStatus and eventStatus have no defaults, so every construction must pass them, even as
     * null. top is the only var, and it takes part in equals and hashCode, so changing it breaks
     * lookups for an instance already used as a hash key or set member.
     */
    data class Event(
        // id
        val id: Long = 0L,

        // 좌측상단 대표 이미지
        val titleImage: String? = null,

        // 내 이벤트 화면에서 사용하는 대표 이미지
        val thumbnailImage: String? = null,

        // 텍스트 색상
        val backgroundColor: String? = null,

        // 애니메이션 이미지 바닥 색
        val newBackgroundColor: String? = null,

        // 이벤트 기간
        val availableFromDateTime: String? = null,

        // 이벤트 기간
        val availableToDateTime: String? = null,

        val completed: Boolean = false,

        val reward: Reward? = null,

        val description: String? = null,
        /**
         * 퀘스트 이벤트를 식별하기 위한 아이디
         */
        val questCampaignId: String? = null,

        /**
         * FIXED_CHAIN: 데일리 이벤트
         * SEQUENCE: 고정 퀘스트
         * STATIC_H5: H5
         */
        val type: String? = null,

        val h5Address: String? = null,

        var top: Boolean? = null,

        val title: String? = null,

        // 七日画面用标题
        val eventTitle: String? = null,

        // 背景图片
        val backgroundImage: String? = null,

        /**
         *   1: 还没参加
         *   2: 已参加
         *   **/
        val joinStatus: Int?,

        /**
         * 对应E_First_Event_Status，按值判断
         * 1未开始
         * 2进入中(可刷脸 可参加下一阶段)
         * 4已领取(已成功刷脸或在7-1阶段留言)
         * 8未领取(无法刷脸或在7-1阶段没有留言)
         * **/
        val eventStatus: Int?,

        // New 奖励图片
        val newThumbnailImage: String? = null,

        // 新提示文字
        val newDescription: String? = null,

        /**
         * Superwait is for free
         */
        val superWaitForFree: Boolean? = null,

        /**
         * 用于阶段判断使用, 头几天的利用 description 第一个
         * 数字判断, 7天的使用当前字段判断
         */
        val rewardType: String? = null,

        /**
         *  奖励描述
         */
        val rewardDescription: String? = null,

        /**
         *  品牌信息
         */
        val brand: List<ContentBrand>? = null,
    ) {
        /**
         * Any one of three flags makes the event grey: joinStatus 2, eventStatus 2, or completed.
         * A null status never equals 2, so an event with both statuses null and completed false is
         * not grey.
         */
        fun showGrey(): Boolean {
            if (joinStatus == 2) return true
            if (eventStatus == 2) return true
            if (completed) return true
            return false
        }
    }

    data class Reward(
        /**
         * QUEST: 点数 혹은 티켓
         * GIFTICON
         * FEE_DISCOUNT
         */
        val type: String? = null,

        val iconImage: String? = null,

        /**
         * type이 'QUEST'일때
         */
        val cashAmount: String? = null,

        /**
         * type이 'GIFTICON' 일때
         */
        val rewardItemName: String? = null

    )

    data class Gift(
        val id: Long = 0L,

        val received: Boolean = false,

        val ticket: Ticket? = null,


        ) {

    }

    data class Ticket(
        /**
         * 티켓 재화 갯수
         */
        val quantity: Long = 0L,

        /**
         * 아이콘등 불변하는 재화 기본 정보
         */
        val content: Content? = null

    )

}
