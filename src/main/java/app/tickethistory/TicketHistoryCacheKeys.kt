/*
 * Builds file cache keys for ticket history; for example, repo key "abc" maps to
 * "home/tickethistory/abc".
 */
package app.tickethistory

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

class TicketHistoryCacheKeys : FileCacheDataSource<RepositoryItem, Unit>() {
    override fun getCacheKey(repoKey: String): String {
        return "home/tickethistory/$repoKey"
    }
}
