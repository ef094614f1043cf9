/*
 * Payment request record whose identity is its id alone, which defaults to the device's
 * elapsed-realtime nanoseconds at creation time.
 */
package com.obnevik.kakaowebtoon.framework.billing

import android.os.SystemClock

/**
 * 결제 요청 정보. 같은 id면 같은 요청으로 본다
 */
data class RequestData(val id: Long = SystemClock.elapsedRealtimeNanos(),
                       val skuId: String? = null,
                       val price: Long? = null,
                       val quantity: Int? = null,
                       val siteCode: String? = null,
                       val userId: String? = null,
                       val paymentId: String? = null,
                       val purchaseToken: String? = null,
                       val orderId: String? = null,
                       val amount: Long = 0
) {
    /**
     * Two requests with the same id are equal even when their sku, price or token differ, so sets
     * and maps treat them as one entry.
     */
    override fun equals(other: Any?): Boolean {
        return other is RequestData && this.id == other.id
    }

    override fun hashCode(): Int {
        // Keeps only the low 32 bits of the Long id; this agrees with equals because both read
        // only id.
        return this.id.toInt()
    }

    // userId는 문자열에 포함하지 않는다
    override fun toString(): String {
        return "RequestData(id=$id, skuId=$skuId, price=$price, quantity=$quantity, siteCode=$siteCode" +
                ", paymentId=$paymentId, purchaseToken=$purchaseToken, orderId=$orderId, amount=$amount)"
    }
}
