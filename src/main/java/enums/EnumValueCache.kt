package enums

import java.util.concurrent.ConcurrentHashMap

/**
 * Each enum's values() array, kept by its class so that adapters map a view type number back to
 * their enum without copying the array on every bind.
 */
@get:JvmName("enumMapValue")
val enumMap: MutableMap<Class<*>, Array<*>> = ConcurrentHashMap()

fun getEnumMap(): MutableMap<Class<*>, Array<*>> = enumMap

/** The same cache for callers that name the holder: EnumValueCache.getEnumMap(). */
object EnumValueCache {
    @get:JvmName("enumMapValue")
    val enumMap: MutableMap<Class<*>, Array<*>>
        get() = enums.enumMap

    @JvmStatic
    fun getEnumMap(): MutableMap<Class<*>, Array<*>> = enums.enumMap
}
