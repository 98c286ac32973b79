/*
 * Holds the gallery column mode, saves it through GalleryModeRepo and mirrors it into two
 * data-binding flags. changeMode and toggle only assign currentMode. When the mode really changes,
 * its delegate sends an analytic event, stores the mode in the repo, updates the flags and pushes
 * a GalleryModeChangeEvent, in that order. The option views made by singleColumnOption and
 * doubleColumnOption read mode and listen to galleryModeChageEvent.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.GalleryModeChangeEvent
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.gallery.analytic.GalleryAnalyticScope
import com.pelmebex.activities.inspiration.product.analytic.FilterAnalyticEventFactory
import com.pelmebex.core.analytic.MangoTracker
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.properties.Delegates
import timber.log.Timber

class StdGalleryVMImpl @Inject constructor(
    private val tracker: MangoTracker,
    private val repo: GalleryModeRepo
): ViewModel(), EventManager by standardEventManager(), GalleryModeVM {

    /**
     * Builds the repo from the preferences and the tablet flag.
     */
    constructor(tracker: MangoTracker, prefs: PreferencesHelper, isTabletEnabled: Boolean): this(tracker, GalleryModeRepo(prefs, isTabletEnabled))

    private var currentMode: GalleryModeVM.Mode by Delegates.observable(this.repo.mode) { _, oldMode, newMode ->
        if(oldMode != newMode) {
            // GalleryAnalyticScope must be a Kotlin object. Otherwise objectInstance is null and
            // every real mode change throws here, before the repo is updated.
            val scope = requireNotNull(GalleryAnalyticScope::class.objectInstance) { "Scope is required to be a Singleton Scope object" }
            try {
                this.tracker.sendEvent(FilterAnalyticEventFactory.createColumnModeChangedEvent(scope.galleryModeLabel(newMode)))
            } catch (e: Throwable) {
                Timber.e(e, "Failed to generate analytic event: '${e.message}'")
            }

            this.repo.mode = newMode
            applyMode(newMode)
            // The delegate runs after the new value is stored, so listeners that read mode on this
            // event already see newMode.
            pushEvent(GalleryModeChangeEvent(oldMode, newMode))
        }
    }

    val galleryModeChageEvent: Observable<out GalleryModeChangeEvent> by event()

    override val twoColumnEnabled: ObservableBoolean = ObservableBoolean(false)
    override val singleColumnEnabled: ObservableBoolean = ObservableBoolean(true)

    /**
     * The observable delegate does not fire for its initial value, so the flags are set to the
     * repo's mode here, replacing the defaults above.
     */
    init {
        applyMode(currentMode)
    }

    override val mode: GalleryModeVM.Mode
        get() = currentMode

    override fun changeMode(mode: GalleryModeVM.Mode) {
        currentMode = mode
    }

    override fun toggle() {
        // SINGLE_COLUMN becomes TWO_COLUMN and TWO_COLUMN becomes SINGLE_COLUMN, covering both
        // modes.
        currentMode = when(currentMode) {
            GalleryModeVM.Mode.SINGLE_COLUMN -> GalleryModeVM.Mode.TWO_COLUMN
            GalleryModeVM.Mode.TWO_COLUMN -> GalleryModeVM.Mode.SINGLE_COLUMN
        }
    }

    fun saveInstanceState(outState: Bundle) {
        // Saves the enum ordinal, so reordering the Mode constants changes what a saved value
        // means.
        outState.putInt("column-mode-state", currentMode.ordinal)
    }

    private fun applyMode(newMode: GalleryModeVM.Mode) {
        when (newMode) {
            GalleryModeVM.Mode.TWO_COLUMN -> {
                twoColumnEnabled.set(true)
                singleColumnEnabled.set(false)
            }
            GalleryModeVM.Mode.SINGLE_COLUMN -> {
                twoColumnEnabled.set(false)
                singleColumnEnabled.set(true)
            }
        }
    }

    fun singleColumnOption(): GalleryOptionVM = WrappingOptionVM(GalleryModeVM.Mode.SINGLE_COLUMN, R.drawable.ic_single, this)

    fun doubleColumnOption(): GalleryOptionVM = WrappingOptionVM(GalleryModeVM.Mode.TWO_COLUMN, R.drawable.ic_grid_mode, this)
}
