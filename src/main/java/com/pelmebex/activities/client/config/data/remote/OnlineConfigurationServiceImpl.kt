/*
 * Fetches a country's registration field configuration from the remote API and maps the response
 * into the domain RegistryConfigModel.
 */
package com.pelmebex.activities.client.config.data.remote

import com.pelmebex.activities.client.config.data.remote.mappings.toRegistryConfigModel
import com.pelmebex.activities.client.config.domain.model.RegistryConfigModel
import com.pelmebex.activities.client.config.domain.service.OnlineConfigurationService
import com.pelmebex.core.network.await
import javax.inject.Inject

class OnlineConfigurationServiceImpl @Inject constructor(
    private val onlineConfigurationApi: OnlineConfigurationApi,
) : OnlineConfigurationService {

    override suspend fun getFieldsConfiguration(
        iso: String
    ): RegistryConfigModel {
        // The ISO code is uppercased before the request, so "es" and "ES" produce the same path
        // segment.
        val response = onlineConfigurationApi.getCountryRegister(iso.uppercase())
            .await()
        return response.toRegistryConfigModel()
    }
}
