package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

/**
 * Where an order status step stands against the order's current status: already passed, the
 * current one, or still to come.
 */
enum class TIMELINE {
    PAST,
    PRESENT,
    FUTURE
}
