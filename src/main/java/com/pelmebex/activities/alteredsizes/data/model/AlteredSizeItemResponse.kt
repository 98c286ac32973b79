/*
 * Holds one reference and the colors reported for it by the altered-sizes call.
 */
package com.pelmebex.activities.alteredsizes.data.model

data class AlteredSizeItemResponse(val colors: List<ColorResponse>, val reference: String)
