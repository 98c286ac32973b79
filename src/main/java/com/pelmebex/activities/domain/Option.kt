/*
 * Optional value type in which the covariant out A lets the single None object serve as any
 * Option<A>.
 */
package com.pelmebex.activities.domain

sealed class Option<out A> {
    object None : Option<Nothing>()
    data class Some<A>(val value : A) : Option<A>()
}
