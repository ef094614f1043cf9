/*
 * Holds one normal-type news entry as a Parcelable view model and passes MyNewsType.NORMAL to
 * MyNewsViewData. An entry can also carry a merged group of child entries, with their unread
 * count, title and size.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import android.os.Parcelable
import androidx.annotation.Keep
import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MyNewsListNormalViewData(
    val id: String,
    val title: String? = null,
    val type: NewsType = NewsType.NONE,
    val desc: String? = null,
    val receivedDateTime: String? = null,
    val expireDateTime: String? = null,
    var isNew: Boolean = false,
    val thumbnailUrl: String? = null,
    val isCircle: Boolean = false,
    var landingUrl: String? = null,
    val sortType: String? = null,
    var isRecentNews: Boolean = false,
    val cursor: String = "",
    val hasNext: Boolean = false,
    var displayType: DisplayType = DisplayType.SINGLE,
    var mergedNewsUnread: Long = 0,
    var mergedNewsTitle: String? = "",
    var mergedNewsList: List<MyNewsListNormalViewData>? = null,
    var mergedNewsSize :Int = 0 // mergedNewsList 의 size
) : MyNewsViewData(MyNewsType.NORMAL), Parcelable, NeedProvidable {
    /**
     * Entries with the same id share a key.
     */
    override val dataSourceKey: String
        get() = id
    /**
     * Only isNew and id feed the hash, so changes to any other field leave it unchanged.
     */
    override val payloadHash: Int
        get() = org.apache.commons.lang3.builder.HashCodeBuilder()
            .append(isNew)
            .append(id).hashCode()

    /**
     * Defaults to NONE when no type is given.
     */
    enum class NewsType {
        TICKET_EXPIRATION,
        LUCKY_DRAW,
        INVITATION,
        CASH,
        EVENT,
        CASH_EXPIRATION,
        EVENT_WIN,
        GIFT_TICKET,
        NONE,
        H5_STATION,
        REWARD_GIFT_PACKAGE
    }

    /**
     * Defaults to SINGLE.
     */
    enum class DisplayType{
        SINGLE, MULTIPLE, GIFT
    }
}
