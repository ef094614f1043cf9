package app.comment

import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable

data class RelatedData(
    val contentText: String,
    val contentScheme: String,
    val id: String
) : NeedProvidable {
    /**
     * Requires a non-blank scheme and id. contentText may be blank.
     */
    fun canUse(): Boolean {
        return contentScheme.isNotBlank() && id.isNotBlank() && contentScheme.isNotBlank()
    }
}
