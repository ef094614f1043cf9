/*
 * Converts API related items into RelatedData, keeping only entries that pass canUse.
 */
package app.comment

import com.obnevik.kakaowebtoon.serverapi.data.auth.RelatedApiData

fun List<RelatedApiData>?.convertRelatedData(
    contentText: String? = null,
    contentScheme: String? = null,
    itemId: String? = null,
): List<RelatedData> {
    val relatedDataList: MutableList<RelatedData> = mutableListOf()

    val commentRelatedData: List<RelatedApiData>? = this

    // With no API items, a single fallback entry is built from the arguments. Null arguments
    // become empty strings, which makes that entry fail canUse.
    if (commentRelatedData.isNullOrEmpty()) {
        RelatedData(
            contentText ?: "",
            contentScheme ?: "",
            itemId ?: ""
        ).also {
            if (it.canUse()) {
                relatedDataList.add(it)
            }
        }
    } else {
        // Null API fields become empty strings, and the list order is preserved. The result can be
        // empty.
        commentRelatedData.forEach {
            RelatedData(
                it.title ?: "",
                it.contentScheme ?: "",
                it.id ?: ""
            ).also { relatedData ->
                if (relatedData.canUse()) {
                    relatedDataList.add(relatedData)
                }
            }
        }
    }
    return relatedDataList
}
