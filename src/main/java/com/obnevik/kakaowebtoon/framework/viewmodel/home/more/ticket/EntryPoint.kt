/*
 * Plain enum of five constants; no behavior is attached here.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

enum class EntryPoint {
    VIEWER,
    EPISODE,
    NONE,
    HOME,
    MY
}
