/*
 * Produces a value of T on each call; covariant in T.
 */
package com.pelmebex.core.util

interface GeneratorFactory<out T> {
    fun generate(): T
}
