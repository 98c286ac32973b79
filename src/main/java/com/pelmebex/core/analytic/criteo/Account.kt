/*
 * Groups three account strings that CriteoData sends with every request.
 */
package com.pelmebex.core.analytic.criteo

data class Account(val an: String, val cn: String, val ln: String)
