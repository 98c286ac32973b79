package com.pelmebex.activities.deeplink.domain.model

/**
 * Identifies an exception that may occur when any component is trying to resolve
 * any deep link entry point.
 */
class ResolveDeeplinkException(
    msg: String
) : RuntimeException(msg)
