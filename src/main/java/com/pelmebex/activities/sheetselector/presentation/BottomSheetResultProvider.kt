/*
 * Contract the dialog uses to receive selection events and force a result on dismissal.
 */
package com.pelmebex.activities.sheetselector.presentation

import kotlinx.coroutines.flow.Flow

interface BottomSheetResultProvider {
    fun userOutcomes(): Flow<SelectionEvent>
    fun dismissAndProduceResult()
}
