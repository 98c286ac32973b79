/*
 * Declares named field accessors, plus member extensions that read them, so callers can only read
 * values inside this scope.
 */
package com.pelmebex.activities.core.analytic.domain

interface NormalizedAnalyticDataAccess {
    val category: AnalyticDataAccessor
    val listName: AnalyticDataAccessor
    val brand: AnalyticDataAccessor
    val name: AnalyticDataAccessor
    val id: AnalyticDataAccessor
    val colorId: AnalyticDataAccessor
    val look: AnalyticDataAccessor

    /**
     * Nullable so that an absent field can be reported; see the non-null variant below.
     */
    fun AnalyticDataAccessor.getValue(): String?

    fun AnalyticDataAccessor.getValueOrUndefined(): String
}
