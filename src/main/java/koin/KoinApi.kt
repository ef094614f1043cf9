package koin

import koincore.Koin
import koincore.KoinApplication
import koinmodule.KoinModule

/**
 * Contract for a context that loads and unloads modules, starts and stops a KoinApplication, and
 * exposes the running Koin, with getOrNull as the nullable form of get.
 */
interface KoinApi {

    /**
     * Context
     */

    fun loadKoinModules(module: KoinModule)

    fun loadKoinModules(modules: List<KoinModule>)

    fun unloadKoinModules(module: KoinModule)

    fun unloadKoinModules(modules: List<KoinModule>)

    fun startKoin(koinApplication: KoinApplication): KoinApplication

    fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication

    fun stopKoin()

    /**
     * GlobalContext
     */

    fun get(): Koin

    fun getOrNull(): Koin?

}
