/*
 * Result of a bottom sheet selection that callers can destructure as (resultCode, data): Select
 * gives RESULT_OK with its data, and CancelSelection gives RESULT_CANCELED with data that may be
 * null.
 */
package com.pelmebex.activities.sheetselector.presentation

import android.app.Activity

sealed class SelectionEvent {

    class Select(val data : BottomSheetResult<*>) : SelectionEvent()
    class CancelSelection (val data: BottomSheetResult<*>?=null) : SelectionEvent()

        operator fun component1(): Int = if(this is Select) Activity.RESULT_OK else Activity.RESULT_CANCELED
        operator fun component2() = when(this){
            is Select -> data
            is CancelSelection -> data
        }
}
