/*
 * Builds a context whose resources use a chosen locale and a font scale of 1.0, wrapped in this
 * ContextWrapper subclass. wrap edits a copy of the base configuration, then applies the locale by
 * API level.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(baseContext: Context, newLocale: Locale): LocaleContextWrapper {
            val configuration = Configuration(baseContext.resources.configuration)
            // 还原字体缩放比例
            configuration.fontScale = 1.0f;
            val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(newLocale)
                // This also changes the process-wide default locale list.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                baseContext.createConfigurationContext(configuration)
            } else {
                configuration.setLocale(newLocale)
                baseContext.createConfigurationContext(configuration)
            }
            return LocaleContextWrapper(context)
        }
    }
}
