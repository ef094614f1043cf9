package app.news

import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsType

/**
 * Base for news items (abstract, not sealed: its NORMAL row lives in framework.repository.news.gidamoo).
 */
abstract class GidamooNewsViewData(override val viewHolderType: GidamooNewsType) : ViewHolderItem<GidamooNewsType>()
