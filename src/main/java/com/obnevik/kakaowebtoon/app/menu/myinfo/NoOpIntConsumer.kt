package com.obnevik.kakaowebtoon.app.menu.myinfo

/** Callback that ignores the given value. */
internal val NoOpIntConsumer: (Int) -> Unit = {}
