/*
 * Declares a type-safe write of one item under a typed key.
 */
package com.pelmebex.activities.core.presentation

import com.pelmebex.activities.core.PrivateStateHolder

interface StateWriter {
    fun <E : Any> put(itemKey: PrivateStateHolder.ItemKey<E>, item: E)
}
