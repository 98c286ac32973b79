/*
 * Factory functions build loggers: when disabled they return DisabledLoggerImpl, otherwise a
 * LazyLoggerImpl wrapping the printer. defaultLevelMangoLogger is always enabled and passes
 * minLevel to the printer.
 */
@file:JvmName("LazyDebugLoggerKt")

package com.pelmebex.core.util

fun defaultMangoLogger(
    tag: String,
    debug: Boolean
): LazyDebugLogger<LevelLoggerOutput> = mangoLogger(
    enabled = debug,
    impl = DefaultLogPrinter(tag)
)

fun defaultLevelMangoLogger(
    tag: String,
    minLevel: Int
): LazyDebugLogger<LevelLoggerOutput> = mangoLogger(
    enabled = true,
    impl = DefaultLogPrinter(tag, minLevel)
)

fun <T : LoggerOutputs> mangoLogger(
    enabled: Boolean,
    impl: T
): LazyDebugLogger<T> =
    if (!enabled) DisabledLoggerImpl() else LazyLoggerImpl(impl)
