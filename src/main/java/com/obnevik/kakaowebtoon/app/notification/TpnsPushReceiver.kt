/*
 * Receives callbacks from the Tencent push SDK's XGPushBaseReceiver. A pass-through text message
 * is parsed for a link, an icon and a full flag and shown as a clickable toast; if that fails, a
 * plain toast is shown, and both paths record a toast-view event. A tapped notification is rebuilt
 * into an ACTION_VIEW intent, with any adTag query parameter moved into a JSON extra. Showing a
 * notification posts an RxBus event, and the remaining callbacks only log, and only when debug is
 * set.
 */
package com.obnevik.kakaowebtoon.app.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnevik.kakaowebtoon.app.helper.ToastHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper as SnackbarHelper
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

import event.NotificationShowedEvent
import app.event2.RxBus
import app.log.Logger
import app.extensions.getTopTrackPage
import app.util.SchemeHelper
import androidx.core.net.toUri

import java.util.Locale

class TpnsPushReceiver : XGPushBaseReceiver() {
    companion object {
        /**
         * Intent extra key under which the extracted adTag values travel as a JSON object.
         */
        const val P_TPNS = "P_TPNS"
        /**
         * Fixed at false, so every Log.e guarded by it is skipped.
         */
        private val debug = false
        private fun showClickToast(context: Context, message: XGPushTextMessage, icon: String?, link: String?, isFull: Boolean) {
            ToastHelper.showClickToastAtBottom(context, message.content, icon, link, isFull)
        }

        /**
         * Fallback display used when the message's custom content cannot be read.
         */
        private fun showToast(context: Context, message: XGPushTextMessage) {
            SnackbarHelper.showAtBottom(context, message.content)
        }
    }

    override fun onTextMessage(context: Context?, msg: XGPushTextMessage?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onTextMessage:$msg ")
        }
        // 透传消息
        msg?.let { m ->
            context?.let { ctx ->
                try {
                    // Any exception from here on, including a failed parse or a null map, sends
                    // control to the catch branch, which shows the plain toast.
                    val map = Gson().fromJson<Map<String, String>>(m.customContent, StringMapTypeToken().type)
                    val link = map["linkAndroid"]
                    val scheme = SchemeHelper.makeScheme(link)
                    val icon = map["icon"]
                    // Only the exact string "1" turns full mode on; a missing key or any other
                    // value means false.
                    val isFull = map["isFull"] == "1"
                    // Posting to the main looper runs the toast on the UI thread whichever thread
                    // delivered the callback.
                    Handler(Looper.getMainLooper()).post { showClickToast(ctx, m, icon, scheme, isFull) }
                    val page = getTopTrackPage()
                    // If no tracked page is on top, the page id and name are passed as null.
                    CommonBiTracker.trackToast(EventType.TYPE_VIEW, page?.trackPageId, page?.trackPageName, scheme, m.content)
                } catch (t: Exception) {
                    Handler(Looper.getMainLooper()).post { showToast(ctx, m) }
                    val page = getTopTrackPage()
                    CommonBiTracker.trackToast(EventType.TYPE_VIEW, page?.trackPageId, page?.trackPageName, null, m.content)
                }
            }
        }

    }

    override fun onNotificationShowedResult(context: Context?, p1: XGPushShowedResult?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onNotificationShowedResult:$p1")
        }
        // 通知在通知栏显示回调
        RxBus.post(NotificationShowedEvent())

    }

    override fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onNotificationClickedResult:$result")
        }

        // 通知被打开的回调
        if (context != null && result != null) {
            try {
                // A null scheme from makeScheme ends the handler without launching anything.
                val uri = SchemeHelper.makeScheme(result.activityName)?.toUri() ?: return
                val map = mutableMapOf<String, String>()
                Logger.d("获取的Uri:$uri")
                val builder = Uri.Builder()
                builder.scheme(uri.scheme)
                builder.authority(uri.authority)
                builder.path(uri.path)
                val paramNames = uri.queryParameterNames
                for (param in paramNames){
                    if (param.equals("adTag", ignoreCase = true)){
                        // adTag is matched in any letter case and stored under the lowercase key;
                        // a parameter without a value is skipped.
                        map[param.lowercase(Locale.ROOT)] = uri.getQueryParameter(param) ?: continue
                    }else{
                        builder.appendQueryParameter(param, uri.getQueryParameter(param))
                    }
                }


                val uri1 = builder.build()
                Logger.d("最后的uri:$uri1")

                val intent = Intent(Intent.ACTION_VIEW,uri1 )
                // The extra is attached only when an adTag value was actually found.
                if (map.isNotEmpty()){
                    intent.putExtra(P_TPNS, Gson().toJson(map))
                }
                // The flag is required because the activity is started from a receiver context,
                // not from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("FROM", 2)
                context.startActivity(intent)


            } catch (e: java.lang.Exception) {
                // Any failure, including having no activity to handle the URI, is printed and
                // swallowed, so the receiver does not crash.
                e.printStackTrace()
            }

        }
    }

    /**
     * Like the tag, attribute, account and register callbacks below, this one acts only through
     * debug logging.
     */
    override fun onUnregisterResult(context: Context?, code: Int) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onUnregisterResult:$code ")
        }
    }

    override fun onSetTagResult(context: Context?, code: Int, msg: String?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onSetTagResult:$code $msg")
        }
        // 标签操作回调
    }

    override fun onDeleteTagResult(context: Context?, code: Int, msg: String?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onDeleteTagResult:$code $msg")
        }
        // 删除标签操作回调
    }

    override fun onQueryTagsResult(context: Context?, code: Int, msg: String?, extra: String?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onQueryTagsResult:$code $msg $extra")
        }
        // 查询标签操作回调
    }

    override fun onSetAttributeResult(context: Context?, code: Int, msg: String?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onSetAttributeResult:$code $msg")
        }
        // 设置属性操作回调
    }

    override fun onDeleteAttributeResult(context: Context?, code: Int, msg: String?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onDeleteAttributeResult:$code $msg")
        }
        // 删除属性操作回调
    }

    override fun onSetAccountResult(context: Context?, code: Int, msg: String?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onSetAccountResult:$code $msg")
        }
        // 设置账户操作回调
    }

    override fun onDeleteAccountResult(context: Context?, code: Int, msg: String?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onDeleteAccountResult:$code $msg")
        }
        // 删除账户操作回调
    }

    override fun onRegisterResult(context: Context?, code: Int, registerResult: XGPushRegisterResult?) {
        if (debug) {
            Log.e("TpnsPushReceiver", "onRegisterResult:$code $registerResult")
        }
        // 注册回调
    }

    /**
     * Subclassing TypeToken keeps the Map<String, String> type arguments available at runtime so
     * Gson can build a typed map despite erasure.
     */
    private class StringMapTypeToken : TypeToken<Map<String, String>>()
}
