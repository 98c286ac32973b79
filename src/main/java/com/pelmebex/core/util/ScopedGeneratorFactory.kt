/*
 * Produces a T from a given scope; contravariant in scope, covariant in result.
 */
package com.pelmebex.core.util

interface ScopedGeneratorFactory<in Scope, out T> {
    fun generate(scope: Scope): T
}
