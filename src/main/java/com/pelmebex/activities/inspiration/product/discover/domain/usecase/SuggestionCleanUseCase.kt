/*
 * Asks DiscoverRepo to clear stored recent searches, taking no input, as a completable use case
 * given a work and a UI scheduler.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase

import com.pelmebex.activities.di.annotation.UsecaseBackgroundThread
import com.pelmebex.activities.di.annotation.UsecaseMainThread
import com.pelmebex.activities.domain.usecase.BaseCompletableResultUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverRepo

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Both schedulers, picked by their qualifier annotations, are only forwarded to the base class.
 */
class SuggestionCleanUseCase @Inject constructor(
    @UsecaseBackgroundThread workThread: Scheduler,
    @UsecaseMainThread uiThread: Scheduler,
    private val discoverRepo: DiscoverRepo
) : BaseCompletableResultUseCase<NoParameter>(workThread, uiThread) {

    /**
     * NoParameter is ignored; the whole effect is one repository call, and any exception it throws
     * propagates out of computeResult.
     */
    override fun computeResult(params: NoParameter) {
        discoverRepo.clearRecents()
    }
}
