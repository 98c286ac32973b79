/*
 * Runs a suspending function as a use case, returning its result as a right value and anything it
 * throws as a left FeatureError.
 */
package com.pelmebex.activities.domain.usecase

import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.error.asFeatureError
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Adapter of methods to use cases
 */
private class MethodAdapterInlineCoroutineUseCase<ParamsType, ResultType> (
    dispatcher: CoroutineDispatcher,
    private val method: suspend (ParamsType) -> ResultType
) : BaseInlineCoroutineUseCase<ParamsType, ResultType>(dispatcher) {

    override suspend fun performWork(params: ParamsType): Either<FeatureError, ResultType> =
        try {
            right(method(params))
        } catch (exception: Throwable) {
            // Every Throwable, not only Exception, is wrapped in WrappedExceptionError and mapped
            // through asFeatureError.
            left(WrappedExceptionError(exception).asFeatureError())
        }
}
