/*
 * Builds the web catalog URI by appending device, country, language, catalog id and timestamp
 * query parameters to the base URL from CatalogBaseUrl. No request is made, even though the method
 * is suspend.
 */
package com.pelmebex.activities.catalogue.data.local

import android.net.Uri
import com.pelmebex.activities.catalogue.domain.CatalogueUriRepo
import com.pelmebex.activities.client.help.domain.CatalogBaseUrl
import javax.inject.Inject

class CatalogueUriRepoImpl @Inject constructor() : CatalogueUriRepo {

    companion object {
        private const val PARAM_CATALOGUE_ID = "seccion"
        private const val PARAM_TS = "ts"

        private const val PARAM_DEVICE = "device"
        private const val PARAM_MANGO_COUNTRY = "pais"
        private const val PARAM_MANGO_LANG = "idioma"
        private const val VALUE_DEVICE = "smartphone_apps"
    }

    override suspend fun getCatalogUri(
        catalogueId: String,
        mangoCountryCode: String,
        mangoLanguageCode: String
    ): Uri {
        // The ts value is the start of the current UTC half day from generateProperTimestampValue.
        // URIs built within the same half day (00:00–11:59 or 12:00–23:59 UTC) therefore carry the
        // same ts.
        return Uri.parse(CatalogBaseUrl.url)
            .buildUpon()
            .appendQueryParameter(PARAM_DEVICE, VALUE_DEVICE)
            .appendQueryParameter(PARAM_MANGO_COUNTRY, mangoCountryCode)
            .appendQueryParameter(PARAM_MANGO_LANG, mangoLanguageCode)
            .appendQueryParameter(PARAM_CATALOGUE_ID, catalogueId)
            .appendQueryParameter(PARAM_TS, generateProperTimestampValue().toString())
            .build()
    }
}
