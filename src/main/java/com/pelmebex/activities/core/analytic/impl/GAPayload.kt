/*
 * Holds string parameters for one hit and a tracker id, which defaults to defaultTrackerId().
 */
package com.pelmebex.activities.core.analytic.impl

data class GAPayload(
    val params: Map<String, String>,
    val trackerId: Int = defaultTrackerId(),
)
