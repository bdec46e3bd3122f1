// Stand-in for the PersistentCookieJar library (not served): the in-memory cookie set; a new cookie replaces one of the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) = newCookies.forEach {
        cookies["${it.secure()}|${it.hostOnly()}|${it.domain()}|${it.path()}|${it.name()}"] = it
    }
}
