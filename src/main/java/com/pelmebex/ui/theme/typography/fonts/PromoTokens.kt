/*
 * Holds the default promotional title scale, created with each instance.
 */
package com.pelmebex.ui.theme.typography.fonts

class PromoTokens {
    val title = PromoTitle()
}
