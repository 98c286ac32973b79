/*
 * Bundles the default inspirational title and body scales, created with each instance.
 */
package com.pelmebex.ui.theme.typography.fonts

import androidx.compose.runtime.Immutable

@Immutable
class InspirationalTokens {

    val title = InspirationalTitle()
    val body = InspirationalBody()
}
