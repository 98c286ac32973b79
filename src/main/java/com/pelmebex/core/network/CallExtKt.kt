@file:JvmName("CallExtKt")

package com.pelmebex.core.network

import com.pelmebex.core.network.exceptions.APICallException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response
import timber.log.Timber

/**
 * Executes request with the given [Call] and returns the result
 * or throws exception on failure.
 * Blocks the current thread until the request is done.
 *
 * @throws ApiError
 * @throws IOException
 */
public fun <T : Any> Call<T>.process(): T = runBlocking { await() }

/**
 * Executes request with the given [Call], ignoring the response body, or
 * throws exception on failure.
 * Suspend function which suspends until the request is done.
 *
 * @throws ApiError
 * @throws IOException
 */
public suspend fun Call<Unit>.send(
    retryPolicy: CallRetryPolicy = defaultCallRetryPolicy(),
    withErrorBody: Boolean = false,
) {
    // The body is dropped, but a non-204 success with a null body still throws.
    awaitResponse(retryPolicy, withErrorBody)
}

/**
 * Executes asynchronous request with the given [Call] and returns the result
 * or throws exception on failure.
 * Suspend function which suspends until the request is done.
 *
 * @throws ApiError
 * @throws IOException
 */
public suspend fun <T : Any> Call<T>.await(
    retryPolicy: CallRetryPolicy = defaultCallRetryPolicy(),
    withErrorBody: Boolean = false,
): T = requireNotNull(awaitResponse(retryPolicy, withErrorBody).body())

suspend fun <T : Any> Call<T>.awaitResponse(
    retryPolicy: CallRetryPolicy = defaultCallRetryPolicy(),
    withErrorBody: Boolean = false,
): Response<T> {
    var call = this
    // -1 marks the first attempt, so there is no delay and no clone before it.
    var retryDelay: Long = -1
    do {
        if (retryDelay != -1L) {
            delay(retryDelay)
            // A Retrofit Call can be executed only once, so each retry runs on a clone.
            call = call.clone()
        }
        retryDelay = 0
        try {
            return call.suspendedExecute(withErrorBody)
        } catch (e: CancellationException) {
            Timber.w("Request has been cancelled before time, just forward cancellation")
            // Cancels the HTTP request too, so it does not keep running after the coroutine is
            // gone.
            call.cancel()
            throw e
        } catch (e: Throwable) {
            retryDelay = retryPolicy.retryDelayMs(e).toLong()
            if (retryDelay <= 0) {
                // Only ApiError, UnknownHostException and ConnectException pass through unchanged;
                // any other failure is wrapped in an ApiError with code -1.
                if (e !is ApiError && e !is UnknownHostException &&
                        e !is ConnectException
                ) {
                    throw ApiError("Unable to fulfill request", InternalResponseErrorCode, e)
                }
                throw e
            }
        }
    } while (retryDelay > 0)
    throw ApiError("Unable to fulfill request", InternalResponseErrorCode)
}

/**
 * Enqueues the request of the given [Call] and suspends until its response
 * or failure is delivered.
 *
 * @throws ApiError
 * @throws IOException
 */
private suspend fun <T : Any> Call<T>.suspendedExecute(withErrorBody: Boolean): Response<T> =
    suspendCancellableCoroutine { continuation ->
        Timber.d("Will enqueue request: ${request()}")
        enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                recordFailure(t)
                // The failure is already logged by recordFailure, even when no coroutine is
                // waiting for it.
                if (!continuation.isActive) {
                    Timber.w("Error cannot be delivered, because coroutine was cancelled")
                    return
                }
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (!continuation.isActive) {
                    Timber.w("Response cannot be delivered, because coroutine was cancelled")
                    return
                }
                // The error body is read only on request, because bytes() consumes the one-shot
                // body.
                if (!response.isSuccessful) {
                    val cause = ApiError(
                        response.message(),
                        response.code(),
                        errorBody = if (withErrorBody) response.errorBody()?.bytes() else null
                    )
                    recordFailure(cause)
                    continuation.resumeWithException(cause)
                    return
                }
                // 204 No Content has no body by definition; any other success with a null body
                // fails with code -1.
                if (response.code() != 204 && response.body() == null) {
                    // When the server responds normally but returns null body when we don't expect it
                    val cause = ApiError("Unexpected null value on response", InternalResponseErrorCode)
                    recordFailure(cause)
                    continuation.resumeWithException(cause)
                    return
                }
                continuation.resume(response)
            }
        })
    }

/**
 * Marks failures without an HTTP status; real status codes are never negative.
 */
public const val InternalResponseErrorCode: Int = -1

private fun Call<*>.recordFailure(throwable: Throwable) {
    // Only conversion and API errors get a call description; other errors are logged with their
    // own stack trace.
    val description: CallDescription? = when (throwable) {
        is DataConversionError -> {
            extractCallDescription(
                "Captured data conversion error",
                throwable
            )
        }
        is ApiError -> extractCallDescription(throwable.message ?: "", throwable)
        else -> null
    }
    if (description != null) {
        Timber.e(APICallException(description), "%s", description)
    } else {
        Timber.e(throwable, "Another kind of error happened here!!")
    }
}

private fun Call<*>.extractCallDescription(message: String, cause: Throwable?): CallDescription {
    val request = request()
    // Retrofit tags each request with an Invocation naming the service method; without that tag
    // the name is <Unknown>.
    val invocation = request.tag(Invocation::class.java)
    val sourceMethodName = invocation?.method()?.run {
        val declaringClassName = declaringClass.name
        "$declaringClassName.${name}()"
    } ?: "<Unknown>"

    val totalUrl = request.url.newBuilder().run { build() }
    val causeTrace = mutableListOf<String>()
    var tmpCause = cause
    // An ApiError wrapping an IOException gives two entries; the class name is used when a message
    // is null.
    while (tmpCause != null) {
        causeTrace.add(tmpCause.message ?: tmpCause::class.qualifiedName ?: "<Undefined>")
        tmpCause = tmpCause.cause
    }
    return CallDescription(sourceMethodName, totalUrl.toString(), message, causeTrace)
}
