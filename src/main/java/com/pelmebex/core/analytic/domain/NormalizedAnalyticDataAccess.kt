/*
 * Named accessors for normalized analytic fields, plus extension getters that resolve an accessor
 * against the implementer's data: one nullable, one with a fallback.
 */
package com.pelmebex.core.analytic.domain

interface NormalizedAnalyticDataAccess {
    val category: AnalyticDataAccessor
    val listName: AnalyticDataAccessor
    val brand: AnalyticDataAccessor
    val name: AnalyticDataAccessor
    val id: AnalyticDataAccessor
    val colorId: AnalyticDataAccessor
    val look: AnalyticDataAccessor


    fun AnalyticDataAccessor.getValue(): String?

    fun AnalyticDataAccessor.getValueOrUndefined(): String
}
