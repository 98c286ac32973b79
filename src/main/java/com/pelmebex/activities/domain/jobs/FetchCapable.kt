package com.pelmebex.activities.domain.jobs

/**
 * This is used to force fetch in Mango's [FetcherJob]
 */
interface FetchCapable {
    /**
     * FetcherJob calls this only when the remote config manager implements this interface.
     */
    fun fetch()
}
