/*
 * Wraps DAOs from three databases (AppDatabase, BillingDatabase and UserDatabase) in one facade
 * for content read history, adult-check times, downloaded episodes and their media files, billing
 * requests, the login user and recent searches. Each DAO is reached by calling the database's
 * getInstance with the Application resolved from Koin and the debugMode flag, with null treated as
 * false. There are two kinds of method. Most methods that return Single subscribe on the io
 * scheduler and deliver on the computation scheduler. The Sync and @WorkerThread methods call the
 * DAO directly on the caller's thread. Several writes try an update first and insert only when no
 * row was changed.
 */
package com.jalvania.kakaowebtoon.localdb

import android.app.Application
import android.os.Looper
import androidx.annotation.WorkerThread
import localdb.dao.BillingDataDao
import localdb.dao.CollectDao
import localdb.dao.DownloadedEpisodeDao
import localdb.dao.DownloadedMediaDao
import localdb.dao.EpisodeDao
import localdb.dao.RecentSearchDao
import localdb.dao.UserDao
import localdb.dao.WebViewDao
import com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest
import com.jalvania.kakaowebtoon.localdb.entity.DbContent
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeCompactInfoForViewer
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeContentInfo
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeInfo
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeInfoForViewer
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeShortInfo
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeCipherKey
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeDownloadStatusInfo
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeImage
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeNumberAndViewPosition
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeNumberInfo
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeReadHistory
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeViewPosition
import com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus
import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia
import com.jalvania.kakaowebtoon.localdb.entity.DbUser
import com.jalvania.kakaowebtoon.localdb.entity.ReserveDeleteInfo
import com.jalvania.kakaowebtoon.localdb.entity.SearchRecent
import localdb.relation.ContentWithEpisodes
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.migration.MigrationSupport
import app.util.LazyArgValue
import org.koin.java.KoinJavaComponent
import io.reactivex.Single
import java.util.Calendar
import java.util.Date

/**
 * debugMode is nullable, but every database lookup passes debugMode ?: false, so null and false
 * reach getInstance as the same argument.
 */
class LocalDbManager constructor(
    private val debugMode: Boolean? = false
) {
    /**
     * The two download DAOs, collectDao and webViewDao are looked up once, at construction. The
     * private getters further down look up their DAO again on every call, with the same
     * getInstance arguments.
     */
    private val downloadEpisodeDao: DownloadedEpisodeDao =
        AppDatabase.getInstance(KoinJavaComponent.get(Application::class.java), debugMode ?: false).downloadEpisodeDao
    private val downloadMediaFileDao: DownloadedMediaDao =
        AppDatabase.getInstance(KoinJavaComponent.get(Application::class.java), debugMode ?: false).downloadMediaFileDao

    /**
     * collectDao and webViewDao are public, so callers use them directly and get none of the
     * scheduler wrapping that the methods below add.
     */
    val collectDao: CollectDao =
        AppDatabase.getInstance(KoinJavaComponent.get(Application::class.java), debugMode ?: false).collectDao

    val webViewDao: WebViewDao =
        AppDatabase.getInstance(KoinJavaComponent.get(Application::class.java), debugMode ?: false).webViewDao

    /**
     * The companion passes the constructor reference to LazyArgValue, whose type arguments match
     * the Boolean? debugMode parameter. How instances are created and kept is decided inside
     * LazyArgValue.
     */
    companion object : LazyArgValue<LocalDbManager, Boolean?>(::LocalDbManager) {
        const val TAG = "LocalDBManager"
        /**
         * Returns whatever MigrationSupport Koin has bound. It does not go through AppDatabase or
         * debugMode.
         */
        fun getDaumWebtoonDb(): MigrationSupport {
            return KoinJavaComponent.get(MigrationSupport::class.java)
        }
    }

    /**
     * Runs synchronously on the caller's thread, with no scheduler and no checkNotMainThread
     * guard.
     */
    @WorkerThread
    fun clearAll() {
        getContentDao().clearAll()
    }

    fun clearContentAllReadHistory(contentId: Long, region: String): Single<Int> {
        return getContentDao().clearContentAllReadHistory(contentId, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Emits the number of read-history episodes found before the clear, not the number of rows the
     * clear changed. For example, 3 matching rows give 3. The map sits before observeOn, so the
     * clear runs on the thread the query emits on, not on the computation scheduler. Only
     * contentId is passed to the clear call.
     */
    fun clearContentAllReadHistory2(contentId: Long, region: String): Single<Int> {
        return getContentDao().selectReadHistoryEpisodes(contentId, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .map { size ->
                getContentDao().clearContentAllReadHistory2(contentId)
                size.size
            }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun clearContentReadHistory(contentId: Long, region: String) : Single<Int> {
        return getContentDao().clearContentReadHistory(contentId, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Media-file rows are cleared before updateReserveDeleteInfoList runs. The Single emits the
     * return value of that second call. If the first call throws, the second never runs.
     */
    fun clearDownloadedEpisodes() = Single.fromCallable {
        downloadMediaFileDao.clearDownloadMediaFiles()
        downloadEpisodeDao.updateReserveDeleteInfoList()
    }.subscribeOn(DelegatingSchedulerProvider.getInstance().io())
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())

    /**
     * This method and the next are synchronous and run on the caller's thread.
     */
    fun deleteEpisodeMediaFilesByPathSync(filePath: String) { downloadMediaFileDao.deleteEpisodeMediaFilesByPathSync(filePath) }
    fun deleteReservedDownloadedEpisodeSync(dbReserveDeleteInfo: ReserveDeleteInfo): Int {
        // Only episodeId and region are taken from the ReserveDeleteInfo.
        return downloadEpisodeDao.deleteByReserveInfo(dbReserveDeleteInfo.episodeId, dbReserveDeleteInfo.region)
    }

    /**
     * selectEpisodeFileCount, selectEpisodeNumberAndViewPosition and selectEpisodeViewPosition
     * call this first. While isMainThreadCheckEnabled returns false the condition short-circuits,
     * and those calls are allowed on the main thread.
     */
    private fun checkNotMainThread() {
        if (isMainThreadCheckEnabled() && Looper.getMainLooper().thread == Thread.currentThread()) {
            throw IllegalAccessError("메인쓰레드에서 호출되었으므로 코드를 수정하세요.")
        }
    }

    // The main thread check is currently disabled.
    private fun isMainThreadCheckEnabled(): Boolean {
        return false
    }

    /**
     * Works as an upsert. The update runs first, and a content row is inserted only when it
     * matched no row. The emitted Long means different things on each path: the insert's return
     * value after an insert, and the update count (for example 1L) after an update.
     */
    fun updateAdultCheckDateTime(contentId: Long, region: String, adultCheckDateTime: Long): Single<Long> {
        return getContentDao().updateAdultCheckDateTime(contentId, region, adultCheckDateTime)
            .map { updateCount ->
                if (updateCount < 1) {
                    // The fallback row uses an empty string for the third constructor argument and
                    // the current time as updateDate, so that only adultCheckDateTime carries the
                    // caller's data.
                    getContentDao().insert(DbContent(contentId, region, "", updateDate = Date(), adultCheckDateTime = adultCheckDateTime))
                } else {
                    updateCount.toLong()
                }
            }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun selectAdultCheckDateTime(contentId: Long, region: String): Single<Long> {
        return getContentDao().selectAdultCheckDateTime(contentId, region)
            .map {
                // An empty result list gives 0L, so a missing row and a stored value of 0 look the
                // same to callers.
                it.firstOrNull() ?: 0L
            }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Called directly with no scheduler. Unlike the select methods below, it does not call
     * checkNotMainThread.
     */
    @WorkerThread
    fun getEpisodeCipherKey(episodeId: Long, region: String): DbEpisodeCipherKey? {
        return getContentDao().selectEpisodeCipherKey(episodeId, region)
    }

    fun getEpisodeDownloadStatus(episodeId: Long, region: String): Single<List<DbEpisodeDownloadStatusInfo>> {
        return downloadEpisodeDao.selectEpisodeDownloadStatus(episodeId, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    @WorkerThread
    fun getEpisodeNumber(episodeId: Long, region: String): DbEpisodeNumberInfo? {
        return downloadEpisodeDao.selectDownloadedEpisodeNumber(episodeId, region)
    }

    fun getLoginUser(): Single<List<DbUser>> {
        return getUserDao().getLoginUser()
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * episodeNumber is the reference point for the DAO lookup. This method and
     * getPrevDownloadedEpisode differ only in which DAO query they call.
     */
    fun getNextDownloadedEpisode(contentId: Long, episodeNumber: Int, region: String): Single<DbDownloadEpisodeShortInfo> {
        return downloadEpisodeDao.getNextDownloadedEpisode(contentId, episodeNumber, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun getPrevDownloadedEpisode(contentId: Long, episodeNumber: Int, region: String): Single<DbDownloadEpisodeShortInfo> {
        return downloadEpisodeDao.getPrevDownloadedEpisode(contentId, episodeNumber, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Any Exception from the query is swallowed and turned into null, so callers cannot tell a
     * missing cache entry from a failed read.
     */
    fun getViewerCacheEpisodeImage(episodeId: Long): DbEpisodeImage? {
        return try {
            getContentDao().selectViewerCacheEpisodeImage(episodeId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Always emits 0L once insertPendingList returns. A failure reaches the subscriber as an error
     * instead.
     */
    fun insertBillingPendingList(data: List<DbBillingRequest>): Single<Long> {
        return Single.fromCallable {
            getBillingDao().insertPendingList(data)
            return@fromCallable 0L
        }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Emits whatever the DAO insert returns.
     */
    fun insertBillingRequestData(data: DbBillingRequest): Single<Long> {
        return Single.fromCallable {
            getBillingDao().insert(data)
        }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Internal, synchronous and returns the DAO's Long as-is. It has no scheduler, so the caller
     * must already be off the main thread.
     */
    internal fun insertContentIgnoreConflict(dbContent: DbContent): Long {
        return getContentDao().insertIgnore(dbContent)
    }

    /**
     * The update uses getUpdateData(), and the full entity is inserted only when the update
     * matched no row. The Single emits 1L on either path, so its value does not show which one
     * ran.
     */
    fun insertDownloadContentWithEpisode(content: DbDownloadEpisode): Single<Long> {
        return Single.fromCallable {
            content.let {
                val updateCount = downloadEpisodeDao.update(it.getUpdateData())
                if (updateCount < 1) {
                    downloadEpisodeDao.insert(it)
                }
                1L
            }
        }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    internal fun insertEpisodeIgnoreConflict(dbEpisode: List<DbEpisode>) {
        getContentDao().insertIgnore(dbEpisode)
    }

    /**
     * A null mediaFile skips all database work but still emits 1L. This is the only Single here
     * that also delivers on the io scheduler instead of computation.
     */
    fun insertEpisodeMediaFile(mediaFile: DownloadedEpisodeMedia?): Single<Long> {
        return Single.fromCallable {
            mediaFile?.let {
                val updateCount = downloadMediaFileDao.update(it.updateData)
                if (updateCount < 1) {
                    downloadMediaFileDao.insert(it)
                }
            }
            return@fromCallable 1L
        }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().io())
    }

    /**
     * Synchronous, with no scheduler or error handling, unlike getViewerCacheEpisodeImage.
     */
    fun insertViewerCacheEpisodeImage(episodeImage: DbEpisodeImage) {
        getContentDao().insertViewerCacheEpisodeImage(episodeImage)
    }

    /**
     * Content and episode are upserted independently, content first, and either may be null and
     * skipped. If the content step throws, the episode step never runs. The result is always 1L.
     */
    fun insertViewerContentWithEpisode(content: DbContent?, episode: DbEpisode?): Single<Long> {
        return Single.fromCallable {
            content?.let {
                val updateCount = getContentDao().updateContent(it.updateData)
                if (updateCount < 1) {
                    getContentDao().insert(it)
                }
            }

            // insertCount holds the episode update's count. The insert runs only when it is below
            // 1.
            episode?.let {
                val insertCount = getContentDao().updateEpisode(it.updateData)
                if (insertCount < 1) {
                    getContentDao().insert(it)
                }
            }
            return@fromCallable 1L
        }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Performs only the second step of clearDownloadedEpisodes and leaves media-file rows alone.
     */
    fun reserveClearDownloadedEpisodes() = Single.fromCallable {
        downloadEpisodeDao.updateReserveDeleteInfoList()
    }.subscribeOn(DelegatingSchedulerProvider.getInstance().io())
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())

    /**
     * Passes the given list straight to the overload of updateReserveDeleteInfoList that takes a
     * list. The no-argument overload is used elsewhere.
     */
    fun reserveDeleteDownloadedEpisodeListSync(reserveDeleteList: List<ReserveDeleteInfo>) { downloadEpisodeDao.updateReserveDeleteInfoList(reserveDeleteList) }
    /**
     * Media-file rows for the episode are deleted before the episode is passed to
     * reserveDeleteDownloadedEpisodeSync. The returned Int comes from that second call.
     */
    fun reserveDeleteDownloadedEpisodeSync(episodeId: Long, region: String): Int {
        downloadMediaFileDao.deleteEpisodeMediaFilesSync(episodeId, region)
        return downloadEpisodeDao.reserveDeleteDownloadedEpisodeSync(episodeId, region)
    }

    /**
     * The same two steps as the single-episode version, keyed by contentId. Media rows are handled
     * first, and the count comes from the episode DAO.
     */
    fun reserveDeleteDownloadedEpisodesByContentSync(contentId: Long, region: String): Int {
        downloadMediaFileDao.deleteEpisodeMediaFilesByContentSync(contentId, region)
        return downloadEpisodeDao.reserveDeleteDownloadedEpisodesByContentSync(contentId, region)
    }

    /**
     * When filterByDate is false, no database work happens and the Single simply emits 1.
     */
    fun reserveDeleteDownloadedEpisodesByDate(filterByDate: Boolean, nowDate: Date): Single<Int> {
        if (filterByDate) {
            return Single.fromCallable {
                val calendar = Calendar.getInstance()
                calendar.time = nowDate
                // The cutoff is nowDate minus 10 calendar days, at the same time of day. Calendar
                // rolls across month boundaries, so the 3rd of a month gives a day late in the
                // previous month. The value is passed to the DAO in epoch milliseconds.
                calendar.add(Calendar.DAY_OF_MONTH, -10)
                downloadEpisodeDao.updateReserveDeleteInfoByDate(calendar.timeInMillis)
            }
                .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
        } else {
            return Single.just(1)
                .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
        }
    }

    /**
     * This method and selectBillingRequestPending both filter by userId. They differ only in the
     * DAO query they call.
     */
    fun selectBillingRequestNotComplete(userId: String): Single<List<DbBillingRequest>> {
        return getBillingDao().selectNotComplete(userId)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun selectBillingRequestPending(userId: String): Single<List<DbBillingRequest>> {
        return getBillingDao().selectPending(userId)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * The next four selects differ only in the DAO query they call and its result type. Each gets
     * the usual io and computation schedulers.
     */
    fun selectDownloadedEpisode(episodeId: Long, region: String): Single<DbDownloadEpisodeInfoForViewer> {
        return downloadEpisodeDao.selectDownloadedEpisode(episodeId, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun selectDownloadedEpisodeCompact(episodeId: Long, region: String): Single<DbDownloadEpisodeCompactInfoForViewer> {
        return downloadEpisodeDao.selectDownloadedEpisodeCompact(episodeId, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun selectDownloadedEpisodeContentInfoAll(): Single<List<DbDownloadEpisodeContentInfo>> {
        return downloadEpisodeDao.selectDownloadedEpisodeContentInfoAll()
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun selectDownloadedEpisodes(contentId: Long, region: String): Single<List<DbDownloadEpisodeInfo>> {
        return downloadEpisodeDao.selectDownloadedEpisodes(contentId, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Returns the DAO count directly on the calling thread, after the main-thread guard.
     */
    @WorkerThread
    fun selectEpisodeFileCount(episodeId: Long, region: String): Int {
        checkNotMainThread()
        return downloadEpisodeDao.selectEpisodeFileCount(episodeId, region)
    }

    /**
     * Returns the DAO's Single without subscribeOn or observeOn, so the subscriber decides which
     * threads it runs on.
     */
    fun selectEpisodeMediaFiles(episodeId: Long, region: String): Single<List<DownloadedEpisodeMedia>> {
        return downloadMediaFileDao.selectDownloadedEpisodes(episodeId, region)
    }

    /**
     * Blocking counterpart of selectEpisodeMediaFiles, with no guard or scheduler.
     */
    fun selectEpisodeMediaFilesSync(episodeId: Long, region: String): List<DownloadedEpisodeMedia> {
        return downloadMediaFileDao.selectDownloadedEpisodesSync(episodeId, region)
    }

    @WorkerThread
    fun selectEpisodeNumberAndViewPosition(episodeId: Long, region: String): DbEpisodeNumberAndViewPosition? {
        checkNotMainThread()
        return getContentDao().selectEpisodeNumberAndPosition(episodeId, region)
    }

    @WorkerThread
    fun selectEpisodeViewPosition(episodeId: Long, region: String): DbEpisodeViewPosition? {
        checkNotMainThread()
        return getContentDao().selectEpisodeViewPosition(episodeId, region)
    }

    /**
     * Only region is forwarded to the DAO query.
     */
    fun selectReadHistoryContent(region: String, includeEmpty : Boolean = true): Single<List<ContentWithEpisodes>> {
        return getContentDao().selectReadHistoryContent(region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun selectReadHistoryContentById(contentId: Long, region: String): Single<ContentWithEpisodes> {
        return getContentDao().selectReadHistoryContentById(contentId, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun selectReadHistoryEpisodes(contentId: Long, region: String): Single<List<DbEpisodeReadHistory>> {
        return getContentDao().selectReadHistoryEpisodes(contentId, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Synchronous lookup keyed by content, episode and region. It returns null as the DAO does.
     */
    fun selectReadHistoryEpisodesList(contentId: Long, episodeId: Long, region: String): DbEpisodeReadHistory? {
        return getContentDao().selectReadHistoryEpisodesList(contentId, episodeId, region)
    }

    /**
     * Returns the DAO result unchanged, with no scheduler applied.
     */
    fun selectReserveDeleteDownloadedEpisodes() = downloadEpisodeDao.selectReserveDeleteDownloadedEpisodes()

    /**
     * Only data.id is used. The Single emits the DAO's update count.
     */
    fun updateBillingRequestDataDeleteFlag(data: DbBillingRequest): Single<Int> = Single.fromCallable {
        getBillingDao().updateDeleteFlag(data.id)
    }
        .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())

    fun updateBillingState(id: Long, state: String): Single<Int> = getBillingDao().updateState(id, state)
        .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())

    /**
     * A null date is stored as 0L.
     */
    fun updateDownloadedEpisodeExpireDate(episodeId: Long, region: String, date: Date?, useType: String): Int {
        return downloadEpisodeDao.updateDownloadedEpisodeExpireDate(episodeId, region, date?.time ?: 0L, useType)
    }

    @WorkerThread
    fun updateEpisodeDownloadStatus(episodeId: Long, region: String, downloadStatus: DownloadStatus): Int {
        // The status enum is written as its value property, not the enum itself.
        return downloadEpisodeDao.updateDownloadedEpisodeDownloadStatus(episodeId, region, downloadStatus.value)
    }

    fun updateLoginUser(user: DbUser): Single<Long> = getUserDao().updateLoginUser(user)
        .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())

    /**
     * Writes content history first, then episode history. The emitted Int is the episode update's
     * result.
     */
    fun updateReadHistory(
        contentId: Long,
        episodeId: Long,
        episodeNumber: Int,
        readDate: Long,
        region: String,
        isAlive: Boolean,
        isViewedEpisode : Boolean
    ): Single<Int> {
        return getContentDao().updateContentReadHistory(contentId, episodeId, readDate, region)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .flatMap { _ ->
                getContentDao().updateEpisodeReadHistory(episodeId, episodeNumber, readDate, region, isAlive, isViewedEpisode) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * The scheduler pattern is the same as getLoginUser and updateLoginUser, all of which use the
     * UserDatabase DAO.
     */
    fun userLogout(): Single<Int> = getUserDao().logout()
        .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())

    /**
     * Billing data lives in its own BillingDatabase, looked up on every call.
     */
    private fun getBillingDao(): BillingDataDao =
        BillingDatabase.getInstance(KoinJavaComponent.get(Application::class.java), debugMode ?: false).billingDao

    /**
     * EpisodeDao comes from AppDatabase, like the download DAOs cached in fields, but it is
     * fetched anew on each call.
     */
    private fun getContentDao(): EpisodeDao =
        AppDatabase.getInstance(KoinJavaComponent.get(Application::class.java), debugMode ?: false).contentDao

    private fun getSearchRecentDao(): RecentSearchDao =
        AppDatabase.getInstance(KoinJavaComponent.get(Application::class.java), debugMode ?: false).searchRecentDao

     /**
      * The emitted type is whatever the DAO's deleteAll returns, with io and computation
      * schedulers added.
      */
     fun deleteAllSearchRecentData() = getSearchRecentDao()
        .deleteAll()
         .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
         .observeOn(DelegatingSchedulerProvider.getInstance().computation())

    /**
     * User data comes from the separate UserDatabase.
     */
    private fun getUserDao(): UserDao =
        UserDatabase.getInstance(KoinJavaComponent.get(Application::class.java), debugMode ?: false).userDao

    fun selectSearchRecentAll() = getSearchRecentDao()
        .selectAll()
        .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())

    /**
     * The SearchRecent is built without an id, so the entity's default applies on insert.
     */
    fun insertSearchRecentData( keyword : String,  created : Long) = getSearchRecentDao()
        .insertSingle(SearchRecent( keyword = keyword, created = created))
        .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())




    /**
     * Builds a SearchRecent that includes id, keyword and created, and hands it to deleteSingle.
     * Which fields identify the row to delete is up to the DAO.
     */
    fun deleteSearchRecentData( id : Int, keyword : String,  created : Long) = getSearchRecentDao()
        .deleteSingle(SearchRecent( id = id,keyword = keyword, created = created))
        .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())

}
