/*
 * Keeps the download list for one webtoon's episodes and alive (extra-file) entries. It is built
 * on CachedRepository, with DownloadEpisodeRepository as the local source and EpisodeRepository as
 * the remote. Most methods load a map keyed by data-source key through loadLocalMap, change at
 * most one entry, and return the map's values behind a TopInfo header row. downloadProgress turns
 * a numeric progress value into a DownloadStatus, and may write the final state to LocalDbManager
 * and refresh the offline my-page repository. updateContentDB first resolves the episode file path
 * and content key, then inserts the episode row.
 */
package app.content

import app.config.DateUtils
import app.mypage2.OfflineMyPageRepository
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.crypto.ContentCipher
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.download.EpisodeDownloader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.BadgeRepository
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.Asset
import okhttp3.internal.toLongOrDefault
import io.reactivex.Single

class EpisodeDownloadRepository(remoteDataSource: EpisodeRepository, private val tempRepository: OfflineMyPageRepository) : CachedRepository<ContentInfo2, String>(DownloadEpisodeRepository(), remoteDataSource) {
    /**
     * Puts a new TopInfo first and the collection after it. Three saved entries give a
     * four-element list, and an empty map gives a list holding only TopInfo.
     */
    private fun Collection<ContentInfo2>.topInfoAppend(): List<ContentInfo2> {
        val list = mutableListOf<ContentInfo2>()
        list.add(ContentInfo2.TopInfo())
        list.addAll(this)
        return list
    }

    /**
     * Prefix that this repository's cache keys are built from.
     */
    override fun getKeyPrefix(): String {
        return "home:episode:download:"
    }

    /**
     * 살아있는 서평(부가파일) 다운로드 정보
     */
    fun getDummyDownloadInfo(data: ContentInfo2.AliveInfo, webtoonInfo: HomeWebtoonViewData.WebtoonInfo): DownloadInfo {
        // Alive entries carry one image file, whose URL becomes an empty string when aliveFileUrl
        // is null.
        val imageList = mutableListOf<DownloadInfo.Media.ImageFile>()
        imageList.add(DownloadInfo.Media.ImageFile(0, data.aliveFileUrl ?: "", 0))

        // Content fields come from the webtoon info, and all four boolean flags are false.
        val downloadContent = DownloadInfo.DownloadContent(
            data.contentId,
            webtoonInfo.seoId,
            0,
            null,
            false,
            false,
            false,
            false,
            webtoonInfo.adult,
            null,
            webtoonInfo.webtoonTitle,
            null,
        )

        val downloadEpisode = DownloadInfo.DownloadEpisode(
            data.id,
            0,
            Asset(data.thumbnailImageUrl),
            webtoonInfo.webtoonId.toLong(),
            null,
            false,
            true,
            0,
            0,
            null,
            webtoonInfo.isSelling,
            data.title,
            null,
            null,
            webtoonInfo.adult,
            null,
            null,
            null,
            null,
        )

        // The media size comes from the alive entry's fileSize, so updateContentDB later records a
        // fileCount of 1 for this info.
        val media = DownloadInfo.Media("", null, null, imageList, data.fileSize, "")

        // The timestamp is taken at call time and is later passed to ContentCipher.getContentKey
        // in updateContentDB.
        return DownloadInfo(downloadContent, downloadEpisode, media, "", System.currentTimeMillis())
    }

    /**
     * 다운로드 진행상황 업데이트
     */
    fun downloadProgress(repoKey: String, webtoonId: String, dataSourceKey: String, progress: Float): Single<List<ContentInfo2>> {
        // Pairs the local map with the logged-in user list, and the first user's uid is used for
        // the file check. If either Single fails, the result fails.
        return loadLocalMap(repoKey, webtoonId).zipWith(LocalDbManager.getInstance().getLoginUser()) { savedData, userList ->
            val item = savedData[dataSourceKey]
            val isEpisodeInfo = item is ContentInfo2.EpisodeInfo
            // Only AliveInfo and EpisodeInfo carry a status. For a missing key or any other type
            // this is null, so a progress below 1 resolves to DOWNLOAD_STOP.
            val currentDownloadStatus = when (item) {
                is ContentInfo2.AliveInfo -> item.downloadStatus
                is ContentInfo2.EpisodeInfo -> item.downloadStatus
                else -> null
            }
            // -1: 오류, 1 미만: 다운로드 중, 1.1: 파일 처리 중, 1.2: 부가파일 완료 확인
            val status = when {
                // Checked before the below-1 branch, so -1 is reported as a failure rather than as
                // progress.
                progress == -1f -> DownloadStatus.DOWNLOAD_FAILED
                // Progress such as 0.4 means NOW_DOWNLOADING only while the entry is already
                // downloading or awaiting. An entry with any other status, for example one that
                // was stopped, stays DOWNLOAD_STOP.
                progress < 1f -> if (currentDownloadStatus == DownloadStatus.NOW_DOWNLOADING || currentDownloadStatus == DownloadStatus.AWAITING_DOWNLOAD) DownloadStatus.NOW_DOWNLOADING else DownloadStatus.DOWNLOAD_STOP
                progress == 1.1f -> DownloadStatus.FILE_PROCESSING
                progress == 1.2f -> {
                    // A null result from checkCompleteAlive counts as not complete, so it gives
                    // FILE_EXTRACT_ERROR.
                    if (EpisodeDownloader.getInstance().checkCompleteAlive(webtoonId.toLongOrDefault(0L), item?.idToLong ?: 0) == true) {
                        DownloadStatus.DOWNLOAD_FINISHED
                    } else {
                        DownloadStatus.FILE_EXTRACT_ERROR
                    }
                }

                // Any other value of 1 or above, such as 1f, on an alive key finishes at once
                // without checking files.
                dataSourceKey.contains("AliveInfo#") -> DownloadStatus.DOWNLOAD_FINISHED
                // For episodes, the files on disk decide the outcome. A missing item uses id 0,
                // and a missing user uses an empty uid.
                DownloadPathHelper.checkEpisodeDownloadFiles(webtoonId.toLongOrDefault(0L), item?.idToLong ?: 0, userList.firstOrNull()?.uid ?: "") == true -> {
                    // The offline my-page repository is refreshed and cleared only when the update
                    // changed at least one row.
                    if (LocalDbManager.getInstance().updateEpisodeDownloadStatus(item?.idToLong ?: 0, RegionSettings.getRegion(), com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus.DOWNLOAD_COMPLETE) > 0) {
                        tempRepository.refreshData()
                        tempRepository.clearCacheData()
                    }

                    DownloadStatus.DOWNLOAD_FINISHED
                }

                else -> {
                    // The local row is marked DOWNLOAD_FAIL and the failure is reported.
                    LocalDbManager.getInstance().updateEpisodeDownloadStatus(item?.idToLong ?: 0, RegionSettings.getRegion(), com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus.DOWNLOAD_FAIL)
                    DownloadStatus.DOWNLOAD_FAILED
                }
            }

            // EpisodeInfo entries always take the new progress and status. AliveInfo entries are
            // skipped at exactly 1f and keep their previous values. Other entry types are left
            // unchanged.
            if (isEpisodeInfo) {
                savedData[dataSourceKey] = (item as ContentInfo2.EpisodeInfo).copy(downloadProgress = progress, downloadStatus = status)
            } else if (item is ContentInfo2.AliveInfo && progress != 1f) {
                savedData[dataSourceKey] = item.copy(downloadProgress = progress, downloadStatus = status)
            }

            // No cacheList call is made here, unlike in downloadStateUpdate.
            return@zipWith savedData.values.topInfoAppend()
        }
    }

    /**
     * 다운로드 상태 변경
     */
    fun downloadStateUpdate(repoKey: String, webtoonId: String, dataSourceKey: String, status: DownloadStatus): Single<List<ContentInfo2>> {
        return loadLocalMap(repoKey, webtoonId).map { savedData ->
            val savedItem = savedData[dataSourceKey]
            if (savedItem is ContentInfo2.EpisodeInfo) {
                // Changing the state resets progress to 0 for both entry kinds.
                savedData[dataSourceKey] = savedItem.copy(downloadProgress = 0f, downloadStatus = status)
            } else if (savedItem is ContentInfo2.AliveInfo) {
                savedData[dataSourceKey] = savedItem.copy(downloadProgress = 0f, downloadStatus = status)
            }

            // Stores the updated values under repoKey before the list with the header is returned.
            cacheList(repoKey, savedData.values.toList())
            savedData.values.topInfoAppend()
        }
    }

    fun getSavedData(repoKey: String, webtoonId: String, status: DownloadStatus): Single<List<ContentInfo2>> {
        return loadLocalMap(repoKey, webtoonId).map( { savedData ->
            savedData.values.topInfoAppend()
        })
    }

    fun purchaseEpisode(repoKey: String, webtoonId: String, data: ContentInfo2): Single<List<ContentInfo2>> {
        return loadLocalMap(repoKey, webtoonId).map( { savedData ->
            savedData.values.topInfoAppend()
        })
    }

    /**
     * 로컬 db에 다운로드 정보 저장
     */
    fun updateContentDB(downloadInfo: DownloadInfo, data: ContentInfo2, webtoonInfo: HomeWebtoonViewData.WebtoonInfo): Single<Long> {
        // The last argument is true only for the AliveInfo view holder type, which picks the path
        // for alive files.
        return DownloadPathHelper.getEpisodeFilePath(downloadInfo.content.id, downloadInfo.episode.id, data.viewHolderType == ViewHolderType.AliveInfo).flatMap { downloadPath ->
            val contentKey = ContentCipher.getContentKey(downloadInfo.nonce, downloadInfo.episode.id, downloadInfo.timestamp, downloadInfo.media.aid, downloadInfo.media.zid)
            // The row starts as DOWNLOADING, and downloadProgress later changes it to
            // DOWNLOAD_COMPLETE or DOWNLOAD_FAIL through updateEpisodeDownloadStatus, keyed by the
            // same episode id and region.
            val downloadEpisode = DbDownloadEpisode(
                episodeId = data.idToLong,
                region = RegionSettings.getRegion(),
                contentId = downloadInfo.content.id,
                title = webtoonInfo.webtoonTitle.toString(),
                episodeTitle = downloadInfo.episode.title,
                contentImageUrl = webtoonInfo.characterImageBUrl,
                contentEpisodeImageUrl = downloadInfo.episode.asset?.thumbnailImage,
                downloadPath = downloadPath,
                titleImageUrl = webtoonInfo.titleImageBUrl,
                bgImageUrl = webtoonInfo.backgroundImageUrl,
                defaultView = downloadInfo.content.defaultView,
                scrollView = downloadInfo.content.scrollView,
                turningPageView = downloadInfo.content.turningPageView,
                turningPageDirection = downloadInfo.content.turningPageDirection,
                hasMargin = downloadInfo.content.hasMargin,
                bgColor = webtoonInfo.backgroundColor,
                badgeMap = BadgeRepository.getInstance().getBadgeAdult(downloadInfo.content.badges),
                episodeNumber = downloadInfo.episode.no,
                isAlive = data is ContentInfo2.AliveInfo,
                language = RegionSettings.getMainLanguage(),
                bgm = downloadInfo.episode.bgm,
                downloadDate = DateUtils.getNowDate(),
                expireDate = DateUtils.getDateFromServerString(downloadInfo.episode.useEndDateTime),
                serialStartDateTime = DateUtils.getDateFromServerString(downloadInfo.episode.serialStartDateTime),
                readable = downloadInfo.episode.readable,
                seoId = downloadInfo.episode.seoId,
                status = if (downloadInfo.episode.isSelling) "SELLING" else "",
                adult = downloadInfo.content.adult,
                ageLimit = downloadInfo.content.ageLimit,
                externalVideoKey = downloadInfo.episode.externalVideoKey,
                externalVideoFrom = downloadInfo.episode.externalVideoFrom,
                externalVideoLocation = downloadInfo.episode.externalVideoLocation,
                aid = contentKey.first,
                zid = contentKey.second,
                userId = LoginManager.getInstance().getUserId(),
                downloadStatus = com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus.DOWNLOADING.value,
                updateDate = DateUtils.getNowDate(),
                fileCount = downloadInfo.media.files.size,
                useType = downloadInfo.episode.useType
            )

            // The Single<Long> from this insert becomes the method's result.
            LocalDbManager.getInstance().insertDownloadContentWithEpisode(downloadEpisode)
        }
    }

    /**
     * 디바이스 등록 확인
     */
    fun checkDevice(token: String): Single<DownloadDeviceInfo> {
        // The cast throws ClassCastException if the remote source is not an EpisodeRepository.
        return (remoteDataSource as EpisodeRepository).checkDevice(token)
    }

    fun loadLocalEpisodeList(repoKey: String, webtoonId: String): Single<List<ContentInfo2>> {
        return loadLocalMap(repoKey, webtoonId).map( { savedData ->
            val downloadingList = savedData.values.filterIsInstance<ContentInfo2.AliveInfo>()
            downloadingList.forEach { if(it.downloadStatus == DownloadStatus.NOT_PURCHASED){  }}

            val downloadingList2 = savedData.values.filterIsInstance<ContentInfo2.EpisodeInfo>()
            savedData.values.topInfoAppend()
        })
    }

    fun getDownloadInfo(data: ContentInfo2): Single<List<DownloadInfo>> {
        // Asks the remote source for download data by the entry's numeric id, using the same cast
        // as checkDevice.
        return (remoteDataSource as EpisodeRepository).getDownloadData(data.idToLong)
    }
}
