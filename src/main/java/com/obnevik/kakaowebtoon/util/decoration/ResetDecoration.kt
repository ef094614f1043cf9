package com.obnevik.kakaowebtoon.util.decoration

/**
 * A view holder marked with this gets exactly these offsets (pixels) from the linear item
 * decoration, in place of its rules.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResetDecoration(
    val startDivider: Int = 0,
    val topDivider: Int = 0,
    val endDivider: Int = 0,
    val bottomDivider: Int = 0,
)
