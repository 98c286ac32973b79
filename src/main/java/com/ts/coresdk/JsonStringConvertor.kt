/*
 * Gson wrappers that convert between JSON strings and models, returning null instead of throwing
 * on any failure.
 */
package com.ts.coresdk

import com.google.gson.Gson

object JsonStringConvertor {
    inline fun <reified T  : Any> convertJsonStringToModel(json: String) : T? = runCatching {
        Gson().fromJson(json, T::class.java)
    }.getOrNull()

    inline fun <reified T  : Any> convertModelToJsonString(model: T) : String? = runCatching{
        Gson().toJson(model)
    }.getOrNull()
}
