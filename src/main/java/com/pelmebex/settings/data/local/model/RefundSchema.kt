package com.pelmebex.settings.data.local.model

import com.pelmebex.settings.domain.Refund
import kotlinx.serialization.Serializable

/**
 * A stored refund block was only written for countries that offer refunds.
 */
@Serializable
data class RefundSchema(
    val type: String,
    val time: Int,
)

fun RefundSchema.toRefund() = Refund(isAvailable = true, type = type, time = time)
