/*
 * Provides one shared factory that gives each interaction source a new indication node and ignores
 * the source itself.
 */
package com.pelmebex.ui

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.DelegatableNode

object MangoIndicationNodeFactory : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        MangoIndicationNode()

    override fun equals(other: Any?): Boolean =
        other === this

    /**
     * A constant hash stays consistent with identity equality on this single object.
     */
    override fun hashCode(): Int =
        -1
}
