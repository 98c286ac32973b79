/*
 * Catalog presentation holding a required modular representation, though the presentation itself
 * is optional.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class CatalogPresentationResponse(
    val modular: ModularRepresentationResponse
)
