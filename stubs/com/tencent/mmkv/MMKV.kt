// Stand-in for MMKV (its native library can't load here): the same key-value calls on Android SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val preferences: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = preferences.edit().putString(key, value).commit()
    fun encode(key: String, value: Boolean): Boolean = preferences.edit().putBoolean(key, value).commit()

    fun decodeString(key: String): String? = preferences.getString(key, null)
    fun decodeString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    companion object {
        private var context: Context? = null

        /** Returns the root directory, as MMKV does. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            // The path is only reported: data goes to SharedPreferences files named mmkv_ plus the
            // ID, not to MMKV files under it.
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val context = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
        }
    }
}
