/*
 * Contract for supplying family, product and colour identifiers to analytic contexts.
 */
package com.pelmebex.activities.utils.analytic

interface AnalyticBasicInfo {
    fun getAnalyticContextFamilyName(): String?
    fun getAnalyticContextProductId(): String
    fun getAnalyticContextColorId(): String?
}
