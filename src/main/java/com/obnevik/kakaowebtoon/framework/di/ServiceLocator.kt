package com.obnevik.kakaowebtoon.framework.di

object ServiceLocator {
    /**
     * Resolves from Koin on every call. inject instead resolves once, under a lock, on first
     * access.
     */
    fun <T> getObj(
        clazz: Class<T>,
        qualifier: pl.a_2? = null,
        parameters: (() -> ol.a_2)? = null
    ) : T = ul.a_2.getKoin().get(clazz.kotlin, qualifier, parameters)

    fun <T> inject(
        clazz: Class<T>,
        qualifier: pl.a_2? = null,
        parameters: (() -> ol.a_2)? = null
    ) = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ul.a_2.getKoin().get<T>(clazz.kotlin, qualifier, parameters) }
}
