package com.pelmebex.activities.thisorthat.domain.analytic

/**
 * Analytics of the This or That game.
 */
interface ThisOrThatAnalytic {

    /**
     * A swipe chose the product labelled [label]; [selected] is the step position and side,
     * e.g. "2-left".
     */
    fun registerSwipeSelected(action: String, label: String, selected: String)

    /** The tutorial was shown again because the user tapped instead of swiping. */
    fun registerTutorialShowedWrongUsage()

    /** The tutorial was shown again after a while without a swipe. */
    fun registerTutorialReminder()
}
