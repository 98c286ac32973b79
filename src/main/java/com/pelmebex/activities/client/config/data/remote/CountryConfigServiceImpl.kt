/*
 * Fetches a country's registry configuration from the remote API and converts the response into
 * the domain RegistryConfigModel, serving as the network-backed CountryConfigService.
 */
package com.pelmebex.activities.client.config.data.remote

import com.pelmebex.activities.client.choosecountry.data.remote.CountryConfigurationApi
import com.pelmebex.activities.client.config.data.remote.mappings.toRegistryConfigModel
import com.pelmebex.activities.client.config.domain.model.RegistryConfigModel
import com.pelmebex.activities.client.config.domain.service.CountryConfigService
import com.pelmebex.core.network.await
import com.pelmebex.core.network.linearBackoffRetry
import javax.inject.Inject

internal class CountryConfigServiceImpl @Inject constructor(private val countryConfigurationApi: CountryConfigurationApi) : CountryConfigService {
    override suspend fun getRegistryConfig(code: String): RegistryConfigModel {
        // The order of the chain matters: the API call is awaited under a linear backoff retry
        // policy from the core network helpers, and the mapping to the domain model runs only
        // after await has returned a response.
        return countryConfigurationApi
                .getCountryRegister(code)
                .await(linearBackoffRetry(150, 2))
                .toRegistryConfigModel()
    }
}
