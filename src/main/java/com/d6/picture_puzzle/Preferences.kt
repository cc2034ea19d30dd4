/*
 * Persists which puzzle levels are finished as booleans keyed "level" plus the number (level 3
 * gives "level3"), defaulting to false. init must run first, or the lateinit field throws.
 */
package com.d6.picture_puzzle

import android.content.Context
import android.content.SharedPreferences

object Preferences {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    }

    fun isLevelDone(level: Int) = preferences.getBoolean("level$level", false)
    fun setLevelDone(level: Int) = preferences.edit().putBoolean("level$level", true).apply()
}
