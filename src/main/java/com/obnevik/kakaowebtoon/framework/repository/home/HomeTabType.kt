/*
 * Names the home screen tabs: Special, AI, Today and Unknown.
 */
package com.obnevik.kakaowebtoon.framework.repository.home

enum class HomeTabType {
    Special,
    AI,
    Today,
    Unknown
}
