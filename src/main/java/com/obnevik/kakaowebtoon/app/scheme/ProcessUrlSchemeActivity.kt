/*
 * Entry activity for deep links. onCreate opens the home screen when the intent has no URI or
 * host, and otherwise calls handleDeepLink, which records tracking data when a "P_TPNS" JSON extra
 * is present and then passes the URI to SchemeRouter. onReturnSceneData receives a scene path and
 * params, records the ad tag and rewrites the activity's intent data into an internal podoteng
 * URI. finishOnResume decides whether the activity closes right after routing or on the next
 * onResume. The companion object holds host names and origin codes, plus helpers that open home,
 * viewer, purchase, notice or event screens from URI path segments and query parameters.
 */
package com.obnevik.kakaowebtoon.app.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnevik.kakaowebtoon.app.WebtoonActivity
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint as TicketEntryPoint
import com.mob.moblink.MobLink
import com.mob.moblink.Scene
import com.mob.moblink.SceneRestorable
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.config.ServerConfig
import app.log.Logger
import app.util.ActivityTransitionHelper
import app.util.ColorUtils2
import app.util.SchemeHelper
import java.net.URLDecoder

class ProcessUrlSchemeActivity : AppCompatActivity(), SceneRestorable {
    /**
     * When true, handleDeepLink skips its immediate finish and onResume finishes instead; finish
     * resets it to false.
     */
    private var finishOnResume: Boolean = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data
        // A missing URI and a URI without a host both fall back to the home screen, which also
        // finishes this activity.
        if (data == null || data.host == null) {
            // 没有跳转链接，默认显示主页
            openWebtoonHome()
        } else {
            // 正确跳转
            handleDeepLink(intent)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads and writes of intent, such as
        // handleLinkParams setting intent.data, act on the newest intent instead of the one that
        // created the activity.
        setIntent(intent)
        //在onNewIntent方法中调用MobLink的updateNewIntent方法
        MobLink.updateNewIntent(intent, this)
    }

    override fun onResume() {
        super.onResume()
        if (this.finishOnResume) {
            finish()
        }
    }

    private fun openWebtoonHome() {
        startActivity(WebtoonActivity.newIntent(this))
        finish()
    }

    private fun handleDeepLink(intent: Intent) {
        val data: Uri = intent.data ?: return
        // Tracking runs only when the "P_TPNS" extra exists; SchemeRouter is called in both cases.
        if (intent.getStringExtra("P_TPNS") != null) {
            val result: Map<String, String>
            val paramStr = intent.getStringExtra("P_TPNS")
            val typeToken: TypeToken<*> = object : TypeToken<Map<String, String>>() {}
            // The extra is parsed as a JSON object of string values; only its "adtag" entry is
            // used below.
            result = Gson().fromJson(paramStr, typeToken.type)
            Logger.d(result.toString())
            val pageId = data.path
            val host = data.host

            var contentName = ""
            var contentId = ""

            host?.let {
                when (host) {
                    HOST_EVENT -> {
                        contentId = data.getQueryParameter("event_id") ?: ""
                    }
                    HOST_HOME -> {
                        try {
                            contentId = data.pathSegments[1]
                            contentName = data.pathSegments[0]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            val adTag = result["adtag"]
            Logger.d("deepLink pageId:$pageId, contentId:$contentId, contentName:$contentName, adTag:$adTag")

            // The ad tag is stored in the BI config before the deep link event is tracked.
            BiManager.instance.updateBiConfig {
                it.updateAdTagConfig(adTag)
            }

            CommonBiTracker.trackDeepLink(
                pageId = pageId,
                contentId = contentId,
                contentName = contentName,
                adtag = adTag
            )

        }
        // Routing uses the original URI. Unless finishOnResume is set, the activity finishes
        // straight after routing.
        SchemeRouter.parseScheme(this, data)
        if (!finishOnResume) {
            finish()
        }
    }

    /**
     * A null scene is ignored and the intent is left unchanged.
     */
    override fun onReturnSceneData(scene: Scene?) {
        if (scene != null) {
            val path = scene.path
            val params = scene.params
            handleLinkParams(path, params)
        }
    }

    private fun handleLinkParams(path: String?, params: Map<String?, Any?>) {
        var contentId: String? = null
        // comic_id may arrive as Int or String; any other type leaves contentId null.
        val rawObj = params["comic_id"]
        when (rawObj) {
            is Int -> {
                contentId = rawObj.toString()
            }
            is String -> {
                contentId = rawObj
            }
        }
        var adTag = params["adtag"] as? String
        val rawScheme: String? = params["scheme"] as? String
        // 解码scheme
        val scheme = URLDecoder.decode(rawScheme ?: "", "utf-8")
        Logger.d("handLink params:$params, decode scheme:$scheme")
        // The tag is recorded and tracked only when adtag is a String.
        if (adTag != null) {
            BiManager.instance.updateBiConfig {
                it.updateAdTagConfig(adTag)
            }
            CommonBiTracker.trackDeepLink(
                contentId = contentId,
                adtag = adTag
            )
        }
        if ("webdetail" == path) {
            // 漫画详情
            val dataUri = Uri.parse("podoteng://content/0/$contentId")
            intent.putExtra(FROM, FROM_SHARE)
            intent.data = dataUri
        } else if ("podoScheme" == path) {
            val result: String? = SchemeHelper.makeScheme(scheme)
            intent.putExtra(FROM, FROM_SHARE)
            intent.data = ColorUtils2.toUri(result)
        }
    }

    /**
     * Clears the flag first; exceptions thrown by super.finish are printed and swallowed.
     */
    override fun finish() {
        this.finishOnResume = false
        try {
            super.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        const val HOST_HOME: String = "content"
        const val HOST_WEB: String = "customWebview"
        const val HOST_EVENT: String = "event"
        const val HOST_CASH_ADD: String = "cash-purchase"
        const val HOST_AUTO_CASH_ADD: String = "auto-cash-purchase"
        const val HOST_VIEWER: String = "viewer"
        const val HOST_MENU: String = "more"
        const val HOST_MAIN: String = "main"
        const val HOST_MAIN_SCHEDULE: String = "original-webtoon"
        const val HOST_MAIN_SCHEDULE_2: String = "original-novel"
        const val HOST_MAIN_MY_PAGE: String = "my-page"
        const val HOST_MAIN_GIFT: String = "gift"
        const val HOST_MAIN_RANKING: String = "ranking"
        const val H5_WEB: String = "h5_event"
        const val UGC_GRAPHIC: String = "post"
        const val UGC_TOPIC: String = "topic"
        const val MINI_PROGRAM: String = "miniApplet"
        const val HOST_SUB_TAB: String = "sub_tab"
        const val SUB_SPECIAL: String = "sub_special"
        const val VIEW_SPECIAL: String = "view_special"
        const val HOST_NEWCOMER: String = "newcomer"

        const val COMMENT_REPLY_DETAIL: String = "comment_reply_detail"

        /**
         * URI_PARAMETER is a format string whose %s takes the data value appended to a scheme URL.
         */
        const val URL_SCHEME: String = "podoteng://"
        const val URI_PARAMETER: String = "?data=%s"
        const val SCHEME_REQUEST: Int = 2000

        /**
         * Origin codes stored under the FROM extra.
         */
        const val FROM_SHARE: Int = 1
        const val FROM_PUSH: Int = 2
        const val FROM_H5: Int = 3
        const val FROM_TOAST: Int = 4

        const val FROM: String = "FROM"

        /**
         * A null context does nothing. Any other context is cast to Activity, so a non-Activity
         * context throws ClassCastException.
         */
        fun startActivity(context: Context?, url: String) {
            if (context == null) {
                return
            }
            val intent =
                Intent(Intent.ACTION_VIEW, ColorUtils2.toUri(url), context, ProcessUrlSchemeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityTransitionHelper.startActivityTransition(context as Activity, intent)
        }

        fun processHome(
            activity: FragmentActivity,
            data: Uri,
            extraData: String? = null,
            bgColor: Int = Color.BLACK,
            backFirstPage: Boolean = false
        ) {
            // Segment 1 is the content code and segment 2 an optional sub-host.
            // content/0/77/viewer has segments ["0","77","viewer"] and opens the viewer for 77.
            // content/0/77 has only the code and opens the home screen. With one segment or none,
            // nothing is opened.
            val pathSegments = data.pathSegments
            val size = pathSegments.size
            var code: String? = null
            var host: String? = null
            if (size > 2) {
                code = pathSegments[1]
                host = pathSegments[2]
            } else if (size > 1) {
                code = pathSegments[1]
            }
            if (code == null) {
                return
            }

            when(host) {
                "purchase" -> TicketPurchaseActivity.startActivity(activity, code, enterType = TicketEntryPoint.NONE)
                // code.toLong() throws NumberFormatException for a non-numeric code.
                HOST_VIEWER -> ViewerActivity.startActivity(activity, "0", code.toLong(), EntryPoint.FROM_SCHEME)
                "notice" -> {
                    // The notice page URL is built from the configured web view server with the
                    // code as id.
                    val link = ServerConfig.webViewServer + "/webview/notice?type=content&id=" + code
                    WebBrowserActivity.startActivity(activity, link, "作品公告")
                }
                else -> HomeActivity.startActivity(activity, code, extraData, bgColor, backFirstPage)
            }

        }

        fun processEvent(
            activity: FragmentActivity,
            data: Uri,
            bgColor: Int = Color.BLACK,
            backFirstPage: Boolean = false
        ) {
            // A missing event id opens nothing; a non-numeric one makes toLong throw.
            val eventId = getEventIdForEvent(data) ?: return
            EventActivity.startActivity(activity, eventId.toLong(), bgColor, backFirstPage)
        }

        /**
         * Uses the same second path segment as processHome, so content/0/77 gives "77" and a
         * single segment gives null.
         */
        fun getContentIdForHome(data: Uri): String? {
            val pathSegments = data.pathSegments
            var code: String? = null
            if (pathSegments.size >= 2) {
                code = pathSegments[1]
            }
            return code
        }

        fun getEventIdForEvent(data: Uri): String? {
            var eventClassId: String? = null
            // event?event_id=9 gives "9"; a URI with no query, or an empty one, gives null without
            // a lookup.
            if (!data.query.isNullOrEmpty()) {
                eventClassId = data.getQueryParameter("event_id")
            }
            return eventClassId
        }

    }
}
