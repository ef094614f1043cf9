/*
 * Maps a repository key to a file cache path by prefixing it with the ticket-cancel folder.
 */
package app.home.ticketcancel

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

class TicketCancelCacheKey : FileCacheDataSource<HomeTicketCancelViewData, String>() {
    override fun getCacheKey(repoKey: String): String {
        return "home/ticketcancel/${repoKey}"
    }
}
