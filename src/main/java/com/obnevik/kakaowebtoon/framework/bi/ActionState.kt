/*
 * Enum of action outcomes, each carrying a lowercase string value.
 */
package com.obnevik.kakaowebtoon.framework.bi

enum class ActionState(val value: String) {

    // 响应动作经验标识
    TYPE_SUCCESS("success"),
    TYPE_FAIL("fail"),
    TYPE_CANCEL("cancel"),
    TYPE_ON("on"),
    TYPE_OFF("off")
}
