package com.pelmebex.activities.core.navigator

/**
 * Raised when no installed browser offers a custom tabs service.
 */
class NoCustomTabsFoundException : RuntimeException("No custom tabs provider found on this device")
