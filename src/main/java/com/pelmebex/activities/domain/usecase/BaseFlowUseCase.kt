/*
 * Subclasses build a Flow in execute; invoke moves that flow's upstream work onto the given
 * dispatcher, while collection stays in the caller's context.
 */
package com.pelmebex.activities.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class BaseFlowUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    operator fun invoke(parameters: P): Flow<R> = execute(parameters).flowOn(coroutineDispatcher)

    protected abstract fun execute(parameters: P): Flow<R>
}
