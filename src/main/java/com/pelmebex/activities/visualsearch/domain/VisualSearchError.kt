/*
 * Sealed base of visual search failures, whose subtypes share this package.
 */
package com.pelmebex.activities.visualsearch.domain

sealed class VisualSearchError
