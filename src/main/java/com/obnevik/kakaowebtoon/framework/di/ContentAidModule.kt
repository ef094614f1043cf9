package com.obnevik.kakaowebtoon.framework.di

import org.koin.core.module.Module
import com.obnevik.kakaowebtoon.framework.crypto.ContentKeyCache
import org.koin.dsl.module

val contentAidModule = module {
    single { ContentKeyCache() }
}

// Named apart from the getter of the module property above, which has the same JVM name.
@JvmName("loadContentAidModule")
fun getContentAidModule(): Module = contentAidModule
