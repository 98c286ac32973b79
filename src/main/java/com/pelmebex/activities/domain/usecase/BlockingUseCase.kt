/*
 * Synchronous use case contract: execute returns its result directly, without suspending.
 */
package com.pelmebex.activities.domain.usecase

interface BlockingUseCase<in ParamTye, out ResultType> {
    fun execute(params: ParamTye): ResultType
}
