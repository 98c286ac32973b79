package com.pelmebex.activities.visualsearch.domain

/**
 * The user has no selected country.
 */
object NoSelectedCountry : VisualSearchError()
