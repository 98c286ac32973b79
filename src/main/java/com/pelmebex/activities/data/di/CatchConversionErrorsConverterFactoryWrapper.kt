/*
 * Decorates a Retrofit converter factory. Retrofit asks this factory for converters per endpoint
 * type, and each request is forwarded to the delegate with the same arguments. Only the response
 * path adds a layer, so errors while serializing request bodies or building strings behave exactly
 * as the delegate's do.
 */
package com.pelmebex.activities.data.di

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands every converter out of [delegate]; response body converters are wrapped in
 * [CatchConversionErrorResponseBodyConverter], so a parsing failure reaches the caller as a
 * DataConversionError.
 */
class CatchConversionErrorsConverterFactoryWrapper(
    private val delegate: Converter.Factory
) : Converter.Factory() {

    /**
     * A null from the delegate means it cannot handle this type. Returning that null unwrapped
     * lets Retrofit go on to the next registered factory instead of wrapping nothing.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        delegate.responseBodyConverter(type, annotations, retrofit)
            ?.let { CatchConversionErrorResponseBodyConverter(type, it) }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? = delegate.stringConverter(type, annotations, retrofit)
}
