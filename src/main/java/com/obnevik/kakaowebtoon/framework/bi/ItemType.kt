package com.obnevik.kakaowebtoon.framework.bi

/**
 * value is the string reported for the item type. Changing it changes the reported data, while
 * renaming a constant does not.
 */
enum class ItemType(val value: String) {
    TYPE_COMICS("comics"), //漫画
    TYPE_ACTIVITY("activity"), //活动
    TYPE_H5_ACTIVITY("h5_activity"),  //h5 活动
    TYPE_CARD("card"), //粉丝卡
    TYPE_EPISODE("episode"), //章节
    TYPE_IMAGE_TEXT("image_text"),  //图文
    TYPE_IMAGE_VIDEO("image_video"), //图文影音
    TYPE_TOPIC("topic"), //话题
    TYPE_MESSAGE("message"), //留言
    TYPE_COMMENT("comment"), //评论合集
    TYPE_TASK("task"), //任务中心
    TYPE_NOTIFICATION_NOTICE("notification_notice"), //通知栏消息
    TYPE_DO("do"), //do
    TYPE_TICKET("ticket"), //购票卷
    TYPE_BULLET_COMMENT("bullet_comment"),
    TYPE_SPECIAL("special"), //专题标签
    TYPE_OTHERS("others"), //他人主页
    TYPE_READING_LIST("reading_list"); //阅读列表

}
