/*
 * Purchase statuses, each with a key from createStatusKey and a returns flag that is true only for
 * DELIVERED.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

internal enum class StoreStatus(
    val messageNameResource: String,
    val returns: Boolean
) {
    DELIVERED(createStatusKey("delivered"), true),
    REFUNDED(createStatusKey("refunded"), false)
}
