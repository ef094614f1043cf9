/*
 * Lists the pages, tabs and popups known to BI tracking. Each constant pairs an id string with a
 * readable label in text. Nothing in the enum validates or looks up values, so callers read id or
 * text directly from a constant.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * text defaults to an empty string when a constant gives only an id. Declaration order fixes each
 * constant's ordinal, so inserting a constant mid-list shifts the ordinal of every later one,
 * while appending keeps them.
 */
enum class PageType(val id: String, val text: String = "") {
    MY_POST("my_post", "我的帖子页"),
    PICTURE_ADD_COMICS("picture_add_comics", "添加作品页"),
    PICTURE_SEND("picture_send", "图文发布页"),
    PICTURE_SELECT("picture_select", "选择图片页"),
    PICTURE_DETAILS("picture_details", "图文详情页"),
    TOPIC_DETAILS("topic_details", "话题详情页"),
    NOTIFICATION_OS("notification_os", "系统通知"),
    MAIN("main", "首页"),
    /**
     * The id here is "main_featured" while the constant is MAIN_FEATURE, so code that needs the
     * string must read id and not name.
     */
    MAIN_FEATURE("main_featured", "每日精选"),
    MAIN_SPECIAL("main_special", "首页-特别推荐"),
    BRIDGE_PAGE_LAST("bridge_page_last", "首页-特别推荐-过渡页"),
    /**
     * All day and status channel ids carry a "sub_channel_" prefix that the constant names drop.
     * CHANNEL_COMPLETE maps to "sub_channel_completed".
     */
    CHANNEL_NEW("sub_channel_new", "新作"),
    CHANNEL_COMPLETE("sub_channel_completed", "完结"),
    CHANNEL_MON("sub_channel_mon", "周一"),
    CHANNEL_TUE("sub_channel_tue", "周二"),
    CHANNEL_WED("sub_channel_wed", "周三"),
    CHANNEL_THU("sub_channel_thu", "周四"),
    CHANNEL_FRI("sub_channel_fri", "周五"),
    CHANNEL_SAT("sub_channel_sat", "周六"),
    CHANNEL_SUN("sub_channel_sun", "周日"),
    /**
     * The gift box ids spell the word as "giftbox", with no underscore, unlike the constant names.
     */
    GIFT_BOX_ACTIVITY("giftbox_activity", "福利社-活动中心"),
    GIFT_BOX_TICKET("giftbox_ticket", "免费阅读券"),
    GIFT_BOX("giftbox", "福利社页面"),
    ACTIVITY("activity", "活动页"),
    NOTIFICATION_NEWS("notification_news", "我的消息"),
    NOTIFICATION_COMMENT("notification_comment", "通知-评论"),
    NOTIFICATION_WAIT_FREE("notification_waitfree", "等就免"),
    SEARCH("search", "搜索页"),
    SEARCH_LABEL("search_label", "搜索标签页"),
    SEARCH_RESULT("search_result", "搜索结果页"),
    VIEWER("viewer", "阅读页"),
    CONTENT_HOME("content_home", "作品主页"),
    CONTENT_CHAPTER("content_chapter", "作品详情-章节"),
    CONTENT_INFO("content_info", "作品详情-详情"),
    CONTENT_UNIVERSE("content_universe", "作品详情-universe"),
    CONTENT_COMMENT("content_comment", "作品详情-评论"),
    SPLASH("splash", "APP启动页"),
    OPENING("opening", "开屏页"),
    LIBRARY_DOWNLOAD("library_download", "我的书架-下载作品"),
    LIBRARY_DOWNLOAD_EPISODE("library_download_episode", "我的书架-下载章节页"),
    LIBRARY_PURCHASED_EPISODE("library_purchased_episode", "我的书架-购买作品章节页"),
    LIBRARY_FAVORITE("library_favorite", "我的书架-我的订阅"),
    LIBRARY_PURCHASED("library_purchased", "我的书架-购买作品"),
    LIBRARY_RECENT("library_recent", "我的书架-最近浏览"),
    LIBRARY_MANAGER_CHASING("library_manager_chasing", "我的书架-订阅管理-在追"),
    LIBRARY_MANAGER_ALREADY_READ("library_manager_already_read", "我的书架-订阅管理-看过"),
    SCORING_POPUP("scoring_popup", "应用市场评分弹窗"),
    /**
     * COMMENT uses the plural id "comments".
     */
    COMMENT("comments", "评论页"),
    /**
     * No label is given, so text is empty for this constant.
     */
    COMMENT_SINGLE_REPLAY("comment_single_replay"),
    COMMENT_REPLY("comment_reply", "评论回复"),
    COMMENT_THUMBS("comment_thumbs", "评论点赞"),
    COMMENT_MY("comment_my", "我的评论"),
    COMICS_GENRE("comics_genre", "作品分类"),
    SIDE_MENU("sidemenu", "侧边栏"),
    /**
     * These four constants give only an id, so each has an empty text.
     */
    SETTING("setting"),
    COUPON_CODE("coupon_code"),
    CASH_HISTORY_CONSUME("cash_history_consume"),
    CASH_HISTORY_PURCHASE("cash_history_purchase"),
    PURCHASE_CASH("purchase_cash", "DO充值"),
    PURCHASE_TICKET("purchase_ticket", "购买阅读券"),
    VIEWER_COUPON_USE_POPUP("viewer_coupon_use_popup", "阅读券使用弹窗"),
    CONTENT_HOME_DOWNLOAD("content_home_download", "作品详情下载页"),
    VIEWER_EPISODE("viewer_episode", "阅读章节页"),
    NOTIFICATION_NOTICE("notification_notice", "公告"),
    ALL_MY_TICKET("all_my_ticket", "我的阅读券"),
    /**
     * Both ticket detail ids end in "_detail", which their constant names omit.
     */
    MY_COMICS_TICKET("my_comics_ticket_detail", "我的漫画阅读券详情页"),
    MY_ALL_COMICS_TICKET("my_all_comics_ticket_detail", "我的所有漫画阅读券详情页"),
    COMMENT_DETAIL("comment_detail", "评论列表"),
    COMMENT_REPLY_DETAIL("comment_reply_detail", "回复列表"),
    MY_INFO("my_info", "我的信息页"),
    EXPLORE_FEATURED("explore_featured", "探索-新首页"),
    COMICS_SQUARE("comics_square", "漫荒广场"),
    APP_DOWNLOAD("app_download", "应用下载页"),
    VIDEO_CHANNEL("video_channel", "视频频道页"),
    CHANNEL_FREE("channel_free", "免费+"),
    SUB_SPECIAL("sub_special", "精选列表页"),
    SUB_SPECIAL_DETAIL("sub_special_detail", "精选内容页"),
    /**
     * SPLASH_PAGE ("splash_page") is a separate id from SPLASH ("splash"), so the two are reported
     * as different pages.
     */
    SPLASH_PAGE("splash_page", "首页弹窗"),
    PODO_READING_LIST("podo_reading_list", "podo书单"),
    READING_LIST_VIEW("reading_list_view", "浏览书单"),
    UNLOCK_SELECTED_CHAPTER("unlock_selected_chapter", "批量解锁-选择章节"),
    RAFFLE_HISTORY("raffle_history", "抽奖券使用记录"),
    PREVIEW_WALLPAPER("preview_wallpaper", "壁纸预览页"),
    PREVIEW_WALLPAPER_FULLSCREEN("preview_wallpaper_fullscreen", "壁纸预览页全屏"),
    CONTENT_WALLPAPER("content_wallpaper", "作品详情-壁纸"),
    WALLPAPER_PACK_COMIC_WALLPAPER_LIST("wallpaper_pack_comic_wallpaper_list", "壁纸背包-漫画壁纸列表"),
    /**
     * The semicolon closes the constant list. Any new constant goes before it, and its id must
     * also be a new string to be told apart from existing pages.
     */
    WALLPAPER_PACK_COMIC_LIST("wallpaper_pack_comic_list", "壁纸背包-漫画列表");

}
