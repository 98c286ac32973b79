/*
 * Hit scope for login that adds a location form setter.
 */
package com.pelmebex.activities.core.analytic

interface LoginHitScope : HitScope<LoginHitScope> {
    fun setLocationForm(value: String)
}
