/*
 * Base for bag list element view models that carries an equality key. It delegates disposable
 * event management and exposes a side-effect stream from SideEffects.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.domain.events.DisposableEventManager
import com.pelmebex.activities.domain.events.disposableEventManager
import com.pelmebex.core.navigator.SideEffect
import com.pelmebex.core.navigator.SideEffects
import io.reactivex.Observable

abstract class BagElementVM(
    val equalityKey: String
): TypeMarker, DisposableEventManager by disposableEventManager() {
    val sideEffects: Observable<out SideEffect> by SideEffects.sideEffects()

    /**
     * Content comparison is opt-in: any subclass whose supportsContentEqual returns true must
     * override this, because the default throws.
     */
    open fun isContentEqualTo(other: BagElementVM): Boolean {
        throw UnsupportedOperationException("Override this method also if you said true in `supportsContentEqual()`")
    }

    open fun supportsContentEqual(): Boolean = false
}
