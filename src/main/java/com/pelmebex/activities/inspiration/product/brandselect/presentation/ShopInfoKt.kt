/*
 * Picks the shop logo drawable from the settings' mng flag and finds a settings line by id,
 * comparing ids case-insensitively, so key "ABC" matches id "abc".
 */
@file:JvmName("ShopInfoKt")

package com.pelmebex.activities.inspiration.product.brandselect.presentation

import androidx.annotation.DrawableRes

import com.pelmebex.activities.R
import com.pelmebex.settings.domain.LineModel
import com.pelmebex.settings.domain.Settings

@get:DrawableRes
val Settings.shopLogo: Int
    get() = if (mng) R.drawable.logo_mng else R.drawable.logo_mango

// Falls back to the first line when no line matches the key
private fun Settings.getLineByIdOrNull(key: String) =
    lines.firstOrNull { it.id.lowercase() == key.lowercase() } ?: lines.firstOrNull()

/**
 * Because the lookup falls back, this throws IllegalStateException only when the settings have no
 * lines at all.
 */
fun Settings.getLineById(key: String): LineModel = checkNotNull(getLineByIdOrNull(key)) {
    "Missing lines"
}
