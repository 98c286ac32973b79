/*
 * Parameterless variant of the inline coroutine use case: execute switches to the stored
 * dispatcher and returns whatever Either performWork produces there.
 */
package com.pelmebex.activities.domain.usecase

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Simple Use Case which wraps work in Dispatchers. No params passed to request.
 */
abstract class SimpleBaseInlineCoroutineUseCase<out ResultType>(
        protected val dispatcher: CoroutineDispatcher
) {

    /**
     * Uses the threading model's work dispatcher when built from an AppThreadingModel.
     */
    constructor(threadingModel: AppThreadingModel) : this(threadingModel.workDispatcher)

    suspend fun execute(): Either<FeatureError, ResultType> {
        return withContext(dispatcher) {
            performWork()
        }
    }

    protected abstract suspend fun performWork(): Either<FeatureError, ResultType>
}
