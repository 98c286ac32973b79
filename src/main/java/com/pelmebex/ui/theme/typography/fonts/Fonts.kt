/*
 * Root theme holder for inspirational and promotional token sets, each defaulted when omitted.
 */
package com.pelmebex.ui.theme.typography.fonts

import androidx.compose.runtime.Immutable

@Immutable
class Fonts(
    val inspirational: InspirationalTokens = InspirationalTokens(),
    val promo: PromoTokens = PromoTokens()
)
