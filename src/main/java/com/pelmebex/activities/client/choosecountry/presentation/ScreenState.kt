/*
 * Collects the screen's side effects and shows each Message as a snackbar through the scaffold
 * state, resolving string resources only when the message is handled. Collection starts as soon as
 * the object is built and lasts as long as the given scope; side effects other than Message are
 * dropped here.
 */
package com.pelmebex.activities.client.choosecountry.presentation

import android.content.res.Resources
import com.pelmebex.core.ui.components.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class ScreenState(
    private val sideEffects: SharedFlow<SideEffect>,
    private val resources: Resources,
    val scaffoldState: ScaffoldState,
    coroutineScope: CoroutineScope,
) {

    init {
        coroutineScope.launch {
            // Effects are handled one at a time, so a message is processed only after the previous
            // one's showSnackbar call returns.
            sideEffects.collect {
                when (it) {
                    is Message -> processMessage(it)
                    else -> { /* do nothing */ }
                }
            }
        }
    }

    private suspend fun processMessage(item: Message) {
        val resource = resources.getString(item.resource)

        // ActionMessage also resolves its action label and hands its callback to the scaffold.
        when (item) {
            is Message.SimpleMessage ->
                scaffoldState.showSnackbar(
                    duration = item.duration,
                    message = resource,
                )

            is Message.ActionMessage ->
                scaffoldState.showSnackbar(
                    duration = item.duration,
                    message = resource,
                    action = resources.getString(item.actionResource),
                    actionCallback = item.actionCallback
                )
        }
    }
}
