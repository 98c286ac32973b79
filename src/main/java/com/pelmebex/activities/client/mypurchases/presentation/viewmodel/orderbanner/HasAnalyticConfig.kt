/*
 * Implemented by types that expose an optional category, which AnalyticConfigModule reads after a
 * type check.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner

interface HasAnalyticConfig {
    val category: String?
}
