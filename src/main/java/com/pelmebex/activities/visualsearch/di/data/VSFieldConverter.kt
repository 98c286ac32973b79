/*
 * Sends a field as a plain-text request body that holds only its fieldName, with no value or colon
 * appended as the field-query converter does.
 */
package com.pelmebex.activities.visualsearch.di.data

import com.pelmebex.activities.visualsearch.data.api.VisualSearchAPI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

internal class VSFieldConverter : Converter<VisualSearchAPI.VSField, RequestBody> {
    override fun convert(value: VisualSearchAPI.VSField): RequestBody {
        return value.fieldName.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
    }
}
