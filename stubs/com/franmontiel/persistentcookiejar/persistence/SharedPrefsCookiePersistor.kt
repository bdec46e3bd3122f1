// Stand-in for the PersistentCookieJar library (not served): keeps cookies in SharedPreferences, one entry per cookie in Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    private fun key(cookie: Cookie) = "${if (cookie.secure()) "https" else "http"}://${cookie.domain()}${cookie.path()}|${cookie.name()}"

    /**
     * Values are Set-Cookie strings re-parsed against the key's URL, whereas the library stores
     * serialized, hex-encoded cookies.
     */
    fun loadAll(): List<Cookie> = preferences.all.mapNotNull { (key, value) ->
        HttpUrl.parse(key.substringBeforeLast('|'))?.let { Cookie.parse(it, value as String) }
    }

    fun saveAll(cookies: Collection<Cookie>) =
        preferences.edit().apply { cookies.forEach { putString(key(it), it.toString()) } }.apply()

    fun removeAll(cookies: Collection<Cookie>) =
        preferences.edit().apply { cookies.forEach { remove(key(it)) } }.apply()
}
