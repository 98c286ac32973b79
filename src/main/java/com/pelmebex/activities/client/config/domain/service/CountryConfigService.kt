/*
 * Suspending contract that loads a registry configuration model for a given code.
 */
package com.pelmebex.activities.client.config.domain.service

import com.pelmebex.activities.client.config.domain.model.RegistryConfigModel

interface CountryConfigService {

    suspend fun getRegistryConfig(code: String): RegistryConfigModel
}
