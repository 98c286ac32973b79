/*
 * Top-level altered-sizes body, whose items the service flattens into a single map.
 */
package com.pelmebex.activities.alteredsizes.data.model

data class AlteredSizesResponse(val alteredSizes: List<AlteredSizeItemResponse>)
