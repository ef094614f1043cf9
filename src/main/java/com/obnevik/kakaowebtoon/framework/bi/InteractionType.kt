/*
 * Enumerates the ways a user can interact, each carrying a lowercase string value.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * @description 操作方式
 *
 */
enum class InteractionType(val value: String) {
    TYPE_LONG_PRESS("long_press"),
    TYPE_UP_PULL("up_pull"),
    TYPE_DOWN_PULL("down_pull"),
    TYPE_CLICK_PRESS("click_press"),
    TYPE_LEFT_RIGHT_PRESS("left_right_press"),
    TYPE_DOUBLE_CLICK_PRESS("double_click_press"),
    /**
     * Separate from TYPE_CLICK_PRESS; the two carry different strings.
     */
    TYPE_CLICK("click"),

    //滚动
    TYPE_ROLL("roll"),

    //订阅
    TYPE_SUBSCRIBE("subscribe"),

    //退订
    TYPE_UNSUBSCRIBE("unsubscribe"),

    //更新时间
    TYPE_UPDATE_TIME("update_time"),

    //订阅时间
    TYPE_SUBSCRIBE_TIME("subscribe_time")
}
