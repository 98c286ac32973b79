/*
 * Wraps a Retrofit response-body converter so that any failure from the delegate is rethrown as
 * DataConversionError, with the target type named in the message.
 */
package com.pelmebex.activities.data.di

import com.pelmebex.core.network.DataConversionError

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter

class CatchConversionErrorResponseBodyConverter(
    private val targetType: Type,
    private val delegate: Converter<ResponseBody, *>
) : Converter<ResponseBody, Any> {
    /**
     * The original throwable is kept as the cause, and a successful conversion, including a null
     * result, is returned unchanged.
     */
    override fun convert(value: ResponseBody): Any? =
        runCatching { delegate.convert(value) }
            .getOrElse { throw DataConversionError("Failed to convert data to: $targetType", it) }
}
