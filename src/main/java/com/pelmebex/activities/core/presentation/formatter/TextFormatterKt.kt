/*
 * Holds the shared empty fallback text and the positional placeholder regex, for example %1$s.
 */
@file:JvmName("TextFormatterKt")

package com.pelmebex.activities.core.presentation.formatter

/**
 * Fallback text.
 */
internal const val fallbackText = ""
internal val PlaceholderPattern =
    "%(\\d+)\\$(\\w)".toRegex()
