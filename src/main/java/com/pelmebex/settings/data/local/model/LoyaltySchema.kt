/*
 * Stored loyalty block. toLoyalty copies its one field into a Loyalty.
 */
package com.pelmebex.settings.data.local.model

import com.pelmebex.settings.domain.Loyalty
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltySchema(
    val needToLoginReminder: Int,
)

fun LoyaltySchema.toLoyalty() = Loyalty(needToLoginReminder = needToLoginReminder)
