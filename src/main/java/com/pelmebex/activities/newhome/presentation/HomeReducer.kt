/*
 * Derives the home UI state from brands, loaded content and an error flag, with the error flag
 * checked first.
 */
package com.pelmebex.activities.newhome.presentation

import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.HomeContent

/**
 * Passing this as the result makes calculate report Loading.
 */
val HomeEmpty: HomeContent? = null

fun calculate(
    brands: List<Brand>,
    result: HomeContent?,
    error: Boolean,
): HomeUiState =
    if (error) HomeUiState.Error
    else when (result) {
        null -> HomeUiState.Loading

        else -> {
            // Content whose sections are null or empty still yields Loading rather than Result.
            if (result.sections.isNullOrEmpty()) {
                HomeUiState.Loading
            } else {
                HomeUiState.Result(brands, result.sections as List<HomeBanner>)
            }
        }
    }
