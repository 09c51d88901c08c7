/*
 * Inflates every data-binding layout in the app with the app's theme and reports all failures
 * together, instead of stopping at the first one. Each layout id from DataBinderMapperImpl is
 * inflated with a custom inflater, and any exception or null binding becomes a fault line. missing
 * then checks each binding by reflection for view fields left null, recursing into the bindings of
 * included layouts.
 */
package com.eltetix.app.eltetix.resources

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eltetix.app.eltetix.DataBinderMapperImpl
import com.eltetix.app.eltetix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout the app's DataBinderMapperImpl knows is inflated through DataBindingUtil, so its
 * binding maps the views by tag and id and casts each to its class: a wrong class or a missing
 * binding_N tag throws, and a view the binding holds a field for but the layout lacks leaves that
 * field null. Nav-host fragments are inflated as plain frames (their id is all the binding maps).
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingLayoutInflatesWithEveryViewItsBindingReads() {
        // The app's theme wraps the application so that theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Eltetix)
        // The clone gets its own Factory2, because the shared inflater may already have a factory
        // and a second one cannot be set on it.
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            factory2 = object : LayoutInflater.Factory2 {
                // Returning null for every other tag lets the inflater create that view the normal
                // way.
                override fun onCreateView(parent: View?, name: String, c: Context, attrs: AttributeSet) =
                    if (name == "fragment" || name.endsWith("FragmentContainerView")) FrameLayout(c, attrs) else null
                override fun onCreateView(name: String, c: Context, attrs: AttributeSet) = onCreateView(null, name, c, attrs)
            }
        }
        // The keys of this sparse array are the layout resource ids the generated mapper can bind.
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val faults = (0 until lookup.size()).map { lookup.keyAt(it) }.flatMap { layout ->
            val name = context.resources.getResourceEntryName(layout)
            try {
                // A null binding means the mapper did not recognise the layout, which is reported
                // rather than counted as a crash.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
                    ?: return@flatMap listOf("$name: no binding")
                missing(binding).map { "$name: $it missing" }
            } catch (e: Exception) {
                // Inflation errors usually arrive wrapped, so the inner cause is reported when
                // there is one.
                listOf("$name: ${e.cause ?: e}")
            }
        }
        // Comparing against the empty string puts every fault in one failure message.
        assertEquals("", faults.joinToString("\n"))
    }

    /** The binding's view fields (and those of the bindings of its includes) left null. */
    private fun missing(binding: ViewDataBinding): List<String> =
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
            .flatMap { f ->
                f.isAccessible = true
                // A nested binding is checked in turn, and its missing fields are prefixed with
                // the include's field name.
                when (val v = f.get(binding)) {
                    null -> listOf(f.name)
                    is ViewDataBinding -> missing(v).map { "${f.name}.$it" }
                    else -> emptyList()
                }
            }.toList()
}
