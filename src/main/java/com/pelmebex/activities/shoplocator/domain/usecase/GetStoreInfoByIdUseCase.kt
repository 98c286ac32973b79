/*
 * Fetches details of one store by id and country in the user's language, returning the
 * repository's Result unchanged, including its nullable value.
 */
package com.pelmebex.activities.shoplocator.domain.usecase

import com.pelmebex.activities.shoplocator.domain.StoresRepository
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class GetStoreInfoByIdUseCase @Inject constructor(
    private val storesRepository: StoresRepository,
    private val settingsRepository: SettingsRepository
) {

    suspend operator fun invoke(storeId: String, country: String): Result<ShopInfo?> {
        val language = settingsRepository.get().language
        // An ISO code such as "en" is sent as "EN".
        val locale = language.isoCode.uppercase()
        return storesRepository.getStoreInfoById(storeId, country, locale)
    }
}
