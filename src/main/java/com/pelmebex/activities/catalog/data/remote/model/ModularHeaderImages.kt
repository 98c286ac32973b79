/*
 * Holds a header's portrait image, which may be null when absent.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModularHeaderImages(val portrait: ModuleImageResponse?)
