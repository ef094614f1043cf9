/*
 * A text row of the gift list, stored and looked up in the cached map by its textId.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

data class MainGiftTextViewData(
    val textId: String,
    val text : String? = null,
    val textType: MainGiftSectionType = MainGiftSectionType.CENTER
) : MainGiftViewData(MainGiftViewType.TEXT){
    override val dataSourceKey: String
        get() = textId
}
