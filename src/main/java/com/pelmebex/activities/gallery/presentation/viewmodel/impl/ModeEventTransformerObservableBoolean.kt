/*
 * Exposes, as a read-only data-binding boolean, whether the gallery mode currently equals
 * targetMode. It subscribes to dataSource only while at least one property-changed callback is
 * registered, and drops that subscription when the last callback is removed. Each received event
 * updates currentMode, whose delegate notifies the listeners only on a real change. get compares
 * currentMode with targetMode, and set always throws.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import androidx.databinding.ObservableBoolean
import com.pelmebex.activities.domain.events.GalleryModeChangeEvent
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import kotlin.properties.Delegates

internal class ModeEventTransformerObservableBoolean(
    private val modeInitializer: () -> GalleryModeVM.Mode,
    private val targetMode: GalleryModeVM.Mode,
    private val dataSource: Observable<out GalleryModeChangeEvent>
): ObservableBoolean() {
    private var observerCount: Int = 0

    /**
     * Starts from modeInitializer, and notifyChange fires only when the new mode differs, so
     * repeated events for the same mode stay silent.
     */
    private var currentMode: GalleryModeVM.Mode by Delegates.observable(modeInitializer()) {
        _, oldValue, newValue -> if(oldValue != newValue) notifyChange()
    }

    private val disposable = SerialDisposable()

    override fun addOnPropertyChangedCallback(callback: androidx.databinding.Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
        observerCount++

        // Listen to mode events only while at least one callback is registered
        if(observerCount == 1) {
            // The empty error handler means a failing stream is ignored and does not raise an
            // error here.
            disposable.set(dataSource.subscribe ({
                currentMode = it.newMode
            }) {})
            // Re-reads the mode after subscribing, because events sent while there was no
            // subscription were never received.
            currentMode = modeInitializer()
        }
    }

    override fun removeOnPropertyChangedCallback(callback: androidx.databinding.Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
        observerCount--

        if(observerCount == 0) {
            // Setting null disposes the previous subscription held by the SerialDisposable.
            disposable.set(null)
        }
    }

    override fun get(): Boolean {
        return currentMode == targetMode
    }

    override fun set(value: Boolean) {
        throw UnsupportedOperationException("This observable instance doesn't support two way binding")
    }
}
