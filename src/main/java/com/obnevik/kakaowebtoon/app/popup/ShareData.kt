/*
 * Parcelable share payload whose fields all have defaults; url is worked out on every read from
 * relationId, and customUrl is the only field that can change.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Parcelable
import androidx.annotation.Keep
import app.config.ServerConfig
import com.obnevik.kakaowebtoon.framework.bi.ReferFrom
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShareData(
    val relationId: String = "", val title: String = "", val content: String = "",
    val imageUrl: String = "", val shareFromType: ReferFrom = ReferFrom.TYPE_FROM_DETAIL,
    var customUrl: String = "", val platform: String = "AA"
) : Parcelable {

    /**
     * A blank relationId such as " " gives ""; "123" gives ServerConfig.shareServer followed by
     * "?contentId=123".
     */
    val url: String
        get() {
            return if (relationId.isBlank()) {
                ""
            } else {
                ServerConfig.shareServer.plus("?contentId=").plus(
                    relationId
                )
            }
        }

}
