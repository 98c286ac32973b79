/*
 * Locator that opens a catalog by id; isInspirational defaults to false.
 */
package com.pelmebex.activities.inspiration.home.domain.model

class CatalogMRL(val catalogId: String, val isInspirational: Boolean = false) : MRL()
