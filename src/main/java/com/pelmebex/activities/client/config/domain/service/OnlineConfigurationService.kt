/*
 * Suspending source of the whole field configuration model, looked up by an ISO string.
 */
package com.pelmebex.activities.client.config.domain.service

import com.pelmebex.activities.client.config.domain.model.RegistryConfigModel

interface OnlineConfigurationService {
    suspend fun getFieldsConfiguration(iso: String): RegistryConfigModel
}
