package com.obnevik.kakaowebtoon.framework.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts Koin with the modules that KakaoWebtoonApplication.initKoin lists, in its order, and
 * resolves every definition they hold: a missing registration or a constructor asking for a
 * type that no module provides fails here instead of on the screen that asks for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheApplicationsModulesResolves() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(
                listOf(
                    getNetworkModule(),
                    getApiModule(),
                    getViewModelModule(),
                    getRepositoryModule(),
                    getUseCaseModule(),
                    getPrefModule(),
                    getDataBaseModule(),
                    getContentAidModule(),
                )
            )
        }.koin
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val failures = definitions.mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }
                .exceptionOrNull()
                ?.let { error -> "$definition: ${generateSequence(error) { it.cause }.joinToString(" <- ")}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
