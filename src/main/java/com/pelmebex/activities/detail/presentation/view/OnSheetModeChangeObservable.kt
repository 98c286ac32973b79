/*
 * Fans out a sheet mode change to every registered BottomSheetLayout.OnModeChanged observer, in
 * registration order.
 */
package com.pelmebex.activities.detail.presentation.view

import android.database.Observable

internal class OnSheetModeChangeObservable : Observable<BottomSheetLayout.OnModeChanged>() {
    fun notifyModeChanged() {
        for (observer in mObservers) {
            observer.onSheetModeChanged()
        }
    }
}
