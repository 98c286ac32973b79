package com.pelmebex.activities.domain.usecase

/**
 * Failures can be anything which the use-cases, repositories and other domain-related chunks
 * of logic would like to propagate to the other levels, eventually reaching UI.
 * Such failure, usually represent an expected behaviour, or some input which the operation cannot
 * process.
 */
interface IFailure {
    /**
     * Lets a failure that reaches the UI offer retrying or abandoning the operation.
     */
    fun retry()
    fun abort()
    val exception: Throwable
}
