/*
 * Holds a title's required text plus its own images, which may be null.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModularHeaderTitle(val text: String, val images: ModularHeaderImages?)
