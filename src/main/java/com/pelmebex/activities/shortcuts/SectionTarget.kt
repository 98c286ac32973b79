/*
 * Launcher shortcut target for a section, whose sectionId becomes a query parameter on the section
 * deep link.
 */
package com.pelmebex.activities.shortcuts

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple

/**
 * All instances share id "section", so one replaces another.
 */
data class SectionTarget(
    val sectionId: String,
) : ShortcutTarget(
    id = "section",
    deeplinkAuthority = "section",
    utmSource = "newnow",
    utmMedium = "shortcut-in-app",
    iconResId = R.drawable.ic_product_outline,
    shortLabel = Simple.ResourceString(R.string.shortcuts_newNow_title),
    longLabel = Simple.ResourceString(R.string.shortcuts_newNow_title),
)
