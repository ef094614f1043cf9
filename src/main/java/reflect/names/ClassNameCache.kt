package reflect.names

import kotlin.reflect.KClass
import org.koin.mp.KoinPlatformTools

/**
 * Keyed by class; an entry is written on the first lookup and never removed.
 */
private val nameCache: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

/**
 * Using cache full name get method
 */
fun KClass<*>.getFullName(): String {
    val fullName = nameCache[this]
    if (fullName == null)
        // A miss computes the name, stores it, and later calls read it from the map.
        return this.saveCache()
    return fullName
}

/**
 * Get full name and cache
 */
fun KClass<*>.saveCache(): String {
    val className = KoinPlatformTools.getClassName(this)
    nameCache[this] = className
    return className
}
