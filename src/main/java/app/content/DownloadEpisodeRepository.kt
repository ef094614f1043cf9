/*
 * Builds the download list for one content by pairing the remote readable episode list with the
 * download status rows stored in the local database. getData zips both Single sources and passes
 * the two lists to buildItemList. buildItemList maps episode and alive items to ContentInfo2
 * entries with a download status and drops headers. Saving and removing are empty, so each call
 * reads both sources again.
 */
package app.content

import app.di.config.HomeEpisodeRepository
import app.di.config.HomeListItem
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeDownloadStatusInfo
import com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus as LocalDownloadStatus
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.EpisodeDownloader
import com.obnevik.kakaowebtoon.framework.repository.LocalDataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import okhttp3.internal.toLongOrDefault
import io.reactivex.Single

/**
 * 회차 다운로드 목록 정보
 */
class DownloadEpisodeRepository : LocalDataSource<ContentInfo2, String> {

    /**
     * @return 회차 및 파일 다운로드 아이템 리스트
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey,
                         extras: String): Single<List<ContentInfo2>> {
        // The extras string is used twice: for the remote repo key and, parsed as a Long, as the
        // content id for the local query, where a non-numeric value becomes 0. zipWith emits only
        // when both Singles succeed, so an error from either fails the whole list.
        return ServiceLocator.getObj(HomeEpisodeRepository::class.java).let { remoteRepo ->
            remoteRepo.loadReadableEpisodeList(remoteRepo.getRepoKey(extras), extras).zipWith(
                    LocalDbManager.getInstance().getEpisodeDownloadStatus(extras.toLongOrDefault(0L), RegionSettings.getRegion())
            ) { itemList, downloadInfoList ->
                buildItemList(itemList, downloadInfoList)
            }
        }
    }

    /**
     * 로컬 데이터는 저장하지 않으므로 빈 구현
     */
    override fun saveDataList(repoKey: String, dataList: List<ContentInfo2>) {}

    /**
     * 로컬 데이터는 저장하지 않으므로 빈 구현
     */
    override fun removeDataList(repoKey: String) {}

    private fun buildItemList(itemList: List<HomeListItem>,
                              downloadInfoList: List<DbEpisodeDownloadStatusInfo>): List<ContentInfo2> {

        return mutableListOf<ContentInfo2>().let { result ->

            itemList.forEach {
                when(it) {
                    is HomeListItem.EpisodeItem -> {

                        // Finds the local status row for this episode by numeric id. The first
                        // match wins on duplicates, and no match leaves info null, so readability
                        // decides the status.
                        val info = downloadInfoList.firstOrNull { downloadInfo ->
                            downloadInfo.episodeId == it.episodeId.toLongOrDefault(0L)
                        }

                        // Progress starts at 0f; the last argument is the computed download
                        // status.
                        ContentInfo2.EpisodeInfo(
                                it.episodeId,
                                it.episodeImageUrl,
                                it.episodeTitle,
                                it.regDate,
                                it.contentId,
                                it.adult,
                                it.seasonNo,
                                it.seasonEpisodeNo,
                                it.status,
                                it.useType,
                                it.useTypeImageKey,
                                it.readable,
                                it.read,
                                0f,
                                if (info != null && info.downloadStatus == LocalDownloadStatus.DOWNLOAD_COMPLETE.value) {
                                    // Only a row whose status equals the local DOWNLOAD_COMPLETE
                                    // value counts as finished; a row in any other state falls
                                    // through to the readability check.
                                    app.content.DownloadStatus.DOWNLOAD_FINISHED
                                } else {  //로컬디비에 완료 상태가 없으면 열람 가능 여부로 판단
                                    // For example, an episode with no completed row and readable
                                    // false shows NOT_PURCHASED.
                                    if(it.readable) {
                                        app.content.DownloadStatus.DOWNLOADABLE
                                    } else {
                                        app.content.DownloadStatus.NOT_PURCHASED
                                    }
                                }
                        )

                    }
                    is HomeListItem.HeaderItem -> null
                    is HomeListItem.AliveItem -> {
                        // Alive items take their finished state from the downloader's file check
                        // rather than the local database rows.
                        ContentInfo2.AliveInfo(
                                it.id,
                                it.contentId,
                                it.title,
                                it.thumbnailImageUrl,
                                it.gifImageUrl,
                                it.aliveFileUrl,
                                it.displayFileSize,
                                it.fileSize,
                                it.fileVersion,
                                0f,
                                if (EpisodeDownloader.getInstance().checkCompleteAlive(it.contentId, it.id)) {
                                    app.content.DownloadStatus.DOWNLOAD_FINISHED
                                } else {
                                    // Alive items are never marked NOT_PURCHASED; anything not
                                    // complete is offered as downloadable.
                                    app.content.DownloadStatus.DOWNLOADABLE
                                }
                        )
                    }
                }?.apply {
                    // HeaderItem maps to null, so ?.apply skips it and only episode and alive
                    // entries are added, in source order.
                    result.add(this)
                }
            }

            result
        }

    }

}
