package com.pelmebex.activities.utils

/**
 * Thrown where a migration is still in progress, so unmigrated code fails loudly instead of
 * running with a placeholder.
 */
class WIP(message: String) : Error(message)
