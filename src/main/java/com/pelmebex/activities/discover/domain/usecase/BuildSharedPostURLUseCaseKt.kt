/*
 * Shared constants for escaping ampersands and for an empty result.
 */
package com.pelmebex.activities.discover.domain.usecase

internal const val AMPERSAND = "&"
internal const val ESCAPED_AMPERSAND = "%26"

internal const val EMPTY_VALUE = ""
