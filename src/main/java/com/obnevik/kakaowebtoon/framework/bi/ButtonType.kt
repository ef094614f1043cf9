/*
 * Catalogues the buttons that BI events can report, pairing each one with an id and a text label.
 * Entries hold only data fixed at construction, so any caller may read them in any order and no
 * state is shared beyond the constants themselves. Nothing in this enum maps an id back to a
 * constant. Such a lookup would not be unique either, because one id appears under two constants.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * id is what trackers send as buttonId and text what they send as buttonName, as
 * PostTracker does with RELEASE_BUTTON. Changing an id changes the reported value. Ids
 * do not always follow the constant name: GIFT_BOX_ICON uses "giftbox_icon". Entries that omit
 * text fall back to the default.
 */
enum class ButtonType (val id: String, val text: String = "") {
    RELEASE_BUTTON(id = "release_button", text = "发布"),

    SCREEN_SHOT_BUTTON(id = "screen_shot_button", text = "截图"),
    DETAIL_PAGE_BUTTON(id = "detail_page_button", text = "详情页按钮"),
    CLOSE_BUTTON(id = "close_button", text = "关闭"),

    ATTEND_BUTTON(id = "attend_button", text = "参加"),
    NO_PROMPT(id = "no_prompt", text = "不再提醒"),
    CANCEL(id = "cancel", text = "取消"),
    BACK(id = "back", text = "返回"),

    SEND(id = "send", text = "发送"),
    NEXT(id = "next", text = "下一步按钮"),
    SHARE_BUTTON(id = "share_button", text = "分享"),
    MORE_SETTING(id = "more_setting", text = "更多设置"),
    TIP_OFF(id = "tip_off", text = "举报"),
    EDIT(id = "edit", text = "编辑"),
    DELETE(id = "delete", text = "删除"),
    OK(id = "ok", text = "确定"),
    /**
     * CLOSE_BUTTON and CLOSE carry the same text but report different ids, so only buttonId tells
     * these two apart.
     */
    CLOSE(id = "close", text = "关闭"),
    THUMBS_BUTTON(id = "thumbs_button", text = "点赞"),

    COMMENT_BUTTON(id = "comment_button", text = "评论"),
    COMMENT_INPUT(id = "comment_input", text = "输入框"),

    SEE_ALL(id = "see_all", text = "查看全部"),
    /**
     * Shares both id and text with COMMENT_PREVIEW_BUTTON further down, so events from either
     * constant report identical values. Its text also matches SEE_ALL, whose id differs.
     */
    COMMENTS_PREVIEW_BUTTON(id = "comments_preview_button", text = "查看全部"),
    PUSH_CLOSE_POPUP(id = "push_close_popup", text = "关闭弹窗"),
    PUSH_OPEN_POPUP(id = "push_open_popup", text = "打开弹窗"),
    JOIN_TOPIC_BUTTON(id = "join_topic_button", text = "参与话题"),
    TOPIC_BUTTON(id = "topic_button", text = "话题说明"),

    GIFT_BOX_ICON(id = "giftbox_icon", text = "福利社"),
    GET_TICKET(id = "get_ticket", text = "领劵"),
    /**
     * SEE_MORE and CHECK_MORE carry the same text with different ids.
     */
    SEE_MORE(id = "see_more", text = "查看更多"),
    GO_COMPLETE(id = "go_complete", text = "去完成"),
    TO_SUBSCRIBE(id = "to_subscribe", text = "去订阅"),

    TICKER_BUTTON(id = "ticker_button", text = "ticker按钮"),
    SEARCH_ICON(id = "search_icon", text = "搜索按钮"),
    NOTIFICATION_ICON(id = "notification_icon", text = "通知按钮"),
    /**
     * The id is sidemenu_icon, not side_menu_icon, so deriving ids from constant names would miss
     * this entry.
     */
    SIDE_MENU_ICON(id = "sidemenu_icon", text = "侧边栏按钮"),
    QUICK_AWARD(id = "quick_award", text = "领取免费阅读券"),

    LIKE_BUTTON(id = "like_button", text = "喜欢"),
    DISLIKE_BUTTON(id = "dislike_button", text = "不喜欢"),
    NEXT_TIME_BUTTON(id = "next_time_button", text = "下次再说"),

    CHAPTER_BEFORE_BUTTON(id = "chapter_before_button", text = "切换上一章"),
    CHAPTER_NEXT_BUTTON(id = "chapter_next_button", text = "切换下一章"),
    CHAPTER_MENU_BUTTON(id = "chapter_menu_button", text = "目录"),
    IMMERSION_READING_BUTTON(id = "immersion_reading_button", text = "沉浸式阅读"),

    /**
     * The id is delete_waitfree, again without the underscore the constant name suggests, and the
     * text contains a > separator rather than a single word.
     */
    DELETE_WAIT_FREE(id = "delete_waitfree", text = "编辑>删除"),

    /**
     * Same id and text as COMMENTS_PREVIEW_BUTTON; only the constant name differs.
     */
    COMMENT_PREVIEW_BUTTON(id = "comments_preview_button", text = "查看全部"),

    TICKET(id = "ticket", text = "作品券"),
    ALL_TICKET(id = "all_ticket", text = "查看阅读券获取及使用详情"),

    SUBMIT_ANSWER_BUTTON(id = "submit_answer_button", text = "提交答案"),

    APPOINTMENT_BUTTON(id = "appointment_button", text = "预约"),
    SIGNIN_BUTTON(id = "signin_button", text = "签到"),
    SIGN_BUTTON(id = "sign_button", text = "打卡"),

    COMMENT_REPLY(id = "comment_reply", text = "评论回复"),
    COMMENT_THUMBS(id = "comment_thumbs", text = "评论点赞"),
    COMMENT_MY(id = "comment_my", text = "我的评论"),
    COMMENT_SEND(id = "comment_send", text = "评论发送"),
    COMMENT_JUMP(id = "comment_jump", text = "评论跳转"),

    /**
     * CONTINUE_READ and CONTINUE_READING are distinct ids, so events from the two constants are
     * counted separately even though the names look alike.
     */
    CONTINUE_READ(id = "continue_read", text = "继续阅读"),
    MORE_UNLOCK_BUTTON(id = "more_unlock_button", text = "一键解锁"),
    UNLOCK_BUTTON(id = "unlock_button", text = "单章解锁"),
    NOT_UNLOCK_BUTTON(id = "not_unlock_button", text = "不解锁"),
    /**
     * Without its own text, the buttonName reported here matches that of TIPS_BUTTON,
     * FREE_CATEGORY, FREE_SORT and the last two entries, so only the id separates these events.
     */
    PURCHASE_CASH(id = "purchase_cash"),

    SUBSCRIBE_BUTTON(id = "subscribe_button", text = "订阅"),

    ONE_CLICK_READ(id = "one_click_read", text = "一键已读"),
    GO_READ_COMICS(id = "go_read_comics", text = "去看作品"),
    CHANGE_ORDER(id = "change_order", text = "更新排序"),
    MANAGER_BUTTON(id = "manager_button", text = "管理"),

    SUB_UPDATE_NOTIFICATION(id = "sub_update_notification", text = "订阅更新通知"),
    DELETE_SUBSCRIBE(id = "delete_subscribe", text = "删除订阅"),
    ALREADY_READ(id = "already_read", text = "看过"),
    CHASING(id = "chasing", text = "在追"),
    SET_TOP(id = "set_top", text = "置顶"),
    CANCEL_SET_TOP(id = "cancel_set_top", text = "取消置顶"),
    ADD_ONE(id = "add_one", text = "加一"),
    /**
     * GO_READ, GO_TO_READ and GO_READ_COMICS are three separate ids, so choosing the wrong
     * constant changes which id is reported.
     */
    GO_READ(id = "go_read", text = "去阅读"),
    SAVE_BUTTON(id = "save_button", text = "保存"),
    ENTER_COMICS_SQUARE(id = "enter_comics_square", text = "去漫荒广场"),
    ENTER_SQUARE(id = "enter_square", text = "进入广场"),

    SEE_MORE_LIST(id = "see_more_list", text = "查看更多榜单"),
    ONE_CLICK_SUBSCRIBE(id = "one_click_subscribe", text = "一键订阅"),

    MORE_LIKE_BUTTON(id = "more_like_button", text = "已下载,非常喜欢"),
    LITTLE_LIKE_BUTTON(id = "little_like_button", text = "下载包太大,不想玩了"),

    TIPS_BUTTON(id = "tips_button"),
    FREE_CATEGORY(id = "free_category"),
    FREE_SORT(id = "free_sort"),

    NEW_COMER_WELFARE(id = "new_comer_welfare", text = "新人福利"),
    CHECK_DETAIL(id = "check_detail", text = "查看详情"),

    RETRY_UNLOCK_BUTTON(id = "retry_unlock_button", text = "重新解锁"),
    /**
     * READ_NEXT_CHAPTER, NEXT_CHAPTER and CHAPTER_NEXT_BUTTON each report a different id.
     */
    READ_NEXT_CHAPTER(id = "read_next_chapter", text = "去看下一章"),
    WAIT_FOR_FREE(id = "wait_for_free", text = "等就免"),
    JUMPING(id = "jumping", text = "跳转区域"),
    PASS(id = "pass", text = "跳过"),

    CHOOSE_CONFIRM(id = "choose_confirm", text = "选我"),
    CLAIM_NOW(id = "claim_now", text = "立即领取"),
    WATCH_VIDEO(id = "watch_video", text = "看视频领取翻倍奖励"),
    GO_TO_READ(id = "go_to_read", text = "前去阅读"),
    PLAY_VIDEO(id = "play_video", text = "播放视频"),
    CURRENT_CHAPTER(id = "current_chapter", text = "当前章节"),
    NEXT_CHAPTER(id = "next_chapter", text = "下一章"),

    TICKET_SPEED_UP(id = "ticket_speed_up", text = "立即加速"),
    /**
     * Distinct from BUY_POSSESSION_TICKET, which reports buy_possession_ticket.
     */
    TICKET_POSSESSION(id = "ticket_possession", text = "永久券"),
    CONFIRM_CHARGE(id = "confirm_charge", text = "确认充值"),
    TICKET_INFO(id = "ticket_info", text = "阅读券信息"),
    BORROW_CHAPTER(id = "borrow_chapter", text = "借阅"),
    UNLOCK_FOREVER(id = "unlock_forever", text = "永久解锁"),
    CONFIRM_BUY(id = "confirm_buy", text = "确认购买"),

    WAIT_FOR_FREE_COMPLETE(id = "wait_for_free_complete", text = "等免完成"),
    BULK_UNLOCK(id = "bulk_unlock", text = "批量解锁"),
    CONTINUE_READING(id = "continue_reading", text = "继续看"),
    CHECK_MORE(id = "check_more", text = "查看更多"),
    SPEED_UP(id = "speed_up", text = "等免加速"),
    GET_GIFT_TICKET(id = "get_gift_ticket", text = "领取借阅券"),
    BUY_POSSESSION_TICKET(id = "buy_possession_ticket", text = "购买永久券"),
    INSTANT_UNLOCK(id = "instant_unlock", text = "立即解锁"),
    JOIN_RAFFLE(id = "join_raffle", text = "去抽奖"),
    DOWNLOAD_WALLPAPER(id = "download_wallpaper", text = "下载壁纸"),
    MY_WALLPAPER(id = "my_wallpaper", text = "我的漫画壁纸"),
    MYSELF_INTEREST_TAG_CLICK(id = "myself_interest_tag_click"),
    /**
     * Last entry: a constant appended after it needs a comma added here, and no semicolon is
     * required because no members follow.
     */
    REMINDER_WAITING_PRESS(id = "reminder_waiting_press")
}
