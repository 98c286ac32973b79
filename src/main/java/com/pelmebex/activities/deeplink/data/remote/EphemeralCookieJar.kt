/*
 * Holds cookies in memory across the requests of one client. Nothing is persisted, so a new jar
 * starts empty.
 */
package com.pelmebex.activities.deeplink.data.remote

import kotlinx.datetime.Clock
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

internal class EphemeralCookieJar() : CookieJar {

    private val myCookies = mutableListOf<Cookie>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Both methods lock the list, because OkHttp may call the jar from different threads.
        synchronized(myCookies) {
            // An incoming cookie replaces any stored cookie with the same name, domain and path.
            myCookies.removeAll { old ->
                cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path }
            }
            myCookies += cookies
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(myCookies) {
        val now = Clock.System.now().toEpochMilliseconds()
        // Cookies whose expiresAt is earlier than now in epoch milliseconds are purged on every
        // load.
        myCookies.removeAll { now > it.expiresAt }
        myCookies.filter { it.matches(url) }.toList()
    }
}
