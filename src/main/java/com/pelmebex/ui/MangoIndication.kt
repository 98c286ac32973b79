/*
 * Supplies an Indication that adds no press, hover or focus feedback: rememberUpdatedInstance
 * returns one shared stateless instance whatever the interaction source.
 */
@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package com.pelmebex.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object MangoIndication : Indication {
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance =
        MangoIndicationInstance

    private object MangoIndicationInstance : IndicationInstance {
        /**
         * Draws only the wrapped content, with no overlay.
         */
        override fun ContentDrawScope.drawIndication() {
            drawContent()
        }
    }
}
