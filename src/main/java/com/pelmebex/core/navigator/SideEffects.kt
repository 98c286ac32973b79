package com.pelmebex.core.navigator

import android.content.Intent
import com.pelmebex.activities.domain.events.EventsDelegateCreator

/**
 * Entry points for view models that publish [SideEffect]s: `val sideEffects by
 * SideEffects.sideEffects()` declares the stream, the other members send effects through a
 * [SimpleEffectDispatcher] (the same as the extensions in SideEffectsKt).
 */
object SideEffects {

    fun sideEffects(): EventsDelegateCreator<SideEffect> = EventsDelegateCreator()

    @JvmName("typedSideEffects")
    fun <T : Any> sideEffects(): EventsDelegateCreator<T> = EventsDelegateCreator()

    fun sendNavigationSideEffect(dispatcher: SimpleEffectDispatcher, dest: TargetDestination) =
        dispatcher.sendNavigationSideEffect(dest)

    suspend fun <T> awaitNavigationSideEffect(
        dispatcher: SimpleEffectDispatcher,
        dest: TargetDestination,
        intentProcessor: (resultCode: Int, intent: Intent?) -> T
    ): T = dispatcher.awaitNavigationSideEffect(dest, intentProcessor)
}
