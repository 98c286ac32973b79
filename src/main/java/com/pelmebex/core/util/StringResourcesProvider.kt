/*
 * Resolves a string resource name to its id, or null when none matches.
 */
package com.pelmebex.core.util

interface StringResourcesProvider {
    fun getStringId(nameId: String): Int?
}
