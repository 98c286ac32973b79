/*
 * The sort row index is categories.size + 1; three categories give 4.
 */
package com.pelmebex.activities.filters.presentation

internal val FiltersUiState.Success.sortIndex: Int
    get() = categories.size + 1
