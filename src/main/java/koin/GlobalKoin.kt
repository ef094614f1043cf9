/*
 * Top-level shortcuts that forward module loading, unloading, start and stop to the default
 * context from KoinContextHolder. Each call fetches the default context anew, so all of them act
 * on whatever context the holder currently returns.
 */
package koin

import koincore.KoinApplication
import koinmodule.KoinModule
import koincontext.KoinContextHolder

/**
 * Context
 */
fun loadKoinModules(module: KoinModule) {
    KoinContextHolder.defaultContext().loadKoinModules(module)
}

/**
 * KoinContext
 */
fun loadKoinModules(modules: List<KoinModule>) {
    KoinContextHolder.defaultContext().loadKoinModules(modules)
}


/**
 * unloadModules
 */
fun unloadKoinModules(module: KoinModule) {
    KoinContextHolder.defaultContext().unloadKoinModules(module)
}

fun unloadKoinModules(modules: List<KoinModule>) {
    KoinContextHolder.defaultContext().unloadKoinModules(modules)
}

/**
 * startKoin
 */
fun startKoin(koinApplication: KoinApplication): KoinApplication {
    return KoinContextHolder.defaultContext().startKoin(koinApplication)
}

/**
 * Hands the builder lambda on unchanged, so the context decides how it is applied.
 */
fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
    return KoinContextHolder.defaultContext().startKoin(appDeclaration)
}

/**
 * stopKoin
 */
fun stopKoin() {
    KoinContextHolder.defaultContext().stopKoin()
}
