/*
 * Turns a BiModule into a key of the form moduleName/apiName, so module a and API b give a/b.
 */
@file:JvmName("ApiKeys")

package com.tencent.qmethod.monitor.debug.question

import com.tencent.qmethod.pandoraex.api.BiModule

fun getKey(apiModule: BiModule): String {
    val apiName = apiModule.apiName
    val moduleName = apiModule.moduleName
    return "$moduleName/$apiName"
}
