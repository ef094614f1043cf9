/*
 * Row data for the header of a booklist detail page: its text, background, share links and brand
 * list, all empty strings or null by default.
 */
package app.di.auth

import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData

data class BooklistHeaderViewData(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val recommendText: String = "",
    val backgroundImage: String = "",

    val shareUrl: String = "",
    val shareImageUrl: String = "",

    val brand: List<ContentBrandData>? = null
) : BooklistItemViewData(BooklistItemType.HEADER) {

    /**
     * The key is built only from recommendText, so two headers with the same recommend text share
     * one key.
     */
    override val dataSourceKey: String get() {
        return "booklist/header/$recommendText"
    }
}
