/*
 * Holds the point balance, auto-pay state and event amount shown in the menu.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu

data class MenuPointViewData(
    val point: Long = 0,
    val isAutoPayInUse: Boolean = false,
    val autoPayBenefitRatio: Int = 0,
    val eventAmount: Long = 0
) : MenuViewData() {
    /**
     * The key is fixed, so every instance shares it whatever its values.
     */
    override val dataSourceKey: String get() = "menu.point"
}
