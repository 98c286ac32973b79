/*
 * Declares suspending lookups that return the registry and general configuration for a given
 * country, so callers must invoke them from a coroutine.
 */
package com.pelmebex.activities.client.account.registry.domain.service

import com.pelmebex.activities.client.config.domain.model.GeneralConfigModel
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.activities.client.config.domain.model.RegistryConfigModel

interface CountryConfigService {
    suspend fun getRegistryConfig(mangoCountry: MangoCountry): RegistryConfigModel
    suspend fun getGeneralConfig(mangoCountry: MangoCountry): GeneralConfigModel
}
