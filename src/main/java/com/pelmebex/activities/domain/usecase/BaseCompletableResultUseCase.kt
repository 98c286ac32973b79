/*
 * Rx use case that runs the inherited single worker and reports only completion or failure,
 * discarding any result value.
 */
package com.pelmebex.activities.domain.usecase

import io.reactivex.Completable
import io.reactivex.Scheduler

abstract class BaseCompletableResultUseCase<in Params>(workScheduler: Scheduler, deliveryScheduler: Scheduler):
    BaseSimpleRxUseCase<Params, Any>
(workScheduler, deliveryScheduler) {

    fun execute(params: Params): Completable {
        return createSingleWorker(params).ignoreElement()
    }
}
