/*
 * Defines the like-related UI actions as a sealed hierarchy, each case carrying the webtoon id it
 * applies to.
 */
package app.viewdata

import livedata.UiAction

sealed class LikeIntent: UiAction
{
    data class LoadAD(val webtoonId: String) : LikeIntent()

    data class CheckLikeStatus(val webtoonId: String): LikeIntent()

    data class CheckAvailableGift(val webtoonId: String): LikeIntent()

    data class ReceiveTicket(val webtoonId: String): LikeIntent()

    data class ChangeLikeStatus(val webtoonId: String, val isSelected: Boolean): LikeIntent()
}
