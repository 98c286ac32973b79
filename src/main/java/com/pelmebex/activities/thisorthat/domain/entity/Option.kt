package com.pelmebex.activities.thisorthat.domain.entity

/**
 * The side of a step a product is shown on, and so the side chosen by a swipe.
 */
enum class Option {
    LEFT,
    RIGHT;

    /**
     * The side as the selection is sent to the server: "left" or "right".
     */
    val selection: String get() = name.lowercase()

    /**
     * Analytics action of a swipe to this side at the 1-based step [position], e.g. "2-left".
     */
    fun analyticsAction(position: Int): String = "$position-$selection"
}
