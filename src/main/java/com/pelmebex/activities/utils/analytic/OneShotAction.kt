package com.pelmebex.activities.utils.analytic

/**
 * Handle to a pending one-shot task; unbind cancels it if it has not finished.
 */
interface OneShotAction {
    /**
     * Remove the one shot from the system
     */
    fun unbind()
}
