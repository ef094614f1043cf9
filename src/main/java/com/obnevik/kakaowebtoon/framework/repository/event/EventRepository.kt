/*
 * Wraps the event API behind a cached repository: most actions call the remote source, and
 * mission, push and comment results are then folded into the locally cached map of view data
 * loaded for the same repoKey and event id. Mission and push handlers edit one cached entry by a
 * fixed key, save the cache under repoKey, and return every cached value as the new page list.
 * Other calls pass remote results through, usually moving downstream work onto the computation
 * scheduler. The splash preload reads the cached or fetched page and keeps only its first top
 * module.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import android.graphics.Color
import app.notification.NotificationPreferenceRequestViewData
import app.notification.NotificationPreferenceViewData
import app.util.AppContextHolder
import app.util.DensityUtils
import app.util.DeviceInfo
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventQuizData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import splash3.SplashViewData
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Local storage is a fresh EventCacheRepository and remote is the given source; each remote call
 * below casts remoteDataSource back to EventRepository2 to reach the event-specific endpoints.
 */
class EventRepository(remoteDataSource: EventRepository2) :
        CachedRepository<EventViewData, EventApiExtra>(EventCacheRepository(), remoteDataSource) {
    /**
     * Prefix handed to CachedRepository for this repository's entries.
     */
    override fun getKeyPrefix(): String {
        return "event"
    }

    /**
     * Unlike most calls here there is no observeOn, so the merge runs on whatever thread the
     * remote Single emits. A remote failure propagates, because the empty-list fallback only wraps
     * the local merge step.
     */
    fun getComment(repoKey: String, extra: EventApiExtra): Single<List<EventViewData>> {
        return (remoteDataSource as EventRepository2).getEventComment(extra)
                .flatMap { commentList -> onCommentsLoaded(repoKey, extra, commentList) }
    }

    /**
     * wrapQuizResult only re-wraps the value, so the net effect is the remote result delivered on
     * the computation scheduler.
     */
    fun checkQuizData(quizId: Int, quizData: EventQuizData): Single<EventQuizViewData> {
        return (remoteDataSource as EventRepository2).checkQuiz(quizId, quizData)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {
                    wrapQuizResult(it)
                }
    }

    fun quiz(repoKey: String, data: EventMissionData?, extra: EventApiExtra):
            Single<List<EventViewData>> {
        return (remoteDataSource as EventRepository2).quiz(data)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { onQuizSuccess(repoKey, extra, it) }
    }

    fun drawLottery(eventId: Long):
            Single<EventViewData.EventCustom.GiftLotteryData> {
        return (remoteDataSource as EventRepository2).drawLottery(eventId)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Resends the stored notification preferences with both the fourth and fifth arguments forced
     * to true. pushOn forces only the fourth and keeps nightTimeNotification from prefs.
     */
    fun nightPushOn(repoKey: String, extra: EventApiExtra):
            Single<List<EventViewData>> {
        // 获取用户设置的偏好设置
        val pref = ServiceLocator.getObj(CommonPref::class.java)

        val requestData = NotificationPreferenceRequestViewData(
                pref.likeComment,
                pref.likeReply,
                pref.episodeUpdateNotification,
                true,
                true, // 夜间推送固定开启
                pref.ticketNotification,
                pref.cashExpire,
                pref.tickerExpire
        )

        return (remoteDataSource as EventRepository2).nightPushOn(requestData)
                .flatMap { onNightPushSuccess(repoKey, extra, it) }
    }

    /**
     * Same request as nightPushOn, except that the fifth argument keeps the user's stored value.
     */
    fun pushOn(repoKey: String, extra: EventApiExtra):
            Single<List<EventViewData>> {
        // 获取用户设置的偏好设置
        val pref = ServiceLocator.getObj(CommonPref::class.java)

        val requestData = NotificationPreferenceRequestViewData(
                pref.likeComment,
                pref.likeReply,
                pref.episodeUpdateNotification,
                true,
                pref.nightTimeNotification,
                pref.ticketNotification,
                pref.cashExpire,
                pref.tickerExpire
        )

        return (remoteDataSource as EventRepository2).pushOn(requestData)
                .flatMap { onPushSuccess(repoKey, extra, it) }
    }

    fun loadGiftData(giftId: String, reload: Boolean, cursor: String?): Single<List<EventViewData>> {
        return (remoteDataSource as EventRepository2).loadGiftData(giftId, reload, cursor)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun checkAvailableEvent(eventId: Long): Single<Boolean> {
        return (remoteDataSource as EventRepository2).checkAvailableEvent(eventId)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * like = true posts a keep for the event; false deletes it by sending a one-element id list,
     * e.g. eventId 7 becomes [7].
     */
    fun updateLikeStatus(eventId: Long, like: Boolean): Single<Int> {
        return if (like) {
            (remoteDataSource as EventRepository2).postMyKeep(eventId)
                    .observeOn(DelegatingSchedulerProvider.getInstance().computation())
        } else {
            (remoteDataSource as EventRepository2).deleteMyKeep(listOf(eventId))
                    .observeOn(DelegatingSchedulerProvider.getInstance().computation())
        }
    }


    /**
     * Two remote calls in sequence: the receive result only gates the second, and the emitted
     * reward data comes from checkCustomRewardStatus.
     */
    fun receiveCustomReward(eventId: Long, rewardId: Long): Single<EventViewData.EventCustom.CustomRewardData> {
        val dataSource = remoteDataSource as EventRepository2
        return dataSource.receiveCustomReward(eventId, rewardId)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap {
                    return@flatMap checkRewardReceived(dataSource, eventId, rewardId,
                            it)
                }
    }

    //mission

    fun attendance(repoKey: String, data: EventMissionData?, extra: EventApiExtra):
            Single<List<EventViewData>> {
        return (remoteDataSource as EventRepository2).attendance(data)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { onAttendanceSuccess(repoKey, extra, it) }
    }

    fun attendanceReservation(repoKey: String, data: EventMissionData?, extra: EventApiExtra):
            Single<List<EventViewData>> {
        return (remoteDataSource as EventRepository2).attendanceReservation(data)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { attendanceReservationSuccess(repoKey, extra, it) }
    }

    fun contentReservation(repoKey: String, data: EventMissionData?, extra: EventApiExtra):
            Single<List<EventViewData>> {
        return (remoteDataSource as EventRepository2).contentReservation(data)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { onContentReservationSuccess(repoKey, extra, it) }
    }


    //cache update

    private fun wrapQuizResult(it: EventQuizViewData): Single<EventQuizViewData> {
        return Single.just(it)
    }

    /**
     * The remote count is not used; the update only marks the cached mission finished. With
     * extra.id 42 the key is "event.mission.ATTENDANCE.42". If that entry is absent, the non-null
     * cast throws inside flatMap and the returned Single errors.
     */
    private fun onAttendanceSuccess(
            repoKey: String,
            extra: EventApiExtra,
            continuousCompleteCount: Int
    ): Single<List<EventViewData>> {
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            val eventId = extra.id
            val key = "event.mission.ATTENDANCE.${eventId}"
            val currentMission = cachedData[key] as EventViewData.EventMission
            cachedData[key] = currentMission.copy(isFinished = true)
            // Persists the edited map before the list is built, so a later loadLocalMap for
            // repoKey sees the finished mission.
            saveToLocal(repoKey)
            // The list follows the cached map's iteration order, so the page keeps its module
            // order.
            return@flatMap Observable.fromIterable(cachedData.values).toList()
        }
    }

    /**
     * Same flow as onAttendanceSuccess, for the mission key with type PARTICIPANTS_ACQUIRE.
     */
    private fun attendanceReservationSuccess(
            repoKey: String,
            extra: EventApiExtra,
            it: Int): Single<List<EventViewData>> {
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            val eventId = extra.id
            val key = "event.mission.PARTICIPANTS_ACQUIRE.${eventId}"
            val currentMission = cachedData[key] as EventViewData.EventMission
            cachedData[key] = currentMission.copy(
                    isFinished = true,
            )
            saveToLocal(repoKey)
            return@flatMap Observable.fromIterable(cachedData.values).toList()
        }
    }

    /**
     * Same flow as onAttendanceSuccess, for the CONTENT_RESERVATION mission entry.
     */
    private fun onContentReservationSuccess(
            repoKey: String,
            extra: EventApiExtra,
            it: Int
    ): Single<List<EventViewData>> {
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            val eventId = extra.id
            val key = "event.mission.CONTENT_RESERVATION.${eventId}"
            val currentMission = cachedData[key] as EventViewData.EventMission
            cachedData[key] = currentMission.copy(
                    isFinished = true,
            )
            saveToLocal(repoKey)
            return@flatMap Observable.fromIterable(cachedData.values).toList()
        }
    }

    /**
     * Same flow as onAttendanceSuccess, for the QUIZ mission entry.
     */
    private fun onQuizSuccess(
            repoKey: String,
            extra: EventApiExtra,
            it: Int
    ): Single<List<EventViewData>> {
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            val eventId = extra.id
            val key = "event.mission.QUIZ.${eventId}"
            val currentMission = cachedData[key] as EventViewData.EventMission
            cachedData[key] = currentMission.copy(
                    isFinished = true,
            )
            saveToLocal(repoKey)
            return@flatMap Observable.fromIterable(cachedData.values).toList()
        }
    }


    /**
     * Any failure in loading the cache or merging, including a failed cast of a comment item,
     * becomes an empty list instead of an error.
     */
    private fun onCommentsLoaded(repoKey: String, extra: EventApiExtra, commentList: List<EventViewData>): Single<ArrayList<EventViewData>> {
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            mergeComments(commentList, cachedData)
        }.onErrorReturn { emptyListOnError(it) }
    }

    /**
     * Rebuilds the page in cache order and expands the "event.comment.0" placeholder in place.
     * Example: cache [top, comment.0, notice] with comments [c1, c2] gives [top, space, c1, c2,
     * notice]. The placeholder's own cached value is dropped.
     */
    private fun mergeComments(
            commentList: List<EventViewData>,
            cachedData: MutableMap<String, EventViewData>
    ): Single<ArrayList<EventViewData>> {
        val allData = ArrayList<EventViewData>()
        cachedData.forEach { (key, value) ->
            if (key == "event.comment.0") {
                // 40dp spacing above the comment list
                allData.add(EventViewData.EventSpace(height = DensityUtils.dpToPx(40f)))
                // Each loaded item must be an EventCommentModule; any other subtype throws here
                // and ends in the caller's empty-list fallback.
                allData += commentList
                    .map { it as EventViewData.EventCommentModule }
                    .toList()
            } else {
                allData.add(value as EventViewData)
            }
        }
        return Single.just(allData)
    }

    private fun emptyListOnError(it: Throwable): ArrayList<EventViewData> {
        return ArrayList()
    }

    private fun onNightPushSuccess(
            repoKey: String,
            extra: EventApiExtra,
            response: List<NotificationPreferenceViewData>
    ): Single<List<EventViewData>> {
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            val key = "event.notification." + extra.id

            // Safe cast: when the notification entry is missing or of another type, let is
            // skipped, nothing is saved, and the unchanged cache is still returned.
            return@flatMap (cachedData[key] as? EventViewData.EventNotificationItem)?.copy(nightPushEnable = true)?.let {
                cachedData.put(key, it)
                saveToLocal(repoKey)
            }.run {
                Observable.fromIterable(cachedData.values).toList()
            }
        }
    }

    private fun onPushSuccess(
            repoKey: String,
            extra: EventApiExtra,
            response: List<NotificationPreferenceViewData>
    ): Single<List<EventViewData>> {
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            val key = "event.notification." + extra.id

            // Besides setting pushEnable, refreshes deviceNotificationEnable from the current
            // system notification state, so the item matches the device at the moment push was
            // enabled.
            return@flatMap (cachedData[key] as? EventViewData.EventNotificationItem)?.copy(pushEnable = true, deviceNotificationEnable = DeviceInfo.isDeviceNotificationOn(AppContextHolder.context))?.let {
                cachedData.put(key, it)
                saveToLocal(repoKey)
            }.run {
                Observable.fromIterable(cachedData.values).toList()
            }
        }
    }

    private fun checkRewardReceived(
            dataSource: EventRepository2,
            eventId: Long,
            rewardId: Long,
            receiveSuccess: Boolean
    ): Single<EventViewData.EventCustom.CustomRewardData> {
        // A false receive result becomes an ApiException error and the status query is skipped.
        return if (receiveSuccess.not()) {
            Single.error(ApiException("领取奖励失败"))
        } else {
            return dataSource.checkCustomRewardStatus(eventId, rewardId)
        }
    }

    fun queryRewardStatus(eventId: Long): Single<List<EventViewData>> {
        return (remoteDataSource as EventRepository2).queryRewardStatus(eventId)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Goes through the base getData, so it can be served from the cache for repoKey or fetched
     * with EventApiExtra(eventId).
     */
    fun preloadEventForSplash(repoKey: String, eventId: Long): Single<List<SplashViewData>> {
        return getData(repoKey = repoKey, extras = EventApiExtra(eventId))
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap {
                    return@flatMap extractUniverseInfo(it)
                }
    }

    private fun extractUniverseInfo(viewDataList: List<Any>): Single<List<SplashViewData>> {
        val pageTopModuleList = viewDataList.filterIsInstance<EventViewData.EventTopModule>()
        // Only the first EventTopModule is used; a page without one makes the splash preload fail
        // with an ApiException.
        val topModule = pageTopModuleList.firstOrNull() ?: return Single.error<List<SplashViewData>>(ApiException(
                "universeInfoList is empty"))
        // Always emits exactly one SplashViewData, using Color.BLACK when the module has no
        // background color.
        return Single.just(arrayListOf(SplashViewData(topModule.id, topModule.imageUrl, topModule.backgroundcolor ?: Color.BLACK)))
    }
}
