package com.pelmebex.activities.core.presentation.toolbar.options

import com.pelmebex.activities.presentation.home.InteractionBlocker

/**
 * A simple InteractionBlocker implementation that directly allows every interaction to proceed.
 */
internal object PassThroughInteractionBlocker : InteractionBlocker {

    /**
     * Always true, so callers never suppress an interaction.
     */
    override fun canProceed(): Boolean = true
}
