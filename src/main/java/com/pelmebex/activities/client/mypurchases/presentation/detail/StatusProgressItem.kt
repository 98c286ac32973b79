/*
 * Pairs an OrderStatus with its Timeline position for one progress step.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus

data class StatusProgressItem(
    val status: OrderStatus,
    val timeline: Timeline,
)
