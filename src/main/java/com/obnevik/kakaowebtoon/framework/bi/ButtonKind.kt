/*
 * Pairs each of four element kinds with its lowercase string value.
 */
package com.obnevik.kakaowebtoon.framework.bi

enum class ButtonKind(val value: String) {
    TYPE_BUTTON ("button"),
    TYPE_TEXT ("text"),
    TYPE_PICTURE("picture"),
    TYPE_CONTENT("content")
}
