/*
 * Declares a suspending source that returns the catalog or a failure as a Result.
 */
package com.pelmebex.activities.plp.domain

import com.pelmebex.activities.plp.domain.entity.Catalog

interface CatalogRepository {

    suspend fun getCatalog(): Result<Catalog>
}
