/*
 * Adds the public execute entry point over BaseSimpleRxUseCase; the secondary constructor takes
 * its schedulers from AppThreadingModel, so the work runs on its work scheduler and results arrive
 * on its UI scheduler.
 */
package com.pelmebex.activities.domain.usecase

import com.pelmebex.core.AppThreadingModel
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Rx use case.
 */
abstract class BaseSingleResultUseCase<in Params, out T>(workScheduler: Scheduler,
                                                        deliveryScheduler: Scheduler)
    : BaseSimpleRxUseCase<Params, T>(workScheduler, deliveryScheduler) {

    constructor(appThreadingModel: AppThreadingModel): this(
            appThreadingModel.workScheduler,
            appThreadingModel.uiScheduler
    )

    /**
     * Creates a Rx [Single] which computes the return result.
     */
    fun execute(params: Params): Single<out T> {
        return createSingleWorker(params)
    }
}
