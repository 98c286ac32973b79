@file:JvmName("LazyDebugLoggerKt")

package com.pelmebex.activities.core.util

/**
 * This is clear debug Lazily resolvable logger
 */
fun defaultMangoLogger(tag: String, enabled: Boolean): LazyDebugLogger<LevelLoggerOutput> {
    return mangoLogger(enabled, DefaultLogPrinter(tag))
}

/**
 * This is clear logger which provides level
 */
fun defaultLevelMangoLogger(tag: String, minLevel: Int): LazyDebugLogger<LevelLoggerOutput> {
    // Always enabled; messages are filtered by minLevel in the printer.
    return mangoLogger(true, DefaultLogPrinter(tag, minLevel))
}

/**
 * This is clear logger which provides us common way and new definable way to log messages
 */
fun <T : LoggerOutputs> mangoLogger(enabled: Boolean, impl: T): LazyDebugLogger<T> =
    if (!enabled) {
        // When disabled, impl is never used.
        DisabledLoggerImpl()
    } else {
        LazyLoggerImpl(impl)
    }
