/*
 * Stores a typed item under its PrivateStateHolder.ItemKey.
 */
package com.pelmebex.core.presentation

import com.pelmebex.core.PrivateStateHolder

interface StateWriter {

    fun <E> put(itemKey: PrivateStateHolder.ItemKey<E>, item: E)
}
