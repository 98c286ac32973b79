/*
 * Declares a replayable screen view: send it again, or forget it and get the replay to use from
 * then on.
 */
package com.pelmebex.core.analytic

interface ScreenViewReplay {
    fun sendScreenView()
    fun forget(): ScreenViewReplay
}
