/*
 * Hit scope that lets callers set a look id dimension, which may be null.
 */
package com.pelmebex.core.analytic

sealed interface LooksHitScope : HitScope<LooksHitScope> {
    fun setLookId(value: String?)
}
