/*
 * Records one search text as a recent entry through the same DiscoverRepo that
 * GetSuggestionsUseCase reads recents from, as a completable use case given a work and a UI
 * scheduler.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase

import com.pelmebex.activities.di.annotation.UsecaseBackgroundThread
import com.pelmebex.activities.di.annotation.UsecaseMainThread
import com.pelmebex.activities.domain.usecase.BaseCompletableResultUseCase
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverRepo

import io.reactivex.Scheduler

import javax.inject.Inject

class SuggestionSaveUseCase @Inject constructor(
    @UsecaseBackgroundThread workThread: Scheduler,
    @UsecaseMainThread uiThread: Scheduler,
    private val discoverRepo: DiscoverRepo
) : BaseCompletableResultUseCase<SuggestionSaveUseCase.Params>(workThread, uiThread) {

    /**
     * The text reaches the repository unchanged; no trimming or empty check happens here, so "" is
     * passed as given.
     */
    override fun computeResult(params: Params) {
        discoverRepo.storeRecent(params.suggestionText)
    }

    /**
     * Holds the text to record as a recent.
     */
    data class Params(val suggestionText: String)
}
