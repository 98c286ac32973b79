/*
 * Maps delivery methods to their string values; fromString returns null for a value that matches
 * none.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

enum class DeliveryMethod(val value: String) {
    HOME("home_delivery"), STORE("store_delivery"), DROPPOINT("droppoint_delivery");

    companion object {
        private val map = values().associateBy(DeliveryMethod::value)
        fun fromString(value: String) = map[value]
    }
}
