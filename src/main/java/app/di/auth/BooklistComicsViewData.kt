/*
 * Holds the display data for one comic in a booklist, with defaults for every field. It is always
 * a COMICS item and carries the subscription flags that SubscribeState requires; only those two
 * flags are mutable.
 */
package app.di.auth

import com.obnevik.kakaowebtoon.framework.repository.SubscribeState
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import app.comment3.Comment

data class BooklistComicsViewData(
    val comicId: Long = 0L,

    val comicTitle: String = "",

    val comicStatus: ComicStatus = ComicStatus.EPISODES_PUBLISHING,

    val backgroundImage: String = "",

    val image: String = "",

    val genre: String = "",

    val episodeCount: Long = 0L,

    val comment: Comment? = null,

    val catchphrase: String = "",

    val hasComment: Boolean = true,

    override val hasMore: Boolean = true,

    override var subscribeStatus: Boolean = true,

    override var isSubscribe: Boolean = false,
) : BooklistItemViewData(BooklistItemType.COMICS), SubscribeState {
    /**
     * Built from comicId alone, so comicId 42 gives "booklist/comics/42".
     */
    override val dataSourceKey: String
        get() = "booklist/comics/$comicId"
}
