/*
 * Describes one step of an order's status progress: its label, a warning flag and its TIMELINE
 * position, with the subclass marking whether it is the first, a middle or the last step.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

sealed class OrderStatusItem(
    val status: String,
    val warning: Boolean,
    val timeline: TIMELINE
) {
    class StartStatusItem(
        status: String,
        warning: Boolean,
        timeline: TIMELINE
    ): OrderStatusItem(status, warning, timeline)
    class MiddleStatusItem(
        status: String,
        warning: Boolean,
        timeline: TIMELINE
    ): OrderStatusItem(status, warning, timeline)
    class EndStatusItem(
        status: String,
        warning: Boolean,
        timeline: TIMELINE
    ): OrderStatusItem(status, warning, timeline)
}
