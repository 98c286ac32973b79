/*
 * A still-image tile with one extra text, overlayLabel, which BaseStillImageTile fills with empty
 * text unless given one.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

interface BigStillImageTile : StillImageTile {
    val overlayLabel: Simple
}
