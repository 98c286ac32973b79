/*
 * Fixed launcher shortcut opening the favorites deep link, labelled with the wishlist title.
 */
package com.pelmebex.activities.shortcuts

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple

/**
 * As a singleton, id "favorites" keys its one dynamic shortcut.
 */
data object FavoritesTarget : ShortcutTarget(
    id = "favorites",
    deeplinkAuthority = "favorites",
    utmSource = "favorites",
    utmMedium = "shortcut-in-app",
    iconResId = R.drawable.ic_favorites_outline,
    shortLabel = Simple.ResourceString(R.string.shortcuts_wishlist_title),
    longLabel = Simple.ResourceString(R.string.shortcuts_wishlist_title),
)
