/*
 * Gives synchronous access to the repository's selected country, wrapping a null selection in an
 * absent Guava Optional.
 */
package com.pelmebex.activities.client.config.domain.usecase

import com.google.common.base.Optional
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.activities.domain.usecase.BlockingUseCase
import com.pelmebex.activities.domain.usecase.NoParameter

import javax.inject.Inject

/**
 * The repository is read on every execute call, so callers see the current selection rather than a
 * cached one.
 */
class GetSelectedCountryUseCase @Inject constructor(
    private val configRepo: ConfigRepo
) : BlockingUseCase<NoParameter, Optional<MangoCountry>> {

    /**
     * Use selected country.
     *
     * @return  the selected country, or absent if none is selected.
     */
    override fun execute(params: NoParameter): Optional<MangoCountry> =
        Optional.fromNullable(configRepo.selectedCountry)
}
