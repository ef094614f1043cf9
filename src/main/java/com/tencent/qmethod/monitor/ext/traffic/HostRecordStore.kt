/*
 * Keeps one module-wide mutable set of host strings, returned to Java callers as that same set
 * instance.
 */
@file:JvmName("HostRecordStore")

package com.tencent.qmethod.monitor.ext.traffic

private val hostRecords = mutableSetOf<String>()

/**
 * Java用
 */
fun getHostRecordByJava(): Set<String> {
    return hostRecords
}
