/*
 * Domain contract for fetching a catalogue by URL, returning either a MangoError or
 * RespCatalogues.
 */
package com.pelmebex.activities.catalogue.domain

import com.pelmebex.activities.catalogue.data.model.RespCatalogues
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.MangoError

interface CatalogService {
    suspend fun getCatalogByUrl(url: String) : Either<MangoError, RespCatalogues>
}
