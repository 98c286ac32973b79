/*
 * Pairs one result garment with the detection metadata of the search that found it.
 */
package com.pelmebex.activities.visualsearch.presentation.model

import com.pelmebex.activities.visualsearch.domain.model.DetectionMetadata
import com.pelmebex.core.domain.model.garment.ExtendedGarment

data class SimilarItemData(
  val garment: ExtendedGarment,
  val detectionMetadata: DetectionMetadata
)
