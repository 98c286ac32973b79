/*
 * Base for suspend use cases: callers call execute, which switches to the stored dispatcher, runs
 * the subclass's performWork there and returns its Either of error or result unchanged.
 */
package com.pelmebex.activities.domain.usecase

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Simple Use Case which wraps work in Dispatchers.
 */
abstract class BaseInlineCoroutineUseCase<in ParamsType, out ResultType>(
        protected val dispatcher: CoroutineDispatcher
) {

    /**
     * Defaults to the threading model's work dispatcher.
     */
    constructor(threadingModel: AppThreadingModel) : this(threadingModel.workDispatcher)

    suspend fun execute(params: ParamsType): Either<FeatureError, ResultType> {
        return withContext(dispatcher) {
            performWork(params)
        }
    }

    protected abstract suspend fun performWork(params: ParamsType): Either<FeatureError, ResultType>
}
