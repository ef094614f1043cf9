/*
 * Runs as a started service that turns episode download progress events into notifications.
 * onCreate subscribes to EpisodeDownloader, and each event flows through handleProgress into
 * updateNotification. updateNotification either keeps a foreground progress notification or drops
 * foreground and posts a final push. The subscription is held in disposables, so it lasts from
 * onCreate until onDestroy clears it. A start intent carrying TYPE_STOP_SERVICE under
 * SERVICE_EXECUTE_TYPE leaves foreground early.
 */
package com.obnevik.kakaowebtoon.app.home.download

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.obnevik.kakaowebtoon.app.notification.Push
import com.obnevik.kakaowebtoon.app.notification.PushNotificationManager
import com.obnevik.kakaowebtoon.framework.download.DownloadProgressEventData
import com.obnevik.kakaowebtoon.framework.download.EpisodeDownloader
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import app.event2.DownloadCompleteEvent
import app.event2.RxBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class WebtoonProgressNotificationService : Service() {

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        EpisodeDownloader.receive {
            handleProgress(this@WebtoonProgressNotificationService, it)
        }
            .addTo(disposables)
    }

    override fun onDestroy() {
        // Passes the same id that updateNotification gives to startForeground.
        PushNotificationManager.instance.cancelPush(
            this@WebtoonProgressNotificationService,
            1770917349
        )
        disposables.clear()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        // A null intent, or one without the extra, compares unequal to TYPE_STOP_SERVICE, so only
        // an explicit stop request takes this branch; the service itself is not stopped here.
        if (intent?.getIntExtra(SERVICE_EXECUTE_TYPE, TYPE_START_SERVICE) == TYPE_STOP_SERVICE) {
            stopForeground(true)
            PushNotificationManager.instance.cancelPush(
                this@WebtoonProgressNotificationService,
                1770917349
            )
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun handleProgress(
        service: WebtoonProgressNotificationService,
        progressEventData: DownloadProgressEventData
    ) {
        service.updateNotification(progressEventData)
    }

    private fun updateNotification(progressEventData: DownloadProgressEventData) {
        // The fraction is scaled to percent and truncated toward zero, e.g. 0.456 gives 45 and 1.0
        // gives 100; any value from 1.0 up lands in the completion branch.
        val progress = (progressEventData.progress * 100).toInt()
        // The id holds both the content and episode ids, so each episode gets its own push id.
        val push = Push.Builder().setPushId("PUSH_ID_DOWNLOAD_PROGRESS/${progressEventData.contentId}/${progressEventData.episodeId}")
            .setPushType("DOWNLOAD_PROGRESS")
            .setContentTitle(progressEventData.contentTitle)
            .setProgress(progress)
            .setContentText(progressEventData.episodeTitle)
            .build()

        if (progress < 0) {
            stopForeground(true)
            PushNotificationManager.instance.sendPush(this@WebtoonProgressNotificationService, push)
        } else if (progress < 100) {
            // If getProgressNoti returns null, startForeground is skipped for this event.
            PushNotificationManager.instance.getProgressNoti(this@WebtoonProgressNotificationService, push)?.let {
                startForeground(
                    1770917349,
                    it
                )
            }
        } else {
            stopForeground(true)
            RxBus.post(DownloadCompleteEvent())
            PushNotificationManager.instance.sendPush(this@WebtoonProgressNotificationService, push)
        }
    }

    companion object {
        const val SERVICE_EXECUTE_TYPE = "startType"
        const val TYPE_START_SERVICE = 1
        const val TYPE_STOP_SERVICE = 2
    }
}
