/*
 * Holds one boolean reporting whether the season is inverted.
 */
package com.pelmebex.settings.data.remote

data class SeasonResponse(
    val isInvertedSeason: Boolean,
)
