/*
 * Keeps OkHttp cookies in an in-memory map and in private SharedPreferences as JSON, both keyed by
 * cookie name. Stored cookies are loaded when the jar is built. On a response, expired cookies are
 * removed from both stores, live ones are merged in, and then the whole map is written back. On a
 * request, unexpired cookies whose domain fits the host are rebuilt for that host.
 */
package com.pelmebex.analytics.data.network.interceptor

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

internal class AttributionCookieJar
@Inject
constructor(@ApplicationContext context: Context, private val json: Json) : CookieJar {
  private val sharedPreferences: SharedPreferences =
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
  // Because the key is only the name, a cookie with the same name from another domain replaces the
  // stored one.
  private val cookiesInMemory: ConcurrentMap<String, SavedCookie> = ConcurrentHashMap()

  init {
    // This relies on sharedPreferences being set first, because property initialisers run before
    // init in the order they are declared.
    loadCookies()
  }

  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    val (expired, live) =
      cookies.map { SavedCookie(it.name, it.value, it.domain, it.expiresAt) }.partition { it.isExpired }
    expired.forEach { savedCookie ->
      cookiesInMemory.remove(savedCookie.name)
      sharedPreferences.edit { remove(savedCookie.name) }
    }
    // This runs after the removals, so a name that arrives both expired and live in one response
    // ends up stored as live.
    cookiesInMemory.putAll(live.map { it.name to it })
    // Rewrites every cookie in the map, not only the new ones, with one preferences edit per
    // cookie.
    saveCookies()
  }

  // Stored cookies not yet expired at request time (isExpired is fixed when the cookie is built)
  // go to requests whose host matches their domain.
  override fun loadForRequest(url: HttpUrl): List<Cookie> =
    cookiesInMemory.values
      .filter { it.expiresAt >= System.currentTimeMillis() && it.matchesHost(url.toUri().host) }
      .map { it.createCookie(url.toUri()) }

  // Matches the domain exactly or as a subdomain: "shop.test" matches "a.shop.test" but not
  // "myshop.test".
  private fun SavedCookie.matchesHost(host: String?): Boolean =
    host != null &&
      (host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true))

  private fun saveCookies() {
    for ((key, savedCookie) in cookiesInMemory) {
      // If encoding fails, that cookie is skipped and the value already stored under its key
      // stays.
      encodeCookie(savedCookie)?.let {
        sharedPreferences.edit { putString(key, it) }
      }
    }
  }

  private fun loadCookies() {
    // Reads every key in the prefs file, and entries that fail to decode are dropped here but stay
    // in storage.
    val savedCookies =
      sharedPreferences.all.keys.mapNotNull { key ->
        sharedPreferences.getString(key, null)?.let { decodeCookie(it) }
      }

    // drop expired cookies instead of keeping them
    val (expired, savedCookiesInTime) = savedCookies.partition { it.isExpired }

    // This works because saveCookies stores each cookie under its name.
    expired.forEach { savedCookie -> sharedPreferences.edit { remove(savedCookie.name) } }

    cookiesInMemory.putAll(savedCookiesInTime.map { it.name to it })
  }

  private fun encodeCookie(cookie: SavedCookie): String? {
    return runCatching { json.encodeToString(cookie) }.getOrNull()
  }

  private fun decodeCookie(string: String): SavedCookie? {
    return runCatching { json.decodeFromString<SavedCookie>(string) }.getOrNull()
  }

  private fun SavedCookie.createCookie(url: URI): Cookie {
    // The cookie is rebuilt for the request's own host.
    val host = url.host
    return Cookie.Builder().name(name).value(value).domain(host).build()
  }

  companion object {
    private const val PREFS_NAME = "cookie_prefs"
  }
}
