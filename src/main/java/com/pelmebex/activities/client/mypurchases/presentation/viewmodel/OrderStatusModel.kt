/*
 * Defines the four-step status sequences returned by OnlineVisualStatus.flow(). Every sequence
 * except refundedFlow ends in DELIVERED, and refundedFlow ends in REFUNDED.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OnlineVisualStatus.*

val happyPathFlow: List<OnlineVisualStatus> = listOf(
    ACCEPTED,
    IN_PREPARATION,
    SHIPPED,
    DELIVERED
)

val cancelledFlow: List<OnlineVisualStatus> = listOf(
    ACCEPTED,
    CANCELLED,
    SHIPPED,
    DELIVERED
)

/**
 * deniedFlow is the only sequence that does not start with ACCEPTED.
 */
val deniedFlow: List<OnlineVisualStatus> = listOf(
    DENIED,
    IN_PREPARATION,
    SHIPPED,
    DELIVERED
)

val notAvailableFlow: List<OnlineVisualStatus> = listOf(
    ACCEPTED,
    NOT_AVAILABLE,
    SHIPPED,
    DELIVERED
)

val refundedFlow: List<OnlineVisualStatus> = listOf(
    ACCEPTED,
    IN_PREPARATION,
    SHIPPED,
    REFUNDED
)
