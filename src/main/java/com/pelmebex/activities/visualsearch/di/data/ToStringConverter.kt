/*
 * Sends any value as a plain-text request body holding its toString() result, so an Int 20 becomes
 * the body "20".
 */
package com.pelmebex.activities.visualsearch.di.data

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

internal class ToStringConverter<T : Any> : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        return RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            value.toString()
        )
    }
}
