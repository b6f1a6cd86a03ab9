/*
 * Property delegate that stores a value in one SharedPreferences file under the key name. The
 * runtime type of the default value picks the typed getter and setter for Long, String, Int,
 * Boolean or Float. Any other type throws IllegalArgumentException on the first read or write.
 */
package com.lanvibex.kotlin.mvvm.utils

import android.content.Context
import android.content.SharedPreferences
import com.lanvibex.kotlin.mvvm.config.AppConfig
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences 属性委托：var token by Preference("token", "")
 * 按 name 存取，类型由默认值 value 决定；没有存过时读到的是 value
 * 需要先调用 AppConfig.init
 */
class Preference<T>(val name: String, private val value: T) : ReadWriteProperty<Any?, T> {

    companion object {
        private const val FILE_NAME = "lanvibex_preference"

        /**
         * This is a getter, so each access asks the Application again; AppConfig.init must already
         * have run, or the lateinit application throws.
         */
        private val prefs: SharedPreferences
            get() = AppConfig.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getSharedPreferences(name, value)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putSharedPreferences(name, value)

    private fun putSharedPreferences(name: String, value: T) = with(prefs.edit()) {
        // The when branch returns the editor from the typed put, and apply() then commits it to
        // memory at once and to disk in the background.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }.apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getSharedPreferences(name: String, default: T): T = with(prefs) {
        // Preference("count", 0) takes the Int branch. A stored String can come back null, so the
        // default fills in. The unchecked cast holds because each branch returns the same type as
        // default.
        val res: Any = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default) ?: default
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("This type can't be read from Preferences")
        }
        return res as T
    }
}
