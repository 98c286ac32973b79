package com.pelmebex.core.util

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import timber.log.Timber

/**
 * Calls the specified function [block] and returns its encapsulated result if invocation was successful,
 * catching any [Throwable] exception that was thrown from the [block] function execution and encapsulating it as a failure.
 */
@Suppress("WRONG_INVOKES_IN_CONTRACT", "BooleanLiteralArgument")
public inline fun <T> suspendRunCatching(block: () -> T): Result<T> {
    // Being inline lets the block call suspend functions of the calling coroutine, though its type
    // is not suspend.
    return try {
        Result.success(block())
    } catch (cancellationException: CancellationException) {
        // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead of
        // carrying on with a failure Result.
        throw cancellationException
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

/**
 * Calls the specified function [block] and returns its encapsulated result if invocation was successful,
 * catching any [Throwable] exception that was thrown from the [block] function execution and encapsulating it as a failure.
 * @param block Transforms the  emitted value.
 * @receiver Source Flow.
 */
@Suppress("WRONG_INVOKES_IN_CONTRACT", "BooleanLiteralArgument")
public inline fun <T, R> Flow<T>.mapCatching(crossinline block: suspend (T) -> R): Flow<Result<R>> {
    return map { inputVal ->
        val mapResult = suspendRunCatching { block(inputVal) }
        // Failures are logged and still emitted as a Result, so one bad value does not end the
        // flow.
        mapResult.exceptionOrNull()?.let { Timber.e(it) }
        mapResult
    }
}

/**
 * Calls the specified function [block] with the emitted value and returns its result if invocation was successful,
 * catching any [Throwable] exception that was thrown if any.
 * @param block Transforms the  emitted value.
 * @receiver Source Flow.
 */
@Suppress("WRONG_INVOKES_IN_CONTRACT", "BooleanLiteralArgument")
public inline fun <T, R> Flow<T>.mapOrNull(crossinline block: suspend (T) -> R): Flow<R?> {
    return map { inputVal ->
        try {
            block(inputVal)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            // Any error other than cancellation becomes null without logging, so downstream cannot
            // tell it apart from a block that returned null.
            null
        }
    }
}
