/*
 * Contract resolving a catalogue ID plus country and language codes to a Uri.
 */
package com.pelmebex.activities.catalogue.domain

import android.net.Uri

interface CatalogueUriRepo {
    suspend fun getCatalogUri(catalogueId: String, mangoCountryCode: String, mangoLanguageCode: String) : Uri
}
