/*
 * Builds a NameBasedLocator for name with a newly generated key.
 */
package com.pelmebex.core.debug

fun nameBasedLocator(name: String): TraceLocator = NameBasedLocator(
    name
)
