package com.obnevik.kakaowebtoon.app.main

/**
 * No operation
 */
internal object NoOpAction : () -> Unit by {}
