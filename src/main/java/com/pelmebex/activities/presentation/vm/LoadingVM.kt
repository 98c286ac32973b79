package com.pelmebex.activities.presentation.vm

import androidx.databinding.ObservableBoolean
import com.pelmebex.activities.domain.events.LoadingStateUpdatedEvent
import io.reactivex.Observable

/**
 * Implementations count concurrent loads, so each startLoading call should be paired with exactly
 * one endLoading call.
 */
interface LoadingVM {

    /**
     * ViewModel implementing this interface may have multiple concurrent load operation outstanding.
     * This method should be called when a new load operation starts.
     */
    fun startLoading()

    /**
     * The opposite of startLoading
     */
    fun endLoading()

    /**
     * Properly notifiable loading state
     */
    val loading: ObservableBoolean

    val loadingStateUpdatedEvent: Observable<out LoadingStateUpdatedEvent>
}
