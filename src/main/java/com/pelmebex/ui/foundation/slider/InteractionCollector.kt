/*
 * Mirrors in-progress press and drag interactions into a snapshot list: each Press or drag Start
 * is added, and its Release, Stop or Cancel removes the start object it refers to.
 */
package com.pelmebex.ui.foundation.slider

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the press and drag interactions that are still in progress in [interactions]. */
internal class InteractionCollector(
    private val interactions: SnapshotStateList<Interaction>
) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        // Other interaction types match no branch and leave the list unchanged, and removing a
        // start that is absent does nothing.
        when (interaction) {
            is PressInteraction.Press -> interactions.add(interaction)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
        }
    }
}
