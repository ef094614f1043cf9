/*
 * Converts a booklist API record into content row data, replacing each missing string with an
 * empty string.
 */
package app.di.auth

import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.serverapi.data.booklist.BooklistApiData

/**
 * The type defaults to CONTENT; imageList is passed through unchanged and brand goes through
 * toBrandDataList.
 */
fun BooklistApiData.toBooklistContentViewData(type: BooklistItemType = BooklistItemType.CONTENT): BooklistContentViewData {
    return BooklistContentViewData(
        id = collectionRuleId ?: "",
        title = title ?: "",

        imageList = sharingThumbnailImageList,
        backgroundImage = backgroundImage ?: "",
        featuredCharacterImageA = featuredCharacterImageA ?: "",
        description = description ?: "",
        brand = brand.toBrandDataList(),
        type = type,
    )
}
