/*
 * Enum pairing a module id with display text, holding one entry.
 */
package com.obnevik.kakaowebtoon.framework.bi

enum class ReceiveModuleType(val id: String, val text: String) {

    // 卡券包模块
    GET_TICKET("get_ticket", "领劵模块")
}
