package com.pelmebex.activities.visualsearch.di.data

import com.pelmebex.activities.visualsearch.data.api.VisualSearchAPI
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands only the incoming (response) conversion to the wrapped factory; the multipart request
 * parts are sent as plain text by this package's converters.
 */
internal class OnlyConvertIncomming(
    private val incoming: Converter.Factory
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = incoming.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = when (type) {
        VisualSearchAPI.VSField::class.java -> VSFieldConverter()
        VisualSearchAPI.FieldQuery::class.java -> FieldQueryConverter()
        else -> ToStringConverter<Any>()
    }
}
