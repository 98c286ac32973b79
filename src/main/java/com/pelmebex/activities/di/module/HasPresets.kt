package com.pelmebex.activities.di.module

import com.pelmebex.activities.domain.Presets

/**
 * Entry point to get the [Presets].
 */
interface HasPresets {

    /**
     * Implementers decide which Presets instance is handed out.
     */
    fun getPresets(): Presets
}
