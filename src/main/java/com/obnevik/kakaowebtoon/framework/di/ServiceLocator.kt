/*
 * Looks up objects in the global Koin container by class, with an optional qualifier and
 * parameters. getObj resolves at once, while inject defers the lookup to first access under a
 * synchronized lazy.
 */
package com.obnevik.kakaowebtoon.framework.di

object ServiceLocator {
    fun <T : Any> getObj(
        clazz: Class<T>,
        qualifier: org.koin.core.qualifier.Qualifier? = null,
        parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null
    ) : T = org.koin.java.KoinJavaComponent.getKoin().get(clazz.kotlin, qualifier, parameters)

    inline fun <reified T : Any> getObj(): T = getObj(T::class.java)

    fun <T : Any> inject(
        clazz: Class<T>,
        qualifier: org.koin.core.qualifier.Qualifier? = null,
        parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null
    ) = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { org.koin.java.KoinJavaComponent.getKoin().get<T>(clazz.kotlin, qualifier, parameters) }
}
