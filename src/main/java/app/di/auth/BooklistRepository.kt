/*
 * A repository that passes booklist and booklist-detail page requests straight to the remote data
 * source, with no caching or transformation.
 */
package app.di.auth

import io.reactivex.Single

class BooklistRepository(
    private val remoteDataSource: BooklistRemoteDataSource
) {
    fun loadBooklistData(page: Int, size: Int): Single<List<BooklistItemViewData>> {
        return remoteDataSource.getBooklistData(page, size)
    }

    fun loadBooklistDetailData(
        page: Int,
        size: Int,
        booklistId: String
    ): Single<List<BooklistItemViewData>> {
        return remoteDataSource.getBooklistDetailData(page, size, booklistId)
    }
}
