/*
 * Turns a "; "-separated cookie string into a map; "a=b=c" maps a to "b=c", and pieces without "="
 * are dropped.
 */
package com.pelmebex.activities.presentation.utils

fun parseCookies(cookie: String): Map<String, String> {
    val map = mutableMapOf<String, String>()
    cookie.split("; ").forEach {
        val entry = it.split("=", limit = 2)
        if (entry.size == 2) {
            map[entry.first()] = entry.last()
        }
    }
    return map
}
