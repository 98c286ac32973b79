/*
 * Fixed launcher shortcut for the my-purchases deep link; its utm_source "my-purchases" differs
 * from its id.
 */
package com.pelmebex.activities.shortcuts

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple

/**
 * Singleton; ShortcutHelper shows it only while settings report online.
 */
data object MyPurchasesTarget : ShortcutTarget(
    id = "mypurchases",
    deeplinkAuthority = "mypurchases",
    utmSource = "my-purchases",
    utmMedium = "shortcut-in-app",
    iconResId = R.drawable.ic_box_close_outline,
    shortLabel = Simple.ResourceString(R.string.shortcuts_myPurchases_title),
    longLabel = Simple.ResourceString(R.string.shortcuts_myPurchases_title),
)
