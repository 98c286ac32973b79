/*
 * Declares suspend catalog lookups by id that return a Result; the inspirational lookup also takes
 * an optional collection number.
 */
package com.pelmebex.activities.catalog.domain

import com.pelmebex.activities.catalog.domain.entity.Catalog

interface CatalogRepository {

    suspend fun getCatalog(catalogId: String): Result<Catalog>

    suspend fun getInspirationalCatalog(catalogId: String, collection: Int?): Result<Catalog>
}
