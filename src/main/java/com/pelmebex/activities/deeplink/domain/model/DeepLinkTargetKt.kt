/*
 * Builds the default TraceInfo from InactiveTraceLocator and an end callback that does nothing.
 */
@file:JvmName("DeepLinkTargetKt")

package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.core.debug.InactiveTraceLocator

fun defaultTraceInfo(): TraceInfo = TraceInfo(
    locator = InactiveTraceLocator,
    traceEndMethod = { // Do nothing
    },
)
