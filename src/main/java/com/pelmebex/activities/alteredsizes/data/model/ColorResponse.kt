/*
 * One color id with its size label, kept only if SizeType recognises the label.
 */
package com.pelmebex.activities.alteredsizes.data.model

data class ColorResponse(val id: String, val sizeVsDefault: String)
