/*
 * Adds helpers that wrap a name and property builder in a BasicEvent, and that log an experiment's
 * event.
 */
@file:JvmName("AnalyticsHelperKt")

package com.pelmebex.analytics

import com.pelmebex.core.abtesting.Experiment

fun AnalyticsHelper.logEvent(name: String, block: MutableMap<String, Any?>.() -> Unit = {}) {
    push(BasicEvent(name, block))
}

fun AnalyticsHelper.trackExperiment(experiment: Experiment) {
    val status = getExperimentStatus(experiment)
    // Only enabled experiments log anything; the event name comes from the reported variant.
    if (status.enabled) {
        val name = experiment.getEventName(status.variant)
        logEvent(name)
    }
}
