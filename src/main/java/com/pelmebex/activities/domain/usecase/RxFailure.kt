package com.pelmebex.activities.domain.usecase

import io.reactivex.processors.FlowableProcessor

/**
 * Implementation of [IFailure] with Rx Processor.
 *
 * @param processor communication processor created on errors receiving.
 */
class RxFailure constructor(
        override val exception: Throwable,
        private val processor: FlowableProcessor<Boolean>
) : IFailure {
    /**
     * Emits true on the processor each time it is called.
     */
    override fun retry() {
        processor.onNext(true)
    }

    /**
     * Completes the processor, so later retry calls deliver nothing.
     */
    override fun abort() {
        processor.onComplete()
    }
}
