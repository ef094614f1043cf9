package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData

/**
 * 小额首次购买结构
 */
data class FirstPayEventViewData(
    val firstCashViewData: CashAddItemViewData? = null,//首次购买数据
    val cashList: List<CashAddItemViewData>? = null,//商品数据
    val noReadCount: Long = 0,
    val ticketPrice: Long = 79,//原始价格
)
