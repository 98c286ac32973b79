/*
 * Holds data binding property-change callbacks for a class that implements Observable by
 * delegating to this one. Adding, removing and notifying all lock the same registry, so these
 * calls from several threads do not interleave.
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

class DelegatingBaseObservable: Observable {
    private val callbacks = PropertyChangeRegistry()

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(callbacks) {
            callbacks.add(callback)
        }
    }

    /**
     * Notifies listeners that the given property of [actualSender] has changed.
     */
    fun notifyPropertyChanged(actualSender: Observable, fieldId: Int) {
        synchronized(callbacks) {
            // Callbacks receive actualSender, not this delegate, as the changed object. The extra
            // argument is null.
            callbacks.notifyCallbacks(actualSender, fieldId, null)
        }
    }
}
