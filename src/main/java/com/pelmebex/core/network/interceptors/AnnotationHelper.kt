/*
 * Looks up annotation T on the Retrofit method behind a request, and gives null when the request
 * has no tag or the method has no such annotation.
 */
package com.pelmebex.core.network.interceptors

import okhttp3.Request
import retrofit2.Invocation

inline fun <reified T : Annotation> Request.getAnnotation(): T? {
    return this.tag(Invocation::class.java)?.method()?.getAnnotation(T::class.java)
}
