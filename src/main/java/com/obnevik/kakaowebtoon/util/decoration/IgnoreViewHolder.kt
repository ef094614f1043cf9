package com.obnevik.kakaowebtoon.util.decoration

/**
 * A view holder marked with this gets no spacing from the app's item decorations.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreViewHolder
