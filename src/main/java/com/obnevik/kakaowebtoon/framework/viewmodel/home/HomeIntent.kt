/*
 * Defines the closed set of home-screen actions as subtypes of one sealed class that implements
 * UiAction, each carrying only the values its request needs. Most are data classes, so their
 * equality, hashing and copy come from their constructor fields. Because the set is sealed, a
 * `when` over HomeIntent can be exhaustive without an else branch.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import app.content.DownloadInfo
import app.di.config.HomeListItem
import app.di.config.UsedType
import com.obnevik.kakaowebtoon.framework.download.DownloadStatus
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager.PassData
import livedata.UiAction

/**
 * Sealed, so every subtype lives in this file, and adding one makes each exhaustive `when` over
 * HomeIntent fail to compile until it handles the new case.
 */
sealed class HomeIntent : UiAction {
    /**
     * forceLoad defaults to true, so callers get a forced load unless they pass false.
     */
    data class LoadWebtoonInfoData(
        val forceLoad: Boolean = true,
        val webtoonId: String,
        val currentUniverseId: String,
        val enterContentId: String
    ) : HomeIntent()

    data class LoadCharacterVideo(val webtoonId: String) : HomeIntent()

    data class LoadNextUniverse(val enterContentId: String, val currentUniverseId: String) :
        HomeIntent()

    /**
     * With only webtoonId given, this asks for a forced load, sorted by EpisodeSortType.DEFAULT,
     * with isSelling true.
     */
    data class LoadEpisodeListData(
        val forceLoad: Boolean = true,
        val webtoonId: String,
        val sortType: HomeWebtoonViewModel.EpisodeSortType = HomeWebtoonViewModel.EpisodeSortType.DEFAULT,
        val isSelling: Boolean = true
    ) : HomeIntent()

    /**
     * Unlike LoadEpisodeListData, isSelling has no default here, so every caller must pass it;
     * isClickSortButton is false unless set.
     */
    data class LoadEpisodeListDataForSort(
        val forceLoad: Boolean = true,
        val webtoonId: String,
        val sortType: HomeWebtoonViewModel.EpisodeSortType = HomeWebtoonViewModel.EpisodeSortType.DEFAULT,
        val isClickSortButton: Boolean = false,
        val isSelling: Boolean
    ) : HomeIntent()

    /**
     * A singleton with no payload, so every use refers to the same instance.
     */
    object Unspecified : HomeIntent()

    data class CheckLoginForTicketHistory(val ticketCount: Int) : HomeIntent()

    data class ReceiveTicket(val giftId: String, val position: Int) : HomeIntent()

    data class ReceiveNewcomerTicket(val contentId: String, val position: Int) : HomeIntent()

    /**
     * Every parameter has a default, so CheckLoginAndAdult() yields UsedType.None, contentId 0,
     * episodeId 0, the three flags false and passCheck true.
     */
    data class CheckLoginAndAdult(
        val episodeUseType: UsedType = UsedType.None,
        val contentId: Long = 0, val episodeId: Long = 0,
        val isAdult: Boolean = false,
        val readAgain: Boolean = false,
        val isGidamoo: Boolean = false,
        val passCheck: Boolean = true,
    ) : HomeIntent()

    data class GoPass(val passData: PassData) : HomeIntent()

    data class RefreshTicketInfo(val webtoonId: String) : HomeIntent()

    data class AliveShow(val aliveInfo: HomeListItem.AliveItem) : HomeIntent()
    data class AliveDownloadReady(val aliveInfo: HomeListItem.AliveItem) : HomeIntent()
    /**
     * Only the titles, thumbnail and title image URLs, and fileVersion may be null.
     */
    data class AliveDownloadStart(
        val webtoonId: Long,
        val episodeId: Long,
        val totalSize: Long,
        val contentTitle: String?,
        val episodeTitle: String?,
        val mediaFiles: List<DownloadInfo.Media.ImageFile>,
        val contentThumbnailUrl: String?,
        val episodeThumbnailUrl: String?,
        val titleImageUrl: String?,
        val dataSourceKey: String,
        val fileVersion: Long?,
    ) : HomeIntent()

    /**
     * webtoonId is a String here, while AliveDownloadStart takes it as a Long.
     */
    data class AliveDownloadStop(val webtoonId: String, val episodeId: Long) : HomeIntent()
    data class AliveDownloadComplete(val contentId: Long) : HomeIntent()
    /**
     * Callers that omit the last two arguments send progress -1 and needStorageSize null.
     */
    data class AliveDownloadProcess(
        val contentId: String, val aliveDownloadStatus: DownloadStatus,
        val progress: Int = -1,
        val needStorageSize: String? = null
    ) : HomeIntent()

    data class SelectHomeWaitSpeedInfo(val contentId: String) : HomeIntent()
    data class BuyWaitSpeed(val contentId: String) : HomeIntent()

    data class LoadTickedUnlock(val contentId: String, val possessionCount: Int) : HomeIntent()

    data class ChangUnLockChecked(val position: Int) : HomeIntent()
    data class CheckAll(val checkAll: Boolean) : HomeIntent()

    data class NewPassUnLock(val contentId: String) : HomeIntent()

    //열람권 목록 리스트
    data class SelectViewerTicketList(val episodeId: Long) : HomeIntent()
}
