/*
 * Exposes two experiments, nativeRegistry and ugc, each with its country settings.
 */
package com.pelmebex.core.abtesting

interface RichExperiments {
    val nativeRegistry: RichExperiment
    val ugc: RichExperiment
}
