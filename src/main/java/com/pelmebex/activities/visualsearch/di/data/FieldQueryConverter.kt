/*
 * Turns a field query into a plain-text request body for Retrofit requests.
 */
package com.pelmebex.activities.visualsearch.di.data

import com.pelmebex.activities.visualsearch.data.api.VisualSearchAPI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

internal class FieldQueryConverter : Converter<VisualSearchAPI.FieldQuery, RequestBody> {

    override fun convert(value: VisualSearchAPI.FieldQuery): RequestBody {
        // Joins the field name and value with a colon and no escaping, so a field named "color"
        // with value "red" is sent as "color:red".
        return (value.field.fieldName + ":" + value.value).toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
    }
}
