/*
 * Contract for refreshing stored customer data and for saving account and customer identifiers
 * that the caller supplies.
 */
package com.pelmebex.activities.customer.domain

interface CustomerRepository {
    suspend fun refreshCustomerData()
    fun saveCustomerData(accountEmail: String,
                         appToken: String,
                         customerId: String,
                         externalId: String,
                         name: String)
}
