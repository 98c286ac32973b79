package com.pelmebex.activities.inspiration.home.domain.model

/**
 * File-private, so this scheme is visible only within this file.
 */
private const val PRODUCTION_LOCAL_SCHEME = "mangoapp"
