/*
 * Holds what each shortcut needs: an id keying the dynamic shortcut, deep-link authority,
 * attribution tags, icon and labels.
 */
package com.pelmebex.activities.shortcuts

import com.pelmebex.core.bindingadapter.TextDefinition

sealed class ShortcutTarget(
    val id: String,
    val deeplinkAuthority: String,
    val utmSource: String,
    val utmMedium: String,
    val iconResId: Int,
    val shortLabel: TextDefinition,
    val longLabel: TextDefinition,
)
