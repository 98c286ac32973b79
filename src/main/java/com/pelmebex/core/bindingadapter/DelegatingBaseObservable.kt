package com.pelmebex.core.bindingadapter

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * You can use [DelegatingBaseObservable] object to manage all callbacks instead of inherit your data model from [Observable].
 * Use this delegate to notify DataBinding via [notifyPropertyChanged] method.
 */
class DelegatingBaseObservable : Observable {
    /**
     * Every access is synchronized on this registry, so add, remove and notify may run on
     * different threads.
     */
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

    fun notifyPropertyChanged(actualSender: Observable, fieldId: Int) {
        synchronized(callbacks) {
            // Callbacks receive actualSender, the owning model, rather than this delegate.
            callbacks.notifyCallbacks(actualSender, fieldId, null)
        }
    }
}
