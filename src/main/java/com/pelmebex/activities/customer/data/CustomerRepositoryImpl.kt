/*
 * Writes customer details into UserSecuredData, either from values the caller supplies or from a
 * customer fetched through CustomersAPI. The refresh is a suspend call that returns at once when
 * no user is logged in. A failed request is logged and swallowed, leaving the stored values
 * unchanged.
 */
package com.pelmebex.activities.customer.data

import com.pelmebex.activities.customer.data.remote.CustomersAPI
import com.pelmebex.activities.customer.domain.CustomerRepository
import com.pelmebex.core.client.preferences.UserSecuredData
import com.pelmebex.core.network.await
import javax.inject.Inject
import timber.log.Timber

class CustomerRepositoryImpl @Inject constructor(
    private val customersAPI: CustomersAPI,
    private val userSecuredData: UserSecuredData,
) : CustomerRepository {

    override fun saveCustomerData(
        accountEmail: String,
        appToken: String,
        customerId: String,
        externalId: String,
        name: String
    ) {
        userSecuredData.setAccountEmail(accountEmail)
        userSecuredData.setAppToken(appToken)
        userSecuredData.setCustomerId(customerId)
        userSecuredData.setExternalId(externalId)
        userSecuredData.setName(name.orEmpty())
    }

    override suspend fun refreshCustomerData() {
        // This skips the network call entirely for signed-out users.
        if (userSecuredData.readonlyData.isUserLogged.not()) return

        // Only the request is inside runCatching; an exception thrown by a setter in onSuccess
        // still reaches the caller.
        runCatching { customersAPI.getCustomer().await() }
            .onSuccess { customer ->
                userSecuredData.setCustomerId(customer.id)
                userSecuredData.setAccountEmail(customer.mail)
                userSecuredData.setExternalId(customer.externalIdentifiers.consumerRepository.externalId)
                userSecuredData.setEmailContactId(customer.externalIdentifiers.consumerRepository.emailContactId)
                userSecuredData.setContactable(customer.contactability.isContactable)
                // When commercialInfo is null, each of the four setters below receives null.
                val commercialInfo = customer.commercialInfo
                userSecuredData.setLifeCycleStatus(commercialInfo?.lifeCycleStatus)
                userSecuredData.setLastPurchaseDate(commercialInfo?.lastPurchaseDate)
                userSecuredData.setLastPurchaseVioleta(commercialInfo?.lastPurchaseVioleta)
                userSecuredData.setValPlusSize(commercialInfo?.valPlusSize)
                // A null name from the API is stored as an empty string.
                userSecuredData.setName(customer.name.orEmpty())
                userSecuredData.setCreationDate(customer.creationDate)
            }
            .onFailure { Timber.d("Error getting customer data from network.") }
    }
}
