package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData

/**
 * An event page's recharge row as the cash item that the purchase flow takes
 * (EventAction.PurchaseCash, which reads the item id, price, amount and store product id).
 */
fun EventViewData.EventPayItem.toCashAddViewData() = CashAddItemViewData(
    payItemId = payItemId,
    itemName = itemName,
    iapProductId = iapProductId,
    currency = currency,
    price = price,
    giveAmount = giveAmount,
    totalGiveAmount = totalGiveAmount,
    ageType = ageType,
    markType = markType,
    displayOrder = displayOrder,
    payEvent = payEvent,
    discountRate = eventDiscount,
    isBiggestDiscount = isBiggestDiscount,
    isSelected = isChecked
)
