/*
 * Holds a padding size with an id, tagged NO_VIEW_DATA.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class CashPaddingData(
    val id : Int = 0,
    val padding : Int = 0
) : CashAddItem(CashAddViewType.NO_VIEW_DATA) {
    /**
     * With the default id 0 the key is "cash.padding0".
     */
    override val dataSourceKey: String get() = "cash.padding" + id
}
