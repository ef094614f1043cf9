package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.crypto.ContentKeyCache
import org.koin.dsl.module

val contentAidModule = module {
    single { ContentKeyCache() }
}
