package app.news

import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsType

/**
 * Sealed base for news items, so the cache Gson can map them to subclasses.
 */
internal sealed class GidamooNewsViewData(override val viewHolderType: GidamooNewsType) : ViewHolderItem<GidamooNewsType>()
