package com.pelmebex.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.layer.drawLayer

/**
 * Permite establecer el [BlendMode] del contenido que se desea en [drawContent].
 *
 * @param blendMode de tipo [BlendMode].
 */
fun Modifier.blendMode(blendMode: BlendMode) = drawWithCache {
    // Content is recorded into one layer so the blend mode applies to it as a whole.
    val layer = obtainGraphicsLayer().also {
        it.record {
            drawContent()
        }
        it.blendMode = blendMode
    }

    onDrawWithContent {
        drawLayer(layer)
    }
}
