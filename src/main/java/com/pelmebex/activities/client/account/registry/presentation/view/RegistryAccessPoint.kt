/*
 * Maps the two registry access points to and from their string values.
 */
package com.pelmebex.activities.client.account.registry.presentation.view

sealed class RegistryAccessPoint(val value: String) {
    data object DiscountSubscription : RegistryAccessPoint(value = "discount_subcription")
    data object MyAccount : RegistryAccessPoint(value = "myaccount")

    companion object {
        fun toAccessPoint(value: String): RegistryAccessPoint {
            // Only an exact, case-sensitive match of DiscountSubscription's value selects it; any
            // other string, including an empty one, becomes MyAccount.
            return when (value) {
                DiscountSubscription.value -> { DiscountSubscription }
                else -> { MyAccount }
            }
        }
    }
}
