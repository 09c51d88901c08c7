package com.eltetix.app.eltetix.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.eltetix.app.eltetix.util.ContextUtils
import java.util.Locale

open class BaseActivity : AppCompatActivity(){
    override fun attachBaseContext(newBase: Context) {
        // A missing or blank "language" preference falls back to "en".
        val reference = newBase.getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
        val language:String = reference.getString("language", "").toString()
        val lang = language.ifBlank { "en" }
        // The context attached is the one updateLocale makes for the locale: only its resources
        // read values-<lang> (changing newBase's configuration in place does not reach them).
        super.attachBaseContext(ContextUtils.updateLocale(newBase, Locale(lang)))
    }
}
