package util

import android.content.Context
import java.io.File

/**
 * Deletes the app's own data (caches, databases, shared preferences and files) before the
 * environment switch restarts the app.
 */
object AppDataCleaner {

    fun cleanApplicationData(context: Context?) {
        context ?: return
        val dataDir = File(context.applicationInfo.dataDir)
        listOf(context.cacheDir, context.externalCacheDir, File(dataDir, "databases"), File(dataDir, "shared_prefs"), context.filesDir)
            .forEach { dir -> dir?.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
