/*
 * Holds one item's portrait image as a required, non-null string.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModularItemImages(val portrait: String)
