/*
 * Adds a category setter to a managed scope that also accepts a null category.
 */
package com.pelmebex.core.analytic

interface LocationScope : ManagedScope {
    fun setCategory(category: String?)
}
