/*
 * EventManager that also owns Disposables and releases all of them together through dispose.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.disposables.Disposable

interface DisposableEventManager : EventManager {
    fun addDisposable(d: Disposable)
    fun removeDisposable(d: Disposable)
    fun dispose()
}
