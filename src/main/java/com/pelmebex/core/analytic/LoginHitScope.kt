/*
 * Declares the login hit scope, which adds only a form location dimension.
 */
package com.pelmebex.core.analytic

interface LoginHitScope : HitScope<LoginHitScope> {
    fun setLocationForm(value: String)
}
