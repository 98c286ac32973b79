/*
 * Declares one module-internal constant, a colon-separated list identifier string.
 */
package com.pelmebex.activities.shopthelook.presentation

internal const val LIST_ID = "pdp-cross-selling:total-look:shop-the-look"
