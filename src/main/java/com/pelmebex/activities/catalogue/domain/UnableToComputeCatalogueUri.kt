/*
 * Failure carrying a readable reason the catalogue Uri could not be built.
 */
package com.pelmebex.activities.catalogue.domain

data class UnableToComputeCatalogueUri(val msg: String) : CatalogueError()
