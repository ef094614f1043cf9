/*
 * Holds the fields of one lottery result as a serializable value with defaults for every property,
 * so it can be built from partial data; it reports itself to LotteryViewData as the RESULT view
 * type.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.serverapi.data.event.InformationToReceive
import java.io.Serializable

data class LotteryResultViewData(
    val additionalMessage: String? = null,
    val message: String? = null,
    val expirationType: EventPeriodType = EventPeriodType.NONE,
    val expiresDateTime: String? = null,
    val quantity: Long = 0,
    val receivedDateTime: String? = null,
    val scrollImage: String? = null,
    val winningImage: String? = null,
    val itemType: RewardType = RewardType.NONE,
    val prizeId: Long = 0,
    val itemId: Long = 0,
    val informationToReceive: InformationToReceive? = null,
    val itemName: String? = null,
    val contentTitle: String? = null,
    val contentId: Long = 0,
    val isAdult: Boolean = false,
    val modifiable: Boolean = false,
    val formKey: List<String>? = null,
    val formName: List<String>? = null,
    val formValue: List<String>? = null,
    val nextLuckyDrawId: String? = null
) : LotteryViewData(LotteryViewType.RESULT), Serializable {

    /**
     * Built only from itemId, so itemId 42 gives "LotteryResult42", and two results with the same
     * itemId, including the default 0, get the same key.
     */
    override val dataSourceKey: String
        get() = "LotteryResult$itemId"
}
