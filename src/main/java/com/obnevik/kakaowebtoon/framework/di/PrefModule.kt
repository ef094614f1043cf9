/*
 * Registers three preference holders as Koin singletons. Each one is built by a private factory
 * from the Context that get() resolves from the same Koin graph, so a Context must already be
 * registered there. Each instance is created on its first lookup and then shared.
 */
package com.obnevik.kakaowebtoon.framework.di

import org.koin.core.module.Module
import android.content.Context
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import org.koin.dsl.module

val prefModule = module {
    single {
        createCommonPref(get())
    }

    single {
        createDefaultPref(get())
    }

    single {
        createPodoLocalPrefs(get())
    }


}



private fun createCommonPref(context: Context): CommonPref{
    return CommonPref(context)
}

private fun createPodoLocalPrefs(context: Context) : PodoLocalPrefs{
    return PodoLocalPrefs(context)
}

private fun createDefaultPref(context: Context) : ViewerPref{
    return ViewerPref(context)
}

// Named apart from the getter of the module property above, which has the same JVM name.
@JvmName("loadPrefModule")
fun getPrefModule(): Module = prefModule
