/*
 * Returns a context whose resources use a chosen locale, wrapped in ContextUtils.
 */
package com.eltetix.app.eltetix.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {

    companion object {

        fun updateLocale(context: Context, locale: Locale): ContextWrapper {
            var ctx = context
            val res = ctx.resources
            val configuration = res.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(locale)
                // On API 24 and up this also changes the process-wide default locale list, not
                // just this context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = locale
            }

            // API 25 and up gets a new context built from the configuration; older versions update
            // the existing resources in place and return the same context.
            ctx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context.createConfigurationContext(configuration)
            } else {
                res.updateConfiguration(configuration, res.displayMetrics)
                context
            }
            return ContextUtils(ctx)
        }
    }
}
