/*
 * Joins the file cache and the remote source into a cached repository, and lets callers change the
 * notice header's show flag in the locally stored rows and save it.
 */
package app.ticket

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single

class TicketHistoryAddRepository(remoteDataSource: TicketHistoryAddRemoteDataSource) :
    CachedRepository<TicketItem, Unit>(TicketHistoryAddCache(), remoteDataSource) {

    override fun getKeyPrefix(): String {
        return "menu:tickethistory:tickethistoryadd"
    }

    // 공지 헤더의 showFlag 를 갱신하고 로컬에 저장
    private fun updateShowFlag(showFlag: Boolean, repoKey: String, savedData: MutableMap<String, TicketItem>): List<TicketItem> {
        // Requires the local map to already hold the header under the fixed key used by
        // TicketHistoryAddNoticeViewData.
        val headerData =
            savedData["tickethistory.add.noticeId"] as TicketHistoryAddNoticeViewData
        val newHeaderData = headerData.copy(showFlag = showFlag)

        savedData["tickethistory.add.noticeId"] = newHeaderData
        // Saves the changed map for this repo key before the rows are returned.
        saveToLocal(repoKey)

        return savedData.values.toList()
    }

    fun getDataByShowFlag(repoKey: String, showFlag: Boolean): Single<List<TicketItem>> {

        return loadLocalMap(repoKey, Unit)
            .map {
                updateShowFlag(showFlag, repoKey, it)
            }
    }
}
