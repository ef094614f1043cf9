package com.obnevik.kakaowebtoon.env.common

/**
 * Names the server that a Retrofit interface is built against.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class KWHost(val type: ServerType)
