/*
 * Routes deep-link URIs to app screens. parseScheme turns a scheme string into a Uri through
 * SchemeHelper.makeScheme, switches on the URI host and hands off to host-specific helpers. Those
 * helpers read path segments and query parameters and start the matching activity or dialog.
 * Several routes first ask TaskStateManager whether the main activity exists: if not, they start
 * MainActivity with a NextPage and payload; if so, they open the target directly or post an RxBus
 * event to the running main screen. Unknown hosts and URLs that fail validation fall back to
 * WebtoonActivity, and the object holds no mutable state.
 */
package com.obnevik.kakaowebtoon.app.scheme

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.WebtoonActivity
import com.obnevik.kakaowebtoon.app.booklist.BooklistActivity
import com.obnevik.kakaowebtoon.app.booklist.BooklistDetailActivity
import com.obnevik.kakaowebtoon.app.cash.JalmeTixActivity
import com.obnevik.kakaowebtoon.app.comment.CommentActivity
import com.obnevik.kakaowebtoon.app.comment.CommentReplyActivity
import com.obnevik.kakaowebtoon.app.comment.MyCommentActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.event.LotteryActivity
import com.obnevik.kakaowebtoon.app.event.LotteryParams
import com.obnevik.kakaowebtoon.app.event.RaffleActivity
import com.obnevik.kakaowebtoon.app.helper.WeChatMiniProgramLauncher
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.main.MainActivity
import com.obnevik.kakaowebtoon.app.main.free.CategoryFreeActivity
import com.obnevik.kakaowebtoon.app.main.gift.GiftActivity
import com.obnevik.kakaowebtoon.app.main.ranking.RankingActivity
import com.obnevik.kakaowebtoon.app.main.ranking.TabData
import com.obnevik.kakaowebtoon.app.main.schedule.ScheduleActivity
import com.obnevik.kakaowebtoon.app.main.spacial.MainSpecialActivity
import com.obnevik.kakaowebtoon.app.main.spacial.SpecialViewerActivity
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddActivity
import com.obnevik.kakaowebtoon.app.menu.tortenix.TorteNixActivity
import com.obnevik.kakaowebtoon.app.menu.coupon.CouponActivity
import com.obnevik.kakaowebtoon.app.menu.customer.CustomerActivity
import com.obnevik.kakaowebtoon.app.menu.myinfo.MyInfoActivity
import com.obnevik.kakaowebtoon.app.menu.setting.ComicsPreferenceActivity
import com.obnevik.kakaowebtoon.app.menu.setting.MenuActivity
import com.obnevik.kakaowebtoon.app.menu.setting.SettingActivity
import com.obnevik.kakaowebtoon.app.menu.tickethistory.TicketHistoryActivity
import com.obnevik.kakaowebtoon.app.menu.tickethistory.TicketHistoryOldActivity
import com.obnevik.kakaowebtoon.app.news.NewsActivity
import com.obnevik.kakaowebtoon.app.popup.AttendanceDialog
import com.obnevik.kakaowebtoon.app.search.SearchActivity
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicDetailActivity
import com.obnevik.kakaowebtoon.app.ugc.my.UgcMineActivity
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicDetailActivity
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.wallpaper.content.WallpaperTabActivity
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewActivity
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewParams
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import app.config.AppSessionState
import app.config.CustomerCenterUrls
import app.config.ServerConfig
import app.common.model.MessageTargetType
import bus.CashHistoryOpenedEvent
import app.event2.MainTabEvent
import bus.NewcomerEvent
import app.event2.RxBus
import app.util.SchemeHelper
import androidx.core.net.toUri
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.MainTabType
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint as TicketEntryPoint
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel.NextPage

/**
 * Scheme路由器
 */
object SchemeRouter {
    // Scheme相关常量
    const val FROM: String = "FROM"
    /**
     * Small integer codes meant to accompany the FROM key; the values 1 to 4 are distinct from
     * each other.
     */
    const val FROM_SHARE: Int = 1
    const val FROM_PUSH: Int = 2
    const val FROM_H5: Int = 3
    const val FROM_TOAST: Int = 4
    /**
     * Host names are compared with exact, case-sensitive equality in parseScheme's when, so an
     * uppercase host such as EVENT reaches the fallback branch rather than its handler.
     */
    const val HOST_EVENT: String = "event"
    const val HOST_EVENT_CENTER: String = "event_center"
    const val HOST_NEWS: String = "notification"
    const val HOST_HOME: String = "content"
    const val HOST_VIEWER: String = "viewer"
    const val HOST_WEB: String = "customWebview"
    const val H5_WEB: String = "h5_event"
    const val MINI_PROGRAM: String = "miniApplet"
    const val HOST_CASH_ADD: String = "cash-purchase"
    const val HOST_AUTO_CASH_ADD: String = "auto-cash-purchase"
    const val HOST_MENU: String = "more"
    const val HOST_MAIN: String = "main"
    const val HOST_NEWCOMER: String = "newcomer"
    const val HOST_MAIN_MY_PAGE: String = "my-page"
    const val HOST_WALLPAPER: String = "wallpaper"
    /**
     * These two are intent extra keys written by startMainActivity, not hosts; they carry a target
     * screen name and a sub-index into MainActivity.
     */
    const val MAIN_TARGET: String = "MAIN_TARGET"
    const val MAIN_TARGET_SUB: String = "MAIN_TARGET_SUB"
    /**
     * The names from here to UGC_TOPIC are also hosts matched in parseScheme.
     */
    const val SUB_SPECIAL: String = "sub_special"
    const val VIEW_SPECIAL: String = "view_special"
    const val SPECIAL_BOOK: String = "special_book"
    const val BOOKLIST_DETAIL: String = "booklist_detail"
    const val BOOKLIST: String = "booklist"
    const val HOST_SUB_TAB: String = "sub_tab"
    const val HOST_GIFT_PACKAGE: String = "gift_package"
    const val COMMENT_REPLY_DETAIL: String = "comment_reply_detail"
    const val UGC_GRAPHIC: String = "post"
    const val UGC_TOPIC: String = "topic"
    /**
     * handleWebLink removes every occurrence of this prefix from the whole URI text to recover the
     * embedded web address.
     */
    const val URL_SCHEME: String = "podoteng://"

    /**
     * 启动主活动
     */
    private fun startMainActivity(
        activity: FragmentActivity,
        nextPage: NextPage?,
        data: String?,
        isShowIntro: Boolean,
        mainTarget: String?,
        mainTargetSub: Int
    ) {
        // Assigning flags replaces any flags newIntent may have set, leaving only
        // FLAG_ACTIVITY_NEW_TASK.
        val intent = MainActivity.newIntent(activity, nextPage, data)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("EXTRA_IS_PLAY_INTRO", isShowIntro)
        // The sub-index is only attached together with a non-empty target; for example, the gift
        // route passes target GIFT with 1 for gift_ticket or 0 for event, while calls with a null
        // target send neither extra.
        if (!mainTarget.isNullOrEmpty()) {
            intent.putExtra(MAIN_TARGET, mainTarget)
            intent.putExtra(MAIN_TARGET_SUB, mainTargetSub)
        }

        // If resolution fails, the same intent is retried with an explicit component for
        // MainActivity; an exception from the second attempt is not caught and reaches the caller.
        try {
            activity.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            intent.component = ComponentName(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Shared fallback for unknown hosts, the main host and URLs that SchemeHelper rejects.
     */
    private fun openWebtoon(activity: FragmentActivity) {
        activity.startActivity(WebtoonActivity.newIntent(activity))
    }

    /**
     * Every numeric query value is parsed leniently, so a missing or non-numeric id becomes 0
     * rather than failing.
     */
    private fun openComment(activity: FragmentActivity, data: Uri) {
        val targetId = data.getQueryParameter("relation_id")
        val commentType = data.getQueryParameter("comment_type")
        val commentId = data.getQueryParameter("comment_id")
        val title = data.getQueryParameter("title")
        val writeMode = data.getQueryParameter("write_mode")
        // A missing or unrecognised comment_type is treated as comic content.
        val type = when (commentType) {
            "post" -> MessageTargetType.GRAPHIC 
            "comic" -> MessageTargetType.CONTENT
            "activity" -> MessageTargetType.EVENT
            else -> {
                MessageTargetType.CONTENT
            }
        }
        // contentId mirrors the target id only for content comments; relation_id=42 with
        // comment_type=post gives target 42, GRAPHIC and contentId 0, while comment_type=comic
        // gives contentId 42. Write mode needs write_mode to parse as exactly 1.
        val commentParams = CommentParams(
            targetId?.toLongOrNull() ?: 0,
            type,
            contentId = if (type == MessageTargetType.CONTENT) (targetId?.toLongOrNull() ?: 0) else 0,
            isWriteMode = writeMode?.toIntOrNull() == 1,
            fromType = CommentFromType.TYPE_SCHEME,
            commentId = commentId?.toLongOrNull() ?: 0,
            commentTitle = title ?: "",
            isFromScheme = true
        )
        CommentActivity.startActivity(activity, commentParams)
    }

    /**
     * Parses the same query keys as openComment, but comment_id fills both parentCommentId and
     * commentId so the reply screen opens on that comment's thread.
     */
    private fun openCommentReply(activity: FragmentActivity, data: Uri) {
        val targetId = data.getQueryParameter("relation_id")
        val commentId = data.getQueryParameter("comment_id")
        val commentType = data.getQueryParameter("comment_type")
        val title = data.getQueryParameter("title")
        val writeMode = data.getQueryParameter("write_mode")
        val type = when (commentType) {
            "post" -> MessageTargetType.GRAPHIC
            "comic" -> MessageTargetType.CONTENT
            "activity" -> MessageTargetType.EVENT
            else -> {
                MessageTargetType.CONTENT
            }
        }
        val commentParams = CommentParams(
            targetId?.toLongOrNull() ?: 0,
            type,
            contentId = if (type == MessageTargetType.CONTENT) (targetId?.toLongOrNull() ?: 0) else 0,
            isWriteMode = writeMode?.toIntOrNull() == 1,
            fromType = CommentFromType.TYPE_SCHEME,
            parentCommentId = commentId?.toLongOrNull() ?: 0,
            commentId = commentId?.toLongOrNull() ?: 0,
            commentTitle = title ?: "",
            isFromScheme = true
        )
        CommentReplyActivity.startActivity(activity, commentParams)
    }

    /**
     * 处理 Content Scheme
     */
    private fun handleContentScheme(activity: FragmentActivity, data: Uri) {
        // On a cold start the content id, which may be null, rides along to MainActivity with
        // NextPage.HOME and the intro flag. Once the main screen exists, processHome opens the
        // content directly.
        if (!TaskStateManager.instance.isMainActivityCreated()) {
            val contentId = getContentIdForHome(data)
            startMainActivity(activity, NextPage.HOME, contentId, true, null, 0)
        } else {
            processHome(activity, data)
        }
    }

    /**
     * 处理客服 Scheme
     */
    private fun handleCustomerService(activity: FragmentActivity, data: Uri) {
        // The URI's contents play no part; only login state decides between opening the session's
        // support page and showing the login popup on this activity's fragment manager.
        if (LoginManager.instance.isLogin) {
            WebBrowserActivity.startActivity(activity, AppSessionState.aiSeeUri, null)
        } else {
            LoginPopupDialogFragment.show(activity.supportFragmentManager)
        }
    }

    /**
     * 处理事件 Scheme
     */
    private fun handleEventScheme(activity: FragmentActivity, data: Uri) {
        // On a cold start the raw event_id string is forwarded unparsed. The warm path needs it to
        // parse as a Long and otherwise does nothing.
        if (!TaskStateManager.instance.isMainActivityCreated()) {
            val eventId = getEventIdForEvent(data)
            startMainActivity(activity, NextPage.EVENT, eventId, true, null, 0)
        } else {
            // getEventIdForEvent returns null unless the host is event and a query exists, so a
            // URI with no event_id exits here without opening anything.
            val url = getEventIdForEvent(data) ?: return
            val eventId = url.toLongOrNull()
            if (eventId != null) {
                EventActivity.startActivity(activity, eventId)
            }
        }
    }

    /**
     * 处理礼品 Scheme
     */
    private fun handleGiftScheme(activity: FragmentActivity, data: Uri) {
        // The tab query parameter selects the gift screen tab or the attendance dialog.
        val tabCode = data.getQueryParameter("tab")
        when (tabCode) {
            "gift_ticket" -> {
                if (TaskStateManager.instance.isMainActivityCreated()) {
                    GiftActivity.startActivity(activity, "gift_ticket")
                } else {
                    // Before the main screen exists, MainActivity is started with target GIFT and
                    // sub-index 1 for the ticket tab; the event branch below uses 0.
                    startMainActivity(activity, NextPage.MAIN, null, false, "GIFT", 1)
                }
            }

            "event" -> {
                if (TaskStateManager.instance.isMainActivityCreated()) {
                    GiftActivity.startActivity(activity, "event")
                } else {
                    startMainActivity(activity, NextPage.MAIN, null, false, "GIFT", 0)
                }
            }

            "attendance" -> {
                // The attendance dialog is shown on top of the current activity without starting a
                // new screen. Any exception from creating or showing it is printed and swallowed.
                try {
                    val fm = activity.supportFragmentManager
                    AttendanceDialog.newInstance().show(fm, "AttendanceDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // A missing or unknown tab opens the gift screen's default page whether or not the
                // main activity exists.
                GiftActivity.startActivity(activity)
            }
        }
    }

    /**
     * 处理 H5 Event Scheme
     */
    private fun handleH5Event(activity: FragmentActivity, data: Uri) {
        val eventId = data.getQueryParameter("event_id")
        val url = data.getQueryParameter("url")
        // A URL rejected by SchemeHelper, including a missing one, falls back to the webtoon
        // screen.
        if (!SchemeHelper.isUrlValid(url)) {
            openWebtoon(activity)
        } else {
            url?.let {
                var bgColor = "#FF121212"
                try {
                    val uri = Uri.parse(it)
                    val colorString = uri.getQueryParameter("bgColor") ?: "121212"
                    bgColor = "#$colorString"
                } catch (e: Exception) {}

                BrowserWebViewX5Activity.startBrowserWebViewX5Activity(
                    activity,
                    it,
                    bgColor,
                )
            }
        }
    }

    /**
     * 处理网页链接
     */
    private fun handleWebLink(activity: FragmentActivity, data: Uri) {
        val url = data.toString().replace(URL_SCHEME, "")
        if (!SchemeHelper.isUrlValid(url)) {
            openWebtoon(activity)
            return
        }
        WebBrowserActivity.startActivity(activity, url, "")
    }

    /**
     * 处理菜单 Scheme
     */
    private fun handleMoreScheme(activity: FragmentActivity, data: Uri) {
        // The first path segment picks the screen, an optional second segment picks a settings
        // page, and the tab query picks a tab inside it.
        val subs = data.pathSegments
        val subSize = subs.size
        val tabCode = data.getQueryParameter("tab")
        // With no path segments the menu opens; a first segment that matches none of the branches
        // below opens nothing.
        if (subSize == 0) {
            MenuActivity.startActivity(activity)
        } else {
            when (subs[0]) {
                "my-information" -> {
                    MyInfoActivity.startActivity(activity)
                }

                "setting" -> {
                    // The key.tag extra names the settings fragment to show; any second segment
                    // other than about, push_notification or preferences, or none at all, opens
                    // the default settings screen.
                    val level3 = if (subSize > 1) subs[1] else null
                    when (level3) {
                        "about" -> {
                            val intent = Intent(activity, SettingActivity::class.java)
                            intent.putExtra("key.tag", "AppVersionFragment")
                            activity.startActivity(intent)
                        }
                        "push_notification" -> {
                            val intent = Intent(activity, SettingActivity::class.java)
                            intent.putExtra("key.tag", "NotificationPreferenceFragment")
                            activity.startActivity(intent)
                        }
                        "preferences" -> {
                            ComicsPreferenceActivity.startActivity(activity)
                        }
                        else -> {
                            SettingActivity.startActivity(activity)
                        }
                    }
                }

                "coupon-register" -> {
                    CouponActivity.startActivity(activity)
                }
                "customer-center" -> {
                    CustomerActivity.startActivity(activity)
                }
                "purchase" -> {
                    CashAddActivity.startActivity(activity)

                }
                "cash-history" -> {
                    // Tab indices are 0 for added and 1 for used, and missing or unknown values
                    // get 0. The CashHistoryOpenedEvent is posted after the screen starts,
                    // whichever tab was chosen.
                    when (tabCode) {
                        "added" -> TorteNixActivity.startActivity(
                            activity, 0
                        )
                        "used" -> TorteNixActivity.startActivity(
                            activity, 1
                        )
                        else -> {

                            TorteNixActivity.startActivity(
                                activity, 0
                            )
                        }
                    }
                    RxBus.post(CashHistoryOpenedEvent())
                }
                "ticket-history" -> {
                    // Only added and used open the older history screen, at tab 0 or 1; home and
                    // any other value open TicketHistoryActivity.
                    when (tabCode) {
                        "added" -> TicketHistoryOldActivity.startActivity(
                            activity, 0
                        )

                        "used" -> TicketHistoryOldActivity.startActivity(
                            activity, 1
                        )

                        "home" -> {
                            TicketHistoryActivity.startActivity(activity)
                        }

                        else -> {
                            TicketHistoryActivity.startActivity(activity)
                        }

                    }
                }

                "faq" -> {
                    val aiseeUrl = data.getQueryParameter("aisee_url")
                    // The help page opens only when aisee_url is present and passes validation;
                    // otherwise MainActivity is started on its main page with the intro flag set.
                    if (aiseeUrl != null && SchemeHelper.isUrlValid(aiseeUrl)) {
                        WebBrowserActivity.startActivity(
                            activity, aiseeUrl, "帮助与反馈"
                        )
                    } else {
                        startMainActivity(activity, NextPage.MAIN, null, true, null, 0)
                    }
                }

                "topic-post" -> {
                    when (tabCode) {
                        "my-posts" -> {
                            // Every tab value leads to the same screen at tab 0. The start is
                            // skipped when UgcMineActivity is already the top activity, so
                            // repeated links do not stack copies.
                            if (TaskStateManager.instance.getTopActivity() !is UgcMineActivity) {
                                UgcMineActivity.startActivity(activity, 0)
                            }
                        }

                        else -> {
                            if (TaskStateManager.instance.getTopActivity() !is UgcMineActivity) {
                                UgcMineActivity.startActivity(activity, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理通知 Scheme
     */
    private fun handleNotificationScheme(activity: FragmentActivity, data: Uri) {
        val subs = data.pathSegments
        val subSize = subs.size
        val tabCode = data.getQueryParameter("tab")

        // A first path segment of comment opens the comment-history screen, any other segment
        // opens the news screen's default page, and no segment selects a news tab from the tab
        // query.
        if (subSize > 0) {
            when (subs[0]) {
                "comment" -> {
                    // Arguments are a list type, a tab index and from = 1: comment_my gives
                    // HISTORY at 2, comment_thumbs gives REPLY at 1, and comment_reply or any
                    // other value gives REPLY at 0.
                    when (tabCode) {
                        "comment_my" -> {
                            MyCommentActivity.startActivity(
                                activity, "HISTORY", 2, from = 1
                            )
                        }

                        "comment_reply" -> {
                            MyCommentActivity.startActivity(
                                activity, "REPLY", 0, from = 1
                            )
                        }

                        "comment_thumbs" -> {
                            MyCommentActivity.startActivity(
                                activity, "REPLY", 1, from = 1
                            )
                        }

                        else -> {
                            MyCommentActivity.startActivity(
                                activity, "REPLY", 0, from = 1
                            )
                        }
                    }
                }
                else -> {
                    NewsActivity.startActivity(activity)
                }
            }
        } else {
            // News tab indices are 0 for my-news, 1 for comment_reply, 2 for waitfree and 3 for
            // notice; only notice forwards focus_id, as an empty string when absent.
            when (tabCode) {

                "waitfree" -> {
                    //免费消息
                    NewsActivity.startActivity(
                        activity, 2
                    )
                }
                "comment_reply" -> {
                    //新评论
                    NewsActivity.startActivity(
                        activity, 1
                    )
                }
                "notice" -> {
                    //公告
                    NewsActivity.startActivity(
                        activity, 3, data.getQueryParameter("focus_id") ?: ""
                    )
                }
                "my-news" -> {
                    //收到的消息
                    NewsActivity.startActivity(
                        activity, 0
                    )
                }

                else -> {
                    NewsActivity.startActivity(activity)
                }
            }
        }
    }

    /**
     * 处理 Viewer Scheme
     */
    private fun handleViewerScheme(activity: FragmentActivity, data: Uri) {
        // The first path segment is never read; with fewer than two segments nothing opens. The
        // episode id is passed as the raw string, so viewer/x/123 opens episode text 123.
        val subs = data.pathSegments
        // 第二段路径为 episodeId
        if (subs.size > 1) {
            val episodeId = subs[1]
            ViewerActivity.startActivity(
                activity, episodeId, episodeFrom = EntryPoint.FROM_SCHEME
            )
        }
    }

    /**
     * 处理 Custom Webview
     */
    private fun handleCustomWebview(activity: FragmentActivity, data: Uri) {
        val url = data.getQueryParameter("url")
        // Invalid or missing URLs fall back to the webtoon screen. Valid ones open the X5 browser
        // once the main screen exists, or else travel to MainActivity as the NextPage.H5 payload.
        if (!SchemeHelper.isUrlValid(url)) {
            openWebtoon(activity)
        } else {
            if (TaskStateManager.instance.isMainActivityCreated()) {
                url?.let {
                    BrowserWebViewX5Activity.startBrowserWebViewX5Activity(activity, it)
                }
            } else {
                startMainActivity(activity, NextPage.H5, url, true, null, 0)
            }
        }
    }

    /**
     * 处理 Home 路由
     */
    fun processHome(
        activity: FragmentActivity,
        data: Uri,
        title: String? = null,
        statusBarColor: Int = Color.BLACK,
        isStatusBarAutoContrast: Boolean = false
    ) {
        // Expected path layout is a leading segment, then the content id, then an optional
        // sub-route; this function is public and is also reached from handleContentScheme on a
        // warm start.
        val subs = data.pathSegments
        val subSize = subs.size
        var contentId: String? = null
        var subPath: String? = null
        if (subSize > 2) {
            contentId = subs[1]
            subPath = subs[2]
        } else if (subSize > 1) {
            contentId = subs[1]
        }
        // Fewer than two path segments means no content id, and the call returns without opening
        // anything.
        if (contentId == null) {
            return
        }
        if (subPath != null) {

            // A sub-route outside viewer, purchase and notice falls through to the content home
            // screen below.
            when (subPath) {
                "viewer" -> {
                    // Opens the viewer with episode id 0 and the numeric content id;
                    // content/x/77/viewer opens content 77, while a non-numeric id returns without
                    // starting anything.
                    ViewerActivity.startActivity(
                        activity, "0", contentId.toLongOrNull() ?: return,
                        EntryPoint.FROM_SCHEME
                    )
                    return
                }
                "purchase" -> {
                    TicketPurchaseActivity.startActivity(
                        activity, contentId, enterType = TicketEntryPoint.NONE
                    )
                    return
                }
                "notice" -> {
                    // The notice page URL is built by plain concatenation, so content id 77 gives
                    // the server root followed by /webview/notice?type=content&id=77.
                    val noticeUrl =
                        ServerConfig.webViewServer + "/webview/notice?type=content&id=" + contentId

                    WebBrowserActivity.startActivity(activity, noticeUrl, "作品公告")
                    return
                }
            }
        }
        // The type and source query values, either of which may be null, are forwarded unchanged
        // to the content home screen along with the caller's title and status-bar options.
        val sTicketBoxTab = data.getQueryParameter("type")
            var otherParam = data.getQueryParameter("source")

            HomeActivity.startActivity(
                activity,
                contentId,
                title,
                statusBarColor,
                isStatusBarAutoContrast,
                sTicketBoxTab,
                otherParam
            )
    }

    /**
     * Returns the second path segment, the same position processHome reads as the content id, or
     * null when there are fewer than two segments.
     */
    fun getContentIdForHome(data: Uri): String? {
        val subs = data.pathSegments
        if (subs.size >= 2) {
            return subs[1]
        }
        return null
    }

    /**
     * Returns null for a null URI, a host other than event in any letter case, an empty query or a
     * missing event_id; otherwise it returns event_id as raw text.
     */
    fun getEventIdForEvent(data: Uri?): String? {
        if (data == null) {
            return null
        }
        val host = data.host
        if (!HOST_EVENT.equals(host, ignoreCase = true)) {
            return null
        }

        val query = data.query
        if (!query.isNullOrEmpty()) {
            return data.getQueryParameter("event_id")
        }
        return null
    }

    /**
     * 计算是否需要回到首页
     */
    fun goHome(scheme: String?): Boolean {
        // Conversion failures are swallowed and leave uri null, which makes the result false.
        var uri: Uri? = null
        try {
            uri = SchemeHelper.makeScheme(scheme)?.toUri()
        } catch (e: Exception) {
        }
        val host = uri?.host
        var subPath: String? = null
        try {
            // Reading the third segment throws when there are fewer than three, and that exception
            // is caught, leaving subPath null.
            subPath = uri?.pathSegments?.get(2)
        } catch (e: Exception) {
        }

        // True only for a content URI without a sub-route: content/x/77 gives true and
        // content/x/77/viewer gives false, matching when processHome falls through to the content
        // home screen.
        return HOST_HOME.equals(
            host, ignoreCase = true
        ) && subPath == null
    }

    /**
     * 判断是否是签到 scheme
     */
    fun isAttendanceScheme(scheme: String?): Boolean {
        var uri: Uri? = null
        try {
            uri = SchemeHelper.makeScheme(scheme)?.toUri()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (uri == null) {
            return false
        }

        val host = uri.host
        val tab = uri.getQueryParameter("tab")
        // Mirrors the condition under which handleGiftScheme shows AttendanceDialog, except that
        // the event_center rewrite is not considered; both comparisons are case-sensitive.
        return "gift" == host && "attendance" == tab
    }

    fun parseScheme(fragment: Fragment?, data: Uri?) {
        // A fragment that is not attached has no activity, so the call resolves to a null activity
        // and returns without routing.
        parseScheme(fragment?.activity, data)
    }

    fun parseScheme(fragment: Fragment?, scheme: String?) {
        parseScheme(fragment?.activity, scheme)
    }

    /**
     * 统一的 Scheme 解析入口
     */
    fun parseScheme(activity: FragmentActivity?, scheme: String?) {
        // Without an activity nothing can be started, so the call returns before parsing.
        if (activity == null) {
            return
        }

        var uri: Uri? = null
        try {
            // Any exception from building or parsing the scheme text is swallowed, and the URI
            // stays null.
            uri = SchemeHelper.makeScheme(scheme)?.toUri()
        } catch (e: Exception) {
        }

        if (uri == null) {
            doNothing()
            return
        }

        parseScheme(activity, uri)
    }

    /**
     * 统一的 Scheme 解析入口
     */
    fun parseScheme(activity: FragmentActivity?, data: Uri?) {
        if (activity == null) {
            return
        }

        // A URI without a host cannot be dispatched, so it is dropped here instead of reaching the
        // fallback in the when below.
        if (data == null || data.host == null) {
            doNothing()
            return
        }

        val host = data.host
        val paths = data.pathSegments
        val pathSize = paths.size

        when (host) {
            HOST_CASH_ADD -> CashAddActivity.startActivity(activity)
            HOST_AUTO_CASH_ADD ->
            CashAddActivity.startActivity(activity, true)
            HOST_NEWS -> handleNotificationScheme(activity, data)
            HOST_MAIN_MY_PAGE -> {
                // With the main screen running, a tab-switch event is posted instead of starting a
                // new activity; on a cold start the host text my-page itself becomes MAIN_TARGET
                // with sub-index 0.
                if (TaskStateManager.instance.isMainActivityCreated()) {
                    RxBus.post(MainTabEvent(mainType = MainEntryPoint.MY_PAGE))
                } else {
                    startMainActivity(activity, NextPage.MAIN, null, true, host, 0)
                }
            }

            "setting" -> {
                // The intent handed to SettingActivity carries FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                // and FLAG_ACTIVITY_NEW_TASK together.
                val intent = Intent(activity, SettingActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
                SettingActivity.startActivity(activity, intent)
            }
            BOOKLIST -> {
                BooklistActivity.start(activity)
            }
            HOST_EVENT_CENTER -> {
                // The URI is rewritten with tab=event and routed as a gift link. getQueryParameter
                // returns the first value, so a link that already carries a tab keeps its own tab.
                val newUri = data.buildUpon().appendQueryParameter("tab", "event").build()
                handleGiftScheme(activity, newUri)
            }
            "gift" -> handleGiftScheme(activity, data)
            "cs" -> handleCustomerService(activity, data)
            BOOKLIST_DETAIL -> {
                // The booklist_id query value is prefixed with MATCHING: before being passed to
                // the detail screen.
                BooklistDetailActivity.start(activity, "MATCHING:" + data.getQueryParameter("booklist_id"))
            }

            VIEW_SPECIAL -> {
                // Needs at least two segments: the first is passed as the title and the second as
                // the numeric id, which stays 0 when it does not parse.
                if (pathSize > 1) {
                    val title = paths[0]
                    var specialId = 0L
                    try {
                        specialId = paths[1].toLong()
                    } catch (e: Exception) {
                    }
                    SpecialViewerActivity.startActivity(activity, title, specialId)
                }
            }

            SPECIAL_BOOK -> {
                MainSpecialActivity.startActivity(activity, "MATCHING:" + data.getQueryParameter("book_id"))
            }

            SUB_SPECIAL -> {
                // Unlike special_book, the first path segment is passed as the topic id without
                // the MATCHING: prefix.
                if (pathSize > 0) {
                    val topicId = paths[0]
                    MainSpecialActivity.startActivity(activity, topicId)
                }
            }

            HOST_SUB_TAB -> {
                val code = data.getQueryParameter("code")
                val placement = data.getQueryParameter("placement")
                // The code query maps to a tab type; RANK, the two genre types and CHANNEL each
                // open their own screen with the placement attached, and any other type opens
                // nothing.
                when (val main = MainTabType.getMainTabType(code)) {
                    MainTabType.RANK -> {
                        val tabData = TabData(main, placement)
                        RankingActivity.startActivity(activity, tabData)
                    }

                    MainTabType.GENRE, MainTabType.GENRE_FREE -> {
                        val tabData = TabData(main, placement)
                        CategoryFreeActivity.startActivity(activity, tabData)
                    }

                    MainTabType.CHANNEL -> {
                        val tabData = TabData(main, placement)
                        ScheduleActivity.startActivity(activity, tabData)
                    }

                    else -> {
                    }
                }
            }

            MINI_PROGRAM -> {
                // The first path segment is the mini-program id, and the path query defaults to an
                // empty string when absent.
                if (paths.size > 0) {
                    val path = data.getQueryParameter("path") ?: ""
                    val miniId = paths[0]
                    WeChatMiniProgramLauncher.launchMiniProgram(activity, miniId, path)
                }
            }

            "jalmetix" -> {
                if (pathSize >= 1) {
                    // A non-numeric first segment returns without opening anything; only a URI
                    // with no segments opens the default screen.
                    val jalmeTixId = paths[0].toLongOrNull() ?: return
                    JalmeTixActivity.startActivity(activity, jalmeTixId = jalmeTixId)
                } else {
                    JalmeTixActivity.startActivity(activity)
                }
            }

            "businessinfo" -> {
                WebBrowserActivity.startActivity(activity, CustomerCenterUrls.getUrlBusinessInfo(), null, true)
            }

            UGC_GRAPHIC -> {
                var postId: Long = 0
                try {
                    // A missing or non-numeric post_id leaves the id at 0, because toLong's
                    // exception is caught.
                    data.getQueryParameter("post_id")?.let { postId = it.toLong() }
                } catch (e: Exception) {
                }
                val postType = data.getQueryParameter("post_type")
                GraphicDetailActivity.start(activity, postId)
            }

            "raffle" -> {
                RaffleActivity.startActivity(
                    activity,
                    data.getQueryParameter("uid"),
                    data.getQueryParameter("reward_id")
                )
            }

            UGC_TOPIC -> {
                var topicId: Long = 0
                try {
                    // Same lenient parsing as post_id: a missing or invalid topic_id opens topic
                    // 0.
                    data.getQueryParameter("topic_id")?.let { topicId = it.toLong() }
                } catch (e: Exception) {
                }
                TopicDetailActivity.start(activity, topicId)
            }

            "search" -> {
                SearchActivity.startActivity(activity)
            }

            HOST_MENU -> {
                handleMoreScheme(activity, data)
            }

            "reply" -> {
                if (pathSize >= 1) {
                    // The first path segment is the parent comment id; a non-numeric value or an
                    // empty path opens nothing.
                    val parentCommentId = paths[0].toLongOrNull() ?: return
                    val commentParams = CommentParams(
                        fromType = CommentFromType.TYPE_SCHEME,
                        parentCommentId = parentCommentId
                    )
                    CommentReplyActivity.startActivity(activity, commentParams)
                }
            }

            "http", "https" -> {
                handleWebLink(activity, data)
            }


            "luckydraw" -> {
                // All three ids are passed as nullable raw strings in the order reward, draw,
                // lucky-draw.
                val drawId = data.getQueryParameter("draw_id")
                val rewardId = data.getQueryParameter("reward_id")
                val juicyId = data.getQueryParameter("luckydraw_id")
                val lotteryParams = LotteryParams(rewardId, drawId, juicyId, type = LotteryParams.LotteryType.NORMAL)
                LotteryActivity.startActivity(activity, lotteryParams)
            }

            HOST_NEWCOMER -> {
                // A running main screen receives NewcomerEvent; otherwise MainActivity starts on
                // its main page with the intro flag and no target.
                if (TaskStateManager.instance.isMainActivityCreated()) {
                    RxBus.post(NewcomerEvent())
                } else {
                    startMainActivity(activity, NextPage.MAIN, null, true, null, 0)
                }
            }

            "comment_detail" -> {
                openComment(activity, data)
            }

            HOST_WALLPAPER -> {
                // One segment opens the wallpaper tab screen, with -1 for a non-numeric id. Two
                // segments open the preview as package id then wallpaper id, defaulting each to 0;
                // any other count opens nothing.
                when(pathSize) {
                    1 -> {
                        val wallpaperId = paths.getOrNull(0)
                        WallpaperTabActivity.startActivity(activity, wallpaperId?.toLongOrNull() ?: -1L)
                    }
                    2 -> {
                        val wallpaperTabId = paths.getOrNull(0)
                        val wallpaperId = paths.getOrNull(1)
                        WallpaperPreviewActivity.start(
                            activity,
                            WallpaperPreviewParams(
                                wallpaperPackageId = wallpaperTabId?.toLongOrNull() ?: 0L,
                                wallpaperId = wallpaperId?.toLongOrNull() ?: 0L
                            )
                        )
                    }
                }
            }

            COMMENT_REPLY_DETAIL -> {
                openCommentReply(activity, data)
            }
            HOST_VIEWER -> handleViewerScheme(activity, data)
            HOST_WEB -> handleCustomWebview(activity, data)
            H5_WEB -> handleH5Event(activity, data)
            HOST_EVENT -> handleEventScheme(activity, data)
            HOST_HOME -> handleContentScheme(activity, data)
            // The main host is handled exactly like an unmatched host, by opening the webtoon
            // screen.
            HOST_MAIN -> openWebtoon(activity)
            else -> {
                openWebtoon(activity)
            }
        }
    }

    /**
     * Empty on purpose; its calls mark the exits taken for a missing URI or host.
     */
    private fun doNothing() {
    }


}
