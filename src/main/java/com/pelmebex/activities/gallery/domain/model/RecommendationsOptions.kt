/*
 * Groups the personalization flag, the recommended garment ids and a recommendation type string.
 */
package com.pelmebex.activities.gallery.domain.model

data class RecommendationsOptions(val isPersonalizable: Boolean,
                                  val recommendedGarments: RecommendedGarments,
                                  val recommendationsType: String)
