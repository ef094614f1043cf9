package homeinfo

import app.di.auth.BooklistItemViewData
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

/**
 * The content home's book-list row (ItemHomeInfoBookListBinding's model): the button's text and the book
 * lists that HomeInfoBookListViewHolder shows.
 */
data class BookListData(
    override val dataSourceKey: String,
    val btnText: String? = null,
    val bookList: List<BooklistItemViewData>? = null
) : RepositoryItem()
