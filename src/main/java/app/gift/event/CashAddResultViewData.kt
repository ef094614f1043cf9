/*
 * Carries parent and item positions with a nullable cash-add view state and a first-cash flag.
 */
package app.gift.event

import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewState

data class CashAddResultViewData(
        val parentPosition: Int,
        val position: Int,
        val viewState: CashAddViewState?,
        val isFirstCash: Boolean = false
)
