/*
 * Pairs a nullable type and text that Gson fills from the matching JSON keys.
 */
package com.obnevik.kakaowebtoon.serverapi.data.comment

import com.google.gson.annotations.SerializedName

data class CommentReportRemoteApiData(
    @SerializedName("type") val type: String?,
    @SerializedName("text") val text: String?
){
    /**
     * True only when both fields are non-null and contain a non-whitespace character, so a text of
     * "  " fails.
     */
    fun isValid(): Boolean {
        return this.type != null && this.text != null &&
                !this.type.isNullOrBlank() && this.type.isNotEmpty() &&
                !this.text.isNullOrBlank() && this.text.isNotEmpty()
    }
}
