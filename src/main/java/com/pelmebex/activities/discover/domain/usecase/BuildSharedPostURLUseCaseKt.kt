package com.pelmebex.activities.discover.domain.usecase

/**
 * Only & is escaped; other reserved characters in the url pass through unchanged.
 */
private const val AMPERSAND = "&"
private const val ESCAPED_AMPERSAND = "%26"

/**
 * This is returned when neither the id nor the url is usable.
 */
private const val EMPTY_VALUE = ""
