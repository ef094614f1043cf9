/*
 * Defines a fixed catalogue of module identifiers for the bi package. Each constant pairs a string
 * id with an optional human-readable label, mostly in Chinese. The entries hold no behaviour of
 * their own; callers pick a constant and read its id or text.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * id is the string each constant carries, and no two entries share one. text falls back to an
 * empty string rather than null when omitted. Because this is an enum, values() and ordinal follow
 * declaration order, so inserting or moving an entry shifts the ordinal of every entry after it.
 */
enum class BiModule(val id: String, val text: String = "") {
    COMICS_SEARCH("comics_search", "作品搜索框"),
    SEARCH_RESULT("search_result", "搜索结果"),
    SEARCH_HISTORY("search_history", "搜索历史"),
    SEARCH_WORD("search_word", "搜索词模块"),
    HOT_SEARCH("hot_search", "热搜"),
    CATEGORY_MODULE("category_module", "分类模块"),
    PICTURE_SHARE_VIEW("picture_share_view", "分享面版"),
    /**
     * No label is given here, so text is empty. The same holds for IMAGE_SET_POPUP, PUSH_POPUP,
     * TOPIC_POPUP, READ_POPUP and the other one-argument entries below.
     */
    TOPIC_SHARE_VIEW("topic_share_view"),
    IMAGE_SET_POPUP("image_set_popup"),
    PUSH_POPUP("push_popup"),
    PICTURE_RELATED_COMICS("picture_related_comics","关联作品"),
    INTERACTIVE("interactive","互动栏"),
    TOPIC_SHARE("topic_share","话题分享"),
    TOPIC_LATEST_TOPIC("topic_latest_topic","最新话题"),
    TOPIC_HOT_TOPIC("topic_hot_topic","热门话题"),
    TOPIC_BUTTON("topic_button","话题按钮模块"),
    TOPIC_POPUP("topic_popup"),
    TOPIC_HOT_TALK_COMICS("topic_hot_talk_comics", "话题热议漫画"),
    PICTURE_GRASS_MODULE("picture_grass_module","更多推荐"),
    /**
     * This label is shared with EVENT_COMMENT_MODULE and COMMENT_MODULE, so text cannot tell these
     * three entries apart; only id does.
     */
    PICTURE_COMMENT_MODULE("picture_comment_module","评论模块"),
    COMMENT_TOPIC("comment_topic", "我的评论话题"),
    READ_POPUP("read_popup"),

    CONTENT_HOME_ACTIVITY("content_home_activity", "作品-活动信息"),
    CONTENT_HOME_DRAWER("content_home_drawer", "作品-活动抽屉"),
    DO_BANNER("do_banner","充值页banner"),
    SINGLE_PICTURE("single_picture","单图片"),
    DOUBLE_PICTURE("double_picture","双图片"),
    RECENT_READ("recent_read","最近阅读"),
    GIFT_BOX_ICON("giftbox_icon","福利社-icon"),
    GIFT_BOX_ACTIVITY_SPECIAL("giftbox_activity_special","福利社-special 活动"),
    GIFT_BOX_SIGN("giftbox_sign","福利社-打卡领币"),
    GIFT_BOX_TICKET("giftbox_ticket","免费领阅读券"),
    GIFT_BOX_ACTIVITY("giftbox_activity","福利社-活动"),
    ADD_GROUP("add_group","加群领DO币"),

    CONTENT("content"),
    /**
     * Constant names and ids do not always match. This one carries main_featured_mannual, so any
     * code that matches on the id must use that exact spelling rather than one derived from the
     * constant name.
     */
    MAIN_FEATURE_MANUAL("main_featured_mannual", "运营卡片"),
    MAIN_FEATURE_AI("main_featured_ai", "AI推荐"),
    MAIN_FEATURE_LAST("main_featured_last", "最后一个卡片"),

    /**
     * Both ad_ entries are declared with an id only, so their text is empty.
     */
    AD_CONTENT_HOME("ad_content_home"),
    AD_EVENT_VIEWER("ad_event_viewer"),

    EVENT_RECOMMENDATION_MODULE("event_recommendations_module","关联推荐"),
    EVENT_COMMENT_MODULE("event_comment_module","评论模块"),
    /**
     * The id is event_pushon_module, not the event_push_module that the constant name would
     * suggest.
     */
    EVENT_PUSH_MODULE("event_pushon_module","打开push"),
    EVENT_TOP_MODULE("event_top_module", "顶部"),
    EVENT_REWARD_MODULE("event_reward_module", "奖励区"),
    EVENT_ATTENDANCE_MODULE("event_attendance_module", "签到模块"),
    EVENT_MAIN_MODULE("event_main_module", "活动说明模块"),
    EVENT_ADVANCE_MODULE("event_advance_module", "预约报名模块"),
    EVENT_IMAGE_MODULE("event_image_module", "图片模块"),
    EVENT_BUTTON_MODULE("event_button_module", "按钮模块"),
    /**
     * From here through EVENT_PURCHASE_MODULE, the ids drop the event_ prefix that the constant
     * names keep; for example, EVENT_QUESTION_MODULE carries questions_module.
     */
    EVENT_QUESTION_MODULE("questions_module", "答题模块"),
    EVENT_APPOINTMENT_MODULE("appointment_module", "预约模块"),
    /**
     * Shares its label with EVENT_ATTENDANCE_MODULE while the ids differ (signin_module versus
     * event_attendance_module), so a lookup by text would find two candidates.
     */
    EVENT_SIGNIN_MODULE("signin_module", "签到模块"),
    EVENT_PURCHASE_MODULE("purchase_module", "充值模块"),

    ACTIVITY("activity"),
    SUBSCRIBE("subscribe"),
    CONTENT_REC_AUTHOR("content_rec_author"),
    CONTENT_REC_TASTE("content_rec_taste", "阅读页漫画推荐"),

    TICKER_POPUP("ticker_popup", "展开弹窗"),
    SPLASH_POPUP("splash_popup", "活动弹窗"),
    LIBRARY_DOWNLOAD("library_download"),
    LIBRARY_SUBSCRIBE("library_subscribe", "订阅作品"),
    LIBRARY_REC_RECOMMEND("library_rec_recommend", "我的书架作品推荐"),
    LIBRARY_RECENT("library_recent"),
    LIBRARY_PURCHASED("library_purchased"),

    CONTENT_HOME_MENU("content_home_menu", "详情页更多"),
    READ_SETTING_MENU("readsetting_menu", "开关设置页"),

    NEWEST("newest", "最新"),
    HOTTEST("hottest", "最热"),
    TICKET_USE_POPUP("ticket_use_popup"),

    /**
     * The id is just recommend, without the search prefix that the constant name carries.
     */
    SEARCH_RECOMMEND("recommend", "推荐"),
    SEARCH_NO_RESULT("no_search_result", "无搜索结果"),

    BOTTOM_FUNCTION("bottom_function", "底部功能区"),

    CONTENT_COMMENT("content_comment", "作品详情-评论"),
    KEYWORD_LABEL("keyword_label", "标签"),
    OBTAIN_DETAIL("obtain_detail", "获取详情"),
    USE_DETAIL("use_detail", "使用详情"),
    TOAST("toast"),

    NOTIFICATION_NEWS_LIST("notification_news_list", "福利通知-列表"),
    NOTIFICATION_NEWS_DRAW("notification_news_draw", "福利通知-抽屉"),
    CONTENT_INFO("content_info", "作品信息"),
    CHAPTER_INFO("chapter_info", "章节信息"),

    BUY_TICKET_DRAWER_POPUP("buy_ticket_drawer_popup", "阅读页购买劵抽屉"),
    GET_TICKET_DRAWER_POPUP("get_ticket_drawer_popup", "阅读页领劵抽屉"),
    PURCHASE_CASH_POPUP("purchase_cash_popup", "充值弹窗"),
    UNLOCK_POPUP("unlock_popup", "解锁弹窗"),

    PROFILE_PHOTO("profile_photo", "头像"),
    NICK_NAME("nick_name", "昵称"),
    CHANGE_ORDER("change_order", "更新排序"),
    MANAGER_MODULE("manager_module", "管理"),
    SET_TOP_POPUP("set_top_popup", "置顶弹窗"),
    BULLET_MODULE("bullet_module", "弹幕模块"),

    EVENT_REWARD_READ_COMICS_DRAW("event_reward_read_comics_draw", "作品阅读抽屉"),


    PICTURE_OPERATE_POPUP("picture_operate_popup", "图片操作弹窗"),
    PICTURE_MODULE("picture_module", "图片模块"),
    TOPIC_MODULE("topic_module", "话题模块"),
    IMAGE_TEXT_VIDEO("image_text_video", "图文视频模块"),
    SCORING_POPUP("scoring_popup", "应用市场评分弹窗"),

    INTRODUCTORY_CHAPTER("introductory_chapter", "序章模块"),
    FINAL_CHAPTER("final_chapter", "尾页模块"),
    COMMENT_MODULE("comment_module", "评论模块"),

    NEW_COMER_WELFARE("new_comer_welfare", "新人专属福利"),
    TODAY_RECOMMEND("today_recommend", "今日推荐"),

    RETRY_UNLOCK_POPUP("retry_unlock_popup", "重新解锁弹窗"),

    SIGN_IN("sign_in", "连续打卡签到"),

    /**
     * This is the only id containing upper-case letters. Kotlin string equality is case-sensitive,
     * so NEWCOMIC_CARDA_all matches only when spelled with exactly this casing.
     */
    NEWCOMIC_CARDA_ALL("NEWCOMIC_CARDA_all", "新作订阅"),
    BOTTOM_SUB("bottom_sub", "底部订阅"),
    WAIT_FREE_POPOVER("wait_free_popover", "等就免浮层"),

    CONTENT_HOME_DIRECT("content_home_direct", "作品-活动信息直显"),
    DO_NEW_POPOVER("do_new_popover", "do币首充福利阻断浮窗"),

    CHOOSE_TOMORROW_REWARD("choose_tomorrow_reward", "选择明日奖励"),
    DRAW_DAILY_REWARD("draw_daily_reward", "抽取今日签到奖励"),
    CLAIM_DAILY_REWARD("claim_daily_reward", "领取今日签到奖励"),
    SUCCESSFUL_WEEKLY_SIGN_IN("successful_weekly_sign_in", "本周签到挑战成功"),
    TOP_TIPS("top_tips", "顶部消息"),
    SITE_NOTIFICATION("site_notification", "站内通知"),
    REAL_TIME_NOTIFICATION("real_time_notification", "实时通知"),
    LIBRARY_REC_LABEL("library_rec_label", "标签推荐"),
    WAIT_FOR_FREE_COMPLETE_NOTICE("wait_for_free_complete_notice", "等免完成通知"),

    CONTENT_INTRO("content_intro", "简介"),
    CONTENT_VIDEO("content_video", "作品视频"),

    CURRENT_CHAPTER("current_chapter", "当前章节"),
    NEXT_CHAPTER("next_chapter", "下一章"),
    WAIT_FOR_FREE_SPEED_UP("wait_for_free_speed_up", "等免加速"),

    TICKET_USE_DIRECT("ticket_use_direct", "直接用券"),
    UNLOCK_INSTRUCTIONS("unlock_instructions", "解锁说明"),
    BUY_BULK_TICKET("buy_bulk_ticket", "买大量券提醒"),

    WAIT_FOR_FREE_HINT("wait_for_free_hint", "等免券生成提示"),

    VIEWER_REC_LABEL("viewer_rec_label", "阅读页标签推荐"),
    VIEWER_WALLPAPER("viewer_wallpaper", "阅读页壁纸入口"),
    REC_RECALL("rec_recall", "召回推荐"),
    USE_TICKET_POP_UP("use_ticket_pop_up", "用券解锁"),

    NEW_USER_CLAIM_DO("new_user_claim_do", "新人免费领do币"),
    NEW_USER_GIFT("new_user_gift", "新人专属礼"),

    REWARD_PACKAGE("reward_package", "奖励礼包"),
    WALLPAPER_COMIC_LIST("wallpaper_comic_list", "壁纸漫画列表"),
    MYSELF_INTEREST_TAG("myself_interest_tag"),
    /**
     * The last entry ends with a trailing comma, which Kotlin accepts before the closing brace.
     * New entries appended after it leave every earlier ordinal unchanged.
     */
    REMINDER_WAITING_POPOVER("reminder_waiting_popover"),
}
