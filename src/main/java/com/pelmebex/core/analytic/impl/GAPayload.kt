/*
 * Pairs Google Analytics hit parameters with a tracker string resource id.
 */
package com.pelmebex.core.analytic.impl

data class GAPayload(val params: Map<String, String>, val trackerId: Int = defaultTrackerId())
