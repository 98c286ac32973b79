package com.pelmebex.activities.domain.usecase

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.MangoErrorException
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import kotlin.jvm.JvmStatic
import com.pelmebex.core.error.unknownFeatureError
import kotlinx.coroutines.launch

/**
 * Base coroutine use case, it's aim is to represent any coroutine based usecase that
 * returns a [Either], an Either that has as left side a [FeatureError] and as right side the type that
 * is being returned in case of successful execution.
 */
abstract class BaseCoroutineUseCase<in ParamsType, out ResultType: Any> constructor(
    private val threadingModel: AppThreadingModel
) {
    protected abstract suspend fun performWork(params: ParamsType): Either<FeatureError, ResultType>

    /**
     * Runs [performWork] on the work dispatcher and returns its result to the caller
     */
    suspend fun execute(params: ParamsType): Either<FeatureError, ResultType> = coroutineScope {
        // If performWork throws, coroutineScope rethrows it to the caller instead of returning a
        // Left.
        val workDeferred = async(threadingModel.workDispatcher) {
            performWork(params)
        }
        return@coroutineScope workDeferred.await()
    }

    /**
     * Call this method to wrap the [performWork] in a new coroutine and run it in the work dispatcher,
     * once completed it will execute the [resultCallback] (might be different thread than the one it was called from)
     */
    suspend fun execute(
        params: ParamsType,
        resultCallback: suspend (Either<FeatureError, ResultType>) -> Unit
    ) = coroutineScope {
        val workDeferred = async(threadingModel.workDispatcher) {
            performWork(params)
        }
        // The callback runs in the caller's coroutine context after the work completes, not on
        // workDispatcher.
        resultCallback(workDeferred.await())
    }

    companion object {
        @JvmStatic
        fun <ParamType: Any, ResultType: Any> BaseCoroutineUseCase<ParamType, ResultType>.asRxSingle(
            params: ParamType
        ): Single<ResultType> = rxSingle {
            // Unlike execute, performWork is not moved to workDispatcher here and runs on
            // rxSingle's default dispatcher.
            return@rxSingle when (val result = performWork(params)) {
                is Either.Right -> result.b
                is Either.Left -> {
                    // This replaces the process-wide RxJava error handler on every Left result, so
                    // errors that can no longer be delivered (e.g. after disposal) are logged
                    // instead of crashing.
                    RxJavaPlugins.setErrorHandler {
                        Timber.e("Something wrong has happened with rxSingle: %s", it.message)
                    }
                    // A Left reaches subscribers as onError carrying a MangoErrorException.
                    throw MangoErrorException(result.a as MangoError)
                }
            }
        }
    }
}

suspend infix fun <Params, Type : Any> BaseCoroutineUseCase<Params, Type>.await(params: Params): Either<FeatureError, Type> {
    // Returned unchanged if execute never invokes its callback before the launched job completes.
    var result: Either<FeatureError, Type> = Either.Left(unknownFeatureError)
    coroutineScope {
        launch {
            execute(params) { either -> result = either }
        }.join()
    }
    return result
}
