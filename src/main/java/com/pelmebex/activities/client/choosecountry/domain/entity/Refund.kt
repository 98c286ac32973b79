/*
 * Pairs a refund type string with an integer time value.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

data class Refund(val type: String, val time: Int)
