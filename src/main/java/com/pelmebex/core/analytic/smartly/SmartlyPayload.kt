/*
 * Data for one purchase event, as built by SmartlyTriggerHandler and sent by SmartlyTracker.
 */
package com.pelmebex.core.analytic.smartly

data class SmartlyPayload(
        val clickTs: Long,
        val purchaseTs: Long,
        val smartlyId: String,
        val revenue: Double
)
