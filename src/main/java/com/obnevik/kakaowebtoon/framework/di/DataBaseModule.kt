package com.obnevik.kakaowebtoon.framework.di

import app.migration.MigrationSupport
import org.koin.dsl.module

val dataBaseModule = module {
    single { MigrationSupport() }
}
