/*
 * Describes a menu row with text, optional subtext, padding and a click action.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu

import androidx.annotation.StringRes

data class MenuBoxViewData(
    val id: Long,
    @StringRes val textResId: Int,
    val subText: String? = null,
    var paddingTop: Int = 11,
    val paddingBottom: Int = 11,
    val action: () -> Unit
) : MenuViewData() {
    /**
     * The key joins id and textResId with no separator, so id 1 with resource 23 matches id 12
     * with resource 3.
     */
    override val dataSourceKey: String get() = "$id$textResId"
}
