/*
 * Marks where a last-seen carousel sits: an analytics category plus a value whose title-cased form
 * feeds labels, e.g. SEARCH gives "Buscador".
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import java.util.Locale

enum class LastSeenType(val category: String, val value: String) {
    HOME("home", "home"),
    SEARCH("buscador-menu", "buscador");

    val capitalized: String
        get() = value.replaceFirstChar {
            if (it.isLowerCase()) {
                it.titlecase(Locale.ROOT)
            } else {
                it.toString()
            }
        }
}
