/*
 * Failure holding the raw catalogue ID that validation rejected.
 */
package com.pelmebex.activities.catalogue.domain

data class IllegalCatalogueID(val id: String): CatalogueError()
