/*
 * Enumerates two log types, each paired with a lowercase string value.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * Log Type
 */
enum class LogType(val value: String) {
    TYPE_MANUAL("manual"),
    TYPE_BROKEN("broken"),
}
