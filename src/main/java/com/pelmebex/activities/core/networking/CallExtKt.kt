/*
 * Wraps Retrofit calls in suspending helpers that enqueue the call, turn unsuccessful responses
 * and unexpected null bodies into ApiError, retry as a CallRetryPolicy allows, and log and report
 * failures. process blocks on await, and await and send both rely on awaitResponse, which loops
 * over suspendedExecute and clones the call before each retry. Failures seen in the callback go
 * through recordFailure, which builds a CallDescription from a query-stripped URL and the cause
 * chain and sends it as an analytics event.
 */
@file:JvmName("CallExtKt")

package com.pelmebex.activities.core.networking

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.sendToMangoTracker
import com.pelmebex.activities.data.di.DataConversionError
import com.pelmebex.activities.utils.ApiError
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response
import timber.log.Timber

/**
 * Code given to ApiError when the failure did not come from an HTTP status, such as a null body or
 * a wrapped non-API exception.
 */
const val InternalResponseErrorCode: Int = -1

/*
    Syntactic sugar to add capabilities like automatic retry-policies to requests
 */

fun <T> Call<T>.process(): T = runBlocking {
    // runBlocking holds the calling thread until await, using the default policy, yields the body
    // or throws.
    return@runBlocking await()
}

/**
 * For calls with no body: waits for the response and throws the same errors as awaitResponse,
 * discarding the result.
 */
suspend fun Call<Unit>.send(
    retryPolicy: CallRetryPolicy = defaultCallRetryPolicy(),
    withErrorBody: Boolean = false
) {
    awaitResponse(retryPolicy, withErrorBody)
}

/**
 * requireNotNull throws IllegalArgumentException on a null body, which suspendedExecute lets
 * through only on a 204 response.
 */
suspend fun <T> Call<T>.await(
    retryPolicy: CallRetryPolicy = defaultCallRetryPolicy(),
    withErrorBody: Boolean = false
): T {
    return requireNotNull(awaitResponse(retryPolicy, withErrorBody).body())
}

/**
 * Retries until success or until the policy returns a non-positive delay, and never retries a
 * CancellationException. When retrying ends, ApiError, UnknownHostException and ConnectException
 * are rethrown as they are, and anything else is wrapped in ApiError with
 * InternalResponseErrorCode.
 */
suspend fun <T> Call<T>.awaitResponse(
    retryPolicy: CallRetryPolicy = defaultCallRetryPolicy(),
    withErrorBody: Boolean = false
): Response<T> {
    var attemptDelayMs: Int
    var reference = this
    while (true) {
        try {
            return reference.suspendedExecute(withErrorBody)
        } catch (e: CancellationException) {
            Timber.w("Request has been cancelled before time, just forward cancellation")
            // Cancels the underlying HTTP call so it does not keep running after the coroutine is
            // gone.
            reference.cancel()

            // propagate cancellation
            throw e
        } catch (e: Throwable) {
            // With linearBackoffRetry(200, 2), the first two failures each wait 200 ms, and the
            // third gets -1 and ends the loop.
            if (retryPolicy.retryDelayMs(e).also { attemptDelayMs = it } > 0) {
                kotlinx.coroutines.delay(attemptDelayMs.toLong())
                // A Retrofit Call can be executed only once, so each retry runs on a fresh clone.
                reference = reference.clone()
            } else {
                when (e) {
                    is ApiError,
                    is UnknownHostException,
                    is ConnectException -> throw e
                    else -> throw ApiError(
                        "Unable to fulfill request",
                        InternalResponseErrorCode,
                        e
                    )
                }
            }
        }
    }
}

/**
 * Bridges Retrofit's enqueue callback into a suspending call. It resumes with the response only
 * when it is successful and either has a body or is a 204, and every other outcome is recorded and
 * resumed as an exception. Responses arriving after the coroutine stops being active are only
 * logged.
 */
private suspend fun <T> Call<T>.suspendedExecute(
    withErrorBody: Boolean
): Response<T> = suspendCancellableCoroutine {
    Timber.d("Will enqueue request: ${this.request()}")
    this.enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            recordFailure(call, t)
            if (!it.isActive) {
                Timber.w(
                    t,
                    "Error cannot be delivered, because coroutine was cancelled"
                )
            } else {
                it.resumeWithException(t)
            }
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (!it.isActive) {
                Timber.w("Response cannot be delivered, because coroutine was cancelled")
            } else {
                if (!response.isSuccessful) {
                    // The raw error body bytes are read only when withErrorBody is set.
                    ApiError(
                        response.message(),
                        response.code(),
                        null,
                        if (withErrorBody) response.errorBody()?.bytes() else null
                    ).also { error ->
                        recordFailure(call = this@suspendedExecute, t = error)
                        it.resumeWithException(error)
                    }
                } else {
                    // A 204 may carry no body, but any other successful code with a null body is
                    // treated as an error.
                    if (response.code() != HttpURLConnection.HTTP_NO_CONTENT &&
                        response.body() == null
                    ) {
                        ApiError("Unexpected null value on response", InternalResponseErrorCode)
                            .also { error ->
                                recordFailure(call = this@suspendedExecute, t = error)
                                it.resumeWithException(error)
                            }
                    } else {
                        it.resume(response)
                    }
                }
            }
        }
    })
}

/**
 * Only DataConversionError and ApiError are described and sent to analytics; any other throwable
 * is just logged, leaving data null.
 */
private fun recordFailure(call: Call<*>, t: Throwable) {
    var data: CallDescription? = null
    when (t) {
        is DataConversionError -> {
            data = extractCallDescription(call, msg = "Captured data conversion error", t)
            Timber.e(APICallException(data), "%s", data)
        }
        is ApiError -> {
            data = extractCallDescription(call, msg = t.message ?: "", t)
            Timber.e(APICallException(data), "%s", data)
        }
        else -> Timber.e(t, "Another kind of error happened here!!")
    }

    data?.also { generateEventFromAPIFailure(it).sendToMangoTracker() }
}

/**
 * Builds an apiFailure tag-manager event and joins the cause chain into one string, so causes "a"
 * then "b" give {a → b}.
 */
internal fun generateEventFromAPIFailure(callDescription: CallDescription): MangoEvent<*> =
    EventAnalytics.EventBuilder("apiFailure").run {
        customParam("fail_url", callDescription.url)
        customParam("fail_custom_msg", callDescription.msg)
        customParam("fail_source_method", callDescription.sourceMethodName)
        customParam(
            "fail_exception_message",
            callDescription.chainOfCauses.joinToString(prefix = "{", separator = " → ", postfix = "}")
        )

        create()
    }.let { MangoEvent.TagManagerEvent(it) }

/**
 * Collects the interface method that made the call, the URL stripped of query parameters not in
 * AcceptedParameters, and one message per cause down the chain.
 */
private fun extractCallDescription(
    call: Call<*>,
    msg: String,
    cause: Throwable?
): CallDescription {
    val request = call.request()
    val invocation = request.tag(Invocation::class.java)
    // The Invocation tag identifies the Retrofit interface method; without it the source is
    // "<Unknown>".
    val source = invocation?.let { "${it.method().declaringClass.name}.${it.method().name}()" }
        ?: "<Unknown>"

    val url = request.url
    // Names are read from the original url and removed from a builder copy, so ?accion=x&id=5
    // keeps only accion=x.
    val safeUrlBuilder: HttpUrl.Builder = url.newBuilder().run {
        url.queryParameterNames
            .forEach { query -> if (query !in AcceptedParameters) removeAllQueryParameters(query) }
        this
    }

    val chainOfErrors = mutableListOf<String>()
    var currentCause: Throwable? = cause
    // Follows cause links until null, using the class name when a throwable has no message.
    while (currentCause != null) {
        chainOfErrors.add(
            currentCause.message ?: currentCause::class.qualifiedName ?: "<Undefined>"
        )
        currentCause = currentCause.cause
    }

    return CallDescription(
        sourceMethodName = source,
        url = safeUrlBuilder.build().toString(),
        msg = msg,
        chainOfCauses = chainOfErrors.toList()
    )
}

/**
 * The only query parameter names kept in URLs reported on failure.
 */
private val AcceptedParameters = setOf("accion")
