package com.pelmebex.activities.domain.usecase

/**
 * Failure implementation that allows simple callbacks to the user of this failure implementation.
 */
class DirectFailure(
        override val exception: Throwable,
        private val onRetry: () -> Unit,
        private val onAbort: () -> Unit)
    : IFailure {

    /**
     * Both just run the given callbacks. Nothing stops calling both, or either one twice.
     */
    override fun retry() { onRetry() }
    override fun abort() { onAbort() }
}
