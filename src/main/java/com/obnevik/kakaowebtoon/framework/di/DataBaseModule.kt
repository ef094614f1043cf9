/*
 * A Koin module that registers one shared MigrationSupport instance.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.migration.MigrationSupport
import org.koin.dsl.module

@JvmField
val dataBaseModule = module {
    single { MigrationSupport() }
}

fun getDataBaseModule() = dataBaseModule
