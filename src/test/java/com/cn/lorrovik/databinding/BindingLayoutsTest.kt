/*
 * Inflates every layout listed in the app's generated data binding mapper. The test fails with one
 * line per layout whose binding could not be built or left a field null. Reflection reads the
 * binding's public instance fields declared in app classes, which hold the views and includes the
 * binding found.
 */
package com.cn.lorrovik.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cn.lorrovik.DataBinderMapperImpl
import com.cn.lorrovik.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Every layout of the app's mapper inflates through DataBindingUtil into its binding, with
     * each view and included bar the binding holds found (root tag, ids, binding_N tags, includes,
     * view types).
     */
    @Test
    fun everyBindingLayoutInflatesIntoItsBinding() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // The theme wrapper lets the layouts resolve AppTheme attributes during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Sorting by tag keeps the failure lines in a stable order.
        val failures = layouts.toSortedMap().mapNotNull { (tag, layoutId) ->
            runCatching {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                val missing = binding.javaClass.fields
                    .filter { !Modifier.isStatic(it.modifiers) && it.declaringClass.name.startsWith("com.cn.lorrovik") }
                    .filter { it.get(binding) == null }
                    .map { it.name }
                // For a failure, the innermost cause of the chain is reported, prefixed with the
                // layout's tag.
                check(missing.isEmpty()) { "not found: $missing" }
            }.exceptionOrNull()?.let { e -> "$tag: " + generateSequence(e) { it.cause }.last() }
        }
        // Comparing against an empty string puts every failure in one assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
