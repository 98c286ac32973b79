/*
 * Declares the package-internal logger, tagged "Scroll", that DebouncingDelayTask uses for its
 * scheduling and execution debug messages.
 */
@file:JvmName("IUpdatingAdapterKt")

package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultMangoLogger

internal val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("Scroll", false)
