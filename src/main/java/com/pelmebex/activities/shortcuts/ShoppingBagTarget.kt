/*
 * Fixed launcher shortcut opening the shopping-bag deep link, labelled with the bag title.
 */
package com.pelmebex.activities.shortcuts

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple

/**
 * Singleton; shown only while settings report online, like MyPurchasesTarget.
 */
data object ShoppingBagTarget : ShortcutTarget(
    id = "shoppingbag",
    deeplinkAuthority = "shoppingbag",
    utmSource = "shopping-bag",
    utmMedium = "shortcut-in-app",
    iconResId = R.drawable.ic_bag_outline,
    shortLabel = Simple.ResourceString(R.string.shortcuts_bag_title),
    longLabel = Simple.ResourceString(R.string.shortcuts_bag_title),
)
