/*
 * Wraps the notification preference remote source in a cached repository, so that each preference
 * write is a remote call followed by a cache update. Each write casts the inherited remote source
 * to NotificationPreferenceRepository and sends the request. On success, it hands the returned
 * list to a handler that caches the list under a key, saves that key locally and re-emits the same
 * list. syncNotification fills its request from CommonPref and uses getRepoKey instead of a key
 * from the caller.
 */
package app.notification

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single

class NotificationSettingRepository(
    remoteDataSource: NotificationPreferenceRepository
) : CachedRepository<NotificationPreferenceViewData, String>(
    localDataSource = NotificationPreferenceCache(),
    remoteDataSource = remoteDataSource
) {
    /**
     * If the remote call fails, the error passes straight through flatMap and the cache is left as
     * it was.
     */
    fun putNotification(
        repoKey: String,
        requestViewData: NotificationPreferenceRequestViewData
    ): Single<List<NotificationPreferenceViewData>> = (remoteDataSource as NotificationPreferenceRepository).putNotification(
        requestViewData
    ).flatMap { handlePutNotificationResponse(repoKey, it) }

    /**
     * This follows the same flow as putNotification, except that the request carries device
     * sleep-mode settings.
     */
    fun putSleep(
        repoKey: String,
        requestViewData: NotificationPreferenceSleepRequestViewData
    ): Single<List<NotificationPreferenceViewData>> = (remoteDataSource as NotificationPreferenceRepository).putSleep(
        requestViewData
    ).flatMap { handlePutSleepResponse(repoKey, it) }

    private fun handlePutNotificationResponse(
        repoKey: String,
        response: List<NotificationPreferenceViewData>
    ): Single<List<NotificationPreferenceViewData>> {
        cacheList(repoKey, response)
        saveToLocal(repoKey)
        return Single.just(response)
    }

    private fun handlePutSleepResponse(
        repoKey: String,
        response: List<NotificationPreferenceViewData>
    ): Single<List<NotificationPreferenceViewData>> {
        cacheList(repoKey, response)
        saveToLocal(repoKey)
        return Single.just(response)
    }

    fun syncNotification(): Single<List<NotificationPreferenceViewData>> {
        // Reads the locally stored toggles. The two expiry flags are not set here, so they are
        // sent with their default value of true.
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        // The key comes from getRepoKey rather than from a caller, so the synced result is stored
        // under the repository's own key.
        val key = getRepoKey()

        return (remoteDataSource as NotificationPreferenceRepository).putNotification(
            NotificationPreferenceRequestViewData(
                marketingNotificationEnabled = commonPref.marketingNotification,
                episodeUpdateNotificationEnabled = commonPref.episodeUpdateNotification,
                notificationDuringNightEnabled = commonPref.nightTimeNotification,
                waitForFreeTicketUnlockedNotificationEnabled = commonPref.ticketNotification,
                commentLikeNotificationEnabled = commonPref.likeComment,
                commentReplyNotificationEnabled = commonPref.likeReply
            )
        ).flatMap { handleSyncNotificationResponse(key, it) }
    }

    private fun handleSyncNotificationResponse(
        repoKey: String,
        response: List<NotificationPreferenceViewData>
    ): Single<List<NotificationPreferenceViewData>> {
        cacheList(repoKey, response)
        saveToLocal(repoKey)
        return Single.just(response)
    }

    /**
     * 시스템 알림 설정이 변경되었음을 서버로 전달
     */
    fun upSystemNotificationStatus(available: Boolean): Single<Boolean> {
        // Returns the remote result directly, and nothing is cached.
        return (remoteDataSource as NotificationPreferenceRepository).upSystemNotificationStatus(available)
    }

    override fun getKeyPrefix(): String {
        return "menu:setting:notification"
    }
}
