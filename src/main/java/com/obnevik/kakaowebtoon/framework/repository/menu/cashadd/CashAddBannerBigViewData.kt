/*
 * Holds one big-banner entry with title, content and remaining date, tagged BANNER_BIG.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class CashAddBannerBigViewData (
    val id : String,
    val type : String? = null,
    val remainDate : String? = null,
    var title : String? =null,
    var content : String? =null,
) : CashAddItem(CashAddViewType.BANNER_BIG) {
    /**
     * Key is "BB" plus id, so id "7" gives "BB7".
     */
    override val dataSourceKey: String get() = "BB" + id
}
