package com.obnevik.kakaowebtoon.util.list

/**
 * Each enum's values() array, kept once per class: adapters look view types up in it by ordinal
 * on every bind.
 */
val enumMap: MutableMap<Class<*>, Array<*>> = java.util.concurrent.ConcurrentHashMap()

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Enum<T>> getEnumValues(): Array<T> =
    enumMap.getOrPut(T::class.java) { enumValues<T>() } as Array<T>
