/*
 * Holds the display data for one content entry in a booklist, taking its item type as a parameter
 * that is passed to the base class.
 */
package app.di.auth

import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData

data class BooklistContentViewData(
    val id: String = "",

    val title: String = "",

    val imageList: List<String>? = null,

    val backgroundImage: String = "",

    val featuredCharacterImageA: String = "",

    val description: String = "",

    val brand: List<ContentBrandData>? = null,

    val type: BooklistItemType = BooklistItemType.CONTENT,

    var currentIndex: Int = 0,

    override val hasMore: Boolean = true,
) : BooklistItemViewData(type) {
    /**
     * Uses the type's enum name, so type CONTENT with id "a1" gives "booklist/CONTENT/a1".
     */
    override val dataSourceKey: String
        get() = "booklist/${type.name}/$id"

}
