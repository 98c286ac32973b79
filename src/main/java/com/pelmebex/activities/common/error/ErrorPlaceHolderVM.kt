package com.pelmebex.activities.common.error

import android.view.View

/**
 * Gives access to the shared error layout state and a recovery call. The view passed to it may be
 * null.
 */
interface ErrorPlaceHolderVM {

    /**
     * layout de error
     */
    val errorState : ErrorPlaceHolderViewState

    /**
     * Realiza la recuperación de errores. Se suele llamar desde la vista
     */
    fun startErrorRecovery(view: View?)

}
