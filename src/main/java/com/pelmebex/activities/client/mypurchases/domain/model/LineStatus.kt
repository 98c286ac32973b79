/*
 * Four line states with one predicate per check; isReturned groups RETURNED with RETURN_REQUESTED,
 * while the other two match one state each.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

enum class LineStatus {
    AVAILABLE,
    OUT_OF_STOCK,
    RETURNED,
    RETURN_REQUESTED;

    fun isAvailable(): Boolean = this == AVAILABLE

    fun isReturned(): Boolean = this == RETURNED || this == RETURN_REQUESTED

    fun isOutOfStock(): Boolean = this == OUT_OF_STOCK
}
