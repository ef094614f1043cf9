/*
 * Drives the episode download screen by returning Flowables of HomeEpisodeDownloadViewState. Each
 * change to an item's status goes through updateState, which writes the new DownloadStatus under
 * the webtoon's repo key and returns the whole episode list, so most states carry that list along
 * with a copy of the item. The usual order is loadEpisodeList, then readyDownload, which marks the
 * item AWAITING_DOWNLOAD, then startDownload, which hands the item to EpisodeDownloader and marks
 * it NOW_DOWNLOADING. Progress, stop, fail and reset each rewrite the list afterwards. Errors
 * become failure states rather than stream errors, and work runs on io with results delivered on
 * the main thread.
 */
package app.download.viewmodel

import app.content.ContentInfo2
import app.content.DownloadDeviceInfo
import app.content.DownloadInfo
import app.content.DownloadStatus
import app.content.EpisodeDownloadRepository
import app.util.StorageUtils
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.EpisodeDownloader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.download.HomeEpisodeDownloadViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.download.HomeEpisodeDownloadViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.home.download.HomeEpisodeDownloadViewState.UiState
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import menu.setting.device.SettingsDeviceRepository
import network.error.ApiException
import network.error.getErrorCode

/**
 * The episode download screen's use case: the list of a webtoon's episodes with their download
 * state, the checks before a download (login, Wi-Fi, registered device, free space), the download
 * itself through EpisodeDownloader, and the device registration and pass flows it leads to.
 */
class EpisodeDownloadViewModel(
    private val episodeDownloadRepository: EpisodeDownloadRepository,
    private val settingsDeviceRepository: SettingsDeviceRepository,
    private val downloadHomeWebtoonRepository: HomeWebtoonRepository,
) {
    /**
     * Every list read and status update for a webtoon goes through this key, so they all address
     * the same repository entry.
     */
    private fun repoKey(webtoonId: String) = episodeDownloadRepository.getRepoKey(webtoonId)

    private fun <T> Single<T>.onIo(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * list is the whole episode list when there is one. data is the single item the state is
     * about.
     */
    private fun state(uiState: UiState, list: List<ContentInfo2>? = null, data: ContentInfo2? = null) =
        HomeEpisodeDownloadViewState(uiState = uiState, episodeList = list, data = data)

    /**
     * The throwable's message is passed on as it is, so it may be null.
     */
    private fun failure(uiState: UiState, e: Throwable, data: ContentInfo2? = null) =
        HomeEpisodeDownloadViewState(uiState = uiState, data = data, errorInfo = ErrorInfo(e.getErrorCode(), e.message))

    private fun isLogin() = LoginManager.getInstance().isLogin()

    /**
     * The update names the item by its dataSourceKey and resolves to the full episode list after
     * the change.
     */
    private fun updateState(webtoonId: String, data: ContentInfo2, status: DownloadStatus): Single<List<ContentInfo2>> =
        episodeDownloadRepository.downloadStateUpdate(repoKey(webtoonId), webtoonId, data.dataSourceKey, status)

    /**
     * Only episode and alive items have a downloadStatus to copy. Any other kind is returned
     * unchanged, so the state's item may then still show its old status. The caller's item is
     * never modified; a copy is returned.
     */
    private fun ContentInfo2.withStatus(status: DownloadStatus): ContentInfo2 = when (this) {
        is ContentInfo2.EpisodeInfo -> copy(downloadStatus = status)
        is ContentInfo2.AliveInfo -> copy(downloadStatus = status)
        else -> this
    }

    /**
     * A logged-out user gets UI_NEED_LOGIN without the loading state. Otherwise UI_DATA_LOADING
     * comes first, then the list or a load failure.
     */
    fun loadEpisodeList(webtoonId: String): Flowable<HomeEpisodeDownloadViewState> {
        if (!isLogin()) return Flowable.just(state(UiState.UI_NEED_LOGIN))
        return episodeDownloadRepository.getData(repoKey(webtoonId), extras = webtoonId)
            .map { state(UiState.UI_DATA_CHANGED_EPISODE_LIST, list = it) }
            .onErrorReturn { failure(UiState.UI_DATA_LOAD_FAILURE, it) }
            .onIo()
            .toFlowable()
            .startWith(state(UiState.UI_DATA_LOADING))
    }

    /**
     * A tap on a downloadable item: once the checks pass, the item waits for its download, and
     * the screen answers that state with DownloadStart.
     */
    fun readyDownload(webtoonId: String, data: ContentInfo2): Flowable<HomeEpisodeDownloadViewState> {
        if (!isLogin()) return Flowable.just(state(UiState.UI_NEED_LOGIN))
        // The Wi-Fi-only setting is checked before storage and the device. While on mobile data,
        // the screen gets UI_DATA_MOBILE_DATA and nothing is requested.
        if (ServiceLocator.getObj(CommonPref::class.java).wifiDownload && !NetworkMonitor.getInstance().isWifi()) {
            return Flowable.just(state(UiState.UI_DATA_MOBILE_DATA, data = data))
        }
        // Only alive items carry a file size. An episode is checked with a size of 0.
        val size = (data as? ContentInfo2.AliveInfo)?.fileSize ?: 0L
        if (StorageUtils.checkAvailableStorage(size) <= 0L) {
            return Flowable.just(state(UiState.UI_DATA_NO_SPACE, data = data))
        }
        // The device list is fetched with the current login token. Only a registered device goes
        // on to write AWAITING_DOWNLOAD; any other outcome returns the guide state from
        // deviceCheck with no write.
        return episodeDownloadRepository.checkDevice(LoginManager.getInstance().getToken())
            .flatMap { device ->
                when (deviceCheck(device)) {
                    UiState.UI_DATA_CHANGED_DOWNLOAD_STATE ->
                        updateState(webtoonId, data, DownloadStatus.AWAITING_DOWNLOAD).map {
                            state(UiState.UI_DATA_CHANGED_DOWNLOAD_STATE, it, data.withStatus(DownloadStatus.AWAITING_DOWNLOAD))
                        }
                    else -> Single.just(state(deviceCheck(device), data = data))
                }
            }
            .onErrorReturn {
                // An ApiException whose message equals UNKNOWN_DEVICE is told apart from other
                // failures, so the screen can show the device flow instead of a plain error.
                if (it is ApiException && it.message == UNKNOWN_DEVICE) state(UiState.UI_DATA_UNKNOWN_DEVICE, data = data)
                else failure(UiState.UI_DATA_CHANGED_DOWNLOAD_STATE_FAILURE, it, data)
            }
            .onIo()
            .toFlowable()
    }

    /** A registered device may download; one that is not yet registered may register while places are left. */
    private fun deviceCheck(device: DownloadDeviceInfo): UiState {
        // A null list of registered devices counts as empty.
        val registered = device.registeredDeviceIdList.orEmpty()
        return when {
            // For example, with a limit of 3: two registered devices that don't include this one
            // give UI_SHOW_GUIDE_DEVICE_NOT_REGISTERED, and three give
            // UI_SHOW_GUIDE_DEVICE_CHANGE. A limit of 0 or less always allows registering.
            device.currentDeviceId in registered -> UiState.UI_DATA_CHANGED_DOWNLOAD_STATE
            device.deviceRegisterLimit <= 0 || registered.size < device.deviceRegisterLimit -> UiState.UI_SHOW_GUIDE_DEVICE_NOT_REGISTERED
            else -> UiState.UI_SHOW_GUIDE_DEVICE_CHANGE
        }
    }

    fun startDownload(webtoonId: String, data: ContentInfo2): Flowable<HomeEpisodeDownloadViewState> {
        // The steps run in order, and any failure skips the rest. They are: the webtoon info, the
        // item's download info, the content database write, the downloader start, and finally the
        // NOW_DOWNLOADING status write.
        return downloadHomeWebtoonRepository.getData(downloadHomeWebtoonRepository.getRepoKey(webtoonId), extras = webtoonId)
            .map { list ->
                list.filterIsInstance<HomeWebtoonViewData.WebtoonInfo>().firstOrNull()
                    ?: throw ApiException("There is no content data")
            }
            .flatMap { webtoonInfo ->
                downloadInfoOf(data, webtoonInfo).flatMap { info ->
                    episodeDownloadRepository.updateContentDB(info, data, webtoonInfo).flatMap {
                        // Titles and thumbnails come from the webtoon info. Only alive items pass
                        // a file version.
                        EpisodeDownloader.getInstance().downloadStart(
                            contentId = info.content.id,
                            episodeId = info.episode.id,
                            totalSize = info.media.totalSize,
                            contentTitle = webtoonInfo.webtoonTitle,
                            episodeTitle = info.episode.title,
                            imageInfos = info.media.files,
                            contentThumbnail = webtoonInfo.characterImageBUrl,
                            episodeThumbnail = info.episode.asset?.thumbnailImage,
                            titleImage = webtoonInfo.titleImageBUrl,
                            dataSourceKey = data.dataSourceKey,
                            fileVersion = (data as? ContentInfo2.AliveInfo)?.fileVersion,
                            aliveContent = data is ContentInfo2.AliveInfo
                        )
                    }
                }
            }
            .flatMap { updateState(webtoonId, data, DownloadStatus.NOW_DOWNLOADING) }
            .map { state(UiState.UI_DATA_DOWNLOAD_START, it, data.withStatus(DownloadStatus.NOW_DOWNLOADING)) }
            .onErrorReturn {
                if (it is ApiException && it.message == UNKNOWN_DEVICE) state(UiState.UI_DATA_UNKNOWN_DEVICE, data = data)
                else failure(UiState.UI_DATA_DOWNLOAD_FAILURE, it, data)
            }
            .onIo()
            .toFlowable()
    }

    /**
     * Alive items get their info from the repository's getDummyDownloadInfo without a request.
     * Episodes take the first entry returned, and an empty answer fails the whole chain with an
     * ApiException.
     */
    private fun downloadInfoOf(data: ContentInfo2, webtoonInfo: HomeWebtoonViewData.WebtoonInfo): Single<DownloadInfo> =
        if (data is ContentInfo2.AliveInfo) {
            Single.just(episodeDownloadRepository.getDummyDownloadInfo(data, webtoonInfo))
        } else {
            episodeDownloadRepository.getDownloadInfo(data).map { it.firstOrNull() ?: throw ApiException("no data") }
        }

    fun downloadStop(webtoonId: String, data: ContentInfo2): Flowable<HomeEpisodeDownloadViewState> {
        // A webtoon id that isn't a number is passed to the downloader as 0, while the status
        // write still uses the string id.
        val contentId = webtoonId.toLongOrNull() ?: 0L
        return EpisodeDownloader.getInstance().downloadStop(contentId, data.idToLong)
            .flatMap { updateState(webtoonId, data, DownloadStatus.DOWNLOAD_STOP) }
            .map { state(UiState.UI_DATA_CHANGED_DOWNLOAD_STATE, it, data.withStatus(DownloadStatus.DOWNLOAD_STOP)) }
            .onErrorReturn { failure(UiState.UI_DATA_CHANGED_DOWNLOAD_STATE_FAILURE, it, data) }
            .onIo()
            .toFlowable()
    }

    /** Back to downloadable, after a refused check or a stop. */
    fun downloadReset(webtoonId: String, data: ContentInfo2): Flowable<HomeEpisodeDownloadViewState> =
        listAfter(updateState(webtoonId, data, DownloadStatus.DOWNLOADABLE))

    /**
     * Marks the item DOWNLOAD_FAILED and returns the refreshed list. No ErrorInfo is attached
     * unless the write itself fails.
     */
    fun downloadFail(webtoonId: String, data: ContentInfo2): Flowable<HomeEpisodeDownloadViewState> =
        listAfter(updateState(webtoonId, data, DownloadStatus.DOWNLOAD_FAILED))

    /**
     * Progress is written into the list by dataSourceKey, so no item object is needed here.
     */
    fun downloadProgress(webtoonId: String, dataSourceKey: String, progress: Float): Flowable<HomeEpisodeDownloadViewState> =
        listAfter(episodeDownloadRepository.downloadProgress(repoKey(webtoonId), webtoonId, dataSourceKey, progress))

    fun purchaseEpisode(webtoonId: String, data: ContentInfo2): Flowable<HomeEpisodeDownloadViewState> =
        listAfter(episodeDownloadRepository.purchaseEpisode(repoKey(webtoonId), webtoonId, data))

    /** An episode that is not bought yet: the ticket purchase screen opens. */
    fun notPurchased(webtoonId: String, data: ContentInfo2): Flowable<HomeEpisodeDownloadViewState> {
        // Only the login is checked. Any logged-in user gets UI_GO_TICKET_PURCHASE with the item.
        if (!isLogin()) return Flowable.just(state(UiState.UI_NEED_LOGIN))
        return Flowable.just(state(UiState.UI_GO_TICKET_PURCHASE, data = data))
    }

    /**
     * Shared by the list-only updates. A success always gives UI_DATA_CHANGED_EPISODE_LIST, and a
     * failed write gives UI_DATA_LOAD_FAILURE with no item attached.
     */
    private fun listAfter(update: Single<List<ContentInfo2>>): Flowable<HomeEpisodeDownloadViewState> =
        update.map { state(UiState.UI_DATA_CHANGED_EPISODE_LIST, it) }
            .onErrorReturn { failure(UiState.UI_DATA_LOAD_FAILURE, it) }
            .onIo()
            .toFlowable()

    /**
     * The item is passed through both outcomes, so after registering the screen can go back to the
     * download it was trying.
     */
    fun registerDevice(deviceId: String, deviceName: String, os: String, data: ContentInfo2): Flowable<HomeEpisodeDownloadViewState> {
        return settingsDeviceRepository.registerDevice(
            settingsDeviceRepository.getRepoKey(),
            LoginManager.getInstance().getToken(),
            deviceId,
            deviceName,
            os
        )
            .map { state(UiState.UI_REGISTER_SUCCESS, data = data) }
            .onErrorReturn { failure(UiState.UI_REGISTER_FAIL, it, data) }
            .onIo()
            .toFlowable()
    }

    fun passStart(passData: ViewerPassManager.PassData): Flowable<HomeEpisodeDownloadViewState> {
        // An episode id of 0 fails at once with code 601, before the pass manager is asked.
        if (passData.episodeId == 0L) {
            return Flowable.just(
                HomeEpisodeDownloadViewState(UiState.UI_DATA_LOAD_FAILURE, errorInfo = ErrorInfo(601, "Invalid Episode Id"))
            )
        }
        // UI_VERIFICATION_LOADING is emitted first on subscription, then the pass result or a load
        // failure.
        return ViewerPassManager.getInstance().passStart(passData)
            .map { HomeEpisodeDownloadViewState(UiState.UI_PASS_RESULT, passData = it) }
            .onErrorReturn { failure(UiState.UI_DATA_LOAD_FAILURE, it) }
            .onIo()
            .toFlowable()
            .startWith(HomeEpisodeDownloadViewState(UiState.UI_VERIFICATION_LOADING))
    }

    private companion object {
        /** The error type that the download server gives for a device it doesn't know. */
        const val UNKNOWN_DEVICE = "UNKNOWN_DEVICE"
    }
}
