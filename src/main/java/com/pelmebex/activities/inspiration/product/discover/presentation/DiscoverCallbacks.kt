/*
 * Lets discover views send DiscoverMessages, close the keyboard, dispatch effects and run suspend
 * tasks that can dispatch messages against DiscoverState.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.core.navigator.SimpleEffectDispatcher
import com.pelmebex.core.presentation.AsyncMessageDispatch

interface DiscoverCallbacks : SimpleEffectDispatcher {

    fun processMessage(message: DiscoverMessage)

    fun closeKeyboard()

    fun processAsync(task: suspend AsyncMessageDispatch<DiscoverMessage, DiscoverState>.() -> Unit)

}
