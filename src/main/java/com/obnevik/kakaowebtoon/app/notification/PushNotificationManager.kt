/*
 * Posts, updates and cancels the app's notifications for incoming pushes and file downloads, and
 * creates the two channels they are posted on. sendPush is the main entry point. It drops pushIds
 * already seen, using a short history kept in CommonPref, maps pushType to a NotificationType, and
 * passes the push to a builder for a plain text, large-icon or download-progress notification.
 * Notification ids are hashCodes of strings: the pushId, a fixed progress key or a file path.
 * Posting again with the same string replaces the notification on screen, and cancelPush needs
 * that same Int. On Android O and later, notificationChannelInit must have run before any posting,
 * because the builders name CHANNEL_ID_NORMAL or CHANNEL_ID_DOWNLOAD_PROGRESS.
 */
package com.obnevik.kakaowebtoon.app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.common.model.NotificationType
import app.log.Logger
import app.util.AppUtils
import app.util.LazyValue
import app.util.SchemeHelper
import androidx.core.net.toUri
import com.obnevik.kakaowebtoon.app.home.download.HomeEpisodeDownloadActivity
import com.obnevik.kakaowebtoon.app.mypage.temp.MyTempOnPushActivity
import com.obnevik.kakaowebtoon.app.service.FileDownService
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.podoteng.R
import java.io.File
import kotlin.Lazy

/**
 * Instances come only through the companion, which hands the private constructor to LazyValue; the
 * only field is the lazy CommonPref handle, and all other state lives in CommonPref and the system
 * notification manager.
 */
class PushNotificationManager private constructor() {
    /**
     * Copies the push's identifying fields into the tap Intent under the KEY_* names, so the
     * screen opened from the notification can tell which push it came from; only the general and
     * large-icon builders call it.
     */
    private fun putPushExtras(intent: Intent, push: Push) {
        intent.putExtra(KEY_PUSH_ID, push.pushId)
        intent.putExtra(KEY_PUSH_TYPE, push.pushType)
        intent.putExtra(KEY_PUSH_TOPIC, push.topic)
        intent.putExtra(KEY_PUSH_CONTENT_TITLE, push.contentTitle)
    }

    companion object : LazyValue<PushNotificationManager>(::PushNotificationManager) {
        const val DEBUG = false
        const val TAG: String = "PushNotiManager"

        /**
         * Only the normal and download-progress ids are registered by notificationChannelInit; on
         * Android O and later a notification naming an unregistered channel is not shown.
         */
        const val CHANNEL_ID_NORMAL = "push.channel.id.normal"
        const val CHANNEL_ID_DOWNLOAD_PROGRESS = "push.channel.id.download.progress"
        const val CHANNEL_ID_AD = "push.channel.id.ad"
        const val GROUP_KEY_NORMAL = "push.group.key.normal"
        const val KEY_PUSH_ID = "PUSH_ID"
        const val KEY_PUSH_TYPE = "PUSH_ID_TYPE"
        const val KEY_PUSH_TOPIC = "PUSH_ID_TOPIC"
        const val KEY_PUSH_CONTENT_TITLE = "PUSH_CONTENT_TITLE"

    }

    /**
     * Resolved through ServiceLocator on first access in getCommonPref, not when the manager is
     * constructed.
     */
    private val commonPrefLazy: Lazy<CommonPref> = ServiceLocator.inject(CommonPref::class.java)

    private fun getNotificationManager(context: Context): NotificationManager? {
        // The as? cast returns null instead of throwing, and every caller then skips its call
        // through ?.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    /**
     * The id must be the same Int that was passed to notify: the hashCode of the pushId, of the
     * progress key or of the file path string used when posting.
     */
    fun cancelPush(context: Context, id: Int) {
        getNotificationManager(context)?.cancel(id)
    }

    private fun getCommonPref(): CommonPref = commonPrefLazy.value

    /**
     * Checks and records in one step: an unseen pushId is appended and the list is written back,
     * so a second call with the same push returns true. A null or empty stored list is replaced by
     * a list holding only this id. A null pushId is never stored and never counts as a duplicate.
     */
    private fun isDuplicate(push: Push): Boolean {
        getCommonPref().jsonToListRecentPushIds.let { pushIds ->
            if (pushIds != null && pushIds.size > 0) {
                if (pushIds.contains(push.pushId)) {
                    return true
                }
                push.pushId?.let { pushIds.add(it) }
                // With ten ids stored, adding a new one makes eleven and removeAt(0) drops the
                // oldest, so the ten most recent ids are kept.
                if (pushIds.size > 10) {
                    pushIds.removeAt(0)
                }
                getCommonPref().jsonToListRecentPushIds = pushIds
            } else {
                val newList = arrayListOf<String>().apply {
                    push.pushId?.let { add(it) }
                }
                getCommonPref().jsonToListRecentPushIds = newList
            }
        }
        return false
    }

    /**
     * 단순 통지 방식
     * */
    private fun showGeneralNotification(
        context: Context,
        push: Push,
        type: NotificationType = NotificationType.SYSTEM_NOTIFICATION_GENERAL,
    ) {
        // Any exception while building or posting is swallowed, so a malformed push shows nothing
        // while sendPush still returns true.
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, SchemeHelper.makeScheme(push.url)?.toUri())
            putPushExtras(intent, push)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // Request code 0 together with the Intent's action and data decides which
            // PendingIntent is reused; extras do not count. FLAG_UPDATE_CURRENT therefore writes
            // this push's extras into any earlier one built for the same URL.
            val pIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // On Android O and later the channel's settings take the place of the sound, lights
            // and priority set on this builder; these calls only matter on older versions.
            val soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val compat = NotificationCompat.Builder(context, CHANNEL_ID_NORMAL)
                .setSmallIcon(R.drawable.ic_main_podo)
                .setContentTitle(push.contentTitle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(push.contentText))
                .setAutoCancel(true)
                .setLights(Color.BLUE, 1, 1)
                .setColor(Color.BLACK)
                .setSound(soundUri)
                .setContentIntent(pIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)

            // The id is the pushId's hashCode, so a later push with the same pushId replaces this
            // notification; all pushes without an id share id 0.
            NotificationManagerCompat.from(context).notify(push.pushId?.hashCode() ?: 0, compat.build())
        } catch (e: Exception) {}
    }

    /**
     * 큰그림 통지 방식
     */
    private fun showLargeIconNotification(context: Context, push: Push) {
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, SchemeHelper.makeScheme(push.url)?.toUri())
            putPushExtras(intent, push)
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val pIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            var compat = NotificationCompat.Builder(context, CHANNEL_ID_NORMAL)
                .setContentTitle(push.contentTitle)
                .setSmallIcon(R.drawable.ic_main_podo)
                .setColor(Color.BLACK)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_PROMO)

            compat = compat.setContentText(push.contentText)

            // The notification is posted only from the loader callbacks. On success it carries the
            // decoded bitmap as its large icon; on failure it is posted without one, so a failed
            // image still gives a text notification. compat is a captured var so the success
            // lambda can add the icon to the builder configured above.
            ImageLoader.instance.loadBitmap(
                push.largeIcon,
                ImageLoader.ImageFormat.WEBP,
                bitmapSuccess = { bitmap ->
                    compat = compat.setLargeIcon(bitmap)
                    NotificationManagerCompat.from(context).notify(
                        push.pushId?.hashCode() ?: 0,
                        compat.build()
                    )
                },
                bitmapFailed = {
                    NotificationManagerCompat.from(context).notify(
                        push.pushId?.hashCode() ?: 0,
                        compat.build()
                    )
                }
            )
        } catch (e: Exception) {}
    }

    private fun showProgressNotification(context: Context, push: Push) {
        try {
            // pushId is expected as "x/contentId"; for example "abc/123" splits into [abc, 123]
            // and gives contentId 123. A null pushId gives 0. With no "/" or a non-numeric second
            // part, get or toLong throws, and the catch prints the trace and posts nothing.
            val arr = push.pushId?.split("/")
            val contentId = arr?.get(1)?.toLong() ?: 0L
            val intent =
                Intent(context, MyTempOnPushActivity::class.java).apply {
                    putExtra("KEY_CONTENT_ID", contentId)
                    putExtra("KEY_CONTENT_TITLE", push.contentTitle)
                }
            // Each pushId gets its own request code so one notification's extras do not replace another's.
            val requestCode = push.pushId?.hashCode() ?: 0
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val pIntent = PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            var compat = NotificationCompat.Builder(context, CHANNEL_ID_DOWNLOAD_PROGRESS)
                .setSmallIcon(R.drawable.ic_main_podo)
                .setColor(Color.BLACK)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory("progress")

            // For progress from 0 to 99, or above 100, the notification uses the shared progress
            // key, so each update overwrites one ongoing notification with a bar out of 100. At
            // exactly 100 or below 0, that one is cancelled and a final notification is posted
            // under the pushId, so later progress updates do not overwrite it.
            var title = push.contentTitle
            var content = push.contentText
            var max = 100
            var id = "PUSH_ID_DOWNLOAD_PROGRESS"
            if (push.progress == 100) {
                val notificationManager = NotificationManagerCompat.from(context)
                // "PUSH_ID_DOWNLOAD_PROGRESS".hashCode(), the id of the ongoing progress notification
                notificationManager.cancel(1770917349)
                // The resource strings are format patterns that take the push's own title or text
                // as their argument.
                title = String.format(context.resources.getString(R.string.contenthome_sidemenu_download_complete_popup_title), title)
                content = String.format(context.resources.getString(R.string.contenthome_sidemenu_download_complete_popup_content), content)
                // With max 0 and indeterminate false, setProgress shows no bar; push.progress is
                // still passed but not displayed.
                max = 0
                id = push.pushId ?: "PUSH_ID_DOWNLOAD_PROGRESS"
            } else if (push.progress < 0) {
                val notificationManager = NotificationManagerCompat.from(context)
                // Cancels the same ongoing progress notification as the completion branch.
                notificationManager.cancel(1770917349)
                // 跳转到下载管理
                val retry = Intent(context, HomeEpisodeDownloadActivity::class.java).apply {
                    putExtra("key.webtoon.id", contentId.toString())
                }
                PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, retry, PendingIntent.FLAG_UPDATE_CURRENT)
                // This uses the same requestCode as pIntent but targets a different activity
                // class, so it is a separate PendingIntent rather than an update of the first.
                val retryIntent = PendingIntent.getActivity(context, requestCode, retry, PendingIntent.FLAG_UPDATE_CURRENT)
                PushAutoTrackHelper.hookPendingIntentGetActivity(retryIntent, context, requestCode, retry, PendingIntent.FLAG_UPDATE_CURRENT)
                // The builder is changed in place, so this replaces the tap action set earlier
                // without reassigning compat.
                compat.setContentIntent(retryIntent)
                title = String.format(context.resources.getString(R.string.contenthome_sidemenu_download_fail_popup_title), title)
                content = String.format(context.resources.getString(R.string.contenthome_sidemenu_download_fail_popup_content), content)
                max = 0
                id = push.pushId ?: "PUSH_ID_DOWNLOAD_PROGRESS"
            }
            compat = compat.setContentTitle(title)
            compat = compat.setContentText(content)
            compat = compat.setProgress(max, push.progress, false)

            // During in-progress updates, id is still the fixed progress key, so its hashCode
            // matches the id cancelled in the branches above.
            NotificationManagerCompat.from(context).notify(
                id.hashCode(),
                compat.build()
            )
        } catch (e: Exception) {
            // Unlike the general and large-icon builders, failures here print a stack trace
            // instead of being dropped silently.
            e.printStackTrace()
        }
    }


    /**
     * push 유형에 따라 통지유형 결정
     */
    private fun resolveNotificationType(push: Push): NotificationType {
        // Episode updates and free-ticket unlocks get the large-icon style and DOWNLOAD_PROGRESS
        // gets the progress style; any other pushType, including null, gets the plain text style.
        return when {
            (push.pushType == "EPISODE_UPDATE") || (push.pushType == "WAIT_FOR_FREE_TICKET_UNLOCKED") -> {
                NotificationType.SYSTEM_NOTIFICATION_BIG_PICTURE
            }
            push.pushType == "DOWNLOAD_PROGRESS" -> {
                NotificationType.SYSTEM_NOTIFICATION_PROGRESS
            }

            // 나머지 push유형에 대한 처리로식
            else -> {
                NotificationType.SYSTEM_NOTIFICATION_GENERAL
            }
        }
    }

    /**
     * 푸시 전송
     * 푸시유형에 따라 단순통지, 큰그림통지...로 처리한다.
     */
    fun sendPush(context: Context, push: Push): Boolean {
        // Progress pushes skip the history check, because every update of one download reuses the
        // same pushId and would be dropped after the first. Since isDuplicate also records the id,
        // the && short-circuit keeps progress ids out of the history.
        if (push.pushType != "DOWNLOAD_PROGRESS" && isDuplicate(push)) {
            return false
        }
        // Returns false only for a duplicate. True does not mean a notification appeared, since
        // builder failures are caught inside and types without a branch do nothing.
        when (resolveNotificationType(push)) {
            // 단순 통지
            NotificationType.SYSTEM_NOTIFICATION_GENERAL -> {
                showGeneralNotification(context, push)
            }
            // 큰그림 통지
            NotificationType.SYSTEM_NOTIFICATION_BIG_PICTURE -> {
                showLargeIconNotification(context, push)
            }

            NotificationType.SYSTEM_NOTIFICATION_GIDAMOO -> {
                showLargeIconNotification(context, push)
            }

            NotificationType.SYSTEM_NOTIFICATION_PROGRESS -> {
                showProgressNotification(context, push)
            }

            // 나머지 통지유형에 대해서는 처리하지 않는다.
            else -> { }
        }

        return true
    }

    /**
     * Tapping the notification opens the install Intent built by AppUtils for the file at
     * fileParentUrl/fileName. Each file gets its own notification, because the id is the hashCode
     * of fileParentUrl and fileName joined without a separator.
     */
    fun pushDowningPush(context: Context, push: DownPush) {
        try {
            val intent = AppUtils.getInstallIntent(context, File(push.fileParentUrl, push.fileName))
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val pIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            var compat = NotificationCompat.Builder(context, CHANNEL_ID_DOWNLOAD_PROGRESS)
                    .setSmallIcon(R.drawable.ic_main_podo)
                    .setColor(Color.BLACK)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setCategory("progress")


            var title = push.title
            var content = push.content
            val id = push.fileParentUrl + push.fileName
            var max = 100
            // Progress of 100 or more hides the bar (max 0, progress 0) but keeps the push's title
            // and content. Below 0 the notification becomes a retry prompt. Otherwise the value is
            // shown out of 100; for example, 42 shows as 42/100.
            val progress = if (push.progress >= 100) {
                max = 0
                0
            } else if (push.progress < 0) {
                // Cancels the fixed-key notification used by showProgressNotification. This file's
                // own notification is not cancelled; the notify below replaces it because its id
                // does not change.
                NotificationManagerCompat.from(context).cancel(1770917349)
                //跳转到下载
                val retry = FileDownService.newIntent(context, push.downUrl, push.fileParentUrl, push.fileName)
                PushAutoTrackHelper.hookIntentGetService(context, 0, retry, PendingIntent.FLAG_UPDATE_CURRENT)
                val retryIntent = PendingIntent.getService(context, 0, retry, PendingIntent.FLAG_UPDATE_CURRENT)
                PushAutoTrackHelper.hookPendingIntentGetService(retryIntent, context, 0, retry, PendingIntent.FLAG_UPDATE_CURRENT)
                compat.setContentIntent(retryIntent)
                title = "下载失败"
                content = "下载失败,请点击重新下载"
                max = 0
                0
            } else {
                push.progress
            }
            Logger.i("PushManager", "显示下载通知====>${push}")
            compat = compat.setContentTitle(title)
            compat = compat.setContentText(content)
            compat = compat.setProgress(max, progress, false)

            NotificationManagerCompat.from(context).notify(
                id.hashCode(),
                compat.build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same notification as showProgressNotification but returns it for the caller to
     * post instead of posting it. It still cancels the fixed progress notification on completion
     * or failure. It always uses request code 0 and keeps the content tap target on failure. Any
     * exception, including one from a malformed pushId, gives null.
     */
    fun getProgressNoti(context: Context, push: Push) : Notification?{
        try {

            val arr = push.pushId?.split("/")
            val contentId = arr?.get(1)?.toLong() ?: 0L
            val intent =
                    Intent(context, MyTempOnPushActivity::class.java).apply {
                        putExtra("KEY_CONTENT_ID", contentId)
                        putExtra("KEY_CONTENT_TITLE", push.contentTitle)
                    }
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val pIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            var compat = NotificationCompat.Builder(context, CHANNEL_ID_DOWNLOAD_PROGRESS)
                    .setSmallIcon(R.drawable.ic_main_podo)
                    .setColor(Color.BLACK)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setCategory("progress")

            var title = push.contentTitle
            var content = push.contentText
            var max = 100
            if (push.progress == 100) {
                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.cancel(1770917349)
                title = String.format(context.resources.getString(R.string.contenthome_sidemenu_download_complete_popup_title), title)
                content = String.format(context.resources.getString(R.string.contenthome_sidemenu_download_complete_popup_content), content)
                max = 0
            } else if (push.progress < 0) {
                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.cancel(1770917349)
                title = String.format(context.resources.getString(R.string.contenthome_sidemenu_download_fail_popup_title), title)
                content = String.format(context.resources.getString(R.string.contenthome_sidemenu_download_fail_popup_content), content)
                max = 0
            }
            compat = compat.setContentTitle(title)
            compat = compat.setContentText(content)
            compat = compat.setProgress(max, push.progress, false)

            return compat.build()
        } catch (e: Exception) {
        }
        return null
    }



    /**
     * NotificationChannel 초기화
     */
    fun notificationChannelInit(context: Context) {
        // Notification channels exist only from Android O; earlier versions use the settings on
        // each notification and need no setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val name = context.getString(R.string.notification_category_common)
        val description = context.getString(R.string.notification_channel_common)
        // Once a channel exists, the app cannot change its importance, so later calls with the
        // same id update only its name and description.
        var mChannel = NotificationChannel(CHANNEL_ID_NORMAL, name, NotificationManager.IMPORTANCE_HIGH)
        mChannel.description = description
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getNotificationManager(context)?.createNotificationChannel(mChannel)

        // Both channels share the common category name and differ only in description. LOW
        // importance means frequent progress updates make no sound and do not pop up.
        mChannel = NotificationChannel(CHANNEL_ID_DOWNLOAD_PROGRESS, name, NotificationManager.IMPORTANCE_LOW)
        mChannel.description =  context.getString(R.string.notification_category_download)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getNotificationManager(context)?.createNotificationChannel(mChannel)
    }

}
