/*
 * Loading is the start state, and Result carries the garments once a carousel download succeeds.
 */
package com.pelmebex.activities.match.presentation.gallery

import com.pelmebex.core.domain.model.garment.ExtendedGarment

sealed class MatchGalleryCarouselState {
    object Loading : MatchGalleryCarouselState()
    data class Result(val items: List<ExtendedGarment>) : MatchGalleryCarouselState()
}
