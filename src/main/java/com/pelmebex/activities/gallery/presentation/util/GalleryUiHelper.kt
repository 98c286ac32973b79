/*
 * Works out what a gallery screen shows (global progress, global error, the list and a paging
 * footer) from the loading, error and item-count observables of a GalleryVM. Each derived
 * observable is built with those observables as dependencies, so data binding re-reads its
 * computed get() whenever one of them changes. Writes to these observables throw, except
 * footerStatus, which toggles a local enable flag. A failed page load is stored through
 * setPageRetry, which puts footerRecovery into an error state; the recovery delegate later runs
 * that retry once and clears it. Filter validation forces the global progress on and hides the
 * footer.
 */
package com.pelmebex.activities.gallery.presentation.util

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.inqbarna.rxutil.paging.Retry
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM
import com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM
import timber.log.Timber

class GalleryUiHelper (
        private val delegateGallery: GalleryVM,
        footerEnabled: Boolean,
        footerHidden: Boolean
) {

    companion object {
        /**
         * Recovery code passed to footerRecovery.setErrorState and matched in the recovery
         * delegate; the delegate reports any other code as not recovered.
         */
        const val RC_FOOTER_RETRY = 339
    }

    /**
     * Pending retry for a failed page load; while it is non-null the footer error shows and the
     * footer progress stays hidden.
     */
    private var pageRetry: Retry? = null
    /**
     * While true, global progress shows even when items are loaded, unless the gallery has an
     * error.
     */
    private var validatingFilters = false
    /**
     * Backs FooterStatus; it starts from the constructor argument and changes only through
     * footerStatus.set.
     */
    private var localFooterEnabled: Boolean = footerEnabled

    val footerRecovery = RecoverableErrorVM(false)

    val globalProgressVisibility: ObservableInt = GlobalProgressVisibility()
    val footerStatus: ObservableBoolean = FooterStatus()
    val footerProgressVisibility: ObservableInt = FooterProgressVisibility()
    val footerErrorVisibility: ObservableInt = FooterErrorVisibility()
    val globalErrorVisibility: ObservableBoolean = GlobalErrorVisibility()
    val listVisibility: ObservableInt = ListVisibility()
    /**
     * Set to true by hideFooter, including at the start of filter validation; nothing in this
     * class sets it back to false.
     */
    val footerHiddenState = ObservableBoolean(footerHidden)

    init {
        footerRecovery.setRecoveryDelegate{
            when(it) {
                RC_FOOTER_RETRY -> {
                    // Copied to a local so Kotlin can smart-cast the mutable property.
                    val retry = pageRetry
                    val recovered = if (retry != null) {
                        retry.doRetry()
                        footerRecovery.finishedRecovery()
                        true
                    } else {
                        Timber.w("Wanted to retry page load, but there's no RETRY object defined?!")
                        footerRecovery.didFailRecovery()
                        false
                    }

                    // Cleared on both branches, so a stored retry runs at most once and a second
                    // recovery attempt takes the failure path until setPageRetry is called again.
                    pageRetry = null

                    // Both visibilities read pageRetry, which is not one of their observable
                    // dependencies, so they must be notified by hand after it changes.
                    footerErrorVisibility.notifyChange()
                    footerProgressVisibility.notifyChange()

                    recovered
                }

                else -> false
            }
        }
    }

    private fun setValidatingFilters(newVal: Boolean) {
        // Only real transitions notify, so repeated start or end calls do nothing.
        if (newVal != validatingFilters) {
            validatingFilters = newVal
            globalProgressVisibility.notifyChange()

            if (validatingFilters)
                hideFooter()
        }
    }

    fun hideFooter() {
        footerHiddenState.set(true)
    }

    fun startValidatingFilters() {
        setValidatingFilters(true)
    }
    
    fun endValidatingFilters() {
        setValidatingFilters(false)
    }

    fun setPageRetry(pageRetry: Retry) {
        this.pageRetry = pageRetry

        // The field is assigned before the notifications below so that the recomputed footer
        // visibilities already see the new retry.
        footerRecovery.setErrorState(RC_FOOTER_RETRY)

        footerProgressVisibility.notifyChange()
        footerErrorVisibility.notifyChange()
    }

    private inner class GlobalProgressVisibility : ObservableInt(
            delegateGallery.isLoading,
            delegateGallery.hasError,
            delegateGallery.numItems) {

        override fun get(): Int {
            // Example: no error, not validating, loading with numItems 0 gives VISIBLE; the same
            // state with 5 items gives GONE, and FooterProgressVisibility can show instead.
            return if (!delegateGallery.hasError.get() && (
                    validatingFilters ||
                            (delegateGallery.isLoading.get() && delegateGallery.numItems.get() == 0)
                    ))
                View.VISIBLE
            else
                View.GONE

        }

        override fun set(value: Int) {
            throw UnsupportedOperationException("Please don't mess with me")
        }
    }

    private inner class FooterStatus : ObservableBoolean(
            delegateGallery.isLoading,
            delegateGallery.hasError,
            delegateGallery.numItems
    ) {
        override fun get(): Boolean {
            // The enable flag alone is not enough: enabled with numItems 0, or with an error,
            // still yields false.
            return localFooterEnabled &&
                    delegateGallery.numItems.get() > 0 &&
                    !delegateGallery.hasError.get()
        }

        override fun set(value: Boolean) {
            // Notifies only on a real change; get() may still return false afterwards if there are
            // no items or there is an error.
            if (localFooterEnabled != value) {
                localFooterEnabled = value
                notifyChange()
            }
        }
    }

    private inner class FooterProgressVisibility : ObservableInt(
            delegateGallery.isLoading,
            delegateGallery.hasError,
            delegateGallery.numItems
    ) {
        override fun get(): Int {
            // Example: loading with 12 items, no error and no pending retry gives VISIBLE; once
            // setPageRetry stores a retry it gives GONE.
            return if (!delegateGallery.hasError.get() && 
                    pageRetry == null &&
                    delegateGallery.isLoading.get() &&
                    delegateGallery.numItems.get() > 0
            )
                View.VISIBLE
            else
                View.GONE
        }

        override fun set(value: Int) {
            throw UnsupportedOperationException("Please don't mess with me")
        }
    }

    /**
     * The only dependency is isLoading, so changes to pageRetry reach the view through the manual
     * notifies in setPageRetry and the recovery delegate.
     */
    private inner class FooterErrorVisibility : ObservableInt(
            delegateGallery.isLoading
    ) {
        override fun get(): Int {
            return if (pageRetry != null)
                View.VISIBLE
            else
                View.GONE
        }

        override fun set(value: Int) {
            throw UnsupportedOperationException("Please don't mess with me")
        }
    }

    private inner class GlobalErrorVisibility : ObservableBoolean(
            delegateGallery.hasError,
            delegateGallery.numItems
    ) {
        override fun get(): Boolean {
            // The full-screen error shows only when nothing is loaded; with an error and items
            // present, both this and ListVisibility are off.
            return delegateGallery.hasError.get() && delegateGallery.numItems.get() == 0
        }

        override fun set(value: Boolean) {
            throw UnsupportedOperationException("Please don't mess with me")
        }
    }

    private inner class ListVisibility : ObservableInt(
            delegateGallery.hasError,
            delegateGallery.numItems
    ) {
        override fun get(): Int {
            // Example: 3 items and no error gives VISIBLE; any error hides the list whatever the
            // count.
            return if (!delegateGallery.hasError.get() && delegateGallery.numItems.get() > 0)
                View.VISIBLE
            else
                View.GONE
        }

        override fun set(value: Int) {
            throw UnsupportedOperationException("Please don't mess with me")
        }
    }
}
