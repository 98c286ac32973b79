package com.pelmebex.activities.core.analytic

/**
 * Represents the latest screenView that has happened, so it can be sent again.
 */
interface ScreenViewReplay {

    /**
     * Tells the instance to forget latest screen view.
     */
    fun forget(): ScreenViewReplay

    /**
     * Sends the remembered screen view again.
     */
    fun sendScreenView()
}
